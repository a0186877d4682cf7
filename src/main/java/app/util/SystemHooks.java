/*
 * Lancet proxy methods that stand in for two framework calls. The installed-package query returns
 * data only after privacy consent. Setting the clipboard first records the copied text in
 * ClipHistory and then passes the clip through.
 */
package app.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import com.jb.common.App;

import app.common.PrivacyPrefs;
import app.shell.clipboard.ClipHistory;
import app.util.device.PackageListReader;

import java.util.ArrayList;
import java.util.List;

import me.ele.lancet.base.annotations.Proxy;
import me.ele.lancet.base.annotations.TargetClass;

public class SystemHooks {

    private SystemHooks() {
    }

    @Proxy("getInstalledPackages")
    @TargetClass("android.content.pm.PackageManager")
    public static List getInstalledPackagesSafe(PackageManager manager, int flag) {
        // Before consent an empty list is returned and the framework is never asked.
        if (PrivacyPrefs.isPrivacyAgreed()) {
            try {
                return PackageListReader.getInstalledPackageInfos(App.getContext());
            } catch (Exception e) {
                // If the reader fails, falls back to the framework call with the caller's flag.
                return manager.getInstalledPackages(flag);
            }
        } else {
            return new ArrayList();
        }
    }

    @Proxy("setPrimaryClip")
    @TargetClass("android.content.ClipboardManager")
    public static void setPrimaryClipTracked(ClipboardManager manager, ClipData clip) {
        try {
            if (clip != null && clip.getItemCount() > 0) {
                CharSequence clipText = clip.getItemAt(0).getText();
                String clipContent = clipText == null ? null : clipText.toString();
                // Only the first item's non-empty text is kept, and text already in the history is
                // not added twice.
                if (!TextUtils.isEmpty(clipContent) && !ClipHistory.history.contains(clipContent)) {
                    ClipHistory.history.add(clipContent);
                }
            }
        } catch (Throwable e) {
            Log.getStackTraceString(e);
        }
        // Sits outside the try, so the clip is still set even if recording failed.
        manager.setPrimaryClip(clip);
    }

}
