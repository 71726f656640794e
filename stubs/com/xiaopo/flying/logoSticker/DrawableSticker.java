// Replacement for the sticker library that the editor was built on, which no registry here serves:
// a sticker that shows a drawable at its own size.
package com.xiaopo.flying.logoSticker;

import android.graphics.drawable.Drawable;

public class DrawableSticker extends Sticker {
    public DrawableSticker(Drawable drawable) {
        this.drawable = drawable;
        drawable.setBounds(0, 0, getWidth(), getHeight());
    }

    public Drawable getDrawable() {
        return drawable;
    }
}
