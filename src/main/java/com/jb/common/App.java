package com.jb.common;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jb.taoquan.services.model.settings.AllSettingResponse;
import com.jb.taoquan.utills.ActivityRecordManager;
import com.jb.taoquan.utills.AppLifecycleMonitor;
import com.jb.taoquan.utills.CrashCollectHandler;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.common.PrivacyPrefs;
import app.common.RecommendPopup;
import app.launch.TaskRegistrar;
import app.storage.SettingsCache;

/**
 * The application. Callers reach it statically or through {@link #getInstance()}; the SDKs are
 * started later, once privacy consent is stored (app.launch.TaskRegistrar).
 */
public class App extends Application {

    private static App instance;
    private long backgroundSince;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        ARouter.init(this);
        // A crash closes every screen and ends the process.
        CrashCollectHandler.getInstance().install(() -> ActivityRecordManager.getInstance().finishAll());
        // The refresh layouts' header: without one, autoRefresh never reaches onRefresh.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new ClassicsHeader(context));
        AppLifecycleMonitor.getInstance().register(this);
        // A product or text copied while away is looked up on return.
        AppLifecycleMonitor.getInstance().addCallback(new AppLifecycleMonitor.AppLifecycleCallback() {
            @Override
            public void onForeground() {
                RecommendPopup.showRecommendPopup();
                // The warm-start ad, when the settings switch it on and the app was away at least
                // hot_splash_ad_time seconds.
                AllSettingResponse settings = SettingsCache.getSettings();
                if (backgroundSince > 0 && settings.isHot_splash_ad_switch() && PrivacyPrefs.isPrivacyAgreed()
                        && System.currentTimeMillis() - backgroundSince >= settings.getHot_splash_ad_time() * 1000) {
                    ARouter.getInstance().build("/hot/ad").navigation();
                }
            }

            @Override
            public void onBackground() {
                backgroundSince = System.currentTimeMillis();
            }
        });
        if (PrivacyPrefs.isPrivacyAgreed()) {
            TaskRegistrar.registerTasks(this);
        }
    }

    public static App getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }

    public static Context getAppContext() {
        return instance;
    }

    public static Application getApplication() {
        return instance;
    }

    /**
     * Called by code that may run before onCreate (hooks, device info): throws if the application
     * object does not exist yet.
     */
    public static void ensureInit() {
        if (instance == null) {
            throw new IllegalStateException("App is not initialised yet");
        }
    }
}
