/*
 * Feeds a RecyclerView with shape images in the same way as the logo list. Each row is inflated
 * from shapes_items, and Glide loads the item's getImages() value into it. The list is kept static
 * so that ShapesHolder can find the tapped shape by its adapter position.
 */
package com.SynoTix.thumbnialMaker.LogosAndShapes;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.SynoTix.thumbnialMaker.MyItems.Image_Items;
import com.SynoTix.thumbnialMaker.R;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class ShapesAdapter extends RecyclerView.Adapter<ShapesHolder> {
    Context context;
    /**
     * Static and shared by all holders; each new ShapesAdapter overwrites it.
     */
    public static ArrayList<Image_Items> myShapesList;

    public ShapesAdapter(ArrayList<Image_Items> myShapesList,Context context) {
        this.myShapesList = myShapesList;
        this.context = context;
    }

    @NonNull
    @Override
    public ShapesHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // shapes_items must contain the mShapesItems ImageView that ShapesHolder looks up.
        return new ShapesHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.shapes_items, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ShapesHolder holder, int position) {
        // Glide loads into holder.imageView, which ShapesHolder sets in its constructor.
        Glide.with(context).load(myShapesList.get(position).getImages()).into(holder.imageView);

    }

    @Override
    public int getItemCount() {
        return myShapesList.size();
    }
}
