/*
 * Shows each Image as a grid cell from item_preview. Picasso loads the picture from the image's
 * path into the cell's image view, and the name goes into the text view beside it. Taps reach the
 * listener with the cell's position through the menu adapter's holder, which this adapter's holder
 * extends.
 */
package com.solneren.trending.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solneren.trending.R;
import com.solneren.trending.model.Image;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class PreviewAdapter extends RecyclerView.Adapter<PreviewAdapter.ViewHolder> {
    private Context context;
    private ArrayList<Image> images;
    private ViewHolder.OnItemClickListener listener;

    public PreviewAdapter(Context context, ArrayList<Image> images, ViewHolder.OnItemClickListener listener) {
        this.context = context;
        this.images = images;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_preview, parent, false);
        return new ViewHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Image image = images.get(position);
        // Picasso loads asynchronously, so binding returns before the picture arrives and the view
        // is filled later on the main thread.
        Picasso.with(context).load(image.getPath()).into(holder.image);
        holder.txtName.setText(image.getName());
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    /** A cell holds a picture and its name, as a menu row holds an icon and its name. */
    public static class ViewHolder extends MenuAdapter.ViewHolder {

        /**
         * All view lookups and click wiring come from the menu holder, so item_preview must use
         * the same image and txtName ids that item_menu uses.
         */
        public ViewHolder(View itemView, OnItemClickListener listener) {
            super(itemView, listener);
        }
    }
}
