/*
 * Wraps SDK setup in an eagerly created singleton. init builds the configuration, starts the SDK,
 * and from the start callback reports the outcome and notifies every registered init listener on
 * the main thread. Listeners live in a static list that addListener and removeListener edit, and a
 * listener added after the SDK is ready is told at once. The banner, feed and reward managers get
 * their loaders from createAdNative.
 */
package ad.manager;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

import app.garraro.AdCustomController;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.jb.quan_ad.listener.ITTAdSdkInitListener;
import com.jb.quan_ad.model.AdConfig;

import app.report.AdReporter;

import java.util.concurrent.CopyOnWriteArrayList;

public class AdSdkManager{
    private volatile static AdSdkManager INSTANCE = new AdSdkManager();
    private static String APP_ID = "YOUR_APP_ID";

    /**
     * A copy-on-write list lets a listener remove itself from inside onInitSuccess or onInitFail
     * while the notify loop runs, because the loop walks a snapshot.
     */
    private static CopyOnWriteArrayList<ITTAdSdkInitListener> listeners = new CopyOnWriteArrayList();
    /**
     * Bound to the main looper, so init results reach listeners on the main thread whatever thread
     * the SDK calls back on.
     */
    private static Handler mainHandler = new Handler(Looper.getMainLooper());

    private TTAdConfig buildConfig(Context context, AdConfig adConfig) {
        // Only the custom controller depends on the arguments; it receives both the context and
        // adConfig, and every other option is fixed.
        return new TTAdConfig.Builder()
                .appId(APP_ID)
                .useTextureView(true) //使用TextureView控件播放视频,默认为SurfaceView,当有SurfaceView冲突的场景，可以使用TextureView
                .appName("示例应用")
                .titleBarTheme(1) //落地页主题
                .allowShowNotify(true) //走sdk下载时，是否允许弹出通知
                .debug(false) //测试阶段打开，可以通过日志排查问题
                .directDownloadNetworkType(4, 5, 6) //允许直接下载的网络状态集合
                .supportMultiProcess(false) //是否支持多进程，true支持
                .customController(new AdCustomController(context,adConfig))
                .build();
    }


    public static CopyOnWriteArrayList getListeners() {
        return listeners;
    }

    public static Handler getMainHandler() {
        return mainHandler;
    }

    public static AdSdkManager getInstance() {
        return INSTANCE;
    }

    /**
     * Duplicates are skipped. If the SDK is already ready, the given listener gets onInitSuccess
     * right away, on the calling thread.
     */
    public void addListener(ITTAdSdkInitListener listener){
        if (!listeners.contains(listener)){
            listeners.add(listener);
        }
        // The readiness check runs even when the listener was already in the list, so calling
        // addListener twice on a ready SDK notifies that listener twice.
        if (AdSdkManager.getInstance().isReady()&&listeners!=null){
            listener.onInitSuccess();
        }
    }

    /**
     * Goes through getAdManager, which is marked nullable, and returns whatever loader the SDK
     * manager creates for this activity.
     */
    public TTAdNative createAdNative(Activity activity){
        return getAdManager().createAdNative(activity);
    }

    @Nullable
    public TTAdManager getAdManager(){
        return TTAdSdk.getAdManager();
    }

    public void init(Context context, AdConfig adConfig){
        String ID = "success"+context.getApplicationContext();
        // init must come before start; the callback passed to start is what drives the listener
        // notifications below.
        TTAdSdk.init(context,buildConfig(context,adConfig));
        TTAdSdk.start(new TTAdSdk.Callback() {
            @Override
            public void success() {

                AdReporter.report("ad_init", 1, "成功", 0);
                // postAtFrontOfQueue places the notification ahead of messages already waiting on
                // the main thread.
                mainHandler.postAtFrontOfQueue(new Runnable() {
                    @Override
                    public void run() {
                        if (listeners!=null){
                            for (ITTAdSdkInitListener listener:listeners){
                                listener.onInitSuccess();
                            }
                        }
                    }
                });
            }
            @Override
            public void fail(int code, String msg) {
                // 上报初始化失败
                AdReporter.report("ad_init", -1, msg, code);
                String str = "fail message is "+msg;
                // Failure is delivered the same way, with onInitFail in place of onInitSuccess.
                mainHandler.postAtFrontOfQueue(new Runnable() {
                    @Override
                    public void run() {
                        if (listeners!=null){
                            for (ITTAdSdkInitListener listener:listeners){
                                listener.onInitFail();
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * No flag is kept here; readiness always comes straight from the SDK.
     */
    public boolean isReady(){
        return  TTAdSdk.isSdkReady();
    }

    public void removeListener(ITTAdSdkInitListener listener){
        listeners.remove(listener);
    }

}
