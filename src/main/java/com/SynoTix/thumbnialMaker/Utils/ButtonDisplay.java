/*
 * Sizes a Button as a square half the screen width: getDefaultDisplay reads the default display's
 * metrics through the constructor's Context and gives the button new RelativeLayout parameters,
 * also kept in the layoutParams field.
 */
package com.SynoTix.thumbnialMaker.Utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;

public class ButtonDisplay {

    Context context;
    int newHeight = 0;
    RelativeLayout.LayoutParams layoutParams;

    public ButtonDisplay(Context c) {
        context = c;
    }

    public void getDefaultDisplay(Button b) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        int width = metrics.widthPixels / 2 ;
        // Height also comes from widthPixels, so on a 1080-pixel-wide screen both sides are 540.
        int height = metrics.widthPixels / 2 ;

        layoutParams = new RelativeLayout.LayoutParams(width, height);
        b.setLayoutParams(layoutParams);


    }

}
