/*
 * Opens a banner's page through ARouter based on its activity scheme string. The webview route
 * passes the banner's web URL. The Pdd activity route passes the whole banner as a serializable
 * extra. Any other scheme shows an upgrade toast.
 */
package app.jump;

import android.content.Context;
import android.text.TextUtils;

import app.util.ToastUtils;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jb.taoquan.model.BannerActivityBean;

public class BannerSchemeRouter {


    public static void openScheme(Context context, BannerActivityBean activityInfo) {
        // A webview scheme with an empty URL fails this test, does not match the Pdd route, and so
        // ends in the toast.
        if (TextUtils.equals(activityInfo.getActivity_scheme(), "/webview/page") && !TextUtils.isEmpty(activityInfo.getSchemeWebUrl())) {
            ARouter.getInstance().build("/webview/page")
                    .withString("webview_activity_url", activityInfo.getSchemeWebUrl())
                    .navigation();
        } else if (TextUtils.equals(activityInfo.getActivity_scheme(), "/pdd/activity")) {
            ARouter.getInstance().build("/pdd/activity")
                    .withSerializable("pdd_activity_info", activityInfo)
                    .navigation();
        } else {
            ToastUtils.showShortToast("请升级最新版本");
        }
    }

}
