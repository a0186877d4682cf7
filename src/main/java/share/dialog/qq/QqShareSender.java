/*
 * Sends QQ shares through ShareSDK and reports results to the listener given at construction. Each
 * share method fetches the QQ platform and reads its content from the ShareContentProvider
 * singleton at call time, using the MobSDK context.
 */
package share.dialog.qq;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;

import com.mob.MobSDK;

import share.dialog.AppChecker;
import share.dialog.ShareContentProvider;

public class QqShareSender {

    private PlatformActionListener listener;

    /**
     * Every new instance also passes five QQ-client package names to AppChecker's static setter.
     */
    public QqShareSender(PlatformActionListener listener) {
        this.listener = listener;
        AppChecker.setPackageNames(new String[]{"com.tencent.mobileqq",
                "com.tencent.mobileqqi",
                "com.tencent.qqlite",
                "com.tencent.minihd.qq",
                "com.tencent.tim"});
    }

    public void shareImage() {

        Platform qq = ShareSDK.getPlatform(QQ.NAME);

        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setImageUrl(ShareContentProvider.getInstance(MobSDK.getContext()).getImageUrl());
        // The listener is attached to the platform before share is called so the result callbacks
        // reach it.
        qq.setPlatformActionListener(listener);
        sp.setShareType(Platform.SHARE_IMAGE);
        qq.share(sp);

    }

    public void shareWebPage() {

        Platform qq = ShareSDK.getPlatform(QQ.NAME);

        Platform.ShareParams sp = new Platform.ShareParams();

        // A web page share carries text, a title and a title link but no image, while shareImage
        // sends only the image address.
        sp.setText(ShareContentProvider.getInstance(MobSDK.getContext()).getShareText());
        sp.setTitle(ShareContentProvider.getInstance(MobSDK.getContext()).getShareTitle());
        sp.setTitleUrl(ShareContentProvider.getInstance(MobSDK.getContext()).getShareUrl());

        sp.setShareType(Platform.SHARE_WEBPAGE);

        qq.setPlatformActionListener(listener);
        qq.share(sp);

    }

}
