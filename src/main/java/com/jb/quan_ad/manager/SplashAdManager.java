/*
 * Loads a full-size splash ad through a process-wide singleton and shows it in a caller's
 * container, reporting each stage through AdReporter and ISplashAdListener. loadSplash requests
 * the ad with the caller's timeout. On load success it arms a close timer and a tap handler on the
 * supplied view, stores the ad in the shared splashAd field and shows it. Render success then
 * checks that stored ad before hiding the skip button and attaching SplashAdCallback, plus a
 * download listener for download ads. Every failure path ends in onAdLoadFailed.
 */
package com.jb.quan_ad.manager;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;

import app.util.ToastUtils;
import ad.slot.AdSlotFactory;
import ad.callback.DownloadListenerImpl;
import ad.manager.AdSdkManager;
import app.report.AdReporter;

import java.lang.ref.WeakReference;

public class SplashAdManager {

    private static String TAG = "SplashAdManager";

    private static final SplashAdManager INSTANCE = new SplashAdManager();

    /**
     * Timeout constant for callers; loadSplash itself uses only its timeOut argument.
     */
    public static final int  AD_TIME_OUT = 3500;
    /**
     * Last loaded splash ad. Because the manager is a singleton, this is shared by all loads, and
     * a later load replaces it.
     */
    private CSJSplashAd splashAd;

    public static SplashAdManager getInstance() {
        return INSTANCE;
    }

    private SplashAdManager() {
    }

    /**
     * view is the tap target that ends the splash early. listener must be non-null, because the
     * callbacks call it without checks.
     */
    public void loadSplash(String codeId, View view, FrameLayout container, Activity activity, ISplashAdListener listener, int timeOut) {
        AdSlot mAdSlot = AdSlotFactory.createFullSizeSlot(codeId, activity);
        CSJSplashAd.SplashAdListener splashAdListener = new SplashAdCallback(activity, listener);
        //请求广告，调用开屏广告异步请求接口，对请求回调的广告作渲染处理
        TTAdNative ttAdNative = AdSdkManager.getInstance().createAdNative(activity);
        ttAdNative.loadSplashAd(mAdSlot, new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashLoadSuccess(CSJSplashAd csjSplashAd) {

                if (csjSplashAd == null) {
                    listener.onAdLoadFailed();
                    AdReporter.report("ad_show", -1, "失败", -1000000);
                    return;
                }

                // Fires 5000 ms after load success unless a tap or a finishing activity cancels
                // it, and closes the splash through startClickEye and onAdClosed.
                Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        csjSplashAd.startClickEye();
                        listener.onAdClosed();
                    }
                };

                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        csjSplashAd.startClickEye();
                        listener.onAdClosed();
                        // Cancels the pending timer so it does not close the splash again after
                        // the tap.
                        view.removeCallbacks(runnable);
                    }
                });
                view.postDelayed(runnable, 5000);
                splashAd = csjSplashAd;
                container.removeAllViews();
                // The activity check comes after the timer is armed, so the failure branch must
                // cancel the timer to avoid a close callback following the load-failed one.
                if (activity == null || activity.isFinishing()) {
                    view.removeCallbacks(runnable);
                    listener.onAdLoadFailed();
                    AdReporter.report("ad_show", -1, "失败", -1000000);
                } else {
                    splashAd.showSplashView(container);
                    listener.onAdReady();
                    AdReporter.report("ad_show", 1, "成功", 1000000);
                }
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd splashAd) {
                // The parameter shadows the field. This checks the ad stored by
                // onSplashLoadSuccess, and a null there is reported as a render failure.
                if (SplashAdManager.this.splashAd == null) {
                    AdReporter.report("ad_show", -1, "渲染失败", -2000000);
                    listener.onAdLoadFailed();
                    return;
                }
                splashAd.hideSkipButton();
                AdReporter.report("ad_show", 1, "渲染成功", 2000000);
                SplashAdManager.this.splashAd.setSplashAdListener(splashAdListener);
                // Interaction type 4 is the same value the banner binder treats as a download ad;
                // only those ads get a download listener.
                if (splashAd.getInteractionType() == 4) {
                    DownloadListenerImpl downloadListener = new DownloadListenerImpl();
                    SplashAdManager.this.splashAd.setDownloadListener(downloadListener);
                }
            }

            @Override
            public void onSplashLoadFail(CSJAdError csjAdError) {
                listener.onAdLoadFailed();
                if (csjAdError != null) {
                    AdReporter.report("ad_show", -1, csjAdError.getMsg(), csjAdError.getCode());
                } else {
                    AdReporter.report("ad_show", -1, "onSplashLoadFail", -1000000);
                }
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd splashAd, CSJAdError csjAdError) {
                // A null error still reaches onAdLoadFailed, but it is neither shown as a toast
                // nor reported.
                if (csjAdError != null) {
                    ToastUtils.showShortToast(csjAdError.getMsg());
                    AdReporter.report("ad_show", -1, csjAdError.getMsg(), csjAdError.getCode());
                }
                listener.onAdLoadFailed();
            }
        }, timeOut);
    }


    /**
     * 开屏回调
     */
    public static class SplashAdCallback implements CSJSplashAd.SplashAdListener {

        /**
         * Held weakly so that this callback does not by itself keep the activity from being
         * collected.
         */
        public WeakReference<Activity> activityRef;
        public ISplashAdListener listener;

        public SplashAdCallback(Activity activity, @NonNull ISplashAdListener listener) {
            this.activityRef = new WeakReference<>(activity);
            this.listener = listener;
        }

        /**
         * Forwards the SDK's close, click and show events straight to the host listener; closeType
         * is ignored.
         */
        @Override
        public void onSplashAdClose(CSJSplashAd splashAd, int closeType) {
            listener.onAdClosed();
        }

        private void checkArgs(Context context, String positionId) {
            if (context == null || TextUtils.isEmpty(positionId)) {
                return;
            }
        }

        /**
         * 开屏广告点击。
         */
        @Override
        public void onSplashAdClick(CSJSplashAd csjSplashAd) {
            listener.onAdClicked();
        }

        @Override
        public void onSplashAdShow(CSJSplashAd splashAd) {
            listener.onAdShown();
        }
    }

    /**
     * 开屏回调
     */
    public interface ISplashAdListener {
        void onAdReady();
        void onAdShown();
        void onAdClicked();
        void onAdClosed();
        void onAdLoadFailed();

    }

}
