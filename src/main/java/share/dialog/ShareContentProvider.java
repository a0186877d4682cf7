/*
 * Lazily created singleton that supplies a fixed share title, link and image, plus a text that
 * includes the current user's invite code when there is one.
 */
package share.dialog;

import android.content.Context;

import app.user.UserManager;

/**
 * What the app shares about itself: the invitation to download it, with the user's invite code.
 */
public class ShareContentProvider {

    private static final String SHARE_URL = "https://www.app-host.example/mall/v1/download";
    private static final String IMAGE_URL = "https://www.app-host.example/mall/v1/share_logo.png";

    private static volatile ShareContentProvider instance;

    private ShareContentProvider(Context context) {
    }

    /**
     * Double-checked locking on the volatile field; the context argument goes to a constructor
     * that does not keep it, so later calls ignore it.
     */
    public static ShareContentProvider getInstance(Context context) {
        if (instance == null) {
            synchronized (ShareContentProvider.class) {
                if (instance == null) {
                    instance = new ShareContentProvider(context);
                }
            }
        }
        return instance;
    }

    public String getShareTitle() {
        return "示例省钱，领券购物更省钱";
    }

    public String getShareText() {
        String code = UserManager.getInstance().getInviteCode();
        String text = "下载「示例省钱」APP，领券购物还有返利";
        // A null or empty code returns the base text; the code AB12 appends the invite-code phrase
        // followed by AB12.
        return code == null || code.isEmpty() ? text : text + "，邀请码：" + code;
    }

    public String getShareUrl() {
        return SHARE_URL;
    }

    public String getImageUrl() {
        return IMAGE_URL;
    }
}
