// Stand-in for the share SDK's Platform (cn.sharesdk.framework): one share target. share() sends
// nothing; it logs what it was handed (tag ShareSDK) and reports completion (ACTION_SHARE) to the
// listener on the main thread.
package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.HashMap;

public class Platform {
    public static final int SHARE_IMAGE = 2;
    public static final int SHARE_WEBPAGE = 4;
    public static final int ACTION_SHARE = 9;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final String name;
    private PlatformActionListener listener;

    protected Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void share(ShareParams params) {
        final PlatformActionListener l = listener;
        Log.i("ShareSDK", "share to " + name + ": " + params
                + (l == null ? " -> nothing reported (no listener)" : " -> onComplete(ACTION_SHARE)"));
        if (l == null) {
            return;
        }
        // onComplete is posted, so it runs on the main looper after share() returns; onError and
        // onCancel are never called here, whereas the SDK reports failures through onError.
        MAIN.post(() -> {
            HashMap<String, Object> result = new HashMap<>();
            result.put("shareType", params.getShareType());
            l.onComplete(this, ACTION_SHARE, result);
        });
    }

    public static class ShareParams {
        private String text;
        private String title;
        private String titleUrl;
        private String imageUrl;
        private int shareType;

        public void setText(String text) {
            this.text = text;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTitleUrl(String titleUrl) {
            this.titleUrl = titleUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setShareType(int shareType) {
            this.shareType = shareType;
        }

        public int getShareType() {
            return shareType;
        }

        /** What was set, on one line (line breaks shown as \n). */
        @Override
        public String toString() {
            return (shareType == SHARE_IMAGE ? "picture" : "web page") + ", title " + quote(title) + ", text " + quote(text)
                    + ", url " + quote(titleUrl) + ", picture " + quote(imageUrl);
        }

        private static String quote(String value) {
            return value == null ? "null" : "\"" + value.replace("\n", "\\n") + "\"";
        }
    }
}
