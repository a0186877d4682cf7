/*
 * Startup step that, in the main process only, registers a custom URL navigator and image loader
 * with the trade SDK and then initializes the SDK synchronously during launch. The plugins are
 * registered before AlibcTradeSDK.init, and the ISV version is set from the app's version code
 * afterwards.
 */
package app.trade;

import android.app.Application;
import android.content.Context;

import com.alibaba.alibctriver.AlibcImageCenter;
import com.alibaba.alibctriver.AlibcNavigateCenter;
import com.alibaba.baichuan.trade.common.AlibcBaseTradeCommon;
import com.alibaba.sdk.android.tool.ProcessUtils;
import com.baichuan.nb_trade.callback.AlibcTradeInitCallback;
import com.baichuan.nb_trade.core.AlibcTradeSDK;
import com.jb.common.App;
import com.jb.common.base.LaunchTask;
import com.jb.taoquan.launch.task.baichuan.ImageImpl;

import app.util.DeviceUtils;

import java.util.HashMap;
import java.util.Map;

public class BaiChuanTask implements LaunchTask {
    @Override
    public String getTaskName() {
        return "ALIBaiChuanTask";
    }

    @Override
    public void init(Context ctx) {
        if (!ProcessUtils.isMainProcess(ctx)){
            return;
        }
        initEmptyStep();
        registerPlugins();
        initTradeSdk(App.getApplication());
    }

    private void initEmptyStep() {
    }

    private void initTradeSdk(Application application) {
        // Init options; only a timeout of 5000 is passed.
        Map<String, Object> map = new HashMap<>(16);
        map.put("timeout", 5000);
        AlibcTradeSDK.init(application, map, new AlibcTradeInitCallback() {
            // Neither init callback acts on the outcome, so a failed init goes unnoticed here.
            @Override
            public void onFailure(int code, String s) {
                getTaskName();

            }

            @Override
            public void onSuccess() {
                getTaskName();
            }
        });
        // Called right after init is requested, without waiting for its callback.
        AlibcTradeSDK.asyncExecuteSetup();
        AlibcBaseTradeCommon.setIsvVersion(String.valueOf(DeviceUtils.getVersionCode()));
    }

    /**
     * 个性化
     * 注册自定义插件、图片库等
     */
    private void registerPlugins() {
        AlibcNavigateCenter.registerNavigateUrl(new ShareLinkNavigator());
        AlibcImageCenter.registerImage(new ImageImpl());
    }

    @Override
    public boolean isAsync() {
        return false;
    }
}
