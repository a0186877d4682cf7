/*
 * Routing interceptor that blocks any path containing /mine/order while the user is not logged in:
 * it calls LoginGuard.checkLogin and interrupts the navigation. Every other route, and any route
 * once the user is logged in, continues unchanged.
 */
package app.login.route;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;

import app.common.LoginGuard;
import app.user.UserManager;

public class LoginInterceptor implements IInterceptor {

    @Override
    public void init(Context context) {
    }

    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        String path = postcard.getPath();
        // The match is on a substring, so longer paths such as /mine/order/detail are blocked too.
        if ((path.contains("/mine/order")) && !UserManager.getInstance().isLogin()) {
            LoginGuard.checkLogin();
            callback.onInterrupt(new RuntimeException("Login required for " + path));
        } else {
            callback.onContinue(postcard);
        }
    }
}
