package app.common;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jb.taoquan.interfaces.IServiceCallback;
import com.jb.taoquan.services.model.ele.EleActivityResponse;

import app.eleme.promotion.ElemePromotionApi;
import app.util.ToastUtils;

/**
 * Opens an Ele.me official activity: asks for its promotion link, then opens the Ele.me app
 * through its scheme link when the app is installed, otherwise the H5 page in the web view.
 */
public class ActivityLinkOpener {

    public static final int LINK_APP_FIRST = 0;

    /**
     * @param linkType LINK_APP_FIRST tries the app first; any other value opens the H5 page
     */
    public static void openActivityLink(final Context context, final int linkType, String activityId) {
        if (context == null || TextUtils.isEmpty(activityId)) {
            return;
        }
        ElemePromotionApi.getOfficialActivity(activityId, new IServiceCallback<EleActivityResponse.ResponseDTO>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSucceed(EleActivityResponse.ResponseDTO model) {
                if (model == null || model.getData() == null || model.getData().getLink() == null) {
                    ToastUtils.showShortToast("活动已结束");
                    return;
                }
                EleActivityResponse.LinkDTO link = model.getData().getLink();
                String scheme = link.getEleSchemeUrl();
                if (linkType == LINK_APP_FIRST && !TextUtils.isEmpty(scheme)
                        && AppInstallChecker.isElemeInstalled(context)) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(scheme));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                        return;
                    } catch (Exception e) {
                        // falls back to the H5 page
                    }
                }
                if (TextUtils.isEmpty(link.getH5Url())) {
                    ToastUtils.showShortToast("跳转失败，请稍后重试");
                    return;
                }
                ARouter.getInstance().build("/webview/page")
                        .withString("webview_activity_url", link.getH5Url())
                        .navigation();
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showShortToast(TextUtils.isEmpty(msg) ? "网络请求失败" : msg);
            }
        });
    }
}
