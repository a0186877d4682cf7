package com.jb.common;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;

import app.common.PrivacyPrefs;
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
