/*
 * Banner pages for a list of image URL strings, each loaded into banner_image of the shared banner
 * layout, with taps reported to an optional IClickListener as the tapped view and the page
 * position.
 */
package com.jb.taoquan.adapters;

import android.view.View;
import android.widget.ImageView;

import com.jb.taoquan.R;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

import app.image.ImageLoader;

public class GoodsItemBannerAdapter extends BaseBannerAdapter<String> {
    public interface IClickListener {
        void onItemClick(View v, int pos);
    }

    /**
     * May be null; in that case bindData sets no click listener at all.
     */
    private IClickListener listener;

    public GoodsItemBannerAdapter(IClickListener listener) {
        this.listener = listener;
    }

    public static IClickListener getListener(GoodsItemBannerAdapter adapter) {
        return adapter.listener;
    }

    @Override
    public void bindData(BaseViewHolder<String> holder, final String data, final int position, final int pageSize) {
        ImageView image = (ImageView) holder.itemView.findViewById(R.id.banner_image);
        ImageLoader.loadImage(holder.itemView.getContext(), data, image);
        if (listener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The field is read again at click time, so a null check is needed here as
                    // well as at bind time.
                    if (listener != null) {
                        listener.onItemClick(v, position);
                    }
                }
            });
        }
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.banner_item_layout;
    }

}
