/*
 * RecyclerView adapter over BannerActivityBean entries that shows the big activity image for plain
 * items and an ad for type 1 items. Plain items load getActivityBigUrl through ImageLoader and
 * open their target through BannerDispatcher when clicked. Ad items are bound by the holder's
 * BannerListenerImpl into express_container. A dislike on an ad removes its entry and posts an
 * AdRemoveEvent on the default EventBus.
 */
package com.jb.taoquan.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jb.quan_ad.impl.BannerListenerImpl;
import com.jb.taoquan.R;
import com.jb.taoquan.events.AdRemoveEvent;
import com.jb.taoquan.model.BannerActivityBean;
import com.zhpan.bannerview.BaseViewHolder;

import app.image.ImageLoader;
import app.jump.BannerDispatcher;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BigPicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Backing list. setItems keeps the caller's list, so removeItem and addItems change it
     * directly.
     */
    private List<BannerActivityBean> items = new ArrayList<>();

    private void bindBannerItem(NorMalViewHolder holder, final BannerActivityBean bean) {
        ImageLoader.loadImage(holder.itemView.getContext(), bean.getActivityBigUrl(), holder.image);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BannerDispatcher.dispatch(holder.itemView.getContext(), bean);
            }
        });
    }

    public void setItems(List<BannerActivityBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void removeItem(int pos) {
        items.remove(pos);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The bean type drives the view type: onCreateViewHolder maps 1 to the ad layout and
        // everything else to the banner layout, and onBindViewHolder casts the holder by the same
        // rule.
        return items.get(position).getType();
    }

    public void addItems(List<BannerActivityBean> lists) {
        items.addAll(lists);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        if (getItemViewType(position) != 1) {
            bindBannerItem((NorMalViewHolder) holder, items.get(position));
        } else {
            AdViewHolder myHolder = (AdViewHolder) holder;
            // Casts the container's context to Activity, so the list must be hosted in an Activity
            // context.
            myHolder.listener.bindAd(items.get(position).adModel, (Activity) myHolder.container.getContext(), myHolder.container, new BannerListenerImpl.IClickDisLike() {
                @Override
                public void onDislikeClick() {
                    // Removes the index recorded at bind time and redraws the whole list.
                    removeItem(position);
                    EventBus.getDefault().post(new AdRemoveEvent());
                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.banner_itemd_ad_layout, parent, false);
            return new AdViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.banner_item_layout, parent, false);
            return new NorMalViewHolder(view);
        }
    }

    public static class NorMalViewHolder extends BaseViewHolder<BannerActivityBean> {

        public ImageView image;

        public NorMalViewHolder(@NonNull View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.banner_image);
        }
    }

    public static class AdViewHolder extends RecyclerView.ViewHolder {

        /**
         * Each ad holder keeps its own listener instance across binds.
         */
        public BannerListenerImpl listener = new BannerListenerImpl();
        public RelativeLayout container;

        public AdViewHolder(@NonNull View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.express_container);
        }
    }
}
