/*
 * Supplies the pages of a banner view. Each page inflates banner_item_layout and is held by
 * BannerAdapter's NorMalViewHolder. It loads the item's picture through ImageLoader, and a tap
 * hands the item to BannerDispatcher.
 */
package com.jb.taoquan.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.jb.taoquan.R;
import com.jb.taoquan.model.BannerActivityBean;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

import app.image.ImageLoader;
import app.jump.BannerDispatcher;

/**
 * Banner of a platform's theme page (JD, PDD): one picture per activity, a tap opens it.
 */
public class PlatformBannerAdapter extends BaseBannerAdapter<BannerActivityBean> {

    @Override
    public BaseViewHolder<BannerActivityBean> createViewHolder(@NonNull ViewGroup viewGroup, View view, int viewType) {
        return new BannerAdapter.NorMalViewHolder(view);
    }

    @Override
    protected void bindData(BaseViewHolder<BannerActivityBean> holder, final BannerActivityBean data, int position, int pageSize) {
        // The cast holds because createViewHolder above only creates NorMalViewHolder instances.
        final ImageView image = ((BannerAdapter.NorMalViewHolder) holder).image;
        ImageLoader.loadImage(image.getContext(), data.getActivityUrl(), image);
        // The listener is set again on every bind, so a recycled page dispatches the item it
        // currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BannerDispatcher.dispatch(v.getContext(), data);
            }
        });
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.banner_item_layout;
    }
}
