/*
 * Pages through recommended goods from DouyinProductApi.searchRecommended ten at a time. It
 * increments page before each request and rolls it back on error, so the same page is retried. The
 * first item of each non-empty page carries the overall total, and hasMore compares it with the
 * running loadedCount.
 */
package app.recommend;

import com.jb.taoquan.interfaces.IRecommendListenerImpl;
import com.jb.taoquan.interfaces.IServiceCallback;
import com.jb.taoquan.services.model.MainRecommendModel;

import app.douyin.api.DouyinProductApi;

import java.util.List;

/**
 * 描述: 主页推荐的加载对象
 **/
public class MainRecommendPager {
    //加载页号
    private int page = 0;
    //总数
    private long totalCount;
    //已加载
    private int loadedCount;

    private IRecommendListenerImpl<List<MainRecommendModel>> listener;

    public MainRecommendPager(IRecommendListenerImpl listener) {
        this.listener = listener;
    }

    /**
     * 是否还有更多数据
     */
    public boolean hasMore() {
        // totalCount starts at 0, so this is false until a non-empty page arrives, and reset keeps
        // the old totalCount.
        return loadedCount < totalCount;
    }


    /**
     * 下一页
     */
    public void loadNextPage() {
        // Pre-increment, so the first call after reset asks for page 1.
        DouyinProductApi.searchRecommended(++page, 10, new IServiceCallback<List<MainRecommendModel>>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSucceed(List<MainRecommendModel> data) {


                if (data != null && data.size() > 0) {
                    /*
                     * 获取总数
                     * */
                    totalCount = data.get(0).getTotalCount();
                    loadedCount += data.size();
                }

                listener.onSucceed(data);

            }

            @Override
            public void onError(String msg) {
                // Undoes the increment so the next call requests the same page again.
                page--;
                listener.onError();
            }

        });

    }

    public int getPage() {
        return page;
    }

    /**
     * 重置
     */
    public void reset() {
        page = 0;
        loadedCount = 0;
    }
}
