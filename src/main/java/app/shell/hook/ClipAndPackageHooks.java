/*
 * Lancet proxies that stand in for ClipboardManager and PackageManager calls. Clipboard writes are
 * recorded into ClipHistory before the real write runs. Clipboard reads and installed-package
 * queries return nothing until PrivacyPrefs reports agreement. A read reuses the ClipData stored
 * in ClipboardMonitor while that is not marked fresh.
 */
package app.shell.hook;

import android.content.ClipData;
import android.content.pm.PackageInfo;
import android.text.TextUtils;
import android.util.Log;

import com.jb.common.App;

import app.shell.clipboard.ClipHistory;
import app.common.PrivacyPrefs;
import app.clipboard.ClipboardMonitor;
import app.util.device.PackageListReader;

import java.util.ArrayList;
import java.util.List;

import me.ele.lancet.base.Origin;
import me.ele.lancet.base.annotations.Proxy;
import me.ele.lancet.base.annotations.TargetClass;

public class ClipAndPackageHooks {
    // region--------------------------------------- hook
    // region                                ------------- 剪切板
    @Proxy("setPrimaryClip")
    @TargetClass(value = "android.content.ClipboardManager")
    public void setPrimaryClip(ClipData clip) {
        try {
            if (clip != null && clip.getItemCount() > 0) {
                Object obj = clip.getItemAt(0).getText();
                String content = obj == null ? null : obj.toString();
                // Only the first item's text is recorded, and empty text or text already in the
                // history is skipped, so the history holds no duplicates.
                if (!TextUtils.isEmpty(content) && !ClipHistory.history.contains(content)) {
                    ClipHistory.history.add(content);
                }
            }
        } catch (Throwable throwable) {
            Log.getStackTraceString(throwable);
        }
        // The real setPrimaryClip runs after the try block, so a failure while recording never
        // blocks the write.
        Origin.callVoid();
    }

    @Proxy("getPrimaryClip")
    @TargetClass(value = "android.content.ClipboardManager")
    public ClipData getPrimaryClip() {
        ClipData obj;
        if (!PrivacyPrefs.isPrivacyAgreed()) {
            return null;
        }
        // If the monitor is not fresh and holds a clip, that clip is returned without reading the
        // system clipboard. Otherwise the real read runs, and its result, even null, is stored for
        // later calls.
        if (!ClipboardMonitor.getInstance().isClipDataFresh()) {
            obj = ClipboardMonitor.getInstance().getClipData();
            if (obj != null) {
                return obj;
            }
        }
        obj = (ClipData) Origin.call();
        ClipboardMonitor.getInstance().setClipData(obj);
        return obj;
    }
    // endregion                             ------------- 剪切板

    // region                                ------------- 应用列表
    @Proxy("getInstalledPackages")
    @TargetClass(value = "android.content.pm.PackageManager")
    public List<PackageInfo> getInstalledPackages(int flags) {
        // Before agreement, callers get a new empty list rather than null.
        if (!PrivacyPrefs.isPrivacyAgreed()) {
            return new ArrayList<>();
        }
        try {
            return PackageListReader.getInstalledPackageInfos(App.getAppContext());
        } catch (Exception e) {
            // If the reader throws, the original getInstalledPackages call is used instead.
            return (List<PackageInfo>) Origin.call();
        }
    }
    // endregion                             ------------- 应用列表
    // endregion------------------------------------- hook
}
