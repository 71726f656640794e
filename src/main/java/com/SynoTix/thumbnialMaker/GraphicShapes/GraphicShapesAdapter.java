/*
 * Supplies RecyclerView rows for the shape picker, each an ImageView into which Glide loads the
 * value from Image_Items.getImages(). The list is kept in a static field so that
 * GraphicShapesHolder can look up the tapped item by adapter position.
 */
package com.SynoTix.thumbnialMaker.GraphicShapes;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.SynoTix.thumbnialMaker.MyItems.Image_Items;
import com.SynoTix.thumbnialMaker.R;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class GraphicShapesAdapter extends RecyclerView.Adapter<GraphicShapesHolder> {
    public static ArrayList<Image_Items> mShapesList;
    Context context;

    public GraphicShapesAdapter(ArrayList<Image_Items> mShapesList, Context context) {
        // Writing through "this" sets the static field, so building another adapter swaps the list
        // that every holder reads on click.
        this.mShapesList = mShapesList;
        this.context = context;
    }


    @NonNull
    @Override
    public GraphicShapesHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GraphicShapesHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.shapes_items, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull GraphicShapesHolder holder, int position) {
        // Glide is tied to the adapter's context and loads into the holder's ImageView.
        Glide.with(context).load(mShapesList.get(position).getImages()).into(holder.imageView);
    }

    @Override
    public int getItemCount() {
        // The row count follows the shared static list.
        return mShapesList.size();
    }
}
