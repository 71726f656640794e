/*
 * Inflates one shared layout into a dialog without a title bar. It fills the layout's title,
 * content slot and two buttons, and reports button presses through a two-method listener.
 */
package com.quavoza;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Builds a dialog with a title, a content view and a negative and a positive button.
 */
public class DialogUtils {

    public interface DialogListener {
        void onPositiveButton();

        void onNegativeButton();
    }

    /**
     * Each button calls its listener method, then closes the dialog. The dialog is returned not
     * yet shown.
     */
    public static Dialog createCustomDialog(Context context, String title, View content, String negative, String positive, boolean cancelable, final DialogListener listener) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The layout must contain tv_title, dialog_content, btn_negative and btn_positive. The
        // content view goes into dialog_content at full width and its own height, and it must not
        // already have a parent, because addView throws in that case.
        dialog.setContentView(R.layout.dialog_message_layout);
        // When cancelable is false, neither back nor an outside touch closes the dialog, so only
        // the two buttons do.
        dialog.setCancelable(cancelable);

        ((TextView) dialog.findViewById(R.id.tv_title)).setText(title);
        ((FrameLayout) dialog.findViewById(R.id.dialog_content)).addView(content,
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        Button negativeButton = (Button) dialog.findViewById(R.id.btn_negative);
        negativeButton.setText(negative);
        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // listener must not be null. It runs before dismiss, so it can still read the
                // content view while the dialog is showing.
                listener.onNegativeButton();
                dialog.dismiss();
            }
        });

        Button positiveButton = (Button) dialog.findViewById(R.id.btn_positive);
        positiveButton.setText(positive);
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onPositiveButton();
                dialog.dismiss();
            }
        });
        // The caller must call show(); nothing here shows the dialog.
        return dialog;
    }
}
