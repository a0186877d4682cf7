// Stand-in for the Taobao authorization helper's AuthCallback (com.randy.alibcextend.auth).
package com.randy.alibcextend.auth;

public interface AuthCallback {
    void onSuccess(String accessToken, String expireTime);

    void onError(String code, String msg);
}
