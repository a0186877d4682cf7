// Stand-in for the one-tap phone sign-in SDK's SecVerify (com.mob.secverify). verify() opens a plain
// page (ui.component.AuthPage) that hosts the adapter class's views; its login button hands back a
// token for the device's number, which comes from the system property app.phone (11 digits). The
// token is that number in URL-safe Base64, which the local backend's one-login reads in place of
// the operator's check. Without a number, verify() reports onFailure at once.
package com.mob.secverify;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Base64;

import com.mob.MobSDK;
import com.mob.secverify.ui.component.AuthPage;
import com.mob.secverify.ui.component.LoginAdapter;

import java.util.UUID;

public class SecVerify {
    private static Class<? extends LoginAdapter> adapterClass;
    private static VerifyCallback callback;

    public static void setAdapterClass(Class<? extends LoginAdapter> adapter) {
        adapterClass = adapter;
    }

    public static void verify(VerifyCallback verifyCallback) {
        String phone = phoneNumber();
        if (phone == null) {
            verifyCallback.onFailure(new VerifyException("无法获取本机号码"));
            return;
        }
        callback = verifyCallback;
        Context context = MobSDK.getContext();
        context.startActivity(new Intent(context, AuthPage.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public static void finishOAuthPage() {
        Activity page = AuthPage.current();
        if (page != null) {
            page.finish();
        }
    }

    /** The device's number, or null when app.phone holds none. */
    public static String phoneNumber() {
        String phone = System.getProperty("app.phone");
        return phone != null && phone.matches("\\d{11}") ? phone : null;
    }

    public static Class<? extends LoginAdapter> adapterClass() {
        return adapterClass;
    }

    /** The page's login: the token for the device's number goes to the app's callback. */
    public static void complete(String operator) {
        String token = Base64.encodeToString(phoneNumber().getBytes(), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
        VerifyCallback done = callback;
        callback = null;
        if (done != null) {
            done.onComplete(new VerifyResult(token, UUID.randomUUID().toString(), operator));
        }
    }
}
