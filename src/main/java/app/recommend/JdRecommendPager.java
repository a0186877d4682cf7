/*
 * Pages through recommended goods from DraroVex.getRecommendGoods using a cursor. Each successful
 * response supplies min_id, which becomes the page sent on the next request, and total_count,
 * which hasMore uses. requestCount counts calls and is also sent. The listener's adapter is
 * cleared on the first page, and an empty response sets page to 0.
 */
package app.recommend;

import com.jb.taoquan.interfaces.IRecommendListenerImpl;
import com.jb.taoquan.interfaces.IServiceCallback;
import com.jb.taoquan.services.model.MainRecommendModel;
import com.jb.taoquan.services.model.jdmodel.JdRecommendModel;

import drarovex.DraroVex;

import java.util.List;

/**
 * 描述: 京东推荐加载
 * 除主页面，排行榜
 **/
public class JdRecommendPager {
    private int page = 1;
    private int prevPage = 1;
    private int pageSize = 10;
    private int requestCount = 0;
    private int total = 0;

    private IRecommendListenerImpl<List<MainRecommendModel>> listener;

    public JdRecommendPager(IRecommendListenerImpl<List<MainRecommendModel>> listener) {
        this.listener = listener;
    }

    public boolean hasMore() {
        if (total > 0) {
            // Once a total is known, for example 35, the fourth request makes 40 < 35 false.
            return requestCount * pageSize < total;
        } else {
            // With no total yet, this is true whenever page is at least 1, which includes the
            // state right after reset.
            return page >= 1||prevPage!=page;
        }
    }

    public void loadPage() {
        requestCount++;
        prevPage = page;
        DraroVex.getRecommendGoods(page, 0, "main", requestCount, pageSize, new IServiceCallback<JdRecommendModel>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSucceed(JdRecommendModel data) {
                if (data != null && data.getJdFeedRecommendModel().size() > 0) {
                    // Either the first cursor value or the first request clears the adapter, so a
                    // reset followed by a load replaces the old items.
                    if (page == 1||requestCount==1) {
                        listener.clearAdapter();
                    }
                    total = data.getTotal_count();
                    listener.onSucceed(data.getJdFeedRecommendModel());
                    prevPage=page;
                    // min_id from the response becomes the cursor for the next request.
                    page = data.getMin_id();
                } else {
                    //表明后面没有商品了 ，将 page 置 0
                    page=0;
                    prevPage=page;
                    listener.onError();
                }
            }

            @Override
            public void onError(String msg) {
                listener.onError();
            }
        });
    }

    /**
     * 重置
     */
    public void reset() {
        page = 1;
        prevPage = 1;
        requestCount = 0;
        total = 0;
    }
}
