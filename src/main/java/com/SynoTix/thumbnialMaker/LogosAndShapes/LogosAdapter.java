/*
 * Feeds a RecyclerView with logo images: each row is inflated from image_items, and Glide loads
 * the item's getImages() value into the holder's ImageView. The list sits in a static field so
 * that LogosHolder's click handler can look up the tapped item by its adapter position.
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

public class LogosAdapter extends RecyclerView.Adapter<LogosHolder> {
    Context context;
    /**
     * Static, so building a new adapter replaces the list that every LogosHolder reads, including
     * holders made by an earlier adapter.
     */
    public static ArrayList<Image_Items> mLogosList;

    public LogosAdapter(ArrayList<Image_Items> mLogosList,Context context) {
        this.mLogosList = mLogosList;
        this.context = context;
    }

    @NonNull
    @Override
    public LogosHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LogosHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.image_items,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull LogosHolder holder, int position) {
        Glide.with(context).load(mLogosList.get(position).getImages()).into(holder.imageView);
    }

    @Override
    public int getItemCount() {
        // Size of the shared static list, so it follows whichever adapter was built last.
        return mLogosList.size();
    }
}
