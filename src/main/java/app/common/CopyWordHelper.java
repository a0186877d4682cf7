/*
 * Copies a share password for a recommended goods item to the clipboard. copyPassword first gates
 * the action: a user without a relation id gets the authorization dialog on the top activity, and
 * a logged-out user is sent to login. After that, getShareLink picks the item's link,
 * UrlParamBuilder appends the relation id, and TaoBaoApi.loadCopyWord fetches the password. The
 * callback copies the password, records it in ClipboardHelper.copiedTexts and shows a toast.
 */
package app.common;

import android.app.Activity;
import android.text.TextUtils;

import com.jb.taoquan.interfaces.IServiceCallback;
import com.jb.taoquan.services.model.FanModel;
import com.jb.taoquan.services.model.MainRecommendModel;
import com.jb.taoquan.services.model.TaoBaoLinkCoverItemModel;
import com.jb.taoquan.services.model.TaoBaoLinkCoverModel;
import com.jb.taoquan.services.model.taobao.TaoBaoCopyWord;
import com.jb.taoquan.services.model.taobao.TaoBaoGoodsInfo;
import com.jb.taoquan.utills.ActivityRecordManager;

import app.manager.ClipboardHelper;
import app.user.UserManager;
import app.recommend2.TaoBaoApi;
import app.recommend3.RecommendJumper;
import app.util.DeviceUtils;
import app.util.ToastUtils;

public class CopyWordHelper {
    public static void copyPassword(MainRecommendModel data) {
        // The relation-id check runs before the login check, so a user with no relation id sees
        // the authorization dialog even when logged out.
        if (UserManager.getInstance().getRelationId() <= 0) {
            Activity topActivity = ActivityRecordManager.getInstance().getTopActivity();
            if (topActivity == null || data == null) {
                return;
            }
            // After authorization, the callback only jumps to the recommendation page for TAO_BAO
            // items; for other platforms it does nothing.
            TaoBaoAuthDialogs.showAuthorizationDialog(topActivity, false, data.getPlatform_type(), () -> {
                if (data.getPlatform_type() == PlatformType.TAO_BAO) {
                    RecommendJumper.jumpRecommend(data, false, topActivity, new FanModel());
                }
            });
            return;
        }

        if (!UserManager.getInstance().isLogin()) {
            LoginGuard.checkLogin();
            return;
        }
        if (data == null) {
            return;
        }

        // An item without any usable link gives an empty string here, and that string is still
        // passed to appendRelationId and sent in the request.
        String url = getShareLink(data);
        url = UrlParamBuilder.appendRelationId(url);

        TaoBaoApi.loadCopyWord(new IServiceCallback<TaoBaoCopyWord>() {

            @Override
            public void onStart() {

            }

            @Override
            public void onSucceed(TaoBaoCopyWord model) {
                if (model != null) {
                    DeviceUtils.copyToClipboard(model.getPassword_simple());
                    // Records the copied password in ClipboardHelper.copiedTexts, keyed by the
                    // password text with the value 1.
                    ClipboardHelper.copiedTexts.put(model.getPassword_simple(), 1);
                    ToastUtils.showShortToast("口令复制成功，去淘宝查看");
                } else {
                    ToastUtils.showShortToast("接口请求错误，请稍后重试");
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showShortToast("接口请求错误，请稍后重试");
            }
        }, url);
    }

    /**
     * Returns the first non-empty link in this priority: the coupon share URL, then the click URL
     * from publish info, then (only if still empty) the link-cover coupon long URL, then its CPS
     * long URL. Returns "" for null data or when none is set. For example, publish info with an
     * empty coupon share URL but click URL "u" returns "u" without looking at the link-cover
     * model.
     */
    public static String getShareLink(MainRecommendModel data) {
        if (data == null) {
            return "";
        }

        String shareLink = "";
        if (data.getTaoBaoBean() != null) {
            TaoBaoGoodsInfo goodsInfo = data.getTaoBaoBean();

            if (goodsInfo.getPublish_info() != null && !TextUtils.isEmpty(goodsInfo.getPublish_info().getCoupon_share_url())) {
                shareLink = goodsInfo.getPublish_info().getCoupon_share_url();
            } else if (goodsInfo.getPublish_info() != null && !TextUtils.isEmpty(goodsInfo.getPublish_info().getClick_url())) {
                shareLink = goodsInfo.getPublish_info().getClick_url();
            }
        }
        if (TextUtils.isEmpty(shareLink) && data.getTaoBaoLinkCoverModel() != null) {
            TaoBaoLinkCoverItemModel taoBaoLinkCoverItemModel = data.getTaoBaoLinkCoverModel();
            if (taoBaoLinkCoverItemModel != null && taoBaoLinkCoverItemModel.getItemUrlListItem() != null) {
                TaoBaoLinkCoverModel.LinkInfoDto linkInfoDto = taoBaoLinkCoverItemModel.getItemUrlListItem()
                        .getLink_info_dto();
                if (linkInfoDto != null) {
                    if (!TextUtils.isEmpty(linkInfoDto.getCoupon_long_url())) {
                        shareLink = linkInfoDto.getCoupon_long_url();
                    } else if (!TextUtils.isEmpty(linkInfoDto.getCps_long_url())) {
                        shareLink = linkInfoDto.getCps_long_url();
                    }
                }
            }
        }
        return shareLink;
    }
}
