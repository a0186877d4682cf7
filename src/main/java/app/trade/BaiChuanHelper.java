/*
 * Static entry points to the Alibaba trade and login SDKs. They check and end the login session,
 * open links inside the trade SDK with affiliate parameters, and run two authorization flows. Each
 * open call sets display parameters that fall back to the web page at the same link, plus
 * affiliate parameters from AccountInfoProvider and the user's relation id. login passes the token
 * from a successful session to a server bind request, while authorize only shows its outcome in a
 * toast. Apart from isLoggedIn, no method returns a result; outcomes surface only as toasts.
 */
package app.trade;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.alibclogin.AlibcLogin;
import com.alibaba.alibcprotocol.callback.AlibcLoginCallback;
import com.alibaba.alibcprotocol.callback.AlibcTradeCallback;
import com.alibaba.alibcprotocol.param.AlibcDegradeType;
import com.alibaba.alibcprotocol.param.AlibcShowParams;
import com.alibaba.alibcprotocol.param.AlibcTaokeParams;
import com.alibaba.alibcprotocol.param.OpenType;
import com.alibaba.baichuan.trade.common.AlibcBaseTradeCommon;
import com.baichuan.nb_trade.AlibcTrade;
import com.jb.okgo.callback.callback.JsonCallback;
import com.jb.taoquan.R;
import com.randy.alibcextend.auth.AuthCallback;
import com.randy.alibcextend.auth.TopAuth;

import app.common.AccountInfoProvider;
import app.common.TaoBaoAuth;
import app.http.HttpResponse;
import app.user.UserManager;
import app.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class BaiChuanHelper {
    private static final String TAG = "BaiChuanUtil";
    /**
     * Back URL given to every link opened by this class.
     */
    private static final String HOME_URL = "https://www.shop.example/";

    public static boolean isLoggedIn() {
        return AlibcLogin.getInstance().isLogin();
    }

    public static void logout() {
        // The logout outcome is discarded, since both callbacks are empty.
        AlibcLogin.getInstance().logout(new AlibcLoginCallback() {
            @Override
            public void onSuccess(String s, String s1) {

            }

            @Override
            public void onFailure(int i, String s) {

            }
        });
    }

    /**
     * 使用链接的方式打开页面
     *
     * @param activity
     */
    public static void openUrl(Activity activity, String link) {
        AlibcShowParams alibcShowParams = new AlibcShowParams();
        alibcShowParams.setBackUrl(HOME_URL);
        //跳转异常时降级到H5
        alibcShowParams.setDegradeType(AlibcDegradeType.H5);
        alibcShowParams.setDegradeUrl(link);

        // Created with empty strings and then filled field by field; extParams stays an empty map.
        AlibcTaokeParams alibcTaokeParams = new AlibcTaokeParams("", "", "");
        //构建淘客参数
        alibcTaokeParams.pid = AccountInfoProvider.getActivityPid();
        alibcTaokeParams.relationId =""+ UserManager.getInstance().getRelationId();
        alibcTaokeParams.extParams = new HashMap<>();
        // Open results are ignored, and the caller gets no signal.
        AlibcTrade.openByUrl(activity, link,
                alibcShowParams, alibcTaokeParams, new HashMap<>(), new AlibcTradeCallback() {
                    @Override
                    public void onSuccess(int code, Object o) {
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                    }
                });
    }

    /**
     * 打开淘宝(天猫)链接
     *
     * @param activity
     */
    public static void openTaobaoLink(Activity activity, String taobaoLink) {
        // A null or empty link stops here with a toast, and nothing is opened.
        if (TextUtils.isEmpty(taobaoLink)) {
            ToastUtils.showShortToast("跳转异常，稍后重试");
            return;
        }
        AlibcShowParams alibcShowParams = new AlibcShowParams();
        alibcShowParams.setBackUrl(HOME_URL);
        // Unlike openUrl, this method sets the open type to Auto explicitly.
        alibcShowParams.setOpenType(OpenType.Auto);
        alibcShowParams.setDegradeType(AlibcDegradeType.H5);
        //跳转异常时降级到H5
        alibcShowParams.setDegradeUrl(taobaoLink);

        AlibcTaokeParams alibcTaokeParams = new AlibcTaokeParams("", "", "");
        //构建淘客参数
        Uri parse = Uri.parse(taobaoLink);
        String host = parse.getHost();
        if (host != null) {
            if (host.startsWith("uland")) {
            } else if (host.startsWith("s.click")) {
            } else {
            }
        }

        // Unlike openUrl, the pid here comes from getShopPid rather than getActivityPid.
        alibcTaokeParams.pid = AccountInfoProvider.getShopPid();
        alibcTaokeParams.relationId = "" + UserManager.getInstance().getRelationId();
        alibcTaokeParams.extParams = new HashMap<>();
        AlibcTrade.openByUrl(activity, taobaoLink,
                alibcShowParams, alibcTaokeParams, new HashMap<>(), new AlibcTradeCallback() {
                    @Override
                    public void onSuccess(int code, Object o) {
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                    }
                });
    }


    /**
     * Shows the authorization dialog with the app icon, the app name and the trade SDK app key.
     * The resulting token, or the error, is only displayed in a long toast and is not stored.
     */
    public static void authorize(Activity activity) {
        AuthCallback authCallback = new AuthCallback() {
            @Override
            public void onError(String code, String msg) {
                ToastUtils.showLongToast("code=" + code + ", msg=" + msg);
            }

            @Override
            public void onSuccess(String accessToken, String expireTime) {
                ToastUtils.showLongToast("accessToken=" + accessToken + ", expireTime=" + expireTime);
            }
        };

        TopAuth.showAuthDialog(activity, R.drawable.ic_launch, "示例优选",
                AlibcBaseTradeCommon.getAppKey(), authCallback);

    }

    /**
     * Opens the SDK login page. On success it reads topAccessToken from the session's user info
     * and sends it to the server through bindInviteCodes; the success toast appears only when that
     * request succeeds.
     */
    public static void login() {
        AlibcLoginCallback loginCallback = new AlibcLoginCallback() {
            @Override
            public void onSuccess(String s, String s1) {
                try {
                    Map<String, ?> userInfo = AlibcLogin.getInstance().getUserInfo();
                    // A missing or empty token falls through to the failure toast below, as does
                    // any exception while reading user info, including a value that is not a
                    // String.
                    String topAccessToken = (String) userInfo.get("topAccessToken");
                    if (!TextUtils.isEmpty(topAccessToken)) {
                        TaoBaoAuth.bindInviteCodes(topAccessToken, new JsonCallback<JSONObject>() {
                            @Override
                            public void onSuccess(HttpResponse<JSONObject> response) {
                                super.onSuccess(response);
                                ToastUtils.showShortToast("授权成功");
                            }

                            @Override
                            public void onError(HttpResponse<JSONObject> response) {
                                super.onError(response);
                            }
                        });
                        // Returning here skips the failure toast, so a failed bind request shows
                        // no toast from this method.
                        return;
                    }
                } catch (Exception e) {

                }
                ToastUtils.showShortToast("授权失败，请稍后重试");
            }

            @Override
            public void onFailure(int i, String s) {
                // When the SDK login itself fails, the user is also sent to TaoBaoAuth's auth
                // page.
                ToastUtils.showShortToast("授权失败，请稍后重试");
                TaoBaoAuth.openAuthPage();
            }
        };
        AlibcLogin.getInstance().showLogin(loginCallback);
    }


}
