package share.dialog;

import android.app.Activity;

import cn.sharesdk.framework.Platform;

/**
 * Shares the app's invitation, or a given text, to one platform.
 */
public class ShareLauncher {

    private final Activity activity;
    private final Platform platform;

    public ShareLauncher(Activity activity, Platform platform) {
        this.activity = activity;
        this.platform = platform;
    }

    public void share(Activity activity) {
        shareContent(activity, ShareContentProvider.getInstance(activity).getShareText());
    }

    public void shareContent(Activity activity, String content) {
        if (platform == null) {
            return;
        }
        ShareContentProvider provider = ShareContentProvider.getInstance(activity);
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setTitle(provider.getShareTitle());
        sp.setText(content);
        sp.setTitleUrl(provider.getShareUrl());
        sp.setImageUrl(provider.getImageUrl());
        sp.setShareType(Platform.SHARE_WEBPAGE);
        platform.share(sp);
    }

    /**
     * Weibo takes the link inside the text.
     */
    public void shareToWeibo() {
        if (platform == null) {
            return;
        }
        ShareContentProvider provider = ShareContentProvider.getInstance(activity);
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setText(provider.getShareText() + " " + provider.getShareUrl());
        sp.setImageUrl(provider.getImageUrl());
        sp.setShareType(Platform.SHARE_WEBPAGE);
        platform.share(sp);
    }
}
