/*
 * Attaches dislike handling to a feed ad so the host learns which model the user dismissed.
 * showDislike takes the ad from the model and either installs a custom dialog or registers the
 * SDK's dislike callback. In both cases a chosen reason shows a toast and passes the same model to
 * IDisLikeListener.
 */
package com.jb.quan_ad.impl;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.DislikeInfo;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.jb.quan_ad.model.AdInformationFlowModel;
import com.union_test.toutiao.dialog.DislikeDialog;

import app.util.ToastUtils;

public class DislikeImpl{

    /**
     * mAdModel and its ad must be non-null. In the default mode mContext is cast to Activity, so
     * passing a non-Activity context throws ClassCastException.
     */
    public void showDislike(Context mContext, AdInformationFlowModel mAdModel, boolean isNewInteractionMode, IDisLikeListener disLikeListener){
        TTNativeExpressAd ad = mAdModel.getTtNativeExpressAd();
        if (isNewInteractionMode) {
            DislikeInfo dislikeInfo = ad.getDislikeInfo();
            // The custom dialog is set only when filter words exist; otherwise this mode attaches
            // nothing and returns.
            if (dislikeInfo != null && dislikeInfo.getFilterWords() != null && !dislikeInfo.getFilterWords().isEmpty()) {
                DislikeDialog dislikeDialog = new DislikeDialog(mContext, dislikeInfo);
                dislikeDialog.setOnDislikeItemClick(new DislikeDialog.OnDislikeItemClick() {
                    @Override
                    public void onItemClick(FilterWord filterWord) {
                        ToastUtils.showShortToast("点击 " + filterWord.getName());
                        if (disLikeListener!=null){
                            disLikeListener.onDislike(mAdModel);
                        }
                    }
                });
                ad.setDislikeDialog(dislikeDialog);
            }
            return;
        }
        //SDK默认的Dislike弹窗样式如下：
        ad.setDislikeCallback((Activity) mContext, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onShow() {
            }

            @Override
            public void onSelected(int position, String value, boolean enforce) {
                ToastUtils.showShortToast("点击 " + value);
                // The listener receives the model whether or not enforce is set.
                if (enforce) {
                    if (disLikeListener!=null){
                        disLikeListener.onDislike(mAdModel);
                    }
                } else {
                    if (disLikeListener!=null){
                        disLikeListener.onDislike(mAdModel);
                    }
                }
            }

            @Override
            public void onCancel() {
                // Cancelling only shows a toast; the listener is not called.
                ToastUtils.showShortToast("点击取消");
            }
        });
    }

    public interface IDisLikeListener{
        void onDislike(AdInformationFlowModel mAdModel);
    }
}
