/*
 * Sizes a RelativeLayout from the layout_width and layout_height dimension resources rather than
 * the screen, and centers its children. The layout thus keeps the same size on any display, scaled
 * only by how the resources are defined per density.
 */
package com.SynoTix.thumbnialMaker.Utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.SynoTix.thumbnialMaker.R;

public class SetThumbnailMatrix {
    Context context;
    int newHeight = 0;
    RelativeLayout.LayoutParams layoutParams;

    public SetThumbnailMatrix(Context c) {
        context = c;
    }

    public void getDefaultDisplay(RelativeLayout rl) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        // getDimension returns pixels already scaled for screen density as a float; the int cast
        // drops the fraction, so 337.5 becomes 337.
        int height = (int) context.getResources().getDimension(R.dimen.layout_height);
        int width = (int) context.getResources().getDimension(R.dimen.layout_width);

        layoutParams = new RelativeLayout.LayoutParams(width, height);
        rl.setLayoutParams(layoutParams);
        rl.setHorizontalGravity(Gravity.CENTER_HORIZONTAL);
        rl.setVerticalGravity(Gravity.CENTER_VERTICAL);
        rl.setGravity(Gravity.CENTER);
    }
}
