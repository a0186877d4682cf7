/*
 * Requests category recommendations from PddApi by offset and forwards each result list to the
 * listener. offset is computed from page before page is advanced, so the first call uses offset 0
 * and page then reads 1. hasMore turns false on a null or empty list, and only reset restores it.
 */
package app.recommend;

import com.jb.taoquan.interfaces.IRecommendListenerImpl;
import com.jb.taoquan.interfaces.IServiceCallback;
import com.jb.taoquan.services.model.MainRecommendModel;

import app.pdd.request.PddApi;

import java.util.List;

public class PagedRecommendLoader {
    private int page = 0;
    private int pageSize = 20;
    private int offset = 0;
    private boolean hasMore = true;
    private IRecommendListenerImpl<List<MainRecommendModel>> listener;

    public PagedRecommendLoader(IRecommendListenerImpl listener) {
        this.listener = listener;
    }

    public int getPage() {
        return page;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public void loadPage(int categoryId, long seed) {
        // With pageSize 20, the first call uses offset 0, the second 20 and the third 40.
        offset = page * pageSize;
        page++;
        PddApi.getRecommendList(categoryId, null, pageSize, offset, "", seed, new IServiceCallback<List<MainRecommendModel>>() {

            @Override
            public void onStart() {

            }

            @Override
            public void onSucceed(List<MainRecommendModel> models) {
                // A null or empty list is still passed to onSucceed, so the listener must accept
                // null.
                if (models == null || models.size() == 0) {
                    hasMore = false;
                }
                listener.onSucceed(models);
            }

            @Override
            public void onError(String message) {
                listener.onError();
            }
        });
    }

    public void reset() {
        page = 0;
        hasMore = true;
    }

    /**
     * Advances page without a request, so the next loadPage skips one page of offsets. For
     * example, from page 1, nextPage then loadPage uses offset 40.
     */
    public void nextPage() {
        page++;
    }
}
