// Stand-in for the Taobao login SDK's AlibcLogin (com.alibaba.alibclogin). There is no Taobao
// account here: nobody is logged in, showLogin() fails (the caller then opens its own auth page),
// logout() succeeds at once, and there is no user info. showLogin and logout are logged (tag
// AlibcLogin).
package com.alibaba.alibclogin;

import android.util.Log;

import com.alibaba.alibcprotocol.callback.AlibcLoginCallback;

import java.util.Map;

public class AlibcLogin {
    public static final int ERROR_NO_TAOBAO = -1;

    private static final AlibcLogin INSTANCE = new AlibcLogin();

    public static AlibcLogin getInstance() {
        return INSTANCE;
    }

    public boolean isLogin() {
        return false;
    }

    public Map<String, ?> getUserInfo() {
        return null;
    }

    public void showLogin(AlibcLoginCallback callback) {
        Log.i("AlibcLogin", "showLogin -> onFailure(" + ERROR_NO_TAOBAO + ", 淘宝登录不可用)");
        callback.onFailure(ERROR_NO_TAOBAO, "淘宝登录不可用");
    }

    public void logout(AlibcLoginCallback callback) {
        Log.i("AlibcLogin", "logout -> onSuccess");
        callback.onSuccess("", "");
    }
}
