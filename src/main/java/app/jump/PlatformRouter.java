package app.jump;

import android.content.Context;

import app.util.ToastUtils;
import app.common.PlatformType;
import com.jb.taoquan.model.MainHolderModel;

public class PlatformRouter {

    /**
     * Platform 1 goes to PddRouter, 0 to TaobaoThemeRouter, 2 to WebRouter and 5 to JumpRouter.
     * Platform 3 does nothing, and any other value shows a toast.
     */
    public static void route(MainHolderModel model, Context context) {
        if (model == null) {
            return;
        }

        if (model.getPlatform() == PlatformType.PDD) {
            PddRouter.routeHomeModel(model, context);
        } else if (model.getPlatform() == PlatformType.TAO_BAO) {
            TaobaoThemeRouter.route(model, context);
        } else if (model.getPlatform() == PlatformType.JD) {
            WebRouter.route(model, context);
        } else if (model.getPlatform() == PlatformType.VIP) {
            JumpRouter.jumpByHolder(model, context);
        } else if (model.getPlatform() != PlatformType.DOUYIN) {// 平台3不做处理
            ToastUtils.showShortToast("跳转失败，请升级到最新版本");
        }
    }
}
