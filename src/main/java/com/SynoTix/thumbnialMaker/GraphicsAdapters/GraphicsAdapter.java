/*
 * Supplies RecyclerView rows for the graphics picker, with Glide loading each item's getImages()
 * value into an ImageView. The list is static so that GraphicsHolder can read the tapped item by
 * adapter position.
 */
package com.SynoTix.thumbnialMaker.GraphicsAdapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.SynoTix.thumbnialMaker.MyItems.Image_Items;
import com.SynoTix.thumbnialMaker.R;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class GraphicsAdapter extends RecyclerView.Adapter<GraphicsHolder> {
    public static ArrayList<Image_Items> mList;
    Context context;

    public GraphicsAdapter(ArrayList<Image_Items> mList, Context context) {
        // This assigns the static field, so the newest adapter's list is the one every
        // GraphicsHolder reads.
        this.mList = mList;
        this.context = context;
    }


    @NonNull
    @Override
    public GraphicsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GraphicsHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.image_items, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull GraphicsHolder holder, int position) {
        // Each bind loads the picture for that row through Glide using the adapter's context.
        Glide.with(context).load(mList.get(position).getImages()).into(holder.imageView);
    }

    @Override
    public int getItemCount() {
        // The count comes from the shared static list.
        return mList.size();
    }
}
