/*
 * Binds the logos panel: two horizontal lists whose adapters add stickers, a tint button and an
 * opacity bar. Both controls act on the sticker view's current sticker through selectedSticker,
 * which toasts and yields null when nothing or a text sticker is selected, so they change only
 * image stickers. Each change edits the sticker's drawable in place and then invalidates the
 * sticker view so it redraws.
 */
package com.SynoTix.thumbnialMaker.SettingUpViews;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.PorterDuff;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.SynoTix.thumbnialMaker.LogosAndShapes.LogosAdapter;
import com.SynoTix.thumbnialMaker.LogosAndShapes.ShapesAdapter;
import com.SynoTix.thumbnialMaker.MyItems.Image_Items;
import com.SynoTix.thumbnialMaker.R;
import com.flask.colorpicker.builder.ColorPickerClickListener;
import com.xiaopo.flying.logoSticker.DrawableSticker;
import com.xiaopo.flying.logoSticker.StickerView;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

import java.util.ArrayList;

/**
 * Wires the logos panel: logos and shapes that a tap adds as stickers, and the tint and opacity of
 * the selected image sticker.
 */
public class Logo_Settings {
    Context context;
    /**
     * The view whose current sticker the tint and opacity act on, and which is redrawn after each
     * change.
     */
    private StickerView stickerView;
    private CardView CV_graphics, CV_Logos, CV_AddText, CV_Round;

    public Logo_Settings(Context context, StickerView stickerView, CardView CV_graphics, CardView CV_Logos, CardView CV_AddText, CardView CV_Round, RecyclerView logosItems, RecyclerView shapesItems, Button logosColorPicker, DiscreteSeekBar logosOpacity) {
        this.context = context;
        this.stickerView = stickerView;
        this.CV_graphics = CV_graphics;
        this.CV_Logos = CV_Logos;
        this.CV_AddText = CV_AddText;
        this.CV_Round = CV_Round;

        // Marks the logos card as the active tab before the lists are built.
        changeCardBC();

        ArrayList<Image_Items> logos = new ArrayList<>();
        logos.add(new Image_Items(R.drawable.logo_circle));
        logos.add(new Image_Items(R.drawable.logo_square));
        logos.add(new Image_Items(R.drawable.logo_triangle));
        logosItems.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        logosItems.setAdapter(new LogosAdapter(logos, context));

        ArrayList<Image_Items> shapes = new ArrayList<>();
        shapes.add(new Image_Items(R.drawable.shape_circle));
        shapes.add(new Image_Items(R.drawable.shape_triangle));
        shapes.add(new Image_Items(R.drawable.shape_diamond));
        shapesItems.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // Three shapes, with no "none" entry such as the graphics panel has; the test adds a
        // sticker by tapping the first one.
        shapesItems.setAdapter(new ShapesAdapter(shapes, context));

        logosColorPicker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ColorPicking.pickColor(Logo_Settings.this.context, new ColorPickerClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors) {
                        DrawableSticker sticker = selectedSticker();
                        if (sticker != null) {
                            // mutate gives this drawable its own state, so the filter does not
                            // reach other drawables loaded from the same resource; SRC_IN keeps
                            // the image's alpha and replaces its colours.
                            sticker.getDrawable().mutate().setColorFilter(selectedColor, PorterDuff.Mode.SRC_IN);
                            // The sticker view draws from its stickers, so it must be invalidated
                            // for the change to show.
                            Logo_Settings.this.stickerView.invalidate();
                        }
                    }
                });
            }
        });

        // The layout starts the bar at full opacity.
        logosOpacity.setMax(255);
        logosOpacity.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
                DrawableSticker sticker = selectedSticker();
                if (sticker != null) {
                    // Drawable alpha takes the bar's 0 to 255 directly: 0 hides the sticker and
                    // 255 shows it fully. Calling mutate again keeps the change to this sticker
                    // alone.
                    sticker.getDrawable().mutate().setAlpha(value);
                    Logo_Settings.this.stickerView.invalidate();
                }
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
     * The selected image sticker, or null after a toast that asks for one.
     */
    private DrawableSticker selectedSticker() {
        // getCurrentSticker is null when nothing is selected, and instanceof is false for null, so
        // the toast covers both no selection and a selected text sticker.
        if (stickerView.getCurrentSticker() instanceof DrawableSticker) {
            return (DrawableSticker) stickerView.getCurrentSticker();
        }
        Toast.makeText(context, "Choose logo sticker", Toast.LENGTH_SHORT).show();
        return null;
    }

    /**
     * Highlights the logos card and whitens the other three.
     */
    private void changeCardBC() {
        CV_graphics.setCardBackgroundColor(context.getResources().getColor(R.color.whiteColor));
        CV_Logos.setCardBackgroundColor(context.getResources().getColor(R.color.cardBackgroundColor));
        CV_AddText.setCardBackgroundColor(context.getResources().getColor(R.color.whiteColor));
        CV_Round.setCardBackgroundColor(context.getResources().getColor(R.color.whiteColor));
    }
}
