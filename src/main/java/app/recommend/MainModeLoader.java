/*
 * Drives the main page feed in two stages. loadHome sets page to 1 and fetches the home model
 * through MainModelCache. On success it clears the listener's adapter, hands over the model's
 * goods, and stores the model's account, search and bottom-tab settings in their managers.
 * loadPage then requests further recommendation pages from TaoBaoApi by tag, sending the static
 * defaultModel's default tab and the min_id cursor from the previous response. Both paths feed
 * loadedCount and totalCount, and hasMore compares totalCount with page times pageSize. reset
 * rewinds page, the counts and the cursor.
 */
package app.recommend;

import android.text.TextUtils;

import com.jb.taoquan.interfaces.IRecommendListenerImpl;
import com.jb.taoquan.interfaces.IServiceCallback;
import com.jb.taoquan.model.MainModeInfo;
import com.jb.taoquan.model.main.MainModel;
import com.jb.taoquan.services.model.MainRecommendBean;
import com.jb.taoquan.services.model.MainRecommendModel;

import app.recommend2.TaoBaoApi;
import app.core.business.manager.AccountManager;
import app.core.business.manager.BottomTypeManager;
import app.core.business.manager.PddAccountManager;

import java.util.List;

/**
 * 描述: 主页面的加载，用模式加载
 **/
public class MainModeLoader {

    private int page = 0;
    private int minId = 1;
    private int pageSize = 10;
    private long totalCount;
    private int loadedCount;
    private IRecommendListenerImpl<MainModeInfo> listener;

    /**
     * Static, so the one model set by setDefaultModel is shared by every loader; while it is null,
     * loadPage sends -1 as the tab.
     */
    private static MainModel defaultModel;

    public MainModeLoader(IRecommendListenerImpl<MainModeInfo> listener) {
        this.listener = listener;
    }

    public void loadHome() {
        // Set before the async load so that the success callback sees page 1 and clears the
        // adapter.
        page = 1;
        MainModelCache.getInstance().loadModelAsync(true, true, new IServiceCallback<MainModel>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSucceed(MainModel model) {
                if (listener != null) {
                    if (model != null) {
                        // page may have moved on if loadPage ran while this request was pending,
                        // and in that case the adapter is kept.
                        if (page == 1) {
                            listener.clearAdapter();
                        }
                        handleList(model.getGood_info_list(), model);
                        //把一下数据设置好
                        PddAccountManager.getInstance().setPddAccountInfo(model.getPddAccountInfo());
                        AccountManager.getInstance().setTbAccountInfo(model.getTbAccountInfo());
                        BottomTypeManager.getInstance().setSearchItemInfo(model.getSearch_item_info());
                        BottomTypeManager.getInstance().setDefaultBottomType(model.getDefaultBottomType());
                    } else {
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


    /**
     * 按标签加载下一页推荐
     *
     * @param tags 标签，为空时使用默认值
     */
    public void loadPage(String tags) {

        if (TextUtils.isEmpty(tags)) {
            // Null or empty tags fall back to a fixed default tag.
            tags = "86637";
        }

        // After loadHome page is 1, so the first loadPage requests page 2. After reset without
        // loadHome it requests page 1 and clears the adapter on success.
        page++;
        MainModel model = defaultModel;
        TaoBaoApi.loadMainRecommendWithSort(model == null ? -1 : model.getDefault_tab(), tags, "",  pageSize, page,minId, new IServiceCallback<MainRecommendBean>() {

            @Override
            public void onStart() {
            }

            @Override
            public void onSucceed(MainRecommendBean bean) {
                // The cursor is updated before handleBean, so the next loadPage sends the new
                // min_id.
                minId = bean.getMin_id();
                //清空
                if (page == 1) {
                    listener.clearAdapter();
                }
                handleBean(bean, null);

            }

            @Override
            public void onError(String msg) {
                listener.onError();
            }
        });
    }

    private void handleList(List<MainRecommendModel> data, MainModel model) {
        if (listener != null) {
            if (data != null && data.size() > 0) {
                loadedCount += data.size();
                // totalCount is taken from the first item, not summed. An empty or null list
                // leaves both counts unchanged but still reaches the listener.
                totalCount = data.get(0).getTotalCount();
            }

            listener.onSucceed(new MainModeInfo(model, data));

        }
    }

    private void handleBean(MainRecommendBean bean, MainModel model) {
        if (listener != null) {
            List<MainRecommendModel> data = bean.getData();
            //在末次id后＋
            if (bean.getMin_id() > 1) {
                totalCount += bean.getTotal();
            } else {
                totalCount = bean.getTotal();
            }
            if (data != null && data.size() > 0) {
                loadedCount += data.size();
                // The first item's totalCount is used only as a fallback, when the bean reported
                // zero.
                if (totalCount == 0) {
                    totalCount = data.get(0).getTotalCount();
                }
            }

            listener.onSucceed(new MainModeInfo(model, data));
        }
    }

    public int getCurrentPage() {
        return page;
    }

    public boolean hasMore() {
        // Example: totalCount 70 with page 7 gives 70 <= 70, true; page 8 gives 80 > 70, false.
        return page * pageSize <= totalCount;
    }

    public void onPageLoaded(int count) {
        // Advances page and overwrites totalCount without touching loadedCount or the cursor.
        page++;
        totalCount = count;
    }

    public void reset() {
        page = 0;
        totalCount = 0;
        loadedCount = 0;
        // Back to the starting cursor value of 1.
        minId = 1;
    }

    public static void setDefaultModel(MainModel model) {
        MainModeLoader.defaultModel = model;
    }
}
