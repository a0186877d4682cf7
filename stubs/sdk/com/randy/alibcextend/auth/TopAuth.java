// Stand-in for the Taobao authorization helper's TopAuth (com.randy.alibcextend.auth). There is no
// Taobao account to authorize here: the dialog is not shown and the callback gets an error. Each
// request is logged (tag TopAuth).
package com.randy.alibcextend.auth;

import android.app.Activity;
import android.util.Log;

public class TopAuth {
    public static void showAuthDialog(Activity activity, int iconRes, String appName, String appKey, AuthCallback callback) {
        Log.i("TopAuth", "showAuthDialog for \"" + appName + "\", app key \"" + appKey + "\" -> "
                + (callback == null ? "no callback" : "onError(-1, 淘宝授权不可用)"));
        if (callback != null) {
            callback.onError("-1", "淘宝授权不可用");
        }
    }
}
