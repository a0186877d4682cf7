/*
 * Opens a WeChat mini program at a given page path after checking that WeChat is installed. The
 * given id is mapped to the program's user name through IWXAPIManager, and the request is sent
 * through a WeChat API object created on each call.
 */
package app.jump;

import com.jb.common.App;
import com.jb.taoquan.launch.task.wx.IWXAPIManager;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.common.AppInstallChecker;
import app.util.ToastUtils;

public class WxMiniProgramLauncher {

    public static void launchMiniProgram(String originalId, String path) {
        if (!AppInstallChecker.isWechatInstalled(App.getApplication())) {
            ToastUtils.showShortToast("请先下载安装微信APP");
            return;
        }
        // Any Throwable while building or sending the request shows a retry toast instead of
        // reaching the caller.
        try {
            WXLaunchMiniProgram.Req req1 = new WXLaunchMiniProgram.Req();
            req1.userName = IWXAPIManager.getInstance().getOriginalId(originalId);
            req1.path = path;
            req1.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
            App.getInstance();
            WXAPIFactory.createWXAPI(App.getApplication(), "YOUR_WECHAT_APP_ID").sendReq(req1);
        } catch (Throwable e) {
            ToastUtils.showShortToast("跳转失败，请稍后重试");
        }
    }
}
