/*
 * Fetches keyword search results from PddApi one page at a time and passes non-empty pages to the
 * listener. page advances before each request, and count sums the items received. hasMore compares
 * the two to judge whether another page exists. reset zeroes both, so the next search starts from
 * page 1.
 */
package app.recommend;

import com.jb.taoquan.interfaces.IRecommendListenerImpl;
import com.jb.taoquan.interfaces.IServiceCallback;
import com.jb.taoquan.services.model.MainRecommendModel;

import app.pdd.request.PddApi;

import java.util.List;

public class KeywordRecommendLoader {
    private int page = 0;
    private int pageSize = 10;
    private int count = 0;
    private String keyword;
    private IRecommendListenerImpl<List<MainRecommendModel>> listener;

    public KeywordRecommendLoader(IRecommendListenerImpl listener) {
        this.listener = listener;
    }

    public void loadByKeyword(String keyword) {
        page++;
        // The listener must be non-null, since every callback path here calls it without a check.
        PddApi.searchGoods(keyword, "", "", "", page, pageSize, Boolean.TRUE, 0, null, new IServiceCallback<List<MainRecommendModel>>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSucceed(List<MainRecommendModel> models) {
                // A null list and an empty list are both reported through onError, and neither
                // adds to count.
                if (models != null) {
                    if (models != null && models.size() > 0) {
                        count += models.size();
                        listener.onSucceed(models);
                    } else {
                        listener.onError();
                    }
                } else {
                    listener.onError();
                }
            }

            @Override
            public void onError(String message) {
                listener.onError();
            }
        });
    }

    public boolean hasMore() {
        // True while every requested page came back full. After 2 pages of 10 with 20 items, 20 <=
        // 20 holds; with 17 items, 20 <= 17 fails.
        return page * pageSize <= count;
    }

    public void reset() {
        page = 0;
        count = 0;
    }

}
