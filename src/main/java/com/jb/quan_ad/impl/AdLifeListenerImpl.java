/*
 * Gives the reward video interaction callbacks empty bodies, so a subclass only overrides the
 * events it cares about. Being abstract, it is used only through subclasses.
 */
package com.jb.quan_ad.impl;

import android.os.Bundle;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

public abstract class AdLifeListenerImpl implements TTRewardVideoAd.RewardAdInteractionListener {
    private static final String TAG = "AdLifeListenerImpl";

    @Override
    public void onAdClose() {

    }

    @Override
    public void onAdShow() {

    }

    @Override
    public void onAdVideoBarClick() {

    }

    @Override
    public void onVideoComplete() {
    }

    @Override
    public void onVideoError() {

    }

    @Override
    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {

    }

    /**
     * The default ignores the reward result, so a subclass that grants rewards must override this
     * or onRewardVerify.
     */
    @Override
    public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {


    }

    @Override
    public void onSkippedVideo() {

    }
}
