/*
 * Makes a tap on a graphics thumbnail set that graphic as the background of
 * EditingOptions.mgradientImageView and hide the rounded shape image.
 */
package com.SynoTix.thumbnialMaker.GraphicsAdapters;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.SynoTix.thumbnialMaker.EditorActivity.EditingOptions;
import com.SynoTix.thumbnialMaker.R;

public class GraphicsHolder extends RecyclerView.ViewHolder {
    ImageView imageView;
    public GraphicsHolder(@NonNull View itemView) {
        super(itemView);
        imageView = itemView.findViewById(R.id.mImageItems);

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                EditingOptions.mgradientImageView.setVisibility(View.VISIBLE);
                // GONE hides the rounded image and also frees its layout space.
                EditingOptions.mBackgroundRoundedImage.setVisibility(View.GONE);

                // getImages() serves as a drawable resource id, read from GraphicsAdapter's static
                // list at the tapped row.
                EditingOptions.mgradientImageView.setBackgroundResource(GraphicsAdapter.mList.get(getAdapterPosition()).getImages());
            }
        });
    }
}
