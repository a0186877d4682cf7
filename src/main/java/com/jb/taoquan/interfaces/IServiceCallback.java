/*
 * Service callback with start, typed success and message-carrying error notifications.
 */
package com.jb.taoquan.interfaces;

public interface IServiceCallback<T> {
    void onStart();

    void onSucceed(T model);

    void onError(String msg);
}
