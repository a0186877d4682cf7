/*
 * Keeps the latest hot-search tag groups in one shared instance and tells registered listeners
 * when they change. The instance is created eagerly when the class initializes, and its
 * constructor starts one fetch; loadSearchTags starts another through a different API call. Both
 * success paths replace searchTags only when the response has a non-null tag list, then call
 * notifyListeners. getHotSearchTags picks a platform's group from whichever list was stored last,
 * so it returns an empty list until a fetch succeeds.
 */
package com.jb.taoquan.manager;

import com.jb.taoquan.interfaces.IServiceOnlySucceedCallback;
import com.jb.taoquan.interfaces.IServiceSucceedAndErrorCallback;
import com.jb.taoquan.services.model.SearchTagWords;

import app.api.TaoQuanApi;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 热门搜索数据管理类
 * 单例模式
 */
public class HotSearchManager {
    /**
     * 热门搜索数据更新监听接口
     */
    public interface IHotSearchUpdateListener {
        /**
         * 热门搜索数据更新回调
         */
        void onSearchTagsUpdated();
    }
    
    // 单例实例
    private static final HotSearchManager instance = new HotSearchManager();
    
    // 存储最新的热门搜索数据
    private List<SearchTagWords.SearchTagDTO> searchTags = new ArrayList<>();

    // 使用CopyOnWriteArrayList保证线程安全
    private CopyOnWriteArrayList<IHotSearchUpdateListener> listeners = new CopyOnWriteArrayList<>();
    
    /**
     * 私有构造函数
     */
    private HotSearchManager() {
        // 初始化时获取热门搜索数据
        TaoQuanApi.fetchSearchTagsDetail(0, "hao_dan_ku_hot", new IServiceSucceedAndErrorCallback<SearchTagWords>() {
            @Override
            public void onSucceed(SearchTagWords data) {
                // A null response, result or tag list leaves the previous tags in place and sends
                // no notification.
                if (data != null && data.getResult() != null && data.getResult().getSearchTag() != null) {
                    searchTags = data.getResult().getSearchTag();
                    notifyListeners();
                }
            }

            // Failure is ignored, so searchTags keeps its value, which is the empty initial list
            // if no load has succeeded.
            @Override
            public void onError(String message) {
            }
        });
    }
    
    /**
     * 获取单例实例
     * @return HotSearchManager实例
     */
    public static HotSearchManager getInstance() {
        return instance;
    }
    
    /**
     * 添加热门搜索数据更新监听器
     * @param listener 监听器
     */
    public void addListener(IHotSearchUpdateListener listener) {
        // Duplicates, judged by equals, are skipped so a listener is notified once per update.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }
    
    /**
     * 根据平台类型获取热门搜索标签
     * @param platformType 平台类型
     * @return 热门搜索标签列表
     */
    public List<String> getHotSearchTags(int platformType) {
        return findHotSearchTags(platformType, searchTags);
    }

    /**
     * 在给定列表中查找平台对应的热门搜索标签，未匹配到时返回第一项的标签
     */
    public List<String> findHotSearchTags(int platformType, List<SearchTagWords.SearchTagDTO> searchTagDTOS) {
        // Null or empty input gives a fresh empty list rather than null.
        if (searchTagDTOS == null || searchTagDTOS.size() == 0) {
            return new ArrayList<>();
        }

        // First match wins: for groups with platform types 1 and 2, asking for 2 returns the
        // second group's tags, while asking for 5 falls through to the first group's tags.
        for (SearchTagWords.SearchTagDTO item : searchTagDTOS) {
            if (item.getPlatformType() == platformType) {
                return item.getHotSearchTag();
            }
        }

        if (searchTagDTOS.get(0) != null) {
            return searchTagDTOS.get(0).getHotSearchTag();
        }

        return new ArrayList<>();
    }
    
    /**
     * 移除热门搜索数据更新监听器
     * @param listener 监听器
     */
    public void removeListener(IHotSearchUpdateListener listener) {
        listeners.remove(listener);
    }
    
    /**
     * 加载热门搜索数据
     * @param callback 加载完成回调
     */
    public void loadSearchTags(final IServiceOnlySucceedCallback<SearchTagWords> callback) {
        TaoQuanApi.fetchSearchTags(1, new IServiceOnlySucceedCallback<SearchTagWords>() {
            @Override
            public void onSucceed(SearchTagWords data) {
                // The caller's callback runs before the stored tags change, so getHotSearchTags
                // called inside it still returns the old tags; it also receives null data
                // unfiltered.
                if (callback != null) {
                    callback.onSucceed(data);
                }
                if (data != null && data.getResult() != null && data.getResult().getSearchTag() != null) {
                    searchTags = data.getResult().getSearchTag();
                    notifyListeners();
                }
            }
        });
    }

    /**
     * 通知所有监听器数据已更新
     */
    private void notifyListeners() {
        // The outer loop runs its body once and then breaks; the inner for-each walks a snapshot
        // of the list, so listeners added or removed during a callback take effect only on the
        // next update.
        if (listeners != null) {
            // CopyOnWriteArrayList的迭代器不支持remove操作，但在遍历时添加或移除元素是安全的
            for (CopyOnWriteArrayList<IHotSearchUpdateListener> copyOnWriteArrays = this.listeners;
                 copyOnWriteArrays != null; ) {
                for (IHotSearchUpdateListener listener : copyOnWriteArrays) {
                    listener.onSearchTagsUpdated();
                }
                break;
            }
        }
    }
}
