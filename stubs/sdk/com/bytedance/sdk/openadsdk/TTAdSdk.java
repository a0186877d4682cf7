// Stand-in for the ad SDK's entry point TTAdSdk (com.bytedance.sdk.openadsdk).
// start() reports success, unless the system property app.ad.init is "fail" (then it reports
// fail(4000, ...), as an SDK whose init failed would).
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdSdk {
    private static Context context;
    private static TTAdConfig config;
    private static volatile boolean ready;
    private static TTAdManager adManager;

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    public static void init(Context ctx, TTAdConfig adConfig) {
        context = ctx.getApplicationContext();
        config = adConfig;
    }

    public static void start(Callback callback) {
        if (config == null) {
            ready = false;
            callback.fail(4001, "sdk not init");
            return;
        }
        if ("fail".equals(System.getProperty("app.ad.init"))) {
            ready = false;
            callback.fail(4000, "初始化失败");
            return;
        }
        ready = true;
        callback.success();
    }

    public static boolean isSdkReady() {
        return ready;
    }

    public static TTAdManager getAdManager() {
        if (adManager == null) {
            adManager = new TTAdManager();
        }
        return adManager;
    }
}
