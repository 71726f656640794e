/*
 * Shows saved images as a list. Each entry of the File array becomes one save_item row, and Glide
 * loads the image from that file into the holder's ImageView. The array comes from SaveWork, which
 * lists the save folder and builds a new adapter each time.
 */
package com.SynoTix.thumbnialMaker.SavedWork;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.SynoTix.thumbnialMaker.R;
import com.bumptech.glide.Glide;

import java.io.File;

public class SaveAdapter extends RecyclerView.Adapter<SaveHolder> {
    /**
     * May be null; getItemCount treats that as an empty list.
     */
    File[] files;
    Context context;


    public SaveAdapter(File[] files, Context context) {
        this.files = files;
        this.context = context;
    }

    @Override
    public SaveHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.save_item, parent, false);
        SaveHolder mViewHolder = new SaveHolder(mView);
        return mViewHolder;
    }

    @Override
    public void onBindViewHolder(SaveHolder holder, int position) {

        // position indexes the array directly. With a null array the count is 0, so this is never
        // reached.
        Glide.with(context).load(files[position]).into(holder.imageView);
    }


    @Override
    public int getItemCount() {
        // listFiles() gives null when the save folder does not exist yet
        return files == null ? 0 : files.length;
    }
}
