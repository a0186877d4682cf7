// Stand-in for the one-tap phone sign-in SDK's SecVerify (com.mob.secverify). The app never starts
// its authorization page here, so there is none to close.
package com.mob.secverify;

public class SecVerify {
    public static void finishOAuthPage() {
    }
}
