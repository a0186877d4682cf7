/*
 * Shows or hides the loading indicator only when the context is a BaseActivity; any other context,
 * null included, is ignored, so callers can pass a context without checking it.
 */
package app.jump;

import android.content.Context;

import com.jb.taoquan.base.BaseActivity;

public class LoadingUtils {

    public static void showLoading(Context context) {
        if (context != null && context instanceof BaseActivity) {
            ((BaseActivity) context).showLoading();
        }
    }

    public static void hideLoading(Context context) {
        if (context != null && context instanceof BaseActivity) {
            ((BaseActivity) context).hideLoading();
        }
    }

}
