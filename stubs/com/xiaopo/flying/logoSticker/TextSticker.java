// Replacement for the sticker library that the editor was built on, which no registry here serves:
// a sticker that draws its text over a drawable, whose size bounds the text.
package com.xiaopo.flying.logoSticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

public class TextSticker extends Sticker {
    public final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final float maxTextSize;
    private final float minTextSize;
    private String text = "";
    private Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
    private StaticLayout layout;

    /**
     * Unlike the library, no default drawable is set, so sizing or drawing before setDrawable
     * throws.
     */
    public TextSticker(Context context) {
        float scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
        maxTextSize = 48 * scaledDensity;
        minTextSize = 6 * scaledDensity;
        textPaint.setTextSize(maxTextSize);
    }

    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public void setTypeface(Typeface typeface) {
        textPaint.setTypeface(typeface);
    }

    public void setTextColor(int color) {
        textPaint.setColor(color);
    }

    public void setTextAlign(Layout.Alignment alignment) {
        this.alignment = alignment;
    }

    /** Lays the text out at the largest size, down to the smallest, that fits the drawable. */
    public void resizeText() {
        float size = maxTextSize;
        do {
            textPaint.setTextSize(size);
            layout = new StaticLayout(text, textPaint, getWidth(), alignment, 1f, 0f, false);
            size--;
        } while (size >= minTextSize && !fits());
    }

    private boolean fits() {
        for (int line = 0; line < layout.getLineCount(); line++) {
            if (layout.getLineWidth(line) > getWidth()) {
                return false;
            }
        }
        return layout.getHeight() <= getHeight();
    }

    @Override
    void drawOver(Canvas canvas) {
        if (layout != null) {
            canvas.translate(0, (getHeight() - layout.getHeight()) / 2f);
            layout.draw(canvas);
        }
    }
}
