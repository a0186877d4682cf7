/*
 * Supplies pages for a zhpan banner view from BannerActivityBean entries. Type 1 uses the ad
 * layout and holder, and every other type uses the banner layout. Type 0 pages load the bean's
 * activity image and, on click, report the click with the source tag given at construction before
 * opening the target through BannerDispatcher. Type 1 pages go through bindAdItem, and other types
 * are not bound.
 */
package com.jb.taoquan.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.jb.quan_ad.impl.BannerListenerImpl;
import com.jb.taoquan.R;
import com.jb.taoquan.model.BannerActivityBean;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

import app.image.ImageLoader;
import app.jump.BannerDispatcher;
import app.stats.ClickStatsReporter;

public class BannerAdapter extends BaseBannerAdapter<BannerActivityBean> {

    /**
     * Tag given by the hosting screen and sent with each click report.
     */
    private String mSourceTag;

    public BannerAdapter(String sourceTag) {
        mSourceTag = sourceTag;
    }

    public static String getSourceTag(BannerAdapter adapter) {
        return adapter.mSourceTag;
    }

    @Override
    public BaseViewHolder<BannerActivityBean> createViewHolder(@NonNull ViewGroup viewGroup, View view, int viewType) {
        if (viewType == 1) { // 广告
            return new AdViewHolder(view);
        } else { // 其他类型
            return new NorMalViewHolder(view);
        }
    }

    @Override
    public int getViewType(int position) {
        // mList is the base adapter's data; a null or empty list reports type 0.
        if (mList != null && mList.size() > 0) {
            return mList.get(position).getType();
        }
        return 0;
    }

    @Override
    public void bindData(BaseViewHolder<BannerActivityBean> holder, final BannerActivityBean data, final int position, final int pageSize) {
        if (getViewType(position) == 0) {
            bindBannerItem((NorMalViewHolder) holder, data);
        } else if (getViewType(position) == 1) {
            bindAdItem((AdViewHolder) holder, data);
        }
    }

    private void bindAdItem(AdViewHolder holder, final BannerActivityBean item) {
    }

    private void bindBannerItem(NorMalViewHolder holder, final BannerActivityBean item) {
        ImageLoader.loadImage(holder.itemView.getContext(), item.getActivityUrl(), holder.image);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click is reported with the bean's type and title before BannerDispatcher
                // navigates.
                ClickStatsReporter.report(item.type, item.activityTitle, mSourceTag);
                BannerDispatcher.dispatch(holder.itemView.getContext(), item);
            }
        });
    }

    @Override
    public int getLayoutId(int viewType) {
        // The layout choice must match createViewHolder: type 1 gets the ad layout, whose
        // express_container AdViewHolder looks up.
        if (viewType == 1) {
            return R.layout.banner_itemd_ad_layout;
        } else {
            return R.layout.banner_item_layout;
        }
    }

    public static class NorMalViewHolder extends BaseViewHolder<BannerActivityBean> {

        public ImageView image;

        public NorMalViewHolder(@NonNull View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.banner_image);
        }
    }

    public static class AdViewHolder extends BaseViewHolder<BannerActivityBean> {

        public BannerListenerImpl listener = new BannerListenerImpl();
        public RelativeLayout container;

        public AdViewHolder(@NonNull View itemView) {
            super(itemView);
            container = (RelativeLayout) findView(R.id.express_container);
        }

    }
}
