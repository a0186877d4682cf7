/*
 * Intercepts links the trade SDK would navigate to, shows each URL in a long toast, and reports it
 * as handled.
 */
package app.trade;

import android.content.Context;
import android.widget.Toast;

import com.alibaba.alibctriver.AlibcNavigateCenter;

public class ShareLinkNavigator implements AlibcNavigateCenter.IUrlNavigate {

    @Override
    public boolean openUrl(Context context, String url) {
        //以弹窗展示分享链接
        Toast.makeText(context, "分享链接: " + url, Toast.LENGTH_LONG).show();
        return true;
    }

}
