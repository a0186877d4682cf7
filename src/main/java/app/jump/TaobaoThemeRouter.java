/*
 * Routes Taobao home entries. The theme-sale type with its matching router, and the general theme
 * router, open ARouter pages with the whole model as an extra. Every other entry goes to
 * routeActivityInfo. It fetches the activity's click URL by ID, or else opens the entry's web URL
 * when the router is the webview path. openWebPage opens URLs with BaiChuanHelper in an Activity,
 * behind the jump dialog when PlatformChecker asks for it, and otherwise uses the ARouter webview.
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
import com.jb.taoquan.model.MainHolderModel;
import com.jb.taoquan.services.model.ActivityInfo;

public class TaobaoThemeRouter {


    /**
     * The activity ID is checked before the web URL, so an entry with both uses the fetched click
     * URL. The holder must be non-null; route checks this before calling.
     */
    private static void routeActivityInfo(MainHolderModel holder, final Context context) {
        if (!TextUtils.isEmpty(holder.getActivityId())) {
            String activityId = holder.getActivityId();
            TaoBaoApi.loadActivity(activityId, new IServiceCallback<ActivityInfo>() {
                @Override
                public void onStart() {

                }

                @Override
                public void onSucceed(ActivityInfo activityInfo) {
                    // A null ActivityInfo ends here with no toast and no page.
                    if (activityInfo != null) {
                        openUrl(activityInfo.getClick_url(), context);
                    }
                }

                @Override
                public void onError(String error) {
                    ToastUtils.showShortToast("请求失败，稍后重试");
                }
            });
        } else if (!TextUtils.isEmpty(holder.getWeb_url())
                && TextUtils.equals(holder.result_router, "/webview/page")) {
            openWebPage(holder.getWeb_url(), context);
        } else {
            ToastUtils.showShortToast("跳转失败，请更新到最新版本");
        }
    }

    public static void route(MainHolderModel holder, Context context) {
        if (holder == null) {
            return;
        }
        // Both the item type and the router must match; an entry of this type with another router
        // falls through to the later checks.
        if (holder.item_type == 1000700
                && TextUtils.equals("/taobao/themeSale/activity", holder.getResult_router())) {
            // 淘宝主题特卖
            ARouter.getInstance().build("/taobao/themeSale/activity")
                    .withSerializable("taoquan_theme_params", holder)
                    .navigation();
        } else if (TextUtils.equals("/taobao/theme/activity", holder.getResult_router())) {
            // Any exception from building or navigating this route is caught and dropped, so a
            // failure opens nothing and shows nothing.
            try {
                ARouter.getInstance().build("/taobao/theme/activity")
                        .withSerializable("taoquan_theme_params", holder)
                        .navigation();
            } catch (Exception e) {
            }
        } else {
            // 淘宝活动信息（利用百川打开）
            routeActivityInfo(holder, context);
        }
    }

    private static void openWebPage(final String url, final Context context) {
        if (context instanceof Activity) {
            if (PlatformChecker.shouldShowJumpDialog()) {
                PlatformJumpManager.getInstance().show(((Activity) context),
                        PlatformType.TAO_BAO, "", "", new PlatformJumpDialog.IListener() {

                            @Override
                            public void onDismiss() {
                                if (context instanceof BaseActivity) {
                                    ((BaseActivity) context).hideLoading();
                                }
                            }

                            @Override
                            public void onConfirm() {
                                BaiChuanHelper.openUrl((Activity) context, url);
                            }
                        });
            } else {
                BaiChuanHelper.openUrl((Activity) context, url);
            }
        } else {
            ARouter.getInstance().build("/webview/page")
                    .withString("webview_activity_url", url)
                    .navigation();
        }
    }

    /**
     * Public wrapper around openWebPage, called from the activity-load callback.
     */
    public static void openUrl(String click_url, Context context) {
        openWebPage(click_url, context);
    }

}
