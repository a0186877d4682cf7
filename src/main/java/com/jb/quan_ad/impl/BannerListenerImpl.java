/*
 * Binds an already loaded express banner ad into a host RelativeLayout and wires up its dislike
 * and download callbacks. bindAd first destroys any ad bound earlier. It then installs an
 * interaction listener whose render-success handler puts the ad view into the container and
 * remembers the ad. Finally it starts rendering and attaches a dislike callback. The remembered ad
 * in nativeAd is state shared between a later bindAd call and the custom dislike handler, and both
 * of them destroy it.
 */
package com.jb.quan_ad.impl;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

import com.bytedance.sdk.openadsdk.DislikeInfo;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.jb.quan_ad.model.BannerAdModel;
import com.union_test.toutiao.dialog.DislikeDialog;

import app.util.ToastUtils;

public class BannerListenerImpl {

    /**
     * Holds null until an ad has rendered, and null again once the ad is destroyed.
     */
    private TTNativeExpressAd nativeAd;
    private boolean downloadStarted=false;

    /**
     * With isNewInteractionMode, the custom DislikeDialog is attached only when the ad supplies at
     * least one filter word; an ad without filter words gets no dislike handling in that mode.
     * Otherwise the SDK's own dislike window is used, anchored to the activity.
     */
    private void setupDislike(final TTNativeExpressAd ad, boolean isNewInteractionMode, final Activity activity, final RelativeLayout container, final IClickDisLike clickDisLike) {
        if (isNewInteractionMode) {
            DislikeInfo dislikeInfo = ad.getDislikeInfo();
            if (dislikeInfo != null && dislikeInfo.getFilterWords() != null && !dislikeInfo.getFilterWords().isEmpty()) {
                DislikeDialog dislikeDialog = new DislikeDialog(activity, dislikeInfo);
                dislikeDialog.setOnDislikeItemClick(new DislikeDialog.OnDislikeItemClick() {
                    @Override
                    public void onItemClick(FilterWord filterWord) {
                        ToastUtils.showShortToast("点击 " + filterWord.getName());
                        // Clears the ad from the page before the host is told. It then releases
                        // the rendered ad and drops the reference, so a later bindAd does not
                        // destroy it again.
                        container.removeAllViews();
                        if (clickDisLike!=null){
                        clickDisLike.onDislikeClick();
                        }
                        if (nativeAd != null) {
                            nativeAd.destroy();
                            nativeAd=null;
                        }
                    }
                });
                ad.setDislikeDialog(dislikeDialog);
            }
            return;
        }
        ad.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onShow() {

            }

            @Override
            public void onSelected(int position, String value, boolean enforce) {
                // Unlike the custom dialog, this path only empties the container and notifies the
                // host; the ad stays referenced in nativeAd until the next bindAd.
                container.removeAllViews();
                if (clickDisLike!=null){
                    clickDisLike.onDislikeClick();
                }

            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Host hook fired after a dislike choice has emptied the banner container.
     */
    public interface IClickDisLike {
        void onDislikeClick();
    }

    /**
     * @param clickDisLike 点击不喜欢时的回调
     */
    public void bindAd(BannerAdModel model, Activity activity, RelativeLayout rlAd, IClickDisLike clickDisLike) {
        if (model == null) {
            return;
        }
        // Releases the previously rendered ad before the new one replaces it; a null model returns
        // above and leaves the current ad in place.
        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd=null;
        }
        final TTNativeExpressAd ttNativeExpressAd = model.getTtNativeExpressAd();
        //绑定广告事件监听
        ttNativeExpressAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
            }

            @Override
            public void onAdShow(View view, int type) {
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                // Runs once rendering finishes. It shows the container, replaces any earlier view
                // with this ad's view, and sets a 30 * 1000 (30,000) slide interval. Only then
                // does it record the ad as the one to destroy later.
                rlAd.setVisibility(View.VISIBLE);
                rlAd.removeAllViews();
                rlAd.addView(view);
                ttNativeExpressAd.setSlideIntervalTime(30 * 1000);
                nativeAd = ttNativeExpressAd;
            }
        });

        if (nativeAd != null) {
            nativeAd.destroy();
        }

        if(ttNativeExpressAd!=null){
            // The rendered view is not returned here; it is delivered through onRenderSuccess
            // above.
            ttNativeExpressAd.render();
        }
        // The flag passed is false, so banners always get the SDK dislike window rather than the
        // custom dialog.
        setupDislike(ttNativeExpressAd, false, activity, rlAd, clickDisLike);
        int interactionType = ttNativeExpressAd.getInteractionType();
        // 4: 下载类广告
        if (interactionType != 4) {
            return;
        }
        ttNativeExpressAd.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {

            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                if (!downloadStarted){
                    downloadStarted=true;
                }
            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {

            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {

            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {

            }

            @Override
            public void onInstalled(String fileName, String appName) {

            }
        });
    }
}
