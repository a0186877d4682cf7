/*
 * Checks whether other apps are installed by package name and opens links in a shopping app,
 * optionally behind a confirmation dialog. jumpToPdd checks the install first, then either opens
 * the link at once or shows the jump dialog and opens it only on confirm. openPddLink rewrites the
 * link's scheme and host into the app's own scheme before starting a view intent.
 */
package app.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.jb.common.App;
import com.jb.taoquan.dialog.PlatformJumpDialog;

import app.shell.client.manager.PlatformJumpManager;
import app.util.ToastUtils;

/**
 * 第三方 App 跳转：检测是否安装拼多多、抖音，打开拼多多链接
 */
public class ThirdPartyJump {

    public static boolean isAppInstalled(@NonNull Context context, String packageName) {
        PackageManager packageManager = context.getPackageManager();
        boolean installed = false;
        // Only a lookup that returns normally sets true. A missing package, or any runtime error
        // from the lookup, reports not installed.
        try {
            packageManager.getPackageInfo(packageName, 256);
            installed = true;
        } catch (PackageManager.NameNotFoundException | RuntimeException ignored) {
        }
        return installed;
    }

    public static boolean isDouyinInstalled() {
        App.getInstance();
        return isAppInstalled(App.getContext(), "com.ss.android.ugc.aweme");
    }

    public static boolean jumpToPdd(Activity activity, String link) {
        if (!isAppInstalled(activity, "com.xunmeng.pinduoduo")) {
            ToastUtils.showShortToast("请先下载安装拼多多");
            return false;
        }
        if (activity != null) {
            if (!PlatformChecker.shouldShowJumpDialog()) {
                openPddLink(activity, link);
            } else {
                // When the dialog is shown, the true returned below means only that the dialog
                // appeared; the link opens later, and only if the user confirms.
                PlatformJumpManager.getInstance().show(activity, PlatformType.PDD, "", "", new PlatformJumpDialog.IListener() {
                    @Override
                    public void onConfirm() {
                        openPddLink(activity, link);
                    }

                    @Override
                    public void onDismiss() {
                    }
                });
            }
            return true;
        }
        return openPddLink(activity, link);
    }

    public static boolean openPddLink(Activity activity, String link) {
        if (!isAppInstalled(activity, "com.xunmeng.pinduoduo")) {
            ToastUtils.showShortToast("请先下载安装拼多多APP");
            return false;
        }
        if (TextUtils.isEmpty(link)) return false;
        Uri uri = Uri.parse(link);
        link = link.replace(uri.getScheme() + "://" + uri.getHost(), "pinduoduo://com.xunmeng.pinduoduo");
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        // Any failure to start the activity, such as nothing handling the rewritten scheme,
        // returns false.
        try {
            activity.startActivity(intent);
            return true;
        } catch (Throwable throwable) {
            return false;
        }
    }
}
