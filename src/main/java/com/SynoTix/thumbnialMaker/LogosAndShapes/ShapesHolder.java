/*
 * Holds one shape cell. A tap loads the drawable of the tapped item in ShapesAdapter.myShapesList
 * and adds it as a new DrawableSticker to EditingOptions.stickerView, then redraws that view.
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

public class ShapesHolder extends RecyclerView.ViewHolder {
    ImageView imageView;


    public ShapesHolder(@NonNull View itemView) {
        super(itemView);

        // The id must match the ImageView in the shapes_items layout, or imageView is null and
        // setting the listener fails.
        imageView = itemView.findViewById(R.id.mShapesItems);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Each tap builds a fresh drawable and sticker, so tapping the same shape twice
                // adds two stickers.
                Drawable drawable = ContextCompat.getDrawable(view.getContext(), ShapesAdapter.myShapesList.get(getAdapterPosition()).getImages());
                DrawableSticker sticker = new DrawableSticker(drawable);
                EditingOptions.stickerView.addSticker(sticker);
                EditingOptions.stickerView.invalidate();

            }
        });
    }
}
