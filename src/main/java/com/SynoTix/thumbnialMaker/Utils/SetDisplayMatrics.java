/*
 * Gives a RelativeLayout the full screen width and about a third of the screen height, centered in
 * its parent. getDefaultDisplay reads the default display's metrics through the constructor's
 * Context and centers the layout's children both ways.
 */
package com.SynoTix.thumbnialMaker.Utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.RelativeLayout;

public class SetDisplayMatrics {
    Context context;
    int newHeight = 0;
    RelativeLayout.LayoutParams layoutParams;
    public SetDisplayMatrics(Context c) {
        context = c;
    }

    public void getDefaultDisplay(RelativeLayout rl) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        int width = metrics.widthPixels ;
        // Division binds first: a 1920-pixel-tall screen gives 1920/3 = 640, minus 45 = 595.
        int height = metrics.heightPixels / 3-45 ;

        layoutParams = new RelativeLayout.LayoutParams(width, height);
        // Centers the layout itself inside its RelativeLayout parent, separate from the gravity
        // set below for its children.
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT,RelativeLayout.TRUE);
        rl.setLayoutParams(layoutParams);
        rl.setHorizontalGravity(Gravity.CENTER_HORIZONTAL);
        rl.setVerticalGravity(Gravity.CENTER_VERTICAL);
        rl.setGravity(Gravity.CENTER);


    }
}
