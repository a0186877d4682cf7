/*
 * Shows a splash ad full-screen, is reached by router path "/hot/ad", and finishes itself once the
 * ad ends. onCreate binds the ad container and the skip label, then loadSplashAd hands both to
 * SplashAdManager together with a listener. A close or a load failure finishes the activity, while
 * ready or shown makes the skip label visible. Back presses are swallowed, so the ad ends only
 * through the listener, and onDestroy empties the container.
 */
package com.jb.taoquan.ad;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.utils.TextUtils;
import com.jb.quan_ad.manager.SplashAdManager;
import com.jb.taoquan.R;
import com.jb.taoquan.base.BaseActivity;

import app.storage.SettingsCache;
import app.util.StatusBarUtils;

@Route(path = "/hot/ad")
public class HotAdActivity extends BaseActivity {
    private TextView skipView;
    private FrameLayout splashContainer;
    /**
     * Passed to SplashAdManager.loadSplash as its timeout argument.
     */
    public static final int AD_TIME_OUT = 3500;

    @Override
    public void onBackPressed() {
        // 开屏广告期间屏蔽返回键
    }

    private void finishActivity() {
        this.finish();
    }

    private void loadSplashAd() {
        // Reads the ad code from the cached settings; an empty or null value falls back to the
        // fixed code below, so loadSplash always receives a non-empty id.
        String code_id = SettingsCache.getSettings().getAdSettingsInfo().getSplash_ad_code();
        if (TextUtils.isEmpty(code_id)) {
            code_id = "YOUR_SPLASH_AD_CODE";
        }
        SplashAdManager.getInstance().loadSplash(code_id, skipView, splashContainer, this,
                new SplashAdManager.ISplashAdListener() {
                    @Override
                    public void onAdClosed() {
                        closeActivity(HotAdActivity.this);
                    }

                    @Override
                    public void onAdLoadFailed() {
                        // The skip label is hidden before finishing because no ad will be shown.
                        getSkipView(HotAdActivity.this).setVisibility(View.GONE);
                        closeActivity(HotAdActivity.this);
                    }

                    @Override
                    public void onAdShown() {
                        getSkipView(HotAdActivity.this).setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAdReady() {
                        getSkipView(HotAdActivity.this).setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAdClicked() {

                    }
                }, AD_TIME_OUT);
    }

    public static void closeActivity(HotAdActivity ac) {
        ac.finishActivity();
    }

    public static TextView getSkipView(HotAdActivity ac) {
        return ac.skipView;
    }


    private void initAds() {
        loadSplashAd();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBarMode(this, false);
        setContentView(R.layout.activity_hot_ad_layout);
        splashContainer = findViewById(R.id.splash_container);
        skipView = findViewById(R.id.tv_jump_ad);
        // Must run after both findViewById calls, because loadSplash receives skipView and
        // splashContainer and would otherwise get null.
        initAds();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (splashContainer != null) {
            // Removes whatever views the ad manager added to the container when the activity is
            // destroyed.
            splashContainer.removeAllViews();
        }
    }
}
