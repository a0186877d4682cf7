// Stand-in for the Taobao trade SDK's AlibcLoginCallback (com.alibaba.alibcprotocol.callback).
package com.alibaba.alibcprotocol.callback;

public interface AlibcLoginCallback {
    void onSuccess(String userId, String nick);

    void onFailure(int code, String msg);
}
