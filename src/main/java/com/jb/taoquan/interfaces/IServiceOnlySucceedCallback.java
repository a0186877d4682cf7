/*
 * Callback taking a typed model on success; it declares no start or error hooks.
 */
package com.jb.taoquan.interfaces;

public interface IServiceOnlySucceedCallback<T> {

    void onSucceed(T model);
}
