/*
 * Sizes an ImageView as a square half the screen width, using the Context given to the
 * constructor. getDefaultDisplay installs new RelativeLayout parameters, then sets 5-pixel margins
 * and stretches the image to fill the square.
 */
package com.SynoTix.thumbnialMaker.Utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class ImageDisplayMatrix {
    Context context;
    int newHeight = 0;
    RelativeLayout.LayoutParams layoutParams;

    public ImageDisplayMatrix(Context c) {
        context = c;
    }

    public void getDefaultDisplay(ImageView iv) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        int width = metrics.widthPixels / 2 ;

        // Based on width rather than height, so the view stays square: 1080 wide gives 540 by 540.
        int height = metrics.widthPixels / 2 ;

        layoutParams = new RelativeLayout.LayoutParams(width, height);
        iv.setLayoutParams(layoutParams);
        // The cast holds because the parameters just set are RelativeLayout.LayoutParams, which
        // extend MarginLayoutParams, so the margins change that same object.
        ViewGroup.MarginLayoutParams marginLayoutParams =
                (ViewGroup.MarginLayoutParams) iv.getLayoutParams();
        marginLayoutParams.setMargins(5, 5, 5, 5);
        iv.setScaleType(ImageView.ScaleType.FIT_XY);
        iv.invalidate();
    }
}
