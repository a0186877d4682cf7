package ad.callback;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

import app.util.ToastUtils;

/**
 * Download listener of a single ad (reward video, splash): tells the user how the app download
 * of the ad goes.
 */
public class DownloadListenerImpl implements TTAppDownloadListener {

    private boolean activeShown = false;

    @Override
    public void onIdle() {
    }

    @Override
    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
        // once, not on every progress tick
        if (!activeShown) {
            activeShown = true;
            ToastUtils.showShortToast(appName + " 下载中");
        }
    }

    @Override
    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
        ToastUtils.showShortToast(appName + " 下载暂停");
    }

    @Override
    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
        ToastUtils.showShortToast(appName + " 下载失败");
    }

    @Override
    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
        ToastUtils.showShortToast(appName + " 下载完成，点击安装");
    }

    @Override
    public void onInstalled(String fileName, String appName) {
        ToastUtils.showShortToast(appName + " 安装完成");
    }
}
