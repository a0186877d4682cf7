// Stand-in for the one-tap sign-in SDK's verify callback (com.mob.secverify): the outcome of verify().
package com.mob.secverify;

public interface VerifyCallback {
    void onComplete(VerifyResult result);

    void onFailure(VerifyException e);
}
