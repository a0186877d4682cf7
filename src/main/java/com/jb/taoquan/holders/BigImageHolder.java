/*
 * Loads an image URL string into a single full-item image with Glide, after passing the URL
 * through UrlUtils.withHttpsScheme. When the picture is ready and the item's context is an
 * Activity, it starts that Activity's postponed enter transition, so the transition waits until
 * the picture is on screen. onCreateViewHolder inflates the layout and stores the newest holder in
 * a field that getViewHolder returns. onBindViewHolder then fills whichever holder the list passes
 * in.
 */
package com.jb.taoquan.holders;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.jb.common.view.recycleview.multitype.ItemViewBinder;
import com.jb.taoquan.R;

import app.util.UrlUtils;

public class BigImageHolder extends ItemViewBinder<String, BigImageHolder.ViewHolder> {

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView getImage() {
            return image;
        }

        public ImageView image;

        public ViewHolder(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.iv_img);
        }

    }

    /**
     * Holds only the holder made by the latest onCreateViewHolder call. It is null until the first
     * call, and earlier holders are not tracked here.
     */
    private ViewHolder viewHolder;

    public ViewHolder getViewHolder() {
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder,
                                    @NonNull String item) {
        // The listener only watches the load. Both callbacks return false, so Glide still puts the
        // result into holder.image on its own.
        Glide.with(holder.itemView.getContext()).load(UrlUtils.withHttpsScheme(item)).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e,
                                        Object model,
                                        Target<Drawable> target,
                                        boolean isFirstResource) {
                // Returning false leaves failure handling to Glide, and the postponed transition
                // is not started on this path.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource,
                                           Object model,
                                           Target<Drawable> target,
                                           DataSource dataSource,
                                           boolean isFirstResource) {
                // Only an Activity can have a postponed enter transition, so any other kind of
                // context skips the call.
                if (holder.itemView.getContext() instanceof Activity) {
                    // The check limits the call to API 21 and above.
                    if (Build.VERSION.SDK_INT >= 21) {
                        ActivityCompat.startPostponedEnterTransition((Activity) holder.itemView.getContext());
                    }
                }
                return false;
            }
        }).into(holder.image);
    }

    @Override
    @NonNull
    public BigImageHolder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater,
                                                           @NonNull ViewGroup parent) {
        viewHolder = new ViewHolder(inflater.inflate(R.layout.item_img,
                parent,
                false));
        return viewHolder;
    }
}
