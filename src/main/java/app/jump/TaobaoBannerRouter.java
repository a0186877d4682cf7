/*
 * Opens a Taobao banner. Material IDs take priority. Next comes a webview scheme with a URL, then
 * an activity ID whose click URL is fetched through TaoBaoApi; anything else gets an upgrade
 * toast. Web URLs go through openWebPage. For an Activity context it opens them with
 * BaiChuanHelper, first behind the platform jump dialog when PlatformChecker asks for it. For any
 * other context it falls back to the ARouter webview.
 */
package app.jump;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import app.util.ToastUtils;
import app.recommend2.TaoBaoApi;
import app.common.PlatformChecker;
import app.trade.BaiChuanHelper;
import app.shell.client.manager.PlatformJumpManager;
import app.common.PlatformType;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jb.taoquan.base.BaseActivity;
import com.jb.taoquan.dialog.PlatformJumpDialog;
import com.jb.taoquan.interfaces.IServiceCallback;
import com.jb.taoquan.model.BannerActivityBean;
import com.jb.taoquan.services.model.ActivityInfo;

public class TaobaoBannerRouter {

    public static void route(BannerActivityBean activityInfo, final Context context) {
        if (activityInfo == null) {
            return;
        }
        // Either a non-empty single material ID or a non-empty ID list qualifies, and the whole
        // banner is passed under the "material_id" key.
        if (!TextUtils.isEmpty(activityInfo.getMaterial_id()) ||
                (activityInfo.getMaterial_ids() != null && activityInfo.getMaterial_ids().size() > 0)) {
            ARouter.getInstance().build("/taobao/activity/theme")
                    .withSerializable("material_id", activityInfo)
                    .navigation();
        } else if (TextUtils.equals("/webview/page", activityInfo.getActivity_scheme())
                && !TextUtils.isEmpty(activityInfo.getSchemeWebUrl())) {
            openWebPage(activityInfo.getSchemeWebUrl(), context);
        } else if (!TextUtils.isEmpty(activityInfo.activityId)) {
            // The callback parameter shadows the banner variable, so inside onSucceed activityInfo
            // is the loaded ActivityInfo. onStart does nothing, so no loading indicator is shown
            // during the request.
            TaoBaoApi.loadActivity(activityInfo.activityId, new IServiceCallback<ActivityInfo>() {
                @Override
                public void onStart() {

                }

                @Override
                public void onSucceed(ActivityInfo activityInfo) {
                    if (activityInfo != null) {
                        // The click URL is passed on even when it is empty.
                        openUrl(activityInfo.getClick_url(), context);
                    } else {
                        ToastUtils.showShortToast("活动信息已经过期");
                    }
                }

                @Override
                public void onError(String error) {
                    ToastUtils.showShortToast("跳转失败，请升级到最新版本");
                }
            });
        } else {
            ToastUtils.showShortToast("跳转失败，请升级到最新版本");
        }
    }


    /**
     * Public wrapper around openWebPage, called from the activity-load callback.
     */
    public static void openUrl(String click_url, Context context) {
        openWebPage(click_url, context);
    }

    private static void openWebPage(final String url, Context context) {
        if (context instanceof Activity) {
            if (PlatformChecker.shouldShowJumpDialog()) {
                PlatformJumpManager.getInstance().show(((Activity) context),
                        PlatformType.TAO_BAO, "", "", new PlatformJumpDialog.IListener() {
                            @Override
                            public void onDismiss() {
                                // This class never shows loading itself; dismissing only clears an
                                // indicator a BaseActivity caller may have shown.
                                if (context instanceof BaseActivity) {
                                    ((BaseActivity) context).hideLoading();
                                }
                            }

                            @Override
                            public void onConfirm() {
                                // The URL opens only after the user confirms.
                                BaiChuanHelper.openUrl((Activity) context, url);
                            }
                        });
            } else {
                BaiChuanHelper.openUrl((Activity) context, url);
            }
        } else {
            // A non-Activity context skips both the dialog and BaiChuanHelper and opens the in-app
            // webview.
            ARouter.getInstance().build("/webview/page")
                    .withString("webview_activity_url", url)
                    .navigation();
        }
    }
}
