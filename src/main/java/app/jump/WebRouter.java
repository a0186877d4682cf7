/*
 * Opens JD and other web entries. A JD entry with the theme router opens the JD theme page. A
 * logged-in user with a web URL first gets a promotion share link from DraroVex, which uses the
 * short URL and falls back to the click URL. Otherwise, or when that request fails, the plain web
 * URL is used. The last step offers the URL to the JD app through JdSdkManager. If the app does
 * not open it, the webview opens only for the webview router; any other router gets an upgrade
 * toast.
 */
package app.jump;

import android.content.Context;
import android.text.TextUtils;

import app.util.ToastUtils;
import drarovex.DraroVex;
import app.user.UserManager;
import app.common.PlatformType;
import e.g.i.k.e.jd.JdSdkManager;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jb.taoquan.interfaces.IServiceCallback;
import com.jb.taoquan.model.MainHolderModel;
import com.jb.taoquan.services.model.jdmodel.PromotionShareLinkResponse;

public class WebRouter {
    public static void route(final MainHolderModel model, final Context context) {
        if (model == null) {
            return;
        }
        // Both the JD platform and the theme router are required; any other model continues to the
        // login check.
        if (model.platform == PlatformType.JD && TextUtils.equals("/jd/theme/activity", model.getResult_router())) {
            // 京东主题
            ARouter.getInstance().build("/jd/theme/activity")
                    .withSerializable("taoquan_theme_params", model)
                    .navigation();
        } else if (UserManager.getInstance().isLogin() && !TextUtils.isEmpty(model.getWeb_url())) {
            // 已登录时先获取推广链接
            DraroVex.getPromotionShareLink(model.getWeb_url(), "",
                    new IServiceCallback<PromotionShareLinkResponse>() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSucceed(PromotionShareLinkResponse response) {
                            // A null response ends the jump here without
                            // opening anything.
                            if (response == null) {
                                return;
                            }
                            String shortUrl = response.getShortURL(); // 该链接是短链，长度较短
                            if (TextUtils.isEmpty(shortUrl)) {
                                shortUrl = response.getClickURL();
                            }
                            // shortUrl can still be empty when both fields are empty; openWebPage
                            // then skips the JD app attempt.
                            openPage(model, context, shortUrl); // 去跳转
                        }

                        // An error opens the plain web URL instead.
                        @Override
                        public void onError(String error) {
                            navigateWebPage(model, context, model.getWeb_url());
                        }
                    });
        } else {
            navigateWebPage(model, context, model.getWeb_url());
        }
    }

    /**
     * Public wrapper that forwards to navigateWebPage.
     */
    public static void openPage(MainHolderModel model, Context context, String url) {
        navigateWebPage(model, context, url);
    }


    /**
     * Only webUrl is offered to the JD app; the webview fallback loads model.getWeb_url(). So a
     * promotion link the JD app does not open is replaced by the original URL.
     */
    private static void openWebPage(MainHolderModel model, Context context, String webUrl) {
        if (!TextUtils.isEmpty(webUrl)) {
            // 1. 尝试交给京东SDK打开
            if (JdSdkManager.getInstance().openInJdApp(webUrl)) {
                return;
            }
        }
        // Without the webview router there is no in-app page to fall back to, so the user sees the
        // upgrade toast.
        if (TextUtils.equals(model.result_router, "/webview/page")) {
            // 2. 打开webview
            ARouter.getInstance().build("/webview/page")
                    .withString("webview_activity_url", model.getWeb_url())
                    .navigation();
        } else {
            ToastUtils.showShortToast("请升级到最新版本");
        }
    }

    /**
     * Single forwarding step that all three callers above go through.
     */
    private static void navigateWebPage(MainHolderModel model, Context context, String webUrl) {
        openWebPage(model, context, webUrl);
    }

}
