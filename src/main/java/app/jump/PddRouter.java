/*
 * Turns Pdd home entries into page jumps. routeHomeModel picks a target from the model's router
 * path and item type. Some targets open ARouter pages directly; others call one of three helpers
 * that request a promotion link from PddApi with a numeric type. These helpers show the loading
 * indicator in onStart and, on success, try the Pdd app before a Pdd webview. For an Activity
 * context, the CMS and RP helpers may first show a platform jump dialog. Loading is hidden on the
 * paths that finish a jump or report an error.
 */
package app.jump;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import java.util.List;

import app.util.ToastUtils;
import app.pdd.request.PddApi;
import app.common.GsonHolder;
import app.common.PlatformChecker;
import app.common.ThirdPartyJump;
import e.g.i.k.e.pdd.PddManager;
import app.shell.client.manager.PlatformJumpManager;
import app.common.PlatformType;
import app.common.ThemeIds;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jb.taoquan.dialog.PlatformJumpDialog;
import com.jb.taoquan.interfaces.IServiceCallback;
import com.jb.taoquan.model.BannerActivityBean;
import com.jb.taoquan.model.MainHolderModel;
import com.jb.taoquan.model.PddDdkInfo;
import com.jb.taoquan.model.PddRpPromInfo;
import com.jb.taoquan.model.PddThemeModel;
import com.jb.taoquan.services.model.pddmodel.PddCMSGenerateResponse;

/**
 * Holds no state; every member is static and reaches the loading helpers through the LoadingUtils
 * class name.
 */
public class PddRouter extends LoadingUtils {
    /**
     * 从home的model入口跳转
     */
    public static void routeHomeModel(MainHolderModel model, Context context) {
        if (model == null) {
            return;
        }
        int item_type = model.getItem_type();
        // The router path is checked before any item type, so a model with this path opens the
        // theme page whatever its type.
        if (TextUtils.equals(model.result_router, "/pdd/main/theme/activity")) {
            ARouter.getInstance().build("/pdd/main/theme/activity")
                    .navigation();
        } else if (item_type == ThemeIds.PDD_9) {
            // Each matched item type maps to a fixed type number that is forwarded unchanged to
            // the matching PddApi request.
            openCmsActivity(0, context);
        } else if (item_type == ThemeIds.PDD_TODAY_HOT) {
            openCmsActivity(1, context);
        } else if (item_type == ThemeIds.PDD_BRAND_SALE) {
            openCmsActivity(2, context);
        } else if (item_type == ThemeIds.PDD_FULI_SHOP) {
            openCmsActivity(4, context);
        } else if (item_type == 2000005) {
            openDdkActivity(4, context);
        } else if (item_type == ThemeIds.PDD_JINBAO_PAY_TEL) {
            openDdkActivity(39997, context);
        } else if (item_type == 2000007) {
            openDdkActivity(39996, context);
        } else if (item_type == ThemeIds.PDD_JINBAO_QUAN) {
            openDdkActivity(40000, context);
        } else if (item_type == ThemeIds.PDD_CLICK_JINDAN) {
            openRpPromActivity(12, context);
        } else if (item_type == ThemeIds.PDD_CLICK_QIANWAN_C) {
            openRpPromActivity(16, context);
        } else if (item_type == 2000012) {
            openRpPromActivity(5, context);
        } else if (TextUtils.equals(model.result_router, "/webview/page")) {
            ARouter.getInstance().build("/webview/page")
                    .withString("webview_activity_url", model.getWeb_url())
                    .navigation();
        } else if (TextUtils.equals(model.result_router, "/webview/pdd_page")) {
            ARouter.getInstance().build("/webview/pdd_page")
                    .withString("webview_activity_url", model.getWeb_url())
                    .navigation();
        } else if (TextUtils.equals(model.getResult_router(), "/pdd/activity") && !TextUtils.isEmpty(model.getExtendJson())) {
            // A parse or navigation failure shows a toast and no page opens.
            try {
                BannerActivityBean pddActivityInfo = GsonHolder.getGson().fromJson(model.getExtendJson(), BannerActivityBean.class);
                ARouter.getInstance().build("/pdd/activity")
                        .withSerializable("pdd_activity_info", pddActivityInfo)
                        .navigation();
            } catch (Exception e) {
                ToastUtils.showShortToast("跳转错误请稍后重试");
            }
        } else if (TextUtils.equals(model.result_router, "/pdd/hot/activity")
                && model.item_type == ThemeIds.PDD_HOT_CAKES && !TextUtils.isEmpty(model.getExtendJson())) {
            try {
                PddThemeModel pddThemeModel = GsonHolder.getGson().fromJson(model.getExtendJson(), PddThemeModel.class);
                ARouter.getInstance().build("/pdd/hot/activity")
                        .withSerializable("pdd_theme_params", pddThemeModel)
                        .navigation();
            } catch (Exception e) {
                ToastUtils.showShortToast("跳转错误请稍后重试");
            }
        } else {
            // Reached by every unmatched combination, including the Pdd activity route with empty
            // extendJson.
            ToastUtils.showShortToast("跳转错误，请升级到最新版本");
        }


    }

    /**
     * 打开Cms商品链接
     */
    public static void openCmsActivity(final int type, final Context context) {
        // Requests a CMS promotion link for the given type; the result is handled in the callbacks
        // below.
        PddApi.generateCmsPromotion(type, new IServiceCallback<PddCMSGenerateResponse.UrlListBean>() {

            @Override
            public void onStart() {
                LoadingUtils.showLoading(context);
            }

            @Override
            public void onSucceed(PddCMSGenerateResponse.UrlListBean urlListBean) {
                // A non-Activity context cannot host the dialog, so it skips the dialog check and
                // opens the link directly.
                if (context instanceof Activity) {
                    // Loading is cleared before the dialog appears, so the dialog is shown without
                    // the indicator.
                    LoadingUtils.hideLoading(context);
                    if (PlatformChecker.shouldShowJumpDialog()) {
                        PlatformJumpManager.getInstance().show(((Activity) context),
                                PlatformType.PDD, "", "", new PlatformJumpDialog.IListener() {
                                    @Override
                                    public void onDismiss() {
                                        LoadingUtils.hideLoading(context);
                                    }

                                    @Override
                                    public void onConfirm() {
                                        // The jump happens only on confirm; dismissing the dialog
                                        // just hides loading.
                                        openCmsUrl(urlListBean, context);
                                    }
                                });
                    } else {
                        openCmsUrl(urlListBean, context);
                    }
                } else {
                    openCmsUrl(urlListBean, context);
                }
            }

            @Override
            public void onError(String error) {
                ToastUtils.showShortToast("跳转错误请稍后重试");
                LoadingUtils.hideLoading(context);
            }
        });
    }

    /**
     * Public entry that forwards to jumpToCmsUrl.
     */
    public static void openCmsUrl(PddCMSGenerateResponse.UrlListBean urlListBean, Context context) {
        jumpToCmsUrl(urlListBean, context);
    }

    /**
     * Tries the single-URL schema link in the Pdd app first and stops if PddManager opens it.
     * Otherwise each later non-empty field overwrites the earlier ones, giving this precedence:
     * single_url_list mobile_url, then short_url, then mobile_url, then url. For example, url "a",
     * short_url "b" and the others empty opens "b" in the Pdd webview. A null bean does nothing,
     * which leaves loading as it was.
     */
    private static void jumpToCmsUrl(PddCMSGenerateResponse.UrlListBean urlListBean, Context context) {
        if (urlListBean != null) {
            if (urlListBean.getSingle_url_list() != null
                    && urlListBean.getSingle_url_list().getSchema_url() != null
                    && PddManager.getInstance().openPddItem(urlListBean.getSingle_url_list().getSchema_url(), "")) {
                LoadingUtils.hideLoading(context);
                return;
            }
            String url = "";
            if (!TextUtils.isEmpty(urlListBean.getUrl())) {
                url = urlListBean.getUrl();
            }
            if (!TextUtils.isEmpty(urlListBean.getMobile_url())) {
                url = urlListBean.getMobile_url();
            }
            if (!TextUtils.isEmpty(urlListBean.getShort_url())) {
                url = urlListBean.getShort_url();
            }
            if (urlListBean.getSingle_url_list() != null && !TextUtils.isEmpty(urlListBean.getSingle_url_list().getMobile_url())) {
                url = urlListBean.getSingle_url_list().getMobile_url();
            }
            if (TextUtils.isEmpty(url)) {
                ToastUtils.showShortToast("跳转错误请稍后重试");
            } else {
                ARouter.getInstance().build("/webview/pdd_page")
                        .withString("webview_activity_url", url)
                        .navigation();
            }
            // Runs after either the toast or the navigation.
            LoadingUtils.hideLoading(context);
        }
    }

    /**
     * 打开多多进宝活动链接
     */
    public static void openDdkActivity(final int type, final Context context) {
        // Requests a DDK resource link with an empty second argument; unlike the CMS and RP flows,
        // success shows no platform jump dialog.
        PddApi.generateResourceUrl(type, "", new IServiceCallback<PddDdkInfo>() {

            @Override
            public void onStart() {
                LoadingUtils.showLoading(context);
            }

            @Override
            public void onSucceed(PddDdkInfo pddDdkInfo) {
                if (pddDdkInfo != null) {
                    pddDdkInfo.getWe_app_info();
                    //推广链接信息
                    PddDdkInfo.SingleUrlListBean singleUrlListBeans = pddDdkInfo.getSingle_url_list();
                    if (singleUrlListBeans != null) {
                        // Later non-empty fields overwrite earlier ones, so the precedence is
                        // mobile_short_url, then mobile_url, then url, then short_url. For
                        // example, url "a" and short_url "b" with both mobile fields empty gives
                        // "a".
                        String jumpUrl = "";
                        if (!TextUtils.isEmpty(singleUrlListBeans.getShort_url())) {
                            jumpUrl = singleUrlListBeans.getShort_url();
                        }
                        if (!TextUtils.isEmpty(singleUrlListBeans.getUrl())) {
                            jumpUrl = singleUrlListBeans.getUrl();
                        }
                        if (!TextUtils.isEmpty(singleUrlListBeans.getMobile_url())) {
                            jumpUrl = singleUrlListBeans.getMobile_url();
                        }
                        if (!TextUtils.isEmpty(singleUrlListBeans.getMobile_short_url())) {
                            jumpUrl = singleUrlListBeans.getMobile_short_url();
                        }
                        if (!TextUtils.isEmpty(jumpUrl)) {
                            // A link is offered to ThirdPartyJump.jumpToPdd only when it has a
                            // non-empty query string and the context is an Activity; if that call
                            // returns false, the link opens in the Pdd webview.
                            Uri uri = Uri.parse(jumpUrl);
                            String queryUri = uri.getQuery();
                            if (context instanceof Activity) {
                                if (!TextUtils.isEmpty(queryUri) && ThirdPartyJump.jumpToPdd((Activity) context, jumpUrl)) {
                                    LoadingUtils.hideLoading(context);
                                    return;
                                }
                            }
                            ARouter.getInstance().build("/webview/pdd_page")
                                    .withString("webview_activity_url", jumpUrl)
                                    .navigation();
                        }
                    }
                }
                // Also reached when the response, its link list or every link is null or empty;
                // those cases hide loading without showing a toast.
                LoadingUtils.hideLoading(context);
            }

            @Override
            public void onError(String error) {
                ToastUtils.showShortToast("跳转错误请稍后重试");
                LoadingUtils.hideLoading(context);
            }
        });
    }

    /**
     * 打开RpProm推广链接
     */
    public static void openRpPromActivity(final int type, final Context context) {
        // Same flow as the CMS request, except that loading stays visible while the jump dialog is
        // shown; onDismiss hides it.
        PddApi.generateRpPromotion(type, "", new IServiceCallback<PddRpPromInfo>() {

            @Override
            public void onStart() {
                LoadingUtils.showLoading(context);
            }

            @Override
            public void onSucceed(final PddRpPromInfo pddRpPromInfo) {
                if (context instanceof Activity) {
                    if (PlatformChecker.shouldShowJumpDialog()) {
                        PlatformJumpManager.getInstance().show(((Activity) context),
                                PlatformType.PDD, "", "", new PlatformJumpDialog.IListener() {
                                    @Override
                                    public void onDismiss() {
                                        LoadingUtils.hideLoading(context);
                                    }

                                    @Override
                                    public void onConfirm() {
                                        openRpPromUrl(pddRpPromInfo, context);
                                    }
                                });
                    } else {
                        openRpPromUrl(pddRpPromInfo, context);
                    }
                } else {
                    openRpPromUrl(pddRpPromInfo, context);
                }
            }

            @Override
            public void onError(String error) {
                ToastUtils.showShortToast("跳转错误请稍后重试");
                LoadingUtils.hideLoading(context);
            }
        });
    }

    public static void openRpPromUrl(PddRpPromInfo pddRpPromInfo, Context context) {
        jumpToRpPromUrl(pddRpPromInfo, context);
    }

    /**
     * 取第一个推广链接跳转
     */
    private static void jumpToRpPromUrl(PddRpPromInfo pddRpPromInfo, Context context) {
        if (pddRpPromInfo != null) {
            List<PddRpPromInfo.UrlListBean> urlList = pddRpPromInfo.getUrl_list();
            if (urlList != null && urlList.size() > 0) {
                PddRpPromInfo.UrlListBean urlListBean = urlList.get(0);
                if (!TextUtils.isEmpty(urlListBean.getSchema_url()) && PddManager.getInstance().openPddItem(urlListBean.getSchema_url(), "")) {

                    LoadingUtils.hideLoading(context);
                    return;
                } else {
                    String url = "";
                    if (!TextUtils.isEmpty(urlListBean.getMobile_url())) {
                        url = urlListBean.getMobile_url();
                    }
                    if (!TextUtils.isEmpty(urlListBean.getUrl())) {
                        url = urlListBean.getUrl();
                    }
                    if (!TextUtils.isEmpty(urlListBean.getMobile_short_url())) {
                        url = urlListBean.getMobile_short_url();
                    }
                    if (!TextUtils.isEmpty(url)) {
                        Uri uri = Uri.parse(url);
                        String queryUri = uri.getQuery();
                        if (context instanceof Activity) {
                            if (!TextUtils.isEmpty(queryUri) && ThirdPartyJump.jumpToPdd((Activity) context, url)) {
                                LoadingUtils.hideLoading(context);
                                return;
                            }
                        }
                        ARouter.getInstance().build("/webview/pdd_page")
                                .withString("webview_activity_url", url)
                                .navigation();
                    } else {
                        ToastUtils.showShortToast("跳转错误请稍后重试");
                    }
                }
            }
        }
        // Hides loading for a null result, an empty list, the toast, or webview navigation; the
        // early returns above hide it themselves.
        LoadingUtils.hideLoading(context);
    }
}
