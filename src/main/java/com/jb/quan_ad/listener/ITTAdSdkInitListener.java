/*
 * Reports SDK initialization success or failure, with no error details.
 */
package com.jb.quan_ad.listener;

public interface ITTAdSdkInitListener {
    void onInitSuccess();
    void onInitFail();
}
