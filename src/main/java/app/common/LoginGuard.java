package app.common;

import com.alibaba.android.arouter.launcher.ARouter;

import app.user.UserManager;

/**
 * Sends a logged-out user to the login page.
 */
public class LoginGuard {

    public static final String LOGIN_PATH = "/use/login";

    /**
     * @return true when the user is logged in; otherwise opens the login page and returns false
     */
    public static boolean checkLogin() {
        if (UserManager.getInstance().isLogin()) {
            return true;
        }
        ARouter.getInstance().build(LOGIN_PATH).navigation();
        return false;
    }
}
