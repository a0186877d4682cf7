/*
 * Entry screen that decides how the app reaches the main page. Before anything else it asks for
 * privacy consent; once consent exists it either goes straight to the main page or shows a splash
 * ad, depending on a cached settings switch. When the ad SDK is not yet ready, a 3.5-second
 * fallback timer and an SDK init listener race: whichever fires first cancels or detaches the
 * other. Every path ends in openMainPage, which routes to the main page and finishes this screen,
 * and onDestroy cancels the timer and detaches the listener so neither outlives the activity.
 */
package com.jb.taoquan.activitys;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jb.common.App;
import com.jb.quan_ad.listener.ITTAdSdkInitListener;
import com.jb.quan_ad.manager.SplashAdManager;
import com.jb.taoquan.R;
import com.jb.taoquan.dialog.UserPrivatePermissionDialog;
import com.jb.taoquan.dialog.UserPrivateSecondPermissionDialog;

import ad.manager.AdSdkManager;
import app.common.AdCodes;
import app.common.MainThreadScheduler;
import app.common.PrivacyPrefs;
import app.launch.TaskRegistrar;
import app.storage.SettingsCache;
import app.util.StatusBarUtils;

@Route(path = "/splash/page")
public class SplashActivity extends FragmentActivity {

    /**
     * Posts goMainTask on the main thread; cancel is given the same task object, so the instance
     * held in goMainTask must be the one that was posted.
     */
    private MainThreadScheduler timer = new MainThreadScheduler();

    private FrameLayout        splashContainer;
    private TextView           skipAdView;
    private GoMainTask         goMainTask = new GoMainTask();

    /**
     * Kept so the fallback task and onDestroy can detach it from the SDK manager; it stays null
     * when the SDK was already ready or the splash ad is switched off.
     */
    private ITTAdSdkInitListener sdkInitListener;

    /**
     * Fallback that runs when SDK init has not answered within 3500 ms: it detaches the init
     * listener first, so a late init result is not delivered to this screen, then opens the main
     * page.
     */
    public class GoMainTask implements Runnable {
        @Override
        public void run() {
            if (sdkInitListener != null) {
                AdSdkManager.getInstance().removeListener(sdkInitListener);
            }

            openMainPage();
        }
    }

    private void openMainPage() {
        ARouter.getInstance().build("/main/page").navigation();
        // Finishing drops the splash from the back stack, so pressing back on the main page does
        // not return here.
        finish();
    }

    private void loadSplashAd() {
        String splashAdId = AdCodes.splashAdCode;

        // The skip view keeps its layout state until onAdReady shows it; a failed load hides it
        // and leaves at once, and closing the ad is the normal exit to the main page.
        SplashAdManager.getInstance().loadSplash(
                splashAdId,
                skipAdView,
                splashContainer,
                this,
                new SplashAdManager.ISplashAdListener() {
                    @Override
                    public void onAdReady() {
                        skipAdView.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAdLoadFailed() {
                        skipAdView.setVisibility(View.GONE);
                        openMainPage();
                    }

                    @Override
                    public void onAdShown() {
                    }

                    @Override
                    public void onAdClicked() {
                    }

                    @Override
                    public void onAdClosed() {
                        openMainPage();
                    }
                },
                3500
        );
    }

    private void startSplashFlow() {
        boolean splash_ad_switch = SettingsCache.getSettings().isSplash_ad_switch();
        if (splash_ad_switch) {
            // SDK not ready: wait at most 3500 ms for init before giving up on the ad. For
            // example, init succeeding after 1 s cancels the timer and loads the ad; no answer by
            // 3.5 s lets goMainTask open the main page instead.
            if (!AdSdkManager.getInstance().isReady()){
                timer.runOnMainDelayed(goMainTask,3500);
                AdSdkManager.getInstance().addListener(sdkInitListener = new ITTAdSdkInitListener() {
                    @Override
                    public void onInitSuccess() {
                        timer.cancel(goMainTask);
                        loadSplashAd();
                        //移除监听
                        AdSdkManager.getInstance().removeListener(this);
                    }

                    @Override
                    public void onInitFail() {
                        timer.cancel(goMainTask);
                        //移除监听
                        AdSdkManager.getInstance().removeListener(this);
                        openMainPage();
                    }
                });
            }else {
                loadSplashAd();
            }
        } else {
            openMainPage();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBarMode(this,false);
        setContentView(R.layout.activity_splash);

        splashContainer = findViewById(R.id.splash_container);
        skipAdView = findViewById(R.id.tv_jump_ad);

        // Without stored consent the splash flow is skipped: both dialog paths register the
        // startup tasks and open the main page directly, with no splash ad.
        if (!PrivacyPrefs.isPrivacyAgreed()) {
            new UserPrivatePermissionDialog(this)
                    .setClickListener(new UserPrivatePermissionDialog.IClickListener() {
                        @Override
                        public void onAgree() {
                            TaskRegistrar.registerTasks(App.getInstance());
                            openMainPage();
                        }
                        @Override
                        public void onDisagree() {
                            // Declining does not leave the screen: after a 200 ms delay a second
                            // dialog is shown, and its click listener runs the same completion as
                            // onAgree.
                            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                private void completePrivacyAgreement() {
                                    TaskRegistrar.registerTasks(App.getInstance());
                                    openMainPage();
                                }
                                @Override
                                public void run() {
                                    new UserPrivateSecondPermissionDialog(SplashActivity.this)
                                            .setClickListener(() ->
                                                    completePrivacyAgreement()
                                            ).show();
                                }
                            }, 200);
                        }
                    })
                    .show();
            // Returning here keeps startSplashFlow from starting behind the consent dialogs.
            return;
        }

        startSplashFlow();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops goMainTask from calling openMainPage after the activity is destroyed.
        timer.cancel(goMainTask);
        if (sdkInitListener != null) {
            AdSdkManager.getInstance().removeListener(sdkInitListener);
        }
        if (splashContainer != null) {
            splashContainer.removeAllViews();
        }
    }

    @Override
    public void onBackPressed() {
        // 启动页禁止返回
    }

}
