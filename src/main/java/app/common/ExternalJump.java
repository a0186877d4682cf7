/*
 * Fires an ACTION_VIEW intent for a URL from the application context. It shows a failure toast for
 * an empty URL or for any exception thrown while starting the intent.
 */
package app.common;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.jb.common.App;

import app.util.ToastUtils;

/**
 * Opens a link or deeplink in whatever app handles it.
 */
public class ExternalJump {

    public static void openExternalUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            ToastUtils.showShortToast("跳转失败，请稍后重试");
            return;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // NEW_TASK is needed because the intent starts from the application context, not from
            // an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            App.getContext().startActivity(intent);
        } catch (Exception e) {
            ToastUtils.showShortToast("跳转失败，请稍后重试");
        }
    }
}
