// Part of the ad SDK stand-in (com.bytedance.sdk.openadsdk): a placeholder splash ad filling its
// container. It reports its show once shown, and a click on a tap; closing is left to the app.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

class PlaceholderSplashAd implements CSJSplashAd {
    private final Context context;
    private SplashAdListener listener;

    PlaceholderSplashAd(Context context) {
        this.context = context;
    }

    @Override
    public void showSplashView(ViewGroup container) {
        View view = PlaceholderAdViews.create(container.getContext(), 0);
        view.setOnClickListener(v -> {
            if (listener != null) {
                listener.onSplashAdClick(this);
            }
        });
        container.addView(view);
        PlaceholderAdNative.MAIN.post(() -> {
            if (listener != null) {
                listener.onSplashAdShow(this);
            }
        });
    }

    @Override
    public void hideSkipButton() {
    }

    @Override
    public void startClickEye() {
    }

    @Override
    public int getInteractionType() {
        return 3;
    }

    @Override
    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    @Override
    public void setDownloadListener(TTAppDownloadListener listener) {
    }
}
