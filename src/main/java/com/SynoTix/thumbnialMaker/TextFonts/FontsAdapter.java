/*
 * Shows the given font family names as a horizontal list in which each row is a text view set in
 * its own family. The list is held in a static field, so a row's holder can map its position back
 * to a name.
 */
package com.SynoTix.thumbnialMaker.TextFonts;

import android.content.Context;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.SynoTix.thumbnialMaker.R;

import java.util.ArrayList;

public class FontsAdapter extends RecyclerView.Adapter<FontsHolder> {
    Context context;
    /**
     * Font family names. Static so FontsHolder can look up the tapped item.
     */
    public static ArrayList<String> mFontsList;

    public FontsAdapter(ArrayList<String> mFontsList, Context context) {
        // Assigning through this still writes the single static field, so every new adapter
        // replaces the list that all holders read.
        this.mFontsList = mFontsList;
        this.context = context;
    }

    @NonNull
    @Override
    public FontsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FontsHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.font_items, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull FontsHolder holder, int position) {
        // Each name is shown in its own face.
        holder.textView.setText(mFontsList.get(position));
        holder.textView.setTypeface(Typeface.create(mFontsList.get(position), Typeface.NORMAL));
    }

    @Override
    public int getItemCount() {
        return mFontsList.size();
    }
}
