/*
 * Binds the text panel to the sticker view's current text sticker: a font list, a flat colour, a
 * shadow colour and radius, an opacity bar and a two-colour gradient. Every control goes through
 * selectedTextSticker, which toasts and returns null unless a text sticker is selected. The
 * control then edits the sticker's TextPaint or calls its setters, and invalidates the view. The
 * shadow colour is kept per panel instance and combined with the radius bar's current value, while
 * the gradient colours are static and shared with the text dialog.
 */
package com.SynoTix.thumbnialMaker.SettingUpViews;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.SynoTix.thumbnialMaker.EditorActivity.EditingOptions;
import com.SynoTix.thumbnialMaker.R;
import com.SynoTix.thumbnialMaker.TextFonts.FontsAdapter;
import com.flask.colorpicker.builder.ColorPickerClickListener;
import com.xiaopo.flying.logoSticker.StickerView;
import com.xiaopo.flying.logoSticker.TextSticker;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Wires the text panel: the fonts, colour, shadow, opacity and two-colour gradient of the selected
 * text sticker.
 */
public class Text_Settings {
    Context context;
    /**
     * Redrawn after each paint change; selectedTextSticker reads the sticker from
     * EditingOptions.stickerView instead.
     */
    private StickerView stickerView;
    private CardView CV_graphics, CV_Logos, CV_AddText, CV_Round;
    /**
     * Kept so that a newly picked shadow colour is applied at the radius the bar currently shows.
     */
    private DiscreteSeekBar sb_shadowRadius;
    /**
     * The two gradient colours; TextInputDialog reads them too, and applies the gradient only when
     * both are non-zero.
     */
    public static int nTc1, nTc2;
    /**
     * The shadow colour, black until one is picked, so moving the radius bar first gives a black
     * shadow.
     */
    private int nSc = Color.BLACK;

    public Text_Settings(Context context, CardView CV_graphics, CardView CV_Logos, CardView CV_AddText, CardView CV_Round, StickerView stickerView, RecyclerView fontItems, Button textColorPicker, Button shadowColorPicker, DiscreteSeekBar textOpacity, DiscreteSeekBar shadowRadius, Button textColor1, Button textColor2) {
        this.context = context;
        this.stickerView = stickerView;
        this.CV_graphics = CV_graphics;
        this.CV_Logos = CV_Logos;
        this.CV_AddText = CV_AddText;
        this.CV_Round = CV_Round;
        this.sb_shadowRadius = shadowRadius;

        changeCardBC();

        // Font families that Android itself has; each item shows its name in its own face.
        fontItems.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // Building the adapter also replaces its static list, which FontsHolder reads on a tap; in
        // this order, index 2 is monospace.
        fontItems.setAdapter(new FontsAdapter(new ArrayList<>(Arrays.asList("sans-serif", "serif", "monospace", "casual", "cursive")), context));

        textColorPicker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ColorPicking.pickColor(Text_Settings.this.context, new ColorPickerClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors) {
                        TextSticker sticker = selectedTextSticker(Text_Settings.this.context);
                        if (sticker != null) {
                            // A flat colour replaces any gradient.
                            sticker.textPaint.setShader(null);
                            sticker.setTextColor(selectedColor);
                            Text_Settings.this.stickerView.invalidate();
                        }
                    }
                });
            }
        });

        shadowColorPicker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ColorPicking.pickColor(Text_Settings.this.context, new ColorPickerClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors) {
                        nSc = selectedColor;
                        // Applies the new colour at the bar's current radius, so at radius 0 the
                        // colour is stored but nothing shows until the bar moves.
                        setShadow(sb_shadowRadius.getProgress());
                    }
                });
            }
        });

        textColor1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ColorPicking.pickColor(Text_Settings.this.context, new ColorPickerClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors) {
                        nTc1 = selectedColor;
                        // Stored first, so the gradient appears once the second colour is picked
                        // too; before that, setGradient does nothing.
                        setGradient();
                    }
                });
            }
        });

        textColor2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ColorPicking.pickColor(Text_Settings.this.context, new ColorPickerClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors) {
                        nTc2 = selectedColor;
                        setGradient();
                    }
                });
            }
        });

        // A radius of 0 draws no shadow.
        shadowRadius.setMax(25);
        shadowRadius.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
                // The bar's integer value is the blur radius, from 0 to 25, with the shadow
                // centred under the text.
                setShadow(value);
            }

            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar) {

            }
        });

        // The layout starts the bar at full opacity.
        textOpacity.setMax(255);
        textOpacity.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
                TextSticker sticker = selectedTextSticker(Text_Settings.this.context);
                if (sticker != null) {
                    // Sets only the paint's alpha and keeps its colour; a value of 100 out of 255
                    // leaves about 39% opacity.
                    sticker.textPaint.setAlpha(value);
                    Text_Settings.this.stickerView.invalidate();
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
     * The selected text sticker, or null after a toast that asks for one.
     */
    public static TextSticker selectedTextSticker(Context context) {
        // Reads the editor's static sticker view, so other classes such as FontsHolder can call it
        // with just a context for the toast. Both null and image stickers fail the instanceof
        // test.
        if (EditingOptions.stickerView.getCurrentSticker() instanceof TextSticker) {
            return (TextSticker) EditingOptions.stickerView.getCurrentSticker();
        }
        Toast.makeText(context, "Choose text sticker", Toast.LENGTH_SHORT).show();
        return null;
    }

    /**
     * Zero x and y offsets centre the shadow under the glyphs, so the radius alone sets how far it
     * spreads; the colour comes from nSc.
     */
    private void setShadow(int radius) {
        TextSticker sticker = selectedTextSticker(context);
        if (sticker != null) {
            sticker.textPaint.setShadowLayer(radius, 0, 0, nSc);
            stickerView.invalidate();
        }
    }

    /**
     * Gives the selected sticker the gradient that TextInputDialog gives an edited one, once both
     * colours are chosen.
     */
    private void setGradient() {
        if (nTc1 != 0 && nTc2 != 0) {
            TextSticker sticker = selectedTextSticker(context);
            if (sticker != null) {
                // The gradient runs along the line from (100, 0) to (247, text size), so a
                // 50-pixel text size gives (100, 0) to (247, 50). CLAMP paints colour 1 before the
                // start and colour 2 past the end, and null positions spread the two colours
                // evenly.
                sticker.textPaint.setShader(new LinearGradient(100, 0, 247, sticker.textPaint.getTextSize(), new int[]{nTc1, nTc2}, null, Shader.TileMode.CLAMP));
                stickerView.invalidate();
            }
        }
    }

    /**
     * Highlights the text card and whitens the other three.
     */
    private void changeCardBC() {
        CV_graphics.setCardBackgroundColor(context.getResources().getColor(R.color.whiteColor));
        CV_Logos.setCardBackgroundColor(context.getResources().getColor(R.color.whiteColor));
        CV_AddText.setCardBackgroundColor(context.getResources().getColor(R.color.cardBackgroundColor));
        CV_Round.setCardBackgroundColor(context.getResources().getColor(R.color.whiteColor));
    }
}
