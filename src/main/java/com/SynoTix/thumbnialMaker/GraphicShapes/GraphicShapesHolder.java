/*
 * Wires a click on each shape thumbnail to change EditingOptions.mBackgroundRoundedImage, the
 * image shared with the editor. The first item applies the transparentColor tint to the current
 * image. Every other item shows the shape image stretched to the view, with no colour change.
 */
package com.SynoTix.thumbnialMaker.GraphicShapes;

import android.graphics.PorterDuff;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.SynoTix.thumbnialMaker.EditorActivity.EditingOptions;
import com.SynoTix.thumbnialMaker.R;

public class GraphicShapesHolder extends RecyclerView.ViewHolder {
    ImageView imageView;

    public GraphicShapesHolder(@NonNull View itemView) {
        super(itemView);
        imageView = itemView.findViewById(R.id.mShapesItems);

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Position 0 only applies the tint and scale type. It does not change the image or
                // the visibility of either view.
                if (getAdapterPosition() == 0) {
                    int color = ContextCompat.getColor(itemView.getContext(), R.color.transparentColor);
                    EditingOptions.mBackgroundRoundedImage.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
                    EditingOptions.mBackgroundRoundedImage.setScaleType(ImageView.ScaleType.FIT_XY);
                    EditingOptions.mBackgroundRoundedImage.invalidate();
                } else {
                    // Both views are made visible, so a shape picked after they were hidden
                    // appears again.
                    EditingOptions.mgradientImageView.setVisibility(View.VISIBLE);
                    EditingOptions.mBackgroundRoundedImage.setVisibility(View.VISIBLE);
                    int color = ContextCompat.getColor(itemView.getContext(), R.color.whiteColor);
                    // Multiplying by white leaves every pixel's colour and alpha as they are, and
                    // it replaces any tint set earlier by position 0.
                    EditingOptions.mBackgroundRoundedImage.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
                    // getImages() is used here as a drawable resource id, taken from
                    // GraphicShapesAdapter's static list at the tapped position.
                    EditingOptions.mBackgroundRoundedImage.setImageResource(GraphicShapesAdapter.mShapesList.get(getAdapterPosition()).getImages());
                    EditingOptions.mBackgroundRoundedImage.setScaleType(ImageView.ScaleType.FIT_XY);
                    EditingOptions.mBackgroundRoundedImage.invalidate();
                }
            }
        });
    }
}
