package app.common;

import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jb.taoquan.events.LoginEvent;
import com.jb.taoquan.interfaces.IServiceCallback;
import com.jb.taoquan.model.UserInfo;
import com.mob.secverify.SecVerify;
import com.mob.secverify.VerifyCallback;
import com.mob.secverify.VerifyException;
import com.mob.secverify.VerifyResult;

import org.greenrobot.eventbus.EventBus;

import app.api.TaoQuanApi;
import app.login.oneclick.OneKeyLoginPage;
import app.user.UserManager;
import app.util.ToastUtils;

/**
 * Sends a logged-out user to the one-tap login (OneKeyLoginPage); its other-login button, or a
 * device whose number can't be verified, leads to the SMS login page.
 */
public class LoginGuard {

    public static final String LOGIN_PATH = "/use/login";

    /**
     * @return true when the user is logged in; otherwise starts the login and returns false
     */
    public static boolean checkLogin() {
        if (UserManager.getInstance().isLogin()) {
            return true;
        }
        SecVerify.setAdapterClass(OneKeyLoginPage.class);
        SecVerify.verify(new VerifyCallback() {
            @Override
            public void onComplete(VerifyResult result) {
                TaoQuanApi.oneLogin(result.getToken(), result.getOpToken(), result.getOperator(), new IServiceCallback<UserInfo>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSucceed(UserInfo userInfo) {
                        completeLogin(userInfo);
                    }

                    @Override
                    public void onError(String msg) {
                        ToastUtils.showShortToast(TextUtils.isEmpty(msg) ? "登录失败，请稍后重试" : msg);
                    }
                });
            }

            @Override
            public void onFailure(VerifyException e) {
                ARouter.getInstance().build(LOGIN_PATH).navigation();
            }
        });
        return false;
    }

    /**
     * Keeps a login reply's user and announces the login; a reply without a logged-in user toasts
     * the failure. Answers whether the user is now logged in.
     */
    public static boolean completeLogin(UserInfo userInfo) {
        if (userInfo == null || !userInfo.isLogin()) {
            ToastUtils.showShortToast("登录失败，请稍后重试");
            return false;
        }
        UserManager.getInstance().setUserInfo(userInfo);
        EventBus.getDefault().post(new LoginEvent());
        ToastUtils.showShortToast("登录成功");
        return true;
    }
}
