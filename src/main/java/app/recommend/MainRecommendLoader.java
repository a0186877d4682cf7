/*
 * Loads a page of recommendations in two steps. TaoQuanApi.fetchPlaceholder returns string ids for
 * a category, and those ids go to PddApi.getPinDuoDuoRecommend, whose models reach the listener.
 * page advances before each call, and count sums the ids received; hasMore uses count with a floor
 * of 100. An empty or failed first step goes straight to onError without making the second
 * request.
 */
package app.recommend;

import com.jb.taoquan.interfaces.IRecommendListenerImpl;
import com.jb.taoquan.interfaces.IServiceCallback;
import com.jb.taoquan.services.model.MainRecommendModel;

import app.api.TaoQuanApi;
import app.pdd.request.PddApi;

import java.util.List;

public class MainRecommendLoader {
    private int page = 0;
    private int pageSize = 10;
    private int count = 0;
    private IRecommendListenerImpl<List<MainRecommendModel>> listener;

    public MainRecommendLoader(IRecommendListenerImpl listener) {
        this.listener = listener;
    }

    public void loadPage(int catId) {
        page++;
        TaoQuanApi.fetchPlaceholder(catId, pageSize, page, new IServiceCallback<List<String>>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSucceed(List<String> data) {
                if (data != null && data.size() > 0) {
                    // count grows by the number of ids fetched, not by the number of models the
                    // second request returns.
                    count += data.size();
                    // The ids are passed as an array. A null models list from this step is
                    // forwarded to onSucceed unchanged.
                    PddApi.getPinDuoDuoRecommend(data.toArray(new String[0]), new IServiceCallback<List<MainRecommendModel>>() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onSucceed(List<MainRecommendModel> models) {
                            if (listener != null) {
                                listener.onSucceed(models);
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
        // Math.max keeps paging alive through the first 100 items even if few ids came back. At
        // page 10, 100 <= 100 holds; at page 11, 110 <= max(count, 100) needs a count of at least
        // 110.
        return page * pageSize <= Math.max(count, 100);
    }

    public void reset() {
        page = 0;
        count = 0;
    }
}
