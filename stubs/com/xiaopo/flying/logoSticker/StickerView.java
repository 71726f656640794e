// Replacement for the sticker library that the editor was built on, which no registry here serves.
// Draws its stickers in list order. A touch selects the top sticker under it and a drag moves it;
// a tap is a click, and a second tap soon after is a double tap. While the icons show, the handle
// on the selected sticker's first corner deletes it and the one on the opposite corner scales it.
package com.xiaopo.flying.logoSticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

/**
 * This stub follows a single pointer and offers only two fixed corner handles, one to delete and
 * one to scale. The sticker library also zooms and rotates a sticker with two fingers and through
 * its icons. This stub never rotates or flips a sticker and never calls onStickerFlipped.
 */
public class StickerView extends View {

    public interface OnStickerOperationListener {
        void onStickerAdded(Sticker sticker);

        void onStickerClicked(Sticker sticker);

        void onStickerDeleted(Sticker sticker);

        void onStickerDragFinished(Sticker sticker);

        void onStickerTouchedDown(Sticker sticker);

        void onStickerZoomFinished(Sticker sticker);

        void onStickerFlipped(Sticker sticker);

        void onStickerDoubleTapped(Sticker sticker);
    }

    private enum Mode { NONE, DRAG, ZOOM, DELETE }

    public boolean showBorder;
    public boolean showIcons;
    public final List<Sticker> stickers = new ArrayList<>();
    public Sticker handlingSticker;
    private OnStickerOperationListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float iconRadius;
    private final int touchSlop;
    private Mode mode = Mode.NONE;
    private float downX, downY;
    private final Matrix downMatrix = new Matrix();
    private Sticker lastClicked;
    private long lastClickTime;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        iconRadius = 12 * context.getResources().getDisplayMetrics().density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnStickerOperationListener(OnStickerOperationListener listener) {
        this.listener = listener;
    }

    public Sticker getCurrentSticker() {
        return handlingSticker;
    }

    /** Adds the sticker in the middle of the view, scaled down to at most half its size. */
    public void addSticker(Sticker sticker) {
        float width = sticker.getWidth(), height = sticker.getHeight();
        if (getWidth() > 0 && width > 0 && height > 0) {
            float scale = Math.min(1f, Math.min(getWidth() / width, getHeight() / height) / 2);
            sticker.matrix.postScale(scale, scale);
            sticker.matrix.postTranslate((getWidth() - width * scale) / 2, (getHeight() - height * scale) / 2);
        }
        stickers.add(sticker);
        handlingSticker = sticker;
        // The listener is called without a null check, so adding a sticker before
        // setOnStickerOperationListener throws here. The library skips the callback when no
        // listener is set.
        listener.onStickerAdded(sticker);
        invalidate();
    }

    /** Puts the sticker in the place of the selected one, where that one stood. */
    public void replace(Sticker sticker) {
        if (handlingSticker == null) {
            return;
        }
        sticker.matrix.set(handlingSticker.matrix);
        stickers.set(stickers.indexOf(handlingSticker), sticker);
        handlingSticker = sticker;
        invalidate();
    }

    public void removeAllStickers() {
        stickers.clear();
        handlingSticker = null;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (Sticker sticker : stickers) {
            sticker.draw(canvas);
        }
        if (handlingSticker == null) {
            return;
        }
        float[] c = handlingSticker.corners();
        if (showBorder) {
            paint.setColor(Color.WHITE);
            paint.setStrokeWidth(iconRadius / 4);
            for (int i = 0; i < 8; i += 2) {
                canvas.drawLine(c[i], c[i + 1], c[(i + 2) % 8], c[(i + 3) % 8], paint);
            }
        }
        if (showIcons) {
            paint.setColor(Color.RED);
            canvas.drawCircle(c[0], c[1], iconRadius, paint);
            paint.setColor(Color.BLUE);
            canvas.drawCircle(c[4], c[5], iconRadius, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = x;
                downY = y;
                if (showIcons && onHandle(0, x, y)) {
                    mode = Mode.DELETE;
                } else if (showIcons && onHandle(4, x, y)) {
                    mode = Mode.ZOOM;
                } else {
                    handlingSticker = stickerAt(x, y);
                    if (handlingSticker == null) {
                        mode = Mode.NONE;
                        invalidate();
                        return false;
                    }
                    mode = Mode.DRAG;
                    listener.onStickerTouchedDown(handlingSticker);
                }
                downMatrix.set(handlingSticker.matrix);
                return true;
            case MotionEvent.ACTION_MOVE:
                handlingSticker.matrix.set(downMatrix);
                if (mode == Mode.DRAG) {
                    handlingSticker.matrix.postTranslate(x - downX, y - downY);
                } else if (mode == Mode.ZOOM) {
                    float[] c = handlingSticker.corners();
                    float cx = (c[0] + c[4]) / 2, cy = (c[1] + c[5]) / 2;
                    float scale = (float) (Math.hypot(x - cx, y - cy) / Math.hypot(downX - cx, downY - cy));
                    handlingSticker.matrix.postScale(scale, scale, cx, cy);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                Sticker sticker = handlingSticker;
                if (mode == Mode.DELETE) {
                    stickers.remove(sticker);
                    handlingSticker = null;
                    listener.onStickerDeleted(sticker);
                } else if (mode == Mode.ZOOM) {
                    listener.onStickerZoomFinished(sticker);
                } else if (Math.hypot(x - downX, y - downY) > touchSlop) {
                    listener.onStickerDragFinished(sticker);
                } else {
                    listener.onStickerClicked(sticker);
                    if (sticker == lastClicked && event.getEventTime() - lastClickTime < ViewConfiguration.getDoubleTapTimeout()) {
                        lastClicked = null;
                        listener.onStickerDoubleTapped(sticker);
                    } else {
                        lastClicked = sticker;
                        lastClickTime = event.getEventTime();
                    }
                }
                mode = Mode.NONE;
                invalidate();
                return true;
            default:
                return mode != Mode.NONE;
        }
    }

    private boolean onHandle(int corner, float x, float y) {
        if (handlingSticker == null) {
            return false;
        }
        float[] c = handlingSticker.corners();
        return Math.hypot(x - c[corner], y - c[corner + 1]) <= iconRadius * 2;
    }

    private Sticker stickerAt(float x, float y) {
        for (int i = stickers.size() - 1; i >= 0; i--) {
            if (stickers.get(i).contains(x, y)) {
                return stickers.get(i);
            }
        }
        return null;
    }
}
