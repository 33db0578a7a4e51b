/*
 * Binds a list of Menu entries to rows inflated from item_menu, each row showing the entry's icon
 * resource and name. A tap on a row goes through its ViewHolder to the listener given at
 * construction, together with the row's adapter position. The list is held by reference, so add
 * appends to the caller's own list and then announces only the new last index.
 */
package com.solneren.trending.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solneren.trending.R;
import com.solneren.trending.model.Menu;

import java.util.ArrayList;

public class MenuAdapter extends RecyclerView.Adapter<MenuAdapter.ViewHolder> {
    private Context context;
    private ArrayList<Menu> menus;
    private ViewHolder.OnItemClickListener listener;

    public MenuAdapter(Context context, ArrayList<Menu> menus, ViewHolder.OnItemClickListener listener) {
        this.context = context;
        this.menus = menus;
        this.listener = listener;
    }

    public void add(Menu menu) {
        menus.add(menu);
        // The new entry is the last one, so its index is size - 1: with seven entries, adding an
        // eighth notifies position 7 and leaves the other rows bound as they are.
        notifyItemInserted(menus.size() - 1);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_menu, parent, false);
        return new ViewHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Menu menu = menus.get(position);
        holder.image.setImageResource(menu.getIcon());
        holder.txtName.setText(menu.getName());
    }

    @Override
    public int getItemCount() {
        return menus.size();
    }

    /**
     * Holds one row's icon and name views and registers itself as the row's click listener.
     * PreviewAdapter's holder extends it, so any layout used with it must carry the R.id.image and
     * R.id.txtName ids, or those fields stay null and binding throws.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView image;
        TextView txtName;
        private OnItemClickListener listener;

        public ViewHolder(View itemView, OnItemClickListener listener) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            txtName = itemView.findViewById(R.id.txtName);
            this.listener = listener;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The position is read when the tap happens, not when the row is bound, so it stays
            // right after insertions shift rows. RecyclerView gives NO_POSITION (-1) for a row
            // that is being removed, and that value is passed on unchanged.
            listener.onClick(view, getAdapterPosition());
        }

        public interface OnItemClickListener {
            void onClick(View view, int position);
        }
    }
}
