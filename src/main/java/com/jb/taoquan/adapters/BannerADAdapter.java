/*
 * Supplies pages for a zhpan banner view from BannerActivityBean entries; getViewType and
 * getLayoutId choose the ad layout for type 1 and the banner layout otherwise. Only type 0 pages
 * are bound. They show a fixed drawable and, on click, route by what the bean carries, in this
 * order: material id, stored web URL, activity id, then a fixed fallback address. Binding also
 * prefetches the web URL for beans that have only an activity id, caches it on the bean and marks
 * hasRequest, so the lookup is made once.
 */
package com.jb.taoquan.adapters;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jb.quan_ad.impl.BannerListenerImpl;
import com.jb.taoquan.R;
import com.jb.taoquan.interfaces.IServiceCallback;
import com.jb.taoquan.model.BannerActivityBean;
import com.jb.taoquan.services.model.ActivityInfo;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

import app.recommend2.TaoBaoApi;

public class BannerADAdapter extends BaseBannerAdapter<BannerActivityBean> {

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
        // Types other than 0 get no binding here.
        if (getViewType(position) == 0) {
            bindBannerItem((NorMalViewHolder) holder, data);
        } else if (getViewType(position) == 1) {
        }
    }

    private void updateAdVisibility(AdViewHolder holder, BannerActivityBean data) {
        if (data == null || data.getAdMode() == null) {
            holder.itemView.setVisibility(View.GONE);
        }
    }

    private void bindBannerItem(NorMalViewHolder holder, final BannerActivityBean item) {
        holder.image.setImageResource(R.drawable.pdd_detail_bottom_get_quan);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A material id wins: the whole bean is serialized into the extra "material_id"
                // for the theme screen.
                if (null != item && !TextUtils.isEmpty(item.getMaterial_id())) {
                    ARouter.getInstance().build("/taobao/activity/theme").withSerializable("material_id", item).navigation();
                } else if (null != item && !TextUtils.isEmpty(item.getSchemeWebUrl())) {
                    ARouter.getInstance().build("/webview/page").withString("webview_activity_url", item.getSchemeWebUrl()).navigation();
                } else if (!TextUtils.isEmpty(item.activityId)) {
                    // No URL is stored yet, so the activity is fetched on click and its short
                    // click URL is opened when the result arrives; a null result or an error opens
                    // nothing.
                    TaoBaoApi.loadActivity(item.activityId, new IServiceCallback<ActivityInfo>() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onSucceed(ActivityInfo result) {
                            if (result != null) {
                                item.setSchemeWebUrl(result.getShort_click_url());
                                ARouter.getInstance().build("/webview/page").withString("webview_activity_url", item.getSchemeWebUrl()).navigation();
                            }
                        }

                        @Override
                        public void onError(String error) {

                        }
                    });
                } else {
                    // With no material id, URL or activity id, a fixed fallback address is opened
                    // in the web view.
                    ARouter.getInstance().build("/webview/page").withString("webview_activity_url", "https://s.click.taobao.com/xUOKUzt").navigation();
                }
            }
        });

        // Prefetches at most once per bean, and only when no URL is stored yet and an activity id
        // exists; once a URL is stored, a click takes the stored-URL branch instead of loading
        // again.
        if (item != null && !item.hasRequest && TextUtils.isEmpty(item.getSchemeWebUrl()) && !TextUtils.isEmpty(item.activityId)) {
            TaoBaoApi.loadActivity(item.activityId, new IServiceCallback<ActivityInfo>() {
                @Override
                public void onStart() {

                }

                @Override
                public void onSucceed(ActivityInfo result) {
                    if (result != null) {
                        // The prefetch stores the click URL, while the click-time load stores the
                        // short click URL.
                        item.setSchemeWebUrl(result.getClick_url());
                    }
                    item.hasRequest = true;
                }

                @Override
                public void onError(String error) {
                    // Also set on error, so a failed lookup is not repeated on later binds; a
                    // click then still loads on demand through the activity-id branch.
                    item.hasRequest = true;
                }
            });
        }
    }

    @Override
    public int getLayoutId(int viewType) {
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
