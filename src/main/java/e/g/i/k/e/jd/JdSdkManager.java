/*
 * Eagerly created singleton that sends a JD link to the JD app through a jump URI, and falls back
 * to the web view route when that fails.
 */
package e.g.i.k.e.jd;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jb.common.App;

import app.common.AppInstallChecker;

/**
 * Opens JD links in the JD app when it is installed, otherwise in the app's web view.
 */
public class JdSdkManager {

    private static final JdSdkManager INSTANCE = new JdSdkManager();

    public static JdSdkManager getInstance() {
        return INSTANCE;
    }

    public void openJdUrlPage(String url) {
        // openInJdApp runs first; for an empty url it returns false, and the empty check then
        // skips the web view too, so nothing opens.
        if (!openInJdApp(url) && !TextUtils.isEmpty(url)) {
            ARouter.getInstance().build("/webview/page")
                    .withString("webview_activity_url", url)
                    .navigation();
        }
    }

    /**
     * @return true when the JD app took the link
     */
    public boolean openInJdApp(String url) {
        if (TextUtils.isEmpty(url) || !AppInstallChecker.isJdInstalled(App.getContext())) {
            return false;
        }
        try {
            String params = "{\"category\":\"jump\",\"des\":\"m\",\"url\":\"" + url + "\"}";
            Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("openapp.jdmobile://virtual?params=" + Uri.encode(params)));
            // Needed because the activity is started from the application context, which has no
            // task of its own.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            App.getContext().startActivity(intent);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
