/*
 * Singleton that supplies the home MainModel, either from a fresh MainPageApi.loadMainTheme
 * request or from an earlier result. init starts restoring a JSON copy from MMKV into cachedModel
 * on a background thread. requestModel runs on a serial thread. For calls after init that are
 * neither login nor user, it waits on loadLatch for the first network reply, then hands out
 * latestModel once and clears it. Results from requests with both login and user set are written
 * back to MMKV with the app version code, and restoreCache discards the stored copy when that code
 * differs.
 */
package app.recommend;

import android.text.TextUtils;

import com.jb.taoquan.interfaces.IServiceCallback;
import com.jb.taoquan.model.main.MainModel;
import com.tencent.mmkv.MMKV;

import app.api.MainPageApi;
import app.common.GsonHolder;
import app.common.ThreadUtils;
import app.util.DeviceUtils;

import java.util.concurrent.CountDownLatch;

public class MainModelCache {

    private MainModelCache() {
    }

    public boolean init() {
        restoreCache();
        // Set right after restoreCache is scheduled, so it does not mean the cache has already
        // been read.
        initialized = true;
        return true;
    }

    private static MainModelCache instance = new MainModelCache();

    private boolean initialized = false;

    public static MainModelCache getInstance() {
        return instance;
    }

    public void loadModelAsync(boolean login, boolean user, IServiceCallback<MainModel> callback) {
        // All requests go through one serial thread, so a call blocked on the latch holds up the
        // requests queued behind it.
        ThreadUtils.runOnSerialThread(new Runnable() {
            @Override
            public void run() {
                requestModel(login, user, callback);
            }
        });

    }

    public void loadCachedModel(boolean login, boolean user, IServiceCallback<MainModel> callback) {

        // Calls back at once only when a restored copy exists and the call is neither login nor
        // user; otherwise the callback is not called.
        if (callback != null && cachedModel != null && !login && !user) {//非登录且非用户刷新的情况直接用缓存
            callback.onSucceed(cachedModel);
        }
    }


    /**
     * Count of one: the first network reply, success or error, releases every waiter, and later
     * countDown calls have no effect.
     */
    private CountDownLatch loadLatch = new CountDownLatch(1);

    //每次请求都会更新，逻辑是最新的成功返回后销毁
    private volatile static MainModel latestModel;

    private void requestModel(boolean login, boolean user, IServiceCallback<MainModel> callback) {

        // Example: a plain call after init with no reply yet blocks here until loadMainTheme
        // answers.
        if (!login && initialized && latestModel == null && !user) {
            try {
                loadLatch.await();//等待网络请求返回
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }

        if (!login && initialized && latestModel != null && !user) {//网络已经返回，不登陆且不刷新，直接用最新
            // The latest model is posted to the front of the queue and cleared after use, so a
            // second plain call starts a new request.
            ThreadUtils.postAtFrontOfQueue(new Runnable() {
                @Override
                public void run() {
                    if (callback != null) {
                        callback.onSucceed(latestModel);
                    }
                    latestModel = null;//置空
                }
            });
            return;
        }
        MainPageApi.loadMainTheme(new IServiceCallback<MainModel>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSucceed(MainModel data) {
                latestModel = data;
                // Stored before the latch is released, so a waiting thread finds the model.
                loadLatch.countDown();
                loaded = true;//网络请求返回

                if (callback != null) {
                    callback.onSucceed(data);
                }

                // Only requests with both flags set refresh the stored copy.
                if (login && user) {
                    //存到缓存
                    ThreadUtils.runOnSerialThread(new Runnable() {
                        @Override
                        public void run() {
                            //缓存主页面信息
                            MMKV.defaultMMKV().putString(MMKV_KEY, GsonHolder.getGson().toJson(data));
                            // The version code is saved alongside the JSON so restoreCache can
                            // tell whether the copy was written by this build.
                            MMKV.defaultMMKV().putInt("last_update_version_code", DeviceUtils.getVersionCode());
                        }
                    });

                }
            }

            @Override
            public void onError(String msg) {
                loadLatch.countDown();//网络请求返回
                loaded = true;
                if (callback != null) {
                    callback.onError(msg);
                }
            }
        });

    }

    private static volatile boolean loaded;

    private static volatile MainModel cachedModel;

    private static final String MMKV_KEY = "main_recommend_json";

    public void restoreCache() {
        ThreadUtils.runOnCachedThread(new Runnable() {
            @Override
            public void run() {
                //升级到新版后清空缓存
                int versionCode = MMKV.defaultMMKV().getInt("last_update_version_code", -1);
                // A missing version code (-1) or one from another build clears the stored JSON
                // instead of parsing it.
                if (versionCode <= 0 || versionCode != DeviceUtils.getVersionCode()) {//旧版本直接把缓存删除
                    MMKV.defaultMMKV().putString(MMKV_KEY, "");
                } else {
                    String json = MMKV.defaultMMKV().getString(MMKV_KEY, "");
                    try {
                        if (!TextUtils.isEmpty(json)) {
                            //直接赋值，判断一下是不是null
                            MainModel model = GsonHolder.getGson().fromJson(json, MainModel.class);
                            // A failed parse is swallowed and leaves cachedModel unchanged.
                            if (model != null) {
                                cachedModel = model;
                            }
                        }
                    } catch (Exception e) {
                    }
                }

            }
        });

    }
}
