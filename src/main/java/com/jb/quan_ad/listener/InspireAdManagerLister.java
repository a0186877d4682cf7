package com.jb.quan_ad.listener;

/**
 * Ad manager events: ready, failed, rewarded, closed and error, without arguments.
 */
public interface InspireAdManagerLister {

    void onAdReady();
    void onAdFailed();
    void onAdReward();
    void onAdClosed();
    void onAdError();
}
