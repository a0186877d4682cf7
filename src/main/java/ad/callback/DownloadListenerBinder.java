/*
 * Attaches a download listener to the ad behind a list item and ties it to that item's view
 * holder, so that after holders are recycled only the newest binding shows status toasts. A
 * WeakHashMap maps each holder to its current listener, and every callback first checks that map
 * and stays silent if a newer listener has replaced it. Call bindDownloadListener again each time
 * a holder is given a different ad.
 */
package ad.callback;

import android.annotation.SuppressLint;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.jb.quan_ad.model.AdInformationFlowModel;

import app.util.ToastUtils;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

public class DownloadListenerBinder {

    public final static int INTERACTION_TYPE_DOWNLOAD = 4;


    /**
     * Keys are held weakly, so an entry goes away once its holder is garbage-collected; a later
     * bind for the same holder overwrites the earlier value.
     */
    private Map<RecyclerView.ViewHolder, TTAppDownloadListener> binders = new WeakHashMap<>();

    public void bindDownloadListener(RecyclerView.ViewHolder holder, final AdInformationFlowModel ad) {

        // The listener reaches its holder only through this weak reference; a strong capture would
        // let the map value keep its own key reachable, and the entry would never be cleared.
        final WeakReference<RecyclerView.ViewHolder> holderRef = new WeakReference<>(holder);
        TTAppDownloadListener downloadListener = new TTAppDownloadListener() {

            // Belongs to one listener, so the downloading toast appears on its first active
            // callback only, not on every progress update.
            private boolean hasbConnectInfo = false;

            // only the listener currently bound to this holder reacts
            private boolean isCurrentListener() {
                // If the holder has been collected, holderRef yields null, the lookup finds no
                // match for this listener, and the callback is ignored.
                if (binders.get(holderRef.get()) == this) {
                    return true;
                }
                return false;
            }

            @Override
            @SuppressLint("SetTextI18n")
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                if (!isCurrentListener()) {
                    return;
                }
                if (!hasbConnectInfo) {
                    hasbConnectInfo = true;
                    ToastUtils.showShortToast(appName + " 下载中，点击暂停");
                }
            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                if (!isCurrentListener()) {
                    return;
                }
                ToastUtils.showShortToast(appName + " 下载失败，重新下载");
            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                if (!isCurrentListener()) {
                    return;
                }
                ToastUtils.showShortToast(appName + " 下载成功，点击安装");
            }

            @Override
            @SuppressLint("SetTextI18n")
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                if (!isCurrentListener()) {
                    return;
                }
                ToastUtils.showShortToast(appName + " 下载暂停");
            }

            @Override
            public void onIdle() {
                if (!isCurrentListener()) {
                    return;
                }
                ToastUtils.showShortToast("点击广告开始下载");
            }

            @Override
            public void onInstalled(String fileName, String appName) {
                if (!isCurrentListener()) {
                    return;
                }
                ToastUtils.showShortToast(appName + " 安装完成，点击打开");
            }
        };
        // Registration with the SDK happens before the put below; a callback delivered in between
        // finds an older entry or none and is dropped.
        ad.getTtNativeExpressAd().setDownloadListener(
                downloadListener);
        binders.put(holder, downloadListener);
    }
}
