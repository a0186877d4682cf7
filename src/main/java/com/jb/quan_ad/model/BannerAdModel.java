/*
 * Wraps one express ad object from the ad SDK; the reference is fixed at construction and is
 * stored even if null.
 */
package com.jb.quan_ad.model;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

/**
 * One banner ad.
 */
public class BannerAdModel {

    private final TTNativeExpressAd ttNativeExpressAd;

    public BannerAdModel(TTNativeExpressAd ttNativeExpressAd) {
        this.ttNativeExpressAd = ttNativeExpressAd;
    }

    public TTNativeExpressAd getTtNativeExpressAd() {
        return ttNativeExpressAd;
    }
}
