// Part of the ad SDK stand-in (com.bytedance.sdk.openadsdk): the loader behind TTAdNative. Every
// load hands the listener plain placeholder ads on the main thread; nothing is fetched.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

class PlaceholderAdNative implements TTAdNative {
    static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final int NOT_READY = 4001;

    private final Context context;

    PlaceholderAdNative(Context context) {
        this.context = context;
    }

    private void loadExpress(AdSlot slot, NativeExpressAdListener listener) {
        MAIN.post(() -> {
            if (!TTAdSdk.isSdkReady()) {
                listener.onError(NOT_READY, "sdk not ready");
                return;
            }
            List<TTNativeExpressAd> ads = new ArrayList<>();
            // A count of 0 or less still yields one ad, and each ad is its own placeholder for the
            // same slot.
            for (int i = 0; i < Math.max(1, slot.getAdCount()); i++) {
                ads.add(new PlaceholderExpressAd(context, slot));
            }
            listener.onNativeExpressAdLoad(ads);
        });
    }

    @Override
    public void loadNativeExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        loadExpress(slot, listener);
    }

    @Override
    public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        loadExpress(slot, listener);
    }

    @Override
    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
        MAIN.post(() -> {
            if (!TTAdSdk.isSdkReady()) {
                listener.onError(NOT_READY, "sdk not ready");
                return;
            }
            listener.onRewardVideoAdLoad(new PlaceholderRewardVideoAd());
        });
    }

    @Override
    public void loadSplashAd(AdSlot slot, CSJSplashAdListener listener, int timeOut) {
        MAIN.post(() -> {
            if (!TTAdSdk.isSdkReady()) {
                listener.onSplashLoadFail(new CSJAdError(NOT_READY, "sdk not ready"));
                return;
            }
            PlaceholderSplashAd ad = new PlaceholderSplashAd(context);
            listener.onSplashLoadSuccess(ad);
            listener.onSplashRenderSuccess(ad);
        });
    }
}
