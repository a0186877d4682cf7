// Stand-in for the Taobao trade SDK's AlibcTrade (com.baichuan.nb_trade). The shopping app is not on
// this device, so opening a link fails: the callback gets onFailure, as callers already handle.
// Each link is logged (tag AlibcTrade) with its affiliate ids and the answer.
package com.baichuan.nb_trade;

import android.app.Activity;
import android.util.Log;

import com.alibaba.alibcprotocol.callback.AlibcTradeCallback;
import com.alibaba.alibcprotocol.param.AlibcShowParams;
import com.alibaba.alibcprotocol.param.AlibcTaokeParams;

import java.util.Map;

public class AlibcTrade {
    public static final int ERROR_APP_NOT_INSTALLED = -1;

    public static void openByUrl(Activity activity, String url, AlibcShowParams showParams,
                                 AlibcTaokeParams taokeParams, Map<String, String> trackParams,
                                 AlibcTradeCallback callback) {
        Log.i("AlibcTrade", "open " + url + (taokeParams == null ? "" : " (pid " + taokeParams.pid
                + ", relationId " + taokeParams.relationId + ")") + " -> "
                + (callback == null ? "no callback" : "onFailure(" + ERROR_APP_NOT_INSTALLED + ", 未安装淘宝，无法打开 …)"));
        if (callback != null) {
            callback.onFailure(ERROR_APP_NOT_INSTALLED, "未安装淘宝，无法打开 " + url);
        }
    }
}
