/*
 * Sizes a RelativeLayout as a full-width rectangle slightly taller than wide, from the default
 * display's metrics read through the constructor's Context, and centers its children.
 */
package com.SynoTix.thumbnialMaker.Utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.RelativeLayout;

public class SetMainTempDisplayMatrix {
    Context context;
    int newHeight = 0;
    RelativeLayout.LayoutParams layoutParams;

    public SetMainTempDisplayMatrix(Context c) {
        context = c;
    }

    public void getDefaultDisplay(RelativeLayout rl) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        // Height is derived from width, not screen height: 1080 wide gives 1180 tall, always 100
        // pixels more than the width.
        int height = metrics.widthPixels + 100;
        int width = metrics.widthPixels ;

        layoutParams = new RelativeLayout.LayoutParams(width, height);
        rl.setLayoutParams(layoutParams);
        rl.setHorizontalGravity(Gravity.CENTER_HORIZONTAL);
        rl.setVerticalGravity(Gravity.CENTER_VERTICAL);
        rl.setGravity(Gravity.CENTER);
    }
}
