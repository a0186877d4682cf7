/*
 * Pages through goods from DraroVex.getJingfenGoods twenty at a time for a given nine type,
 * wrapping each result in a MainModeInfo that has no model. page is advanced before each request
 * and total sums the items received, so hasMore compares the two.
 */
package app.recommend;

import com.jb.taoquan.interfaces.IRecommendListenerImpl;
import com.jb.taoquan.interfaces.IServiceCallback;
import com.jb.taoquan.model.MainModeInfo;
import com.jb.taoquan.services.model.MainRecommendModel;

import drarovex.DraroVex;

import java.util.List;

/**
 * 描述: 9.9页面的推荐
 **/
public class MainModePager {

    private int page = 0;

    private int pageSize = 20;

    private int total = 0;

    private IRecommendListenerImpl<MainModeInfo> listener;

    public MainModePager(IRecommendListenerImpl listener) {
        this.listener = listener;
    }

    public void loadPage(int nineType, String sortKey, String modelId) {
        page++;
        DraroVex.getJingfenGoods(nineType, page, pageSize, "", "",new IServiceCallback<List<MainRecommendModel>>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSucceed(List<MainRecommendModel> data) {
                if (data != null && data.size() > 0) {
                    total += data.size();
                }
                // Empty or null results still reach the listener, wrapped like any other page.
                listener.onSucceed(new MainModeInfo(null, data));
            }

            @Override
            public void onError(String msg) {
                listener.onError();
            }
        });
    }

    public int getPage() {
        return page;
    }


    public boolean hasMore() {
        // Example: page 2 with 40 items received gives 40 <= 40, true; with 35 items it gives
        // false.
        return page * pageSize <= total;
    }

    public void reset() {
        page = 0;
        total = 0;
    }

}
