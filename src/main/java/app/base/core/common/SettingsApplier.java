package app.base.core.common;

import android.text.TextUtils;

import com.jb.taoquan.dialog.AddGroupDialog;
import com.jb.taoquan.services.model.settings.AllSettingResponse;

import app.common.AdCodes;

/**
 * Applies freshly loaded settings to the app: the ad slot ids the server gives replace the
 * built-in ones, and the join-group dialog shows when its settings call for it.
 */
public class SettingsApplier {

    public static void apply(AllSettingResponse settings) {
        if (settings == null) {
            return;
        }
        AddGroupDialog.showIfNeeded(settings.getAddGroupInfo());
        if (settings.getAdSettingsInfo() == null) {
            return;
        }
        String splash = settings.getAdSettingsInfo().getSplash_ad_code();
        if (!TextUtils.isEmpty(splash)) {
            AdCodes.splashAdCode = splash;
        }
        String vertical = settings.getAdSettingsInfo().getCode_id_vertical();
        if (!TextUtils.isEmpty(vertical)) {
            AdCodes.verticalAdCode = vertical;
        }
    }
}
