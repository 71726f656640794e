/*
 * Sets up the controls of the rounded-corner panel. It highlights the round card over the other
 * three cards, then wires a corner-radius seek bar, a border-width seek bar and a border-colour
 * picker. Each control stores its value in one of the shared fields nBw, nBr or nBc. It then
 * redraws the border on EditingOptions.mborderLay through RectangleShape, passing the radius plus
 * 25 with the current width and colour. The radius bar also rounds
 * EditingOptions.roundKornerRelativeLayout directly. All wiring happens in the constructor, so the
 * given views must already exist.
 */
package com.SynoTix.thumbnialMaker.SettingUpViews;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;

import com.SynoTix.thumbnialMaker.EditorActivity.EditingOptions;
import com.SynoTix.thumbnialMaker.Extras.RectangleShape;
import com.SynoTix.thumbnialMaker.R;
import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.OnColorSelectedListener;
import com.flask.colorpicker.builder.ColorPickerClickListener;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public class Round_Settings {
    Context context;
    private CardView CV_graphics, CV_Logos, CV_AddText, CV_Round;
    private Button button_borderColor;
    /**
     * Border width, corner radius and colour last chosen. All start at 0, so the colour stays 0
     * (transparent as an Android colour int) until the user picks one.
     */
    int nBw, nBr, nBc;
    private DiscreteSeekBar sb_borderWidth, sb_cornersRadius;

    public Round_Settings(Context context, CardView CV_graphics, CardView CV_Logos, CardView CV_AddText, CardView CV_Round, Button borderColor, DiscreteSeekBar borderWidth, DiscreteSeekBar cornersRadius) {

        this.context = context;
        this.CV_graphics = CV_graphics;
        this.CV_Logos = CV_Logos;
        this.CV_AddText = CV_AddText;
        this.CV_Round = CV_Round;
        this.button_borderColor = borderColor;
        this.sb_borderWidth = borderWidth;
        this.sb_cornersRadius = cornersRadius;

        // The cards are coloured first, then the listeners are attached. Nothing is redrawn until
        // a control changes.
        changeCardBC();
        settingUpButtons();
        settingUpSeekbars();

    }

    private void settingUpSeekbars() {

        // Corner radius runs from 0 to 550.
        sb_cornersRadius.setMax(550);
        sb_cornersRadius.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
                EditingOptions.roundKornerRelativeLayout.setCornerRadius(value);
                nBr=value;
                // The border uses the radius plus 25, so a slider value of 100 draws it with 125.
                // The stored nBw and nBc keep the width and colour set earlier.
                new RectangleShape().rectangleShape(EditingOptions.mborderLay,nBr+25,0,nBw,nBc,0,0);
            }

            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar) {

            }
        });


        // Border width runs from 0 to 100.
        sb_borderWidth.setMax(100);
        sb_borderWidth.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
                nBw = value;
                // The radius is read from the seek bar's progress, which equals nBr once that bar
                // has moved, so a width change keeps the current rounding.
                new RectangleShape().rectangleShape(EditingOptions.mborderLay,sb_cornersRadius.getProgress()+25,0,nBw,nBc,0,0);
            }

            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar) {

            }
        });
    }

    private void settingUpButtons() {
        button_borderColor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens a colour wheel that starts at red. Only the positive button applies a
                // colour.
                ColorPickerDialogBuilder
                        .with(context)
                        .setTitle("Choose color")
                        .initialColor(Color.RED)
                        .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
                        .density(12)
                        .setOnColorSelectedListener(new OnColorSelectedListener() {
                            @Override
                            public void onColorSelected(int selectedColor) {

                            }
                        })
                        .setPositiveButton("ok", new ColorPickerClickListener() {
                            @SuppressLint("Range")
                            @Override
                            public void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors) {

                                // Stores the chosen colour and redraws the border with the current
                                // radius and width.
                                nBc=selectedColor;
                                new RectangleShape().rectangleShape(EditingOptions.mborderLay,sb_cornersRadius.getProgress()+25,0,nBw,nBc,0,0);

                            }
                        })
                        .setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        })
                        .build()
                        .show();

            }
        });
    }

    private void changeCardBC() {
        // The other three cards are reset to white, and the round card gets cardBackgroundColor to
        // mark it as the active one.
        CV_graphics.setCardBackgroundColor(context.getResources().getColor(R.color.whiteColor));
        CV_Logos.setCardBackgroundColor(context.getResources().getColor(R.color.whiteColor));
        CV_AddText.setCardBackgroundColor(context.getResources().getColor(R.color.whiteColor));
        CV_Round.setCardBackgroundColor(context.getResources().getColor(R.color.cardBackgroundColor));
    }
}
