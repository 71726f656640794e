/*
 * Shows one colour-wheel dialog per call and passes the chosen colour to the caller's listener;
 * each settings panel uses it for all of its colour buttons.
 */
package com.SynoTix.thumbnialMaker.SettingUpViews;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.builder.ColorPickerClickListener;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;

/**
 * Opens the colour picker as Round_Settings does; "ok" hands the picked colour on and "cancel"
 * changes nothing.
 */
class ColorPicking {

    /**
     * Every call builds a new dialog that opens on red. The listener gets the colour under the
     * wheel when ok is pressed, and cancel only closes the dialog.
     */
    static void pickColor(Context context, ColorPickerClickListener onPicked) {
        ColorPickerDialogBuilder
                .with(context)
                .setTitle("Choose color")
                .initialColor(Color.RED)
                .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
                .density(12)
                .setPositiveButton("ok", onPicked)
                .setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .build()
                .show();
    }
}
