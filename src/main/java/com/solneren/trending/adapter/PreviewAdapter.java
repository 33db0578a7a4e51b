package com.solneren.trending.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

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
        Picasso.with(context).load(image.getPath()).into(holder.imgPreview);
        holder.txtName.setText(image.getName());
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView imgPreview;
        private TextView txtName;
        private OnItemClickListener listener;

        public ViewHolder(View itemView, OnItemClickListener listener) {
            super(itemView);
            imgPreview = itemView.findViewById(R.id.imgPreview);
            txtName = itemView.findViewById(R.id.txtName);
            this.listener = listener;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            listener.onClick(view, getAdapterPosition());
        }

        public interface OnItemClickListener {
            void onClick(View view, int position);
        }
    }
}
