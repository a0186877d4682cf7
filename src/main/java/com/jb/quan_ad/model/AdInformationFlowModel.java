package com.jb.quan_ad.model;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

/**
 * One feed ad of a list.
 */
public class AdInformationFlowModel {

    private final TTNativeExpressAd ttNativeExpressAd;

    public AdInformationFlowModel(TTNativeExpressAd ttNativeExpressAd) {
        this.ttNativeExpressAd = ttNativeExpressAd;
    }

    public TTNativeExpressAd getTtNativeExpressAd() {
        return ttNativeExpressAd;
    }

    public int getInteractionType() {
        return ttNativeExpressAd == null ? 0 : ttNativeExpressAd.getInteractionType();
    }

    /** The ad's rendered view, or null before it is rendered. */
    public View getVideoView() {
        return ttNativeExpressAd == null ? null : ttNativeExpressAd.getExpressAdView();
    }
}
