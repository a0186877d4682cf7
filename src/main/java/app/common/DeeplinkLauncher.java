/*
 * Opens a link in an external app. It first checks that the app is installed, then asks
 * MeituanApi.generateDeeplink for a deeplink URL and fires an ACTION_VIEW intent with the returned
 * data. When the context is a BaseActivity it also hosts the loading indicator: onStart shows it,
 * and both onSucceed and onError hide it.
 */
package app.common;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.jb.common.App;
import com.jb.taoquan.base.BaseActivity;
import com.jb.taoquan.interfaces.IServiceCallback;
import com.jb.taoquan.services.model.meituan.DeeplinkResultModel;

import app.meituan.referral.MeituanApi;
import app.util.ToastUtils;

public class DeeplinkLauncher {

    public static void openDeeplink(String url, final Context activityContext, String position) {
        // When the app is missing, the user gets a toast and no request is made, so no loading
        // indicator appears either.
        if (!AppInstallChecker.isMeituanInstalled(App.getContext())) {
            ToastUtils.showShortToast("请先下载安装美团APP");
            return;
        }
        MeituanApi.generateDeeplink(url, 2, 1,
                position, new IServiceCallback<DeeplinkResultModel>() {
                    @Override
                    public void onSucceed(DeeplinkResultModel result) {
                        if(result == null || TextUtils.isEmpty(result.getData())) {
                            ToastUtils.showShortToast("请升级到最新版本");
                        }else{
                            try {
                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(result.getData()));
                                // NEW_TASK lets the start work even when the given context is not
                                // an Activity. Any failure to parse or launch only shows a retry
                                // toast.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                activityContext.startActivity(intent);
                            } catch (Exception e) {
                                ToastUtils.showShortToast("跳转异常，请稍后重试");
                            }
                        }
                        if (activityContext instanceof BaseActivity)
                            ((BaseActivity) activityContext).hideLoading();
                    }

                    @Override
                    public void onError(String msg) {
                        // Errors hide the indicator without telling the user anything.
                        if (activityContext instanceof BaseActivity)
                            ((BaseActivity) activityContext).hideLoading();
                    }

                    @Override
                    public void onStart() {
                        if (activityContext instanceof BaseActivity)
                            ((BaseActivity) activityContext).showLoading();
                    }
                });
    }
}
