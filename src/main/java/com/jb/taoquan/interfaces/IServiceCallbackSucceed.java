/*
 * Single-method callback that receives only a successful typed result.
 */
package com.jb.taoquan.interfaces;

public interface IServiceCallbackSucceed<T> {
    void onSucceed(T model);
}
