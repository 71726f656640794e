/*
 * Holds one saved-work row: it finds the row's image view once, when the row view is created, and
 * hands it to ImageDisplayMatrix, so rebound rows keep that setup.
 */
package com.SynoTix.thumbnialMaker.SavedWork;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.SynoTix.thumbnialMaker.R;
import com.SynoTix.thumbnialMaker.Utils.ImageDisplayMatrix;

public class SaveHolder extends RecyclerView.ViewHolder {
    ImageView imageView;

    public SaveHolder(View itemView) {
        super(itemView);
        imageView = itemView.findViewById(R.id.mSavedImage);
        new ImageDisplayMatrix(itemView.getContext()).getDefaultDisplay(imageView);
    }
}
