/*
 * Shows a dialog where the user types sticker text, prefilled with the given text, and on "Add"
 * writes that text, typeface and colour into a TextSticker shared through static EditingOptions
 * fields. The sticker is then added to or swapped into EditingOptions.stickerView, and
 * EditingOptions.addTextOptionsLayout is made visible again. In the edit branch, the colours in
 * Text_Settings.nTc1 and nTc2 can replace the plain colour with a gradient. A banner ad is loaded
 * into the dialog's layout.
 */
package com.SynoTix.thumbnialMaker.Extras;

import android.app.Dialog;
import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.text.Layout;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.SynoTix.thumbnialMaker.EditorActivity.EditingOptions;
import com.SynoTix.thumbnialMaker.FacebookBannerAds;
import com.SynoTix.thumbnialMaker.R;
import com.SynoTix.thumbnialMaker.SettingUpViews.Text_Settings;
import com.quavoza.DialogUtils;
import com.xiaopo.flying.logoSticker.TextSticker;

public class TextInputDialog {
    Dialog myDialog;
    Context context;

    public TextInputDialog(Context context) {
        this.context = context;
    }

    /**
     * A new TextSticker is created before the dialog opens, and "Add" uses it.
     * EditingOptions.isAddingText picks the branch: true adds it as a new sticker, false replaces
     * the currently selected one. "Close" discards the typed text.
     */
    public void addText(final String text, final Typeface typeface, final int mTextColor) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.text_input_dialog, null);
        // The EditText starts with the caller's text, so an edit opens with the current words.
        final EditText mEditText = (EditText) v.findViewById(R.id.textInput_ET);
        mEditText.setText(text);
        // This runs before any button is pressed, so even after "Close" EditingOptions.textSticker
        // points at this new, empty sticker rather than at any earlier one.
        EditingOptions.textSticker = new TextSticker(context);
        EditingOptions.textSticker.setDrawable(ContextCompat.getDrawable(context, R.drawable.sticker_transparent_background));
        // The ad object is not kept; its constructor is given the holder layout inside the dialog
        // view.
        new FacebookBannerAds(context,(LinearLayout) v.findViewById(R.id.textDialogAdHolder));
        // "Close" maps to onNegativeButton and "Add" to onPositiveButton in the listener below.
        myDialog = DialogUtils.createCustomDialog(context, "Type Your Text", v, "Close", "Add", false, new DialogUtils.DialogListener() {
            @Override
            public void onPositiveButton() {
                // Only an exact empty string is refused. Text made only of spaces, such as "  ",
                // passes and becomes a sticker.
                if (mEditText.getText().toString().equals("")) {
                    Toast.makeText(context, "Please Type Some Text", Toast.LENGTH_SHORT).show();
                } else {

                    // True adds a new sticker on top of the others. False replaces the sticker the
                    // view is currently working on.
                    if (EditingOptions.isAddingText) {
                        EditingOptions.addedText = mEditText.getText().toString();
                        EditingOptions.textSticker.setText(EditingOptions.addedText);
                        EditingOptions.textSticker.setTypeface(typeface);
                        EditingOptions.textSticker.setTextAlign(Layout.Alignment.ALIGN_CENTER);
                        EditingOptions.textSticker.setTextColor(mTextColor);
                        // The sticker goes into the view before resizeText and invalidate, which
                        // then redraw it.
                        EditingOptions.stickerView.addSticker(EditingOptions.textSticker);
                        EditingOptions.textSticker.resizeText();
                        EditingOptions.stickerView.invalidate();
                        EditingOptions.addTextOptionsLayout.setVisibility(View.VISIBLE);
                    } else {

                        EditingOptions.editedText = mEditText.getText().toString();
                        EditingOptions.textSticker.setText(EditingOptions.editedText);
                        EditingOptions.textSticker.setTypeface(typeface);
                        EditingOptions.textSticker.setTextAlign(Layout.Alignment.ALIGN_CENTER);

                        // The gradient is used only when both colours are non-zero. A value of 0,
                        // which is also fully transparent black, in either field falls back to the
                        // solid mTextColor.
                        if (Text_Settings.nTc1 != 0 && Text_Settings.nTc2 != 0) {
                            // The gradient runs from x 100 to x 247 and from y 0 to the current
                            // text size. CLAMP repeats the end colours beyond that span.
                            LinearGradient gradient = new LinearGradient(100, 0, 247, EditingOptions.textSticker.textPaint.getTextSize(), new int[]{Text_Settings.nTc1, Text_Settings.nTc2}, null, Shader.TileMode.CLAMP);
                            // The shader is set straight on the sticker's text paint, and while it
                            // is set it takes the place of the paint's plain colour.
                            EditingOptions.textSticker.textPaint.setShader(gradient);
                            EditingOptions.stickerView.invalidate();
                        } else {
                            EditingOptions.textSticker.setTextColor(mTextColor);
                        }
                        EditingOptions.textSticker.resizeText();
                        EditingOptions.stickerView.replace(EditingOptions.textSticker);
                        EditingOptions.stickerView.invalidate();
                        EditingOptions.addTextOptionsLayout.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onNegativeButton() {

                // The options layout comes back on both buttons. An empty "Add" shows only the
                // toast and leaves the layout as it was.
                EditingOptions.addTextOptionsLayout.setVisibility(View.VISIBLE);
            }
        });
        // The dialog is shown only if DialogUtils returned one and it is not already on screen.
        if (myDialog != null && !myDialog.isShowing()) {
            myDialog.show();
        }
    }
}
