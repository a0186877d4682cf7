/*
 * Loads ranking goods from DraroVex.getRankGoods for an activity and category, ten per page. Each
 * call advances page before the request and adds the returned items to total, so hasMore compares
 * page times pageSize with the items received.
 */
package app.recommend;

import com.jb.taoquan.interfaces.IRankRecommendListener;
import com.jb.taoquan.interfaces.IServiceCallback;
import com.jb.taoquan.services.model.MainRecommendModel;

import drarovex.DraroVex;

import java.util.List;

/**
 * 描述: 京东排行榜加载
 **/
public class RankRecommendPager {
    private String rankType;

    private int page = 0;

    private int pageSize = 10;

    private int total = 0;

    private IRankRecommendListener listener;

    public RankRecommendPager(IRankRecommendListener listener) {
        this.listener = listener;
    }

    /**
     * page is pre-incremented inside the call, so page 1 is requested first, and a failed request
     * still moves page on.
     */
    public void loadPage(int activityId, int cid) {
        //获取异步请求
        DraroVex.getRankGoods(activityId, cid, ++page, pageSize, new IServiceCallback<List<MainRecommendModel>>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSucceed(List<MainRecommendModel> data) {

                // An empty list counts as success and is passed through; only null is reported as
                // an error.
                if (data != null) {
                    total += data.size();
                    if (listener != null) {
                        listener.onSucceed(data);
                    }
                } else {
                    if (listener != null) {
                        listener.onError();
                    }
                }
            }

            @Override
            public void onError(String msg) {
                if (listener != null) {
                    listener.onError();
                }

            }
        });
    }


    public boolean hasMore() {
        // Example: three pages of 10 give 30 <= 30, true; a short third page of 7 gives 30 <= 27,
        // false.
        return page * pageSize <= total;
    }

    public void reset() {
        page = 0;
        total = 0;
    }

}
