/*
 * Opens a recommended Taobao item from a recommendation card. Without an Activity the item's share
 * link goes straight to the in-app web page; with one, a platform dialog is shown first and the
 * link is opened through BaiChuanHelper. When the bean carries no share link, a link is fetched
 * from TaoBaoApi by item id and opened as soon as it arrives, and that reply dismisses the dialog.
 */
package app.recommend3;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jb.taoquan.dialog.PlatformJumpDialog;
import com.jb.taoquan.interfaces.IServiceCallback;
import com.jb.taoquan.services.model.FanModel;
import com.jb.taoquan.services.model.MainRecommendModel;
import com.jb.taoquan.services.model.TaoBaoLinkCoverModel;

import app.common.CouponUtils;
import app.common.UrlParamBuilder;
import app.recommend2.TaoBaoApi;
import app.trade.BaiChuanHelper;
import app.shell.client.manager.PlatformJumpManager;
import app.util.ToastUtils;
import app.common.PlatformType;

/**
 * 推荐卡片跳转入口
 */
public class RecommendJumper {

    /**
     * The qynSystemModel argument only supplies the rebate text shown in the dialog; null gives an
     * empty string.
     */
    public static void jumpRecommend(MainRecommendModel bean, boolean isTaoBao, Activity activity, FanModel qynSystemModel) {
        if (bean == null) return;
        // Without an Activity no dialog can be shown, so the link is opened in the web page route,
        // and an empty built link gives a retry toast.
        if (activity == null) {
            String oldlink = ShareLinkResolver.getShareLink(bean);
            String link = buildLink(bean, oldlink);
            if (!TextUtils.isEmpty(link)) {
                ARouter.getInstance()
                        .build("/webview/page")
                        .withString("webview_activity_url", link)
                        .navigation();
            } else {
                ToastUtils.showShortToast("跳转失败，请稍后重试");
            }
        } else {
            String shareLink = ShareLinkResolver.getShareLink(bean);
            // The last argument tells the dialog whether a share link already exists; the dialog
            // object is kept so the fetch callbacks below can dismiss it.
            Dialog dialog = PlatformJumpManager.getInstance().showDialog(activity, PlatformType.TAO_BAO, qynSystemModel != null ? qynSystemModel.getNowRebate(): "", CouponUtils.getFirstCouponAmount(bean), new PlatformJumpDialog.IListener() {
                @Override
                public void onConfirm() {
                    // The link is resolved again from the bean on confirm; if it is empty,
                    // confirming opens nothing and shows no toast.
                    String oldlink = ShareLinkResolver.getShareLink(bean);

                    if (!TextUtils.isEmpty(oldlink)) {
                        String link = buildLink(bean, oldlink);
                        if (!TextUtils.isEmpty(link)) {
                            BaiChuanHelper.openTaobaoLink(activity, link);
                        }else {
                            ToastUtils.showShortToast("跳转失败，请稍后重试");
                        }
                    }
                }

                @Override
                public void onDismiss() {

                }
            }, !TextUtils.isEmpty(shareLink));

            // Only a bean without a share link triggers the fetch, which runs while the dialog is
            // open.
            if (TextUtils.isEmpty(shareLink)) {
                TaoBaoApi.loadLinkCover("", bean.getItem_id(), new IServiceCallback<TaoBaoLinkCoverModel>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSucceed(TaoBaoLinkCoverModel result) {
                        dialog.dismiss();
                        // Only the first entry of the item URL list is used, and it must carry
                        // link info, otherwise a retry toast is shown.
                        if (null != result && null != result.getItemUrlList() && result.getItemUrlList().size() > 0
                                && null != result.getItemUrlList().get(0).getLink_info_dto()) {
                            TaoBaoLinkCoverModel.ItemUrlListDTO itemUrlListDTO = result.getItemUrlList().get(0);
                            String tpwd = itemUrlListDTO.getLink_info_dto().getCoupon_long_url();

                            // An empty coupon long URL ends silently: the dialog is already
                            // dismissed but nothing opens and no toast appears.
                            if (!TextUtils.isEmpty(tpwd)) {

                                String link = buildLink(bean, tpwd);
                                if (!TextUtils.isEmpty(link)) {
                                    BaiChuanHelper.openTaobaoLink(activity, link);
                                }else {
                                    ToastUtils.showShortToast("跳转失败，请稍后重试");
                                }
                            }
                        } else {
                            ToastUtils.showShortToast("跳转失败，请稍后重试");
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        dialog.dismiss();
                        ToastUtils.showShortToast("跳转失败，请稍后重试");
                    }
                });
            }
        }
    }

    /**
     * The result depends only on link, which is passed through UrlParamBuilder.appendRelationId.
     */
    public static String buildLink(MainRecommendModel bean, String link) {
        return UrlParamBuilder.appendRelationId(link);
    }
}
