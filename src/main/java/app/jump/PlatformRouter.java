package app.jump;

import android.content.Context;

import app.util.ToastUtils;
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

        if (model.getPlatform() == 1) {
            PddRouter.routeHomeModel(model, context);
        } else if (model.getPlatform() == 0) {
            TaobaoThemeRouter.route(model, context);
        } else if (model.getPlatform() == 2) {
            WebRouter.route(model, context);
        } else if (model.getPlatform() == 5) {
            JumpRouter.jumpByHolder(model, context);
        } else if (model.getPlatform() != 3) {// 平台3不做处理
            ToastUtils.showShortToast("跳转失败，请升级到最新版本");
        }
    }
}
