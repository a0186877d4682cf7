package com.jb.quan_ad.impl;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

/**
 * Empty defaults for the reward-video load callbacks; subclasses override the ones they need.
 */
public abstract class AdLoadListenerImpl implements TTAdNative.RewardVideoAdListener {

    @Override
    public void onError(int code, String message) {
    }

    @Override
    public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
    }

    @Override
    public void onRewardVideoCached(TTRewardVideoAd ad) {
    }
}
