// Stand-in for the Taobao login SDK's AlibcLogin (com.alibaba.alibclogin). There is no Taobao
// account here: nobody is logged in, showLogin() fails (the caller then opens its own auth page),
// logout() succeeds at once, and there is no user info.
package com.alibaba.alibclogin;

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
        callback.onFailure(ERROR_NO_TAOBAO, "淘宝登录不可用");
    }

    public void logout(AlibcLoginCallback callback) {
        callback.onSuccess("", "");
    }
}
