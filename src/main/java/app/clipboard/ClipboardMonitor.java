/*
 * Caches the last clipboard data and description read by callers in one process-wide instance, and
 * marks both as stale whenever the app moves to the background. A freshness check returns true
 * while nothing has been stored since startup or since the last move to the background; the
 * setters store a value and clear the matching flag. The first freshness check registers this
 * object with AppLifecycleMonitor and, only if privacy consent was given, adds a clipboard
 * listener whose body does nothing.
 */
package app.clipboard;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;

import app.common.PrivacyPrefs;
import app.manager.ClipboardHelper;
import com.jb.taoquan.utills.AppLifecycleMonitor;

//剪贴板监听 缓存剪贴板内容 应用进入后台时重置
public class ClipboardMonitor implements AppLifecycleMonitor.AppLifecycleCallback {

    /**
     * Starts true and goes back to true on each move to the background; setClipData sets it false.
     */
    public boolean clipDataFresh = true;
    public boolean clipDescFresh = true;
    private ClipData clipData;
    private ClipDescription clipDescription;
    /**
     * Makes registerListener run its body only once, so the lifecycle callback and clipboard
     * listener are not added again.
     */
    private boolean listening = false;

    private void registerListener() {
        if (listening) {
            return;
        }
        listening = true;
        AppLifecycleMonitor.getInstance().addCallback(this);
        if (PrivacyPrefs.isPrivacyAgreed()) {
            ClipboardHelper.addListener(new ClipboardManager.OnPrimaryClipChangedListener() {
                @Override
                public void onPrimaryClipChanged() {
                }
            });
        }
    }

    @Override
    public void onForeground() {
    }

    @Override
    public void onBackground() {
        clipDataFresh = true;
        clipDescFresh = true;
        // clipDescription is not cleared here, so getClipDescription still returns the old
        // description while isClipDescFresh reports true.
        clipData = null;
    }

    /**
     * Each call first makes sure the listener is registered, so the first freshness check also
     * starts lifecycle tracking.
     */
    public boolean isClipDataFresh() {
        registerListener();
        if (clipDataFresh) {
            return true;
        }
        return false;
    }

    public boolean isClipDescFresh() {
        registerListener();
        if (clipDescFresh) {
            return true;
        }
        return false;
    }

    public ClipData getClipData() {
        return clipData;
    }

    public ClipDescription getClipDescription() {
        return clipDescription;
    }

    /**
     * Storing null still marks the data as not fresh.
     */
    public void setClipData(ClipData clipData) {
        clipDataFresh = false;
        this.clipData = clipData;
    }

    public void setClipDescription(ClipDescription clipDescription) {
        clipDescFresh = false;
        this.clipDescription = clipDescription;
    }

    /**
     * The holder class is loaded, and the instance created, on the first call.
     */
    public static ClipboardMonitor getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static class SingletonHolder {
        public static final ClipboardMonitor INSTANCE = new ClipboardMonitor();

        private SingletonHolder() {
        }
    }

    private ClipboardMonitor() {
    }
}
