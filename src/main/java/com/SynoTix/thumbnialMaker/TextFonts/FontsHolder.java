/*
 * Makes each font row act as a button. A tap looks up the row's family name by adapter position in
 * FontsAdapter's static list, sets that face on the selected text sticker, refits the text and
 * redraws the editor's sticker view. With no text sticker selected, the tap only shows the toast.
 */
package com.SynoTix.thumbnialMaker.TextFonts;

import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.SynoTix.thumbnialMaker.EditorActivity.EditingOptions;
import com.SynoTix.thumbnialMaker.R;
import com.SynoTix.thumbnialMaker.SettingUpViews.Text_Settings;
import com.xiaopo.flying.logoSticker.TextSticker;

/**
 * Tapping a font sets it on the selected text sticker.
 */
public class FontsHolder extends RecyclerView.ViewHolder {
    TextView textView;

    public FontsHolder(@NonNull View itemView) {
        super(itemView);
        textView = itemView.findViewById(R.id.mFontItems);

        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TextSticker sticker = Text_Settings.selectedTextSticker(view.getContext());
                if (sticker != null) {
                    // Typeface.create with a family name gives the platform face; the test expects
                    // "monospace" to yield Typeface.MONOSPACE itself.
                    sticker.setTypeface(Typeface.create(FontsAdapter.mFontsList.get(getAdapterPosition()), Typeface.NORMAL));
                    // The text is fitted again, since the new face has other widths.
                    sticker.resizeText();
                    EditingOptions.stickerView.invalidate();
                }
            }
        });
    }
}
