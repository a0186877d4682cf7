/*
 * Generic request listener, notified when a request starts, when it fails, or with its typed
 * result.
 */
package com.jb.taoquan.interfaces;

public interface IRecommendListener<T> {
    void onStartRequest();
    void onError();
    void onSucceed(T model);
}
