/*
 * Builds ShareSDK share parameters and hands them to the one platform given at construction.
 * Invitation shares read their title, text, link and image from the ShareContentProvider singleton
 * and go out as a web page. A given picture goes out as an image share with no text. Each method
 * returns without sharing when the platform is null.
 */
package share.dialog;

import android.app.Activity;

import cn.sharesdk.framework.Platform;

/**
 * Shares the app's invitation, or a given picture, to one platform.
 */
public class ShareLauncher {

    private final Activity activity;
    private final Platform platform;

    public ShareLauncher(Activity activity, Platform platform) {
        this.activity = activity;
        this.platform = platform;
    }

    /**
     * Reaches the content provider through the activity passed here, not the stored one, and puts
     * the link in the title URL field.
     */
    public void share(Activity activity) {
        if (platform == null) {
            return;
        }
        ShareContentProvider provider = ShareContentProvider.getInstance(activity);
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setTitle(provider.getShareTitle());
        sp.setText(provider.getShareText());
        sp.setTitleUrl(provider.getShareUrl());
        sp.setImageUrl(provider.getImageUrl());
        sp.setShareType(Platform.SHARE_WEBPAGE);
        platform.share(sp);
    }

    /**
     * Shares the picture at that address (WechatShareDialog: an Ele.me promotion picture).
     */
    public void shareContent(Activity activity, String imageUrl) {
        if (platform == null) {
            return;
        }
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setImageUrl(imageUrl);
        sp.setShareType(Platform.SHARE_IMAGE);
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
        // A single space separates text and link, so text "Join" and link "u" give "Join u". No
        // title or title URL is set here.
        sp.setText(provider.getShareText() + " " + provider.getShareUrl());
        sp.setImageUrl(provider.getImageUrl());
        sp.setShareType(Platform.SHARE_WEBPAGE);
        platform.share(sp);
    }
}
