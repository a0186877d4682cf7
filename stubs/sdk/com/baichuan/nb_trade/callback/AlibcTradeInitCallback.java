// Stand-in for the Taobao trade SDK's AlibcTradeInitCallback (com.baichuan.nb_trade.callback).
package com.baichuan.nb_trade.callback;

public interface AlibcTradeInitCallback {
    void onSuccess();

    void onFailure(int code, String msg);
}
