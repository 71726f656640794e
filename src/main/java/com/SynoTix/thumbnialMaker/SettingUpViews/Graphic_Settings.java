/*
 * Binds the graphics panel's controls to views that EditingOptions holds statically. Picked
 * background colours and gradients go to mgradientImageView, the shape tint goes to
 * mBackgroundRoundedImage, and the opacity bar sets the background view's alpha. Each construction
 * first marks the graphics card as the active tab, then fills the two horizontal lists and
 * attaches the click and seek listeners. The gradient colours live in static fields, so a colour
 * chosen before the panel is rebuilt still counts toward the next gradient.
 */
package com.SynoTix.thumbnialMaker.SettingUpViews;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import com.SynoTix.thumbnialMaker.EditorActivity.EditingOptions;
import com.SynoTix.thumbnialMaker.GraphicShapes.GraphicShapesAdapter;
import com.SynoTix.thumbnialMaker.GraphicsAdapters.GraphicsAdapter;
import com.SynoTix.thumbnialMaker.MyItems.Image_Items;
import com.SynoTix.thumbnialMaker.R;
import com.flask.colorpicker.builder.ColorPickerClickListener;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

import java.util.ArrayList;

/**
 * Wires the graphics panel: background graphics, shapes over them, a background colour or a
 * two-colour gradient, the shape's tint and the background's opacity.
 */
public class Graphic_Settings {
    /**
     * Kept for the colour dialogs, which open from listeners after the constructor has returned.
     */
    Context context;
    private CardView CV_graphics, CV_Logos, CV_AddText, CV_Round;
    /**
     * The two gradient colours, kept across panel rebuilds; the gradient is drawn once both are
     * chosen.
     */
    static int nGc1, nGc2;

    /**
     * Only the four cards are kept as fields; the lists, buttons and bar are wired here and are
     * then reached only through their listeners.
     */
    public Graphic_Settings(Context context, CardView CV_graphics, CardView CV_Logos, CardView CV_AddText, CardView CV_Round, RecyclerView graphicItems, Button graphicsColorPicker, DiscreteSeekBar graphicsOpacity, RecyclerView graphicShapeItems, Button shapesColorPicker, Button color1, Button color2) {
        this.context = context;
        this.CV_graphics = CV_graphics;
        this.CV_Logos = CV_Logos;
        this.CV_AddText = CV_AddText;
        this.CV_Round = CV_Round;

        // Runs first, so the graphics card shows as selected before any list is built.
        changeCardBC();

        ArrayList<Image_Items> graphics = new ArrayList<>();
        graphics.add(new Image_Items(R.drawable.card25));
        graphics.add(new Image_Items(R.drawable.card26));
        graphics.add(new Image_Items(R.drawable.card27));
        graphicItems.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        graphicItems.setAdapter(new GraphicsAdapter(graphics, context));

        // The first shape is "no shape", which GraphicShapesHolder treats so.
        ArrayList<Image_Items> shapes = new ArrayList<>();
        shapes.add(new Image_Items(R.drawable.shape_none));
        shapes.add(new Image_Items(R.drawable.shape_circle));
        shapes.add(new Image_Items(R.drawable.shape_triangle));
        shapes.add(new Image_Items(R.drawable.shape_diamond));
        graphicShapeItems.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        graphicShapeItems.setAdapter(new GraphicShapesAdapter(shapes, context));

        graphicsColorPicker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ColorPicking.pickColor(Graphic_Settings.this.context, new ColorPickerClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors) {
                        // A flat colour replaces whatever background the view had, including a
                        // gradient from setGradient. The gradient colours stay stored, so picking
                        // either of them again redraws the gradient.
                        EditingOptions.mgradientImageView.setBackgroundColor(selectedColor);
                    }
                });
            }
        });

        shapesColorPicker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ColorPicking.pickColor(Graphic_Settings.this.context, new ColorPickerClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors) {
                        // SRC_IN keeps the shape image's own outline and alpha and paints every
                        // visible pixel in the picked colour.
                        EditingOptions.mBackgroundRoundedImage.setColorFilter(selectedColor, PorterDuff.Mode.SRC_IN);
                    }
                });
            }
        });

        color1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ColorPicking.pickColor(Graphic_Settings.this.context, new ColorPickerClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors) {
                        // Stored before drawing, so a later pick of the other colour can complete
                        // the gradient.
                        nGc1 = selectedColor;
                        setGradient();
                    }
                });
            }
        });

        color2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ColorPicking.pickColor(Graphic_Settings.this.context, new ColorPickerClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors) {
                        nGc2 = selectedColor;
                        setGradient();
                    }
                });
            }
        });

        // The layout starts the bar at full opacity.
        graphicsOpacity.setMax(255);
        graphicsOpacity.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
                // Maps the bar's 0 to 255 onto a view alpha of 0 to 1; for example, 51 / 255f =
                // 0.2. It fades the whole background view, whether it shows a colour or a
                // gradient.
                EditingOptions.mgradientImageView.setAlpha(value / 255f);
            }

            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar) {

            }
        });
    }

    /**
     * Draws from colour 1 on the left to colour 2 on the right, but only when both stored ints are
     * non-zero. A picked colour whose int value is 0 counts as not chosen, and until both are
     * chosen the view keeps its current background.
     */
    private void setGradient() {
        if (nGc1 != 0 && nGc2 != 0) {
            EditingOptions.mgradientImageView.setBackground(new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{nGc1, nGc2}));
        }
    }

    /**
     * Gives the graphics card the highlight colour and the other three white. Logo_Settings and
     * Text_Settings do the same for their own cards, so whichever panel was built last shows as
     * selected.
     */
    private void changeCardBC() {
        CV_graphics.setCardBackgroundColor(context.getResources().getColor(R.color.cardBackgroundColor));
        CV_Logos.setCardBackgroundColor(context.getResources().getColor(R.color.whiteColor));
        CV_AddText.setCardBackgroundColor(context.getResources().getColor(R.color.whiteColor));
        CV_Round.setCardBackgroundColor(context.getResources().getColor(R.color.whiteColor));
    }
}
