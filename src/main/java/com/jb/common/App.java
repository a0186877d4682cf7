package com.jb.common;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jb.taoquan.utills.AppLifecycleMonitor;

import app.common.PrivacyPrefs;
import app.common.RecommendPopup;
import app.launch.TaskRegistrar;

/**
 * The application. Callers reach it statically or through {@link #getInstance()}; the SDKs are
 * started later, once privacy consent is stored (app.launch.TaskRegistrar).
 */
public class App extends Application {

    private static App instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        ARouter.init(this);
        AppLifecycleMonitor.getInstance().register(this);
        // A product or text copied while away is looked up on return (J-CLIP-1).
        AppLifecycleMonitor.getInstance().addCallback(new AppLifecycleMonitor.AppLifecycleCallback() {
            @Override
            public void onForeground() {
                RecommendPopup.showRecommendPopup();
            }

            @Override
            public void onBackground() {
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
