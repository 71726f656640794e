/*
 * Holds one logo cell and, when it is tapped, turns that logo into a sticker on the shared editor
 * canvas. The item at the tapped position in LogosAdapter.mLogosList is loaded as a drawable and
 * wrapped in a DrawableSticker. The sticker is then added to EditingOptions.stickerView, which is
 * redrawn.
 */
package com.SynoTix.thumbnialMaker.LogosAndShapes;

import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.SynoTix.thumbnialMaker.EditorActivity.EditingOptions;
import com.SynoTix.thumbnialMaker.R;
import com.xiaopo.flying.logoSticker.DrawableSticker;

public class LogosHolder extends RecyclerView.ViewHolder {
    ImageView imageView;
    private int count = 0;
    DrawableSticker sticker;
    Drawable mDrawable;
    public LogosHolder(@NonNull View itemView) {

        super(itemView);
        imageView = itemView.findViewById(R.id.mImageItems);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                count++;


                // getImages() goes to ContextCompat.getDrawable here, so it must be a drawable
                // resource id. getAdapterPosition() picks the row that was tapped.
                mDrawable = ContextCompat.getDrawable(view.getContext(),LogosAdapter.mLogosList.get(getAdapterPosition()).getImages());
                sticker = new DrawableSticker(mDrawable);
                EditingOptions.stickerView.addSticker(sticker);
                // Forces a redraw so the new sticker shows at once.
                EditingOptions.stickerView.invalidate();

            }
        });
        
    }
}
