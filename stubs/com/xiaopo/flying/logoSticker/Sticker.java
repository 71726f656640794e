// Replacement for the sticker library that the editor was built on, which no registry here serves.
// A sticker has the size of its drawable and is drawn through its matrix, which places, moves and
// scales it on the StickerView.
package com.xiaopo.flying.logoSticker;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;

public abstract class Sticker {
    final Matrix matrix = new Matrix();
    Drawable drawable;

    int getWidth() {
        return drawable.getIntrinsicWidth();
    }

    int getHeight() {
        return drawable.getIntrinsicHeight();
    }

    void draw(Canvas canvas) {
        canvas.save();
        canvas.concat(matrix);
        drawable.draw(canvas);
        drawOver(canvas);
        canvas.restore();
    }

    /** Draws what a sticker shows over its drawable. */
    void drawOver(Canvas canvas) {
    }

    /** The corners on the view, as x, y pairs: left-top, right-top, right-bottom, left-bottom. */
    float[] corners() {
        float[] points = {0, 0, getWidth(), 0, getWidth(), getHeight(), 0, getHeight()};
        matrix.mapPoints(points);
        return points;
    }

    boolean contains(float x, float y) {
        Matrix inverse = new Matrix();
        matrix.invert(inverse);
        float[] point = {x, y};
        inverse.mapPoints(point);
        return point[0] >= 0 && point[0] <= getWidth() && point[1] >= 0 && point[1] <= getHeight();
    }
}
