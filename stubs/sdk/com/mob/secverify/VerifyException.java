// Stand-in for the one-tap sign-in SDK's verify error (com.mob.secverify).
package com.mob.secverify;

public class VerifyException extends Exception {
    public VerifyException(String message) {
        super(message);
    }
}
