/*
 * Callback pair for a typed success or a failure described by a message string.
 */
package com.jb.taoquan.interfaces;

public interface IServiceSucceedAndErrorCallback<T> {
    void onSucceed(T model);

    void onError(String msg);
}
