/*
 * Sends a tapped home holder or banner to the in-app web page route "/webview/page", passing the
 * URL under the "webview_activity_url" extra. A holder without a direct web route falls back to a
 * JSON channel description from getExtendJson, which is parsed and sent to VipApi while
 * LoadingUtils shows a loading indicator. Input that can't be used ends in a toast instead of
 * navigation.
 */
package app.jump;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jb.taoquan.interfaces.IServiceCallback;
import com.jb.taoquan.model.BannerActivityBean;
import com.jb.taoquan.model.MainHolderModel;
import com.jb.taoquan.services.model.vip.request.GetChannelUrlByTypeEnum;
import com.jb.taoquan.services.model.vip.response.VipChannelUrlResponse;
import com.jb.taoquan.services.model.vip.response.VipMainDiamondChannelInfo;

import app.common.GsonHolder;
import app.util.ToastUtils;
import app.vip.api.VipApi;

public class JumpRouter extends LoadingUtils{
    public static void jumpByHolder(MainHolderModel model, final Context context) {
        if (model == null) return;
        // Direct navigation needs both a non-empty web URL and a result_router equal to the web
        // page route; a holder with a URL but another router falls through to the extend-JSON
        // branch.
        if (!TextUtils.isEmpty(model.getWeb_url()) && TextUtils.equals(model.result_router, "/webview/page")) {
            ARouter.getInstance()
                    .build("/webview/page")
                    .withString("webview_activity_url", model.getWeb_url())
                    .navigation();
        } else if (!TextUtils.isEmpty(model.getExtendJson())) {
            String link = model.getExtendJson();
            VipMainDiamondChannelInfo info;
            // Parsing and request setup share one try block. Any Throwable here shows a toast.
            try {
                // A null parse result and a thrown parse error both end in the same update toast,
                // so the request below runs only for a parsed object.
                info = GsonHolder.getGson().fromJson(link, VipMainDiamondChannelInfo.class);
                if (info == null){
                    ToastUtils.showShortToast("数据解析错误，请升级最新版本");
                    return;
                }
                // The type and rate from the parsed JSON choose which channel URL VipApi is asked
                // for.
                GetChannelUrlByTypeEnum channelUrlByTypeEnum = GetChannelUrlByTypeEnum.getChannelType(info.getType());
                // The loading indicator is shown in onStart and hidden in both onSucceed and
                // onError, so it closes whether or not navigation happens.
                VipApi.getChannelUrlByType(info.getRate(), channelUrlByTypeEnum, new IServiceCallback<VipChannelUrlResponse>() {
                    @Override
                    public void onSucceed(VipChannelUrlResponse result) {
                        // With a null response or null result the loading just closes, with no
                        // toast.
                        if (result != null && result.getResult() != null) {
                            ARouter.getInstance()
                                    .build("/webview/page")
                                    .withString("webview_activity_url", model.getWeb_url())
                                    .navigation();
                        }
                        LoadingUtils.hideLoading(context);
                    }

                    @Override
                    public void onError(String msg) {
                        LoadingUtils.hideLoading(context);
                    }

                    @Override
                    public void onStart() {
                        LoadingUtils.showLoading(context);
                    }
                });
            } catch (Throwable e) {
                ToastUtils.showShortToast("数据解析错误，请升级最新版本");
            }
        } else {
            ToastUtils.showShortToast("跳转失败，请更新到最新版本");
        }
    }

    public static void jumpByBanner(BannerActivityBean bean, Context context) {
        if (bean == null) return;
        // Only a scheme equal to the web page route is accepted; an empty or other scheme shows
        // the update toast. The banner's web URL itself is not checked.
        if (TextUtils.isEmpty(bean.getActivity_scheme()) || !TextUtils.equals(bean.getActivity_scheme(), "/webview/page")) {
            ToastUtils.showShortToast("跳转失败，请更新到最新版本");
            return;
        }
        ARouter.getInstance()
                .build("/webview/page")
                .withString("webview_activity_url", bean.getActivity_web_url())
                .navigation();
    }
}
