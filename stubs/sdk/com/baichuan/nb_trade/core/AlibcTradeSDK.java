// Stand-in for the Taobao trade SDK's AlibcTradeSDK (com.baichuan.nb_trade.core): init reports
// success; nothing is set up.
package com.baichuan.nb_trade.core;

import android.app.Application;

import com.baichuan.nb_trade.callback.AlibcTradeInitCallback;

import java.util.Map;

public class AlibcTradeSDK {
    private static boolean initialized;

    public static void init(Application application, Map<String, Object> params, AlibcTradeInitCallback callback) {
        initialized = true;
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public static void asyncExecuteSetup() {
    }
}
