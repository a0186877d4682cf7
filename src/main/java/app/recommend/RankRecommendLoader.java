/*
 * Loads ranked recommendations for the listener from two sources that use one counter and one
 * running total. loadRank walks TaoBaoApi results by the min_id value each response returns, and
 * hasMore reads only that stored value. loadPage requests DraroVex.getRankGoods by page number and
 * never touches pageNo. reset puts page, count and pageNo back to their starting values.
 */
package app.recommend;

import com.jb.taoquan.interfaces.IRankRecommendListener;
import com.jb.taoquan.interfaces.IServiceCallback;
import com.jb.taoquan.services.model.MainRecommendBean;
import com.jb.taoquan.services.model.MainRecommendModel;

import app.recommend2.TaoBaoApi;
import drarovex.DraroVex;

import java.util.List;

/**
 * loadRank follows a cursor from TaoBaoApi held in pageNo. loadPage uses plain page numbers with
 * DraroVex. Both share page and count.
 */
public class RankRecommendLoader {
    private int page = 0;
    private int pageSize = 10;
    private int count = 0;
    /**
     * Starts at 1 for the first loadRank. Afterwards it holds the next cursor, or 0 once data runs
     * out.
     */
    private int pageNo = 1;
    private IRankRecommendListener listener;
    private String cursor;

    public RankRecommendLoader(IRankRecommendListener listener) {
        this.listener = listener;
    }

    public void loadRank(int selectId, int relationId) {
        page++;
        TaoBaoApi.loadMainRecommendPage(selectId, relationId, pageNo, pageSize, new IServiceCallback<MainRecommendBean>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSucceed(MainRecommendBean data) {
                // A missing bean, a missing list or an empty list sets pageNo to 0, which makes
                // hasMore false until reset.
                if (data == null || data.getData() == null) {
                    pageNo = 0;
                } else {
                    // For example, a response with 10 items and min_id 57 makes the next loadRank
                    // send 57.
                    pageNo = data.getData().size() > 0 ? data.getMin_id() : 0;
                }
                // The listener sees success only for a non-empty list, and count grows only in
                // that case.
                if (listener != null && data != null && data.getData() != null && data.getData().size() > 0) {
                    count += data.getData().size();
                    listener.onSucceed(data.getData());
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

    public void loadPage(int jdCatId, int pddCatId) {
        page++;
        DraroVex.getRankGoods(jdCatId, pddCatId, page, pageSize, new IServiceCallback<List<MainRecommendModel>>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSucceed(List<MainRecommendModel> models) {
                // Here an empty list counts as success and is forwarded; only null goes to
                // onError.
                if (models != null) {
                    count += models.size();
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

    public boolean hasMore() {
        // Uses greater than 1, so both the initial value 1 and the end value 0 report false. A
        // min_id of 1 would also end paging.
        return pageNo > 1;
    }

    public void reset() {
        page = 0;
        count = 0;
        pageNo = 1;
    }
}
