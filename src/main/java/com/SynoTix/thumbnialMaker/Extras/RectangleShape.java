/*
 * Builds GradientDrawable backgrounds in code and attaches them with setBackground: a rounded
 * rectangle with a fill colour and a dashed or solid border for a LinearLayout, and a filled oval
 * for an ImageView.
 */
package com.SynoTix.thumbnialMaker.Extras;

import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class RectangleShape {

    /**
     * Gives the layout a rounded rectangle background; cornerRadius is in pixels, and
     * setBackground needs API 16.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void rectangleShape(LinearLayout linearLayout, int cornerRadius, int mBackgroundColor, int shapeBorderWidth, int shapeBorderColor, int dashWidth, int dashGap){
        GradientDrawable mRect = new GradientDrawable();
        mRect.setShape(GradientDrawable.RECTANGLE);
        mRect.setCornerRadius(cornerRadius);
        mRect.setColor(mBackgroundColor);
        // 255 makes the drawable fully opaque as a whole, so only the alpha inside
        // mBackgroundColor can make the fill see-through.
        mRect.setAlpha(255);
        // With dashWidth 0 the border is drawn as a solid line, and with shapeBorderWidth 0 no
        // border is drawn.
        mRect.setStroke(shapeBorderWidth, shapeBorderColor, dashWidth,dashGap);
        linearLayout.setBackground(mRect);
    }

    /**
     * The oval fills the view's bounds, so it is a circle only when the ImageView is square;
     * setBackground needs API 16.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void circleShape(ImageView imageView, int color){
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.OVAL);
        gradientDrawable.setColor(color);
        imageView.setBackground(gradientDrawable);
    }
}
