/*
 * Builds a comma-joined tag string from ids that TaoQuanApi.fetchPlaceholder returns for a
 * category. It passes the string to TaoBaoApi.loadMainRecommendBean and hands the resulting bean
 * to the listener. page is advanced before each fetch, and count sums the ids received. hasMore
 * stays true through at least 100 items, and reset restarts both counters. An empty or failed
 * first step reports onError without making the second request.
 */
package app.recommend;

import com.jb.taoquan.interfaces.IRecommendListenerImpl;
import com.jb.taoquan.interfaces.IServiceCallback;
import com.jb.taoquan.services.model.MainRecommendBean;

import app.api.TaoQuanApi;
import app.recommend2.TaoBaoApi;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TagRecommendLoader {
    private int page = 0;
    private int pageSize = 10;
    private int count = 0;
    private IRecommendListenerImpl<MainRecommendBean> listener;

    public TagRecommendLoader(IRecommendListenerImpl listener) {
        this.listener = listener;
    }

    public void loadTags(int catId) {
        page++;
        TaoQuanApi.fetchPlaceholder(catId, pageSize, page, new IServiceCallback<List<String>>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSucceed(List<String> data) {
                Map<String, String> paramMap = new HashMap<>();
                if (data != null && data.size() > 0) {
                    // count grows by the number of ids fetched, before the tag request is known to
                    // succeed.
                    count += data.size();

                    // Every id is followed by a comma, so the string ends with one: ids a and b
                    // give "a,b,".
                    StringBuilder tagBuilder = new StringBuilder();
                    for (String k : data) {
                        tagBuilder.append(k).append(",");
                    }

                    TaoBaoApi.loadMainRecommendBean(tagBuilder.toString(), new IServiceCallback<MainRecommendBean>() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onSucceed(MainRecommendBean data) {
                            // The whole bean is forwarded without its list being checked. Only a
                            // null bean becomes onError.
                            if (listener != null) {
                                if (data != null) {
                                    listener.onSucceed(data);
                                } else {
                                    listener.onError();
                                }
                            }
                        }

                        @Override
                        public void onError(String message) {
                            if (listener != null) {
                                listener.onError();
                            }
                        }
                    });
                } else {
                    if (listener != null) {
                        listener.onError();
                    }
                }
            }

            @Override
            public void onError(String message) {
                if (listener != null) {
                    listener.onError();
                }
            }
        });
    }

    public boolean hasMore() {
        // With pageSize 10, page 10 gives 100 <= 100, which is true even when count is small. Page
        // 11 gives 110 and needs a count of at least 110.
        return page * pageSize <= Math.max(count, 100);
    }

    public void reset() {
        page = 0;
        count = 0;
    }
}
