/*
 * Gets a referral link from MeituanReferralApi and either opens it or offers it for sharing.
 * openReferralLink and shareCouponPack both need a login token, both remap the category id when
 * appType is 2, and both show and hide the host activity's loading indicator through the request
 * callback. openReferralLink opens the returned URI with ACTION_VIEW. shareCouponPack builds text
 * with formatShareText and shows it in ShareShopDialog, from which the user copies it.
 */
package app.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.jb.common.App;
import com.jb.taoquan.base.BaseActivity;
import com.jb.taoquan.dialog.ShareShopDialog;
import com.jb.taoquan.interfaces.IServiceCallback;
import com.jb.taoquan.model.ReferralLinkModel;
import com.jb.taoquan.services.model.MTian.MTianResponse;

import app.manager.ClipboardHelper;
import app.user.UserManager;
import app.meituan.referral.MeituanReferralApi;
import app.util.ToastUtils;

public class ShareHelper {

    /** 分享文案的固定格式：商品标题 + 价格 + 券后价格 + 商品链接 **/
    public static String formatShareText(String title, String price, String lowerPrice, String url) {
        // Example: title "A", price "10", lowerPrice "8" and url "u" give
        // "A\n价格：10\n券后：8\n商品链接：u".
        return title +
                "\n价格：" + price +
                "\n券后：" + lowerPrice +
                "\n商品链接：" + url;
    }

    public static void openReferralLink(Context context, String url, final int appType, Integer cid) {
        // The install check runs first, so a missing app gets this toast even when the url is
        // empty or the user is logged out.
        if(!AppInstallChecker.isMeituanInstalled(App.getContext())) {
            ToastUtils.showShortToast("请先下载安装美团APP");
            return;
        }
        if (TextUtils.isEmpty(url)) return;

        String token = UserManager.getInstance().getToken();
        if (TextUtils.isEmpty(token)) {
            LoginGuard.checkLogin();
            return;
        }

        // appType 1 drops cid entirely. appType 2 maps 103 to 4, 102 to 3 and 105 to 1, and leaves
        // other values as they are. Any other appType passes cid through unchanged. For example,
        // appType 2 with cid 102 sends 3.
        if(appType == 1) {
            cid = null;
        }else if(appType == 2) {
            if(cid != null) {
                // cid is an Integer, so comparing it with an int literal unboxes it and compares
                // values, not references.
                if(cid == 103) {
                    cid = 4;
                }else if(cid == 102) {
                    cid = 3;
                }else if(cid == 105) {
                    cid = 1;
                }
            }
        }
        MeituanReferralApi.getReferralLink(appType, cid, "", url, token, 3, new IServiceCallback<ReferralLinkModel>() {
            @Override
            public void onStart() {
                // The loading indicator appears only when the context is a BaseActivity; every
                // exit path of the callback hides it again.
                if(context instanceof BaseActivity) {
                    ((BaseActivity) context).showLoading();
                }
            }

            @Override
            public void onSucceed(ReferralLinkModel model) {
                if(model == null || TextUtils.isEmpty(model.getData())) {
                    if(context instanceof BaseActivity) {
                        ((BaseActivity) context).hideLoading();
                    }
                    ToastUtils.showShortToast("网络请求失败，请稍后重试");
                    return;
                }
                // If startActivity throws, for example because nothing handles the URI, a toast
                // is shown and loading is still hidden.
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(model.getData()));
                    // FLAG_ACTIVITY_NEW_TASK lets startActivity work when the context is not an
                    // Activity, such as an application context.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }catch (Exception ignore) {
                    ToastUtils.showShortToast("无法打开链接，请稍后重试");
                }
                if(context instanceof BaseActivity) {
                    ((BaseActivity) context).hideLoading();
                }
            }

            @Override
            public void onError(String msg) {
                if(context instanceof BaseActivity) {
                    ((BaseActivity) context).hideLoading();
                }
                ToastUtils.showShortToast("网络请求失败，请稍后重试");
            }
        });
    }

    public static void shareCouponPack(Context context, int appType, Integer cid, MTianResponse.CouponPackDetailDTO couponPackDetailDTO) {
        // Returns silently when the pack or its sku view id is missing; that sku view id is what
        // gets sent to the referral API.
        if (couponPackDetailDTO == null || TextUtils.isEmpty(couponPackDetailDTO.getSkuViewId())) return;

        String token = UserManager.getInstance().getToken();
        if (TextUtils.isEmpty(token)) {
            LoginGuard.checkLogin();
            return;
        }

        // The same cid remapping as in openReferralLink, written as two checks: appType 1 clears
        // cid, and appType 2 maps 103, 102 and 105.
        if(appType == 1) {
            cid = null;
        }
        if(appType != 1) {
            if(appType == 2 && cid != null) {
                if(cid == 103) {
                    cid = 4;
                }else if(cid == 102) {
                    cid = 3;
                }else if(cid == 105) {
                    cid = 1;
                }
            }
        }
        MeituanReferralApi.getReferralLink(appType, cid, "", couponPackDetailDTO.getSkuViewId(), token, 2, new IServiceCallback<ReferralLinkModel>() {
            @Override
            public void onStart() {
                if(context instanceof BaseActivity) {
                    ((BaseActivity) context).showLoading();
                }
            }

            @Override
            public void onSucceed(ReferralLinkModel model) {
                // Loading is hidden before the result is checked here, whereas openReferralLink
                // hides it only after trying to launch the link.
                if(context instanceof BaseActivity) {
                    ((BaseActivity) context).hideLoading();
                }
                if(model == null || TextUtils.isEmpty(model.getData()) || couponPackDetailDTO == null) {
                    ToastUtils.showShortToast("网络请求失败，请稍后重试");
                    return;
                }
                String shareText = ShareHelper.formatShareText(
                        couponPackDetailDTO.getName(),
                        couponPackDetailDTO.getOriginalPrice(),
                        couponPackDetailDTO.getSellPrice(),
                        model.getData());
                // The dialog needs an Activity, so the context passed to shareCouponPack must be
                // one.
                new ShareShopDialog((Activity) context)
                        .setShareText(shareText)
                        .setShareListener(shareText1 -> {
                            // Copies the text the dialog passes back (shareText1), not the
                            // original shareText captured above.
                            ClipboardHelper.copyText(shareText1);
                            ToastUtils.showShortToast("复制成功，可进行分享");
                        })
                        .show();
            }

            @Override
            public void onError(String msg) {
                if(context instanceof BaseActivity) {
                    ((BaseActivity) context).hideLoading();
                }
                ToastUtils.showShortToast("网络请求失败，请稍后重试");
            }
        });
    }
}
