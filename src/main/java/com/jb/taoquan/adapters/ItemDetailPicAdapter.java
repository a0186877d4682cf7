/*
 * Shows a list of picture URLs as one square image per row, loading each one through ImageLoader;
 * setItems swaps in the caller's list and refreshes everything.
 */
package com.jb.taoquan.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jb.taoquan.R;

import app.image.ImageLoader;
import app.util.DeviceUtils;

import java.util.ArrayList;
import java.util.List;

public class ItemDetailPicAdapter extends RecyclerView.Adapter<ItemDetailPicAdapter.PicViewHolder> {

    private List<String> items = new ArrayList<>();

    @Override
    public void onBindViewHolder(@NonNull PicViewHolder holder, int position) {
        String url = items.get(position);
        ImageLoader.loadImage(holder.itemView.getContext(), url, holder.imageView);
    }

    @Override
    public PicViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_detail_pic_layout, parent, false);
        return new PicViewHolder(view);
    }

    public void setItems(List<String> list) {
        // Keeps the caller's list itself; a null list would make getItemCount throw
        // NullPointerException.
        items = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class PicViewHolder extends RecyclerView.ViewHolder {

        public ImageView imageView;

        public PicViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image_view);
            // The side length comes from DeviceUtils.scaleByDesignWidth(351.0F), and setting both
            // width and height to it makes every picture square. This runs once per holder in the
            // constructor, so recycled holders keep the size.
            int size = DeviceUtils.scaleByDesignWidth(351.0F);
            imageView.getLayoutParams().width = size;
            imageView.getLayoutParams().height = size;
        }
    }
}
