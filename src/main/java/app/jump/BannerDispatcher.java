/*
 * Sends a tapped banner on by platform type: 1 goes to BannerSchemeRouter, 0 to TaobaoBannerRouter
 * and 5 to JumpRouter.jumpByBanner. A null banner does nothing.
 */
package app.jump;

import android.content.Context;

import com.jb.taoquan.model.BannerActivityBean;

public class BannerDispatcher {

    public static void dispatch(Context context, BannerActivityBean activityInfo) {
        if (activityInfo == null) {
            return;
        }
        if (activityInfo.getPlatFormType() == 1) {
            // 网页或拼多多活动页
            BannerSchemeRouter.openScheme(context, activityInfo);
            return;
        }
        if (activityInfo.getPlatFormType() == 0) {
            // 淘宝主题入口
            TaobaoBannerRouter.route(activityInfo, context);
            return;
        }
        if (activityInfo.getPlatFormType() == 5) {
            JumpRouter.jumpByBanner(activityInfo, context);
            return;
        }
        // Any other type reaches this line, whose result is discarded, so the tap ends with no
        // action and no message.
        activityInfo.getPlatFormType();
    }


}
