/*
 * Handles the Pdd pid and its authorization through asynchronous PddApi callbacks. authorizePdd
 * chooses the pid to check, creating and uploading a new one when needed. bindPddAccount then asks
 * the server whether that pid is authorized and reports the answer through IPddBind.
 * showAuthorizationDialog's authorize button opens a web page built from the first promotion URL
 * that openAuthorizationPage requests.
 */
package com.jb.taoquan.utills;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jb.taoquan.dialog.TaoBaoAuthorizationDialog;
import com.jb.taoquan.interfaces.IServiceCallback;
import com.jb.taoquan.model.PddRpPromInfo;
import com.jb.taoquan.model.UserInfo;

import app.util.ToastUtils;
import app.user.UserManager;
import app.pdd.request.PddApi;
import app.api.TaoQuanApi;
import app.common.PddPidStore;
import app.common.AppConfig;
import app.common.PlatformType;

public class PddAuthorizationUtil {

    /**
     * error covers failed requests and an empty generated pid; onBindResult passes the checked pid
     * together with the server's answer.
     */
    public interface IPddBind {

        void error();

        void onBindResult(String pddPid, Boolean bindOk);
    }

    /**
     * An empty pid shows a toast and returns without calling the callback; otherwise the answer
     * arrives later through the request callback, and a null callback is skipped.
     */
    public static void bindPddAccount(final String pid, @Nullable IPddBind callback) {
        if (TextUtils.isEmpty(pid)) {
            ToastUtils.showShortToast("");
            return;
        }
        PddApi.queryAuthority(pid, new IServiceCallback<Boolean>() {

            @Override
            public void onStart() {
            }

            @Override
            public void onSucceed(Boolean bindOK) {
                if (callback != null) {
                    callback.onBindResult(pid, bindOK);
                }
            }

            @Override
            public void onError(String message) {
                if (callback != null) {
                    callback.error();
                }
                ToastUtils.showShortToast("");
            }
        });
    }

    public static void openAuthorizationPage(final String pddPid) {
        PddApi.generateRpPromotion(10, pddPid, new IServiceCallback<PddRpPromInfo>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSucceed(PddRpPromInfo info) {
                // Only the first URL is used; a null info, an empty list or a request error leaves
                // the user where they are, with no message.
                if (info != null && info.getUrl_list() != null && !info.getUrl_list().isEmpty()
                        && info.getUrl_list().get(0) != null) {
                    PddRpPromInfo.UrlListBean urlListBean = info.getUrl_list().get(0);
                    ARouter.getInstance().build("/webview/page/authorization")
                            .withString("webview_activity_url", urlListBean.getUrl())
                            .withString("", pddPid)
                            .withInt("plat_form", 1)
                            .navigation();
                }
            }

            @Override
            public void onError(String message) {

            }
        });
    }

    /**
     * 在未绑定的情况下，先认证
     *
     * @param callback 认证完成之后的回调
     */
    public static void authorizePdd(String buyText, @Nullable final IPddBind callback) {
        //先检测是否已有pid，是否已过期
        if (!TextUtils.isEmpty(UserManager.getInstance().getPddPid())
                && !UserManager.getInstance().isPddPidExpired()
        ) {
            // A stored pid that has not expired is checked directly, without creating a new one.
            bindPddAccount(UserManager.getInstance().getPddPid(), callback);
        } else {//没有则申请
            //申请pdd pid
            String pddOriginPid = AppConfig.PDD_PID;
            // The stored pid falls back to the configured default, and a new pid is requested only
            // when the fallback value is what came back.
            String usePid = PddPidStore.getPddPidOrDefault(pddOriginPid);
            //获取pdd 备案pid
            if (usePid.equals(pddOriginPid)) {
                PddApi.generatePid(1, new String[]{}, new IServiceCallback<String>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSucceed(final String pddPid) {
                        //上传pid到服务器
                        if (!TextUtils.isEmpty(pddPid)) {
                            // The upload is sent with is_oauth false, and the check starts without
                            // waiting for the upload to finish.
                            PddAuthorizationUtil.uploadPddPid(pddPid, false);
                            PddAuthorizationUtil.bindPddAccount(pddPid, callback);
                        } else {
                            if (callback != null) {
                                callback.error();
                            }
                            ToastUtils.showShortToast("");
                        }
                    }

                    @Override
                    public void onError(String message) {
                        if (callback != null) {
                            callback.error();
                        }
                        ToastUtils.showShortToast(message);
                    }
                });
            }
        }
    }

    public static void showAuthorizationDialog(final String pddPid, boolean isOutrightPay, Activity activity
            , TaoBaoAuthorizationDialog.IOutrightPayClickListener outrightPayClickListener) {
        if (activity == null) {
            return;
        }
        // The authorize button opens the web page for the given pid, and the outright pay button
        // is forwarded only when a listener was passed.
        new TaoBaoAuthorizationDialog(activity).setPlatform(PlatformType.PDD).setOutrightPayVisible(isOutrightPay)
                .setClickListener(new TaoBaoAuthorizationDialog.IClickListener() {
            @Override
            public void onAuthorize() {
                openAuthorizationPage(pddPid);
            }

            @Override
            public void onOutrightPay() {
                if (outrightPayClickListener != null) {
                    outrightPayClickListener.onOutrightPay();
                }
            }
        }).show();
    }

    public static void uploadPddPid(String pddPid, boolean is_oauth) {
        // Sends the pid and the oauth flag as 1 or 0, with fixed empty and zero values for the
        // other fields. On success the returned UserInfo replaces the one held by UserManager, and
        // failures are ignored.
        TaoQuanApi.updateUserInfo("", "", 0, 0L, 0L,
                "", pddPid, is_oauth ? 1 : 0, "", "",
                new IServiceCallback<UserInfo>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSucceed(UserInfo userInfo) {
                        UserManager.getInstance().setUserInfo(userInfo);
                    }

                    @Override
                    public void onError(String message) {

                    }
                });
    }
}
