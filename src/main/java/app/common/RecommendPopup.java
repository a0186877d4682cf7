/*
 * Reads the clipboard shortly after being asked. If the text is new and usable, it sends the text
 * to the server for analysis and then shows either a product result dialog or a plain search
 * dialog on the top activity. A chain of early returns guards the run: no usable activity, no
 * privacy consent, stale clipboard data, empty, blank or already-seen text, or numeric text. The
 * top activity is read again in each callback, because the user may have moved on during the
 * request.
 */
package app.common;

import android.app.Activity;
import android.text.TextUtils;

import com.jb.taoquan.activitys.SplashActivity;
import com.jb.taoquan.ad.HotAdActivity;
import com.jb.taoquan.dialog.SuperSearchResultDialog;
import com.jb.taoquan.interfaces.IServiceCallback;
import com.jb.taoquan.services.model.MainRecommendModel;
import com.jb.taoquan.utills.ActivityRecordManager;

import app.api.TaoQuanApi;
import app.clipboard.ClipboardMonitor;
import app.shell.client.manager.ClipSearchDialog;
import app.shell.clipboard.ClipHistory;
import app.manager.ClipboardHelper;
import app.util.DeviceUtils;

/**
 * 识别剪切板内容后弹出搜索结果弹窗
 */
public class RecommendPopup {

    public static void showRecommendPopup() {
        // All checks run in a task scheduled 10 ms later, so they see the state at that moment
        // rather than at the call.
        ThreadUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                Activity act = ActivityRecordManager.getInstance().getTopActivity();
                // Splash and ad screens are skipped so the dialog never covers them. The same
                // three-part check is repeated in both callbacks.
                if (act == null || act instanceof SplashActivity || act instanceof HotAdActivity) {
                    return;
                }
                if (!PrivacyPrefs.isPrivacyAgreed()) {
                    return;
                }
                if (!ClipboardMonitor.getInstance().isClipDataFresh()) {
                    return;
                }
                String clipData = ClipboardHelper.getClipText();
                if (TextUtils.isEmpty(clipData)) {
                    return;
                }

                // Text equal to an entry in the clip history is dropped. The comparison is on the
                // raw string, so the same text with different spacing does not match.
                if (ClipHistory.history.contains(clipData)) {
                    return;
                }
                // Drops text that is only whitespace, such as three spaces, which passed the
                // emptiness check above.
                if (TextUtils.isEmpty(clipData) || TextUtils.isEmpty(clipData.trim())) {
                    return;
                }
                if (DeviceUtils.isNumeric(clipData)) {
                    return;
                }

                // Called before the request starts, so it takes effect whether the request later
                // succeeds or fails.
                ClipboardHelper.consumeClipText();

                // Any exception thrown while starting the request is discarded, and no dialog
                // appears in that case.
                try {
                    Activity curActivity = ActivityRecordManager.getInstance().getTopActivity();
                    if (curActivity != null) {
                        TaoQuanApi.analyzeClipboard(clipData, new IServiceCallback<MainRecommendModel>() {
                            @Override
                            public void onStart() {
                            }

                            @Override
                            public void onSucceed(MainRecommendModel data) {
                                Activity currentActivity = ActivityRecordManager.getInstance().getTopActivity();
                                if (currentActivity == null || currentActivity instanceof SplashActivity || currentActivity instanceof HotAdActivity) {
                                    return;
                                }
                                // A non-null model opens the result dialog with an empty click
                                // action. A null model, like the error path below, falls back to a
                                // search dialog keyed by the copied text.
                                if (data != null) {
                                    SuperSearchResultDialog.create(currentActivity)
                                            .setModel(data)
                                            .setClickListener(new SuperSearchResultDialog.IClickListener() {
                                                @Override
                                                public void onAction() {
                                                }
                                            })
                                            .show();
                                } else {
                                    ClipSearchDialog dialog = new ClipSearchDialog(currentActivity);
                                    dialog.setSearchKey(clipData).show();
                                }
                            }

                            @Override
                            public void onError(String errorMsg) {
                                Activity currentActivity = ActivityRecordManager.getInstance().getTopActivity();

                                if (currentActivity == null || currentActivity instanceof SplashActivity || currentActivity instanceof HotAdActivity) {
                                    return;
                                }
                                ClipSearchDialog dialog = new ClipSearchDialog(currentActivity);
                                dialog.setSearchKey(clipData).show();
                            }
                        });
                    }
                } catch (Exception e) {
                }
            }
        }, 10);
    }
}
