package e.g.i.k.e.pdd;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.jb.common.App;

import app.common.AppInstallChecker;

/**
 * Opens PDD goods in the PDD app through their schema links. It is usable when the PDD app is
 * installed.
 */
public class PddManager {

    private static final PddManager INSTANCE = new PddManager();

    public static PddManager getInstance() {
        return INSTANCE;
    }

    public boolean isPddAppInstalled() {
        return AppInstallChecker.isPddInstalled(App.getContext());
    }

    /**
     * @param schemaUrl the goods' schema link
     * @param extra     tracking text appended by the caller, may be empty
     * @return true when the PDD app was opened
     */
    public boolean openPddItem(String schemaUrl, String extra) {
        if (TextUtils.isEmpty(schemaUrl) || !isPddAppInstalled()) {
            return false;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(schemaUrl));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            App.getContext().startActivity(intent);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
