// Stand-in for the Taobao authorization helper's TopAuth (com.randy.alibcextend.auth). There is no
// Taobao account to authorize here: the dialog is not shown and the callback gets an error.
package com.randy.alibcextend.auth;

import android.app.Activity;

public class TopAuth {
    public static void showAuthDialog(Activity activity, int iconRes, String appName, String appKey, AuthCallback callback) {
        if (callback != null) {
            callback.onError("-1", "淘宝授权不可用");
        }
    }
}
