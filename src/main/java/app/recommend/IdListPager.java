/*
 * Loads goods in two steps: TaoQuanApi.fetchGoodsIds returns a page of id strings for an activity,
 * then DraroVex.getGoodsByIds turns those ids into MainRecommendModel items for the listener.
 * requestCount doubles as the page number sent with each id request, and total sums the ids
 * received. An empty id page, or a failure at either step, is reported through onError.
 */
package app.recommend;

import com.jb.taoquan.interfaces.IRecommendListenerImpl;
import com.jb.taoquan.interfaces.IServiceCallback;
import com.jb.taoquan.services.model.MainRecommendModel;

import app.api.TaoQuanApi;
import drarovex.DraroVex;

import java.util.List;

/**
 * 描述: 取京广+id的全局匹配
 **/
public class IdListPager {

    private int requestCount = 0;
    private int pageSize = 10;

    private int total = 0;
    private IRecommendListenerImpl<List<MainRecommendModel>> listener;

    public IdListPager(IRecommendListenerImpl<List<MainRecommendModel>> listener) {
        this.listener = listener;
    }

    public void loadPage(int activityId) {
        //获取异步请求
        requestCount++;
        // requestCount was incremented just before this call, so the first call asks for page 1
        // with 10 ids.
        TaoQuanApi.fetchGoodsIds(activityId, pageSize, requestCount, new IServiceCallback<List<String>>() {

            @Override
            public void onStart() {
            }

            @Override
            public void onSucceed(List<String> data) {

                if (data != null&&data.size()>0) {
                    // Counted as soon as the ids arrive, before the goods lookup, so total grows
                    // even if getGoodsByIds then fails.
                    total+=data.size();
                    DraroVex.getGoodsByIds(data.toArray(new String[]{}), new IServiceCallback<List<MainRecommendModel>>() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onSucceed(List<MainRecommendModel> data) {
                            if (listener!=null){
                                listener.onSucceed(data);
                            }
                        }

                        @Override
                        public void onError(String msg) {
                            if (listener!=null){
                                listener.onError();
                            }
                        }
                    });
                } else {
                    // A null or empty id list is reported as an error, not passed on as an empty
                    // page.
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
        // With total below 100 the limit stays at 100: after 10 requests 100 <= 100 still holds,
        // and after 11 it fails. With total 150 the limit rises to 15 requests.
        return requestCount * pageSize <= Math.max(total,100);
    }

    public void reset() {
        requestCount = 0;
        total = 0;
    }
}
