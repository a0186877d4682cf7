package app.launch;

import com.jb.common.App;
import com.jb.quan_ad.model.AdConfig;
import com.jb.taoquan.launch.task.wx.IWXAPIManager;

import ad.manager.AdSdkManager;
import app.convert.event.LaunchEventReporter;
import app.location.AMapTask;
import app.recommend.MainModelCache;
import app.trade.BaiChuanTask;
import app.util.LaunchRunner;

/**
 * Starts the SDKs and launch tasks. Runs only once privacy consent is stored: right after the
 * consent dialog, and on later launches from App.onCreate.
 */
public class TaskRegistrar {

    public static void registerTasks(App app) {
        // The ad SDK first: the splash screen waits for its init result.
        AdSdkManager.getInstance().init(app, new AdConfig());
        LaunchRunner.runLaunchTask(new BaiChuanTask());
        LaunchRunner.runLaunchTask(new AMapTask());
        IWXAPIManager.getInstance();
        MainModelCache.getInstance().init();
        // The first home request: the home page's own request waits for it once init has run.
        MainModelCache.getInstance().loadModelAsync(true, false, null);
        LaunchEventReporter.report(app);
    }
}
