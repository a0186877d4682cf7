/*
 * Pages through user recommendations from VipApi and forwards each page's list to the listener.
 * loadPage advances page before each request, so the first call asks for page 1. The callback
 * marks hasMore false once a page comes back empty. reset returns page to 0 and hasMore to true,
 * so the next loadPage starts again at page 1.
 */
package app.recommend;

import com.jb.taoquan.interfaces.IRecommendListenerImpl;
import com.jb.taoquan.interfaces.IServiceCallback;
import com.jb.taoquan.services.model.MainRecommendBean;
import com.jb.taoquan.services.model.MainRecommendModel;

import app.vip.api.VipApi;

import java.util.List;

public class FeedRecommendLoader {

    /**
     * Last page requested; 0 means nothing has been requested yet, because loadPage increments
     * before calling out.
     */
    private int page = 0;
    private int pageSize = 10;
    private int total, count;
    private boolean hasMore = true;
    private IRecommendListenerImpl<List<MainRecommendModel>> listener;

    public FeedRecommendLoader(IRecommendListenerImpl listener) {
        this.listener = listener;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public void loadPage() {
        page++;
        // page is already advanced when this request starts, and a failure does not roll it back.
        VipApi.getUserRecommend(page, pageSize, new IServiceCallback<MainRecommendBean>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSucceed(MainRecommendBean data) {
                // A null bean or null list goes to onError and leaves hasMore as it was. Only an
                // empty list ends paging, and that list is still passed to onSucceed.
                if (data != null && data.getData() != null) {
                    List<MainRecommendModel> models = data.getData();

                    if (models == null || models.size() == 0) {
                        hasMore = false;
                    }

                    if (listener != null) {
                        listener.onSucceed(models);
                    }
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

    public int getPage() {
        return page;
    }

    public void reset() {
        total = 0;
        page = 0;
        hasMore = true;
    }
}
