/*
 * Loads the user's settings once, from the constructor of the eagerly created single instance. On
 * success it stores them, clears the settings cache, passes them to listeners, applies them and
 * only then marks them loaded. dispatchSettings is called only from that success path, so
 * listeners registered after the fetch completes get no call and can check isLoaded instead.
 */
package com.jb.taoquan.manager;

import com.jb.taoquan.interfaces.IServiceCallback;
import com.jb.taoquan.services.model.settings.AllSettingResponse;

import app.api.TaoQuanApi;
import app.base.core.common.SettingsApplier;
import app.storage.SettingsCache;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 设置管理器
 * 单例模式，用于管理应用的全局设置
 */
public class SettingsManager {
    
    /**
     * 设置响应监听器接口
     */
    public interface IAllSettingResponseListener {
        /**
         * 设置加载完成回调
         * @param response 设置响应数据
         */
        void onSettingsLoaded(AllSettingResponse response);
    }
    
    // 单例实例
    private static final SettingsManager instance = new SettingsManager();
    
    // 设置加载状态
    private boolean loaded;
    
    // 监听器列表
    private CopyOnWriteArrayList<IAllSettingResponseListener> listeners = new CopyOnWriteArrayList<>();
    
    /**
     * 私有构造函数
     */
    private SettingsManager() {
        // 加载用户设置
        TaoQuanApi.fetchUserSettings(new IServiceCallback<AllSettingResponse>() {
            @Override
            public void onStart() {
            }
            
            @Override
            public void onSucceed(AllSettingResponse response) {
                // A null response changes nothing, so loaded stays false.
                if (response != null) {
                    SettingsCache.saveSettings(response);
                    // so that SettingsCache.getSettings gives the loaded settings from now on
                    SettingsCache.clearCache();
                    // 通知监听器
                    dispatchSettings(response);
                    // Listeners have already run before this apply step and before loaded becomes
                    // true, so isLoaded() called from inside a listener still returns false.
                    SettingsApplier.apply(response);
                    // 标记设置加载完成
                    loaded = true;
                }
            }
            
            // A failed fetch keeps loaded false; no retry is started here.
            @Override
            public void onError(String message) {
                // 标记设置加载失败
                loaded = false;
            }
        });
    }
    
    /**
     * 获取单例实例
     * @return SettingsManager实例
     */
    public static SettingsManager getInstance() {
        return instance;
    }
    
    /**
     * 添加监听器
     * @param listener 要添加的监听器
     */
    public void addListener(IAllSettingResponseListener listener) {
        // Duplicates, judged by equals, are skipped so each listener gets the settings once.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }
    
    /**
     * 分发设置响应给所有监听器
     * @param response 设置响应数据
     */
    private void dispatchSettings(AllSettingResponse response) {
        // Null entries are skipped; every listener receives the same response object.
        if (listeners != null && listeners.size() > 0) {
            for (IAllSettingResponseListener listener : listeners) {
                if (listener != null) {
                    listener.onSettingsLoaded(response);
                }
            }
        }
    }
    
    /**
     * 获取设置加载状态
     * @return 是否已加载
     */
    public boolean isLoaded() {
        // Only the constructor's fetch sets this, so it stays false until that one request
        // succeeds with a non-null response.
        return loaded;
    }
    
    /**
     * 移除监听器
     * @param listener 要移除的监听器
     */
    public void removeListener(IAllSettingResponseListener listener) {
        listeners.remove(listener);
    }
}
