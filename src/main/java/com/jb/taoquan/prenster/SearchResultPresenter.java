/*
 * Runs a paged product search against one of several backend APIs chosen by searchType, and
 * reports results to an ISearchResultListener. search picks the API for the type and turns the
 * shared sortMap into that API's own parameters (type 5 passes it through as is). page, total and
 * minId carry over between calls: search advances page before each request, hasMore reads total
 * (or minId for type 2) to decide whether another call is worthwhile, and reset returns all three
 * to their starting values for a new query. A page with data reaches the listener as clear (page 1
 * only), then onSucceed, then onComplete; failures reach it as onComplete alone.
 */
package com.jb.taoquan.prenster;

import android.text.TextUtils;

import com.jb.taoquan.interfaces.IServiceCallback;
import com.jb.taoquan.services.model.MainRecommendBean;
import com.jb.taoquan.services.model.MainRecommendModel;

import app.douyin.api.DouyinProductApi;
import app.pdd.request.PddApi;
import app.recommend2.TaoBaoApi;
import app.vip.api.VipApi;
import drarovex.DraroVex;

import java.util.List;
import java.util.Map;

public class SearchResultPresenter {

    /**
     * This is 0 after construction or reset, so the first search asks for page 1. Every callback
     * tests page 1 to decide whether to clear the listener's list.
     */
    private int page;
    private int pageSize = 10;
    /**
     * For types 0, 3 and 5 this sums the sizes of the pages received. For type 1 it is replaced by
     * the server's total count.
     */
    private int total = 0;
    private ISearchResultListener listener;
    private int searchType;
    /**
     * Cursor used only by type 2. It starts at 1 and drops to 0 when a response repeats it or
     * comes back empty, which hasMore treats as the end.
     */
    private int minId = 1;

    public SearchResultPresenter(ISearchResultListener listener, int searchType) {
        this.listener = listener;
        this.searchType = searchType;
    }


    /**
     * 按搜索类型分平台搜索商品，每次调用加载下一页
     */
    public void search(String keyWord, String adZoneId, Map<String, Object> sortMap) {

        // The callbacks read this field when they run, not a copy taken here. The next search
        // should therefore wait for onComplete, or the page == 1 checks of the earlier request see
        // the later page.
        page++;
        listener.hideInput();
        // A searchType other than 0, 1, 2, 3 or 5 still advances page and hides the input, but
        // sends no request, so no onComplete follows.
        if (searchType == 0) {
            //淘宝
            TaoBaoApi.loadMaterialList(adZoneId, keyWord, pageSize, page, sortMap, new IServiceCallback<List<MainRecommendModel>>() {
                @Override
                public void onStart() {

                }

                @Override
                public void onSucceed(List<MainRecommendModel> mainRecommendModels) {
                    if (page == 1) {
                        listener.clear();
                    }
                    // Example: a full first page of 10 gives total 10 and 10 > 10 is false, so
                    // hasMore says yes. A short page of 7 gives 10 > 7, so paging stops.
                    total += mainRecommendModels.size();
                    listener.onSucceed(mainRecommendModels);
                    listener.onComplete();
                }

                @Override
                public void onError(String msg) {
                    listener.onComplete();
                }
            });
        } else if (searchType == 1) {
            //拼多多
            boolean isCoupon = false;
            int sort = 0;
            if (sortMap != null) {
                // has_coupon counts only when it is a Boolean true; a string or any other type
                // leaves the coupon filter off.
                if (sortMap.get("has_coupon") != null && sortMap.get("has_coupon") instanceof Boolean && (Boolean) sortMap.get("has_coupon")) {
                    isCoupon = true;
                }
                if (sortMap.get("sort") != null && sortMap.get("sort") instanceof String && !TextUtils.isEmpty((String) sortMap.get("sort"))) {
                    // total_sales is matched as a prefix and checked first; the price orders are
                    // matched as substrings. For example, "final_promotion_price_asc" gives 9, and
                    // an unmatched string keeps 0.
                    if (((String) sortMap.get("sort")).startsWith("total_sales")) {
                        sort = 6;
                    } else if (((String) sortMap.get("sort")).contains("final_promotion_price_des")) {
                        //价格降序
                        sort = 10;

                    } else if (((String) sortMap.get("sort")).contains("final_promotion_price_asc")) {
                        //升序
                        sort = 9;
                    }
                }
            }
            PddApi.searchGoods("", "", keyWord, "", page, 10, isCoupon, sort, null, new IServiceCallback<List<MainRecommendModel>>() {
                @Override
                public void onStart() {

                }

                @Override
                public void onSucceed(List<MainRecommendModel> mainRecommendModels) {
                    if (page == 1) {
                        listener.clear();
                    }
                    if (mainRecommendModels != null && mainRecommendModels.size() > 0) {
                        // The count is taken from the first item. With a count of 25, hasMore
                        // after page 3 tests 30 > 25 and reports no more; an empty page keeps the
                        // previous total.
                        total = (int) mainRecommendModels.get(0).getTotalCount();
                    }
                    listener.onSucceed(mainRecommendModels);
                    listener.onComplete();
                }

                @Override
                public void onError(String msg) {
                    listener.onComplete();
                }
            });
        } else if (searchType == 2) {
            //京东
            boolean isCoupon = false;
            int sortName = 0;
            boolean toPlus = false;
            if (sortMap != null) {
                if (sortMap.get("has_coupon") != null && sortMap.get("has_coupon") instanceof Boolean && (Boolean) sortMap.get("has_coupon")) {
                    isCoupon = true;
                }
                if (sortMap.get("sort") != null && sortMap.get("sort") instanceof String && !TextUtils.isEmpty((String) sortMap.get("sort"))) {
                    if (((String) sortMap.get("sort")).startsWith("total_sales")) {
                        sortName = 2;
                    } else if (((String) sortMap.get("sort")).contains("final_promotion_price_des")) {
                        //价格降序
                        sortName = 5;

                    } else if (((String) sortMap.get("sort")).contains("final_promotion_price_asc")) {
                        //升序
                        sortName = 4;
                    }
                }

                if (sortMap.get("is_jd") != null && sortMap.get("is_jd") instanceof Boolean) {
                    toPlus = (boolean) sortMap.get("is_jd");
                }
            }
            // This call pages by minId, not page, and sends the coupon flag as 1 or -1. page still
            // advances so that the page == 1 clearing works.
            DraroVex.searchShops(keyWord, minId, isCoupon ? 1 : -1, pageSize, sortName, -1.0f, -1.0f, -1.0f, -1.0f, new IServiceCallback<MainRecommendBean>() {
                @Override
                public void onStart() {

                }

                @Override
                public void onSucceed(MainRecommendBean mainRecommendModels) {

                    // A null or empty result ends paging. minId goes to 0, the list is cleared on
                    // page 1, and the call falls through to onError, which only completes.
                    if (listener != null && mainRecommendModels != null && mainRecommendModels.getData() != null && mainRecommendModels.getData().size() > 0) {
                        if (page == 1) {
                            listener.clear();
                        }
                        // Example: the first request sends 1 and the response's min_id of 2 sets
                        // minId to 2. If the next response also returns 2, minId becomes 0 and
                        // hasMore turns false.
                        minId = minId != mainRecommendModels.getMin_id() ? mainRecommendModels.getMin_id() : 0;
                        listener.onSucceed(mainRecommendModels.getData());
                        listener.onComplete();
                    } else {
                        minId = 0;
                        if (listener != null && page == 1) {
                            listener.clear();
                        }
                        onError("");
                    }

                }

                @Override
                public void onError(String msg) {
                    if (listener != null) {
                        listener.onComplete();
                    }
                }
            });

        } else if (searchType == 3) {
            //抖音 pageNum  pageSize keyword;
            int sortName = 0;
            int sortId = 0;
            // With no usable sort string both values stay 0. Sales sorting sends 1/1, descending
            // price sends 2/1 and ascending price sends 2/0.
            if (sortMap != null && sortMap.get("sort") != null && sortMap.get("sort") instanceof String && !TextUtils.isEmpty((String) sortMap.get("sort"))) {
                if (((String) sortMap.get("sort")).startsWith("total_sales")) {
                    sortId = 1;
                    sortName = 1;
                } else if (((String) sortMap.get("sort")).contains("final_promotion_price_des")) {
                    //价格降序
                    sortName = 2;
                    sortId = 1;

                } else if (((String) sortMap.get("sort")).contains("final_promotion_price_asc")) {
                    //升序
                    sortName = 2;
                    sortId = 0;

                }
            }
//        | 排序字段1综合排序，2价格
//        | 排序方式1 DESC,0 ASC

            DouyinProductApi.searchByPrice(page, pageSize, keyWord, sortName, sortId, new IServiceCallback<List<MainRecommendModel>>() {
                @Override
                public void onStart() {

                }

                @Override
                public void onSucceed(List<MainRecommendModel> list) {
                    if (page == 1) {
                        listener.clear();
                    }
                    total += list.size();
                    listener.onSucceed(list);
                    listener.onComplete();
                }

                @Override
                public void onError(String msg) {
                    listener.onComplete();
                }
            });


        } else if (searchType == 5) {
            //唯品会
            VipApi.searchGoods(keyWord, page, pageSize, sortMap, new IServiceCallback<MainRecommendBean>() {
                @Override
                public void onStart() {

                }

                @Override
                public void onSucceed(MainRecommendBean mainRecommendBean) {
                    // A null bean or null data list clears the list on page 1 and only completes.
                    if (mainRecommendBean != null && mainRecommendBean.getData() != null) {
                        List<MainRecommendModel> list = mainRecommendBean.getData();
                        if (listener != null) {
                            if (page == 1) {
                                listener.clear();
                            }
                            // Adds the sizes up the same way as type 0; the sortMap given to
                            // VipApi was forwarded without translation.
                            total += list.size();
                            listener.onSucceed(list);
                            listener.onComplete();
                        }
                    } else if (listener != null) {
                        if (page == 1) {
                            listener.clear();
                        }
                        listener.onComplete();
                    }
                }

                @Override
                public void onError(String msg) {
                    listener.onComplete();
                }
            });
        }
    }

    public int getCurrentPage() {
        return page;
    }

    public boolean hasMore() {
        // Type 2 has more while minId stays positive. The other types have more while page *
        // pageSize does not exceed total.
        return searchType == 2 ? minId <= 0 ? false : true : page * pageSize > total ? false : true;
    }

    /**
     * Call this before searching a new keyword or sort. It sets page back to 0 so the next search
     * fetches page 1 and clears the list, and sets minId back to 1 for type 2.
     */
    public void reset() {
        page = 0;
        total = 0;
        minId = 1;
    }


    /**
     * search calls hideInput first. On each request, onComplete is the last call the listener
     * gets, whether or not onSucceed came before it.
     */
    public interface ISearchResultListener {
        public void onSucceed(List<MainRecommendModel> mainRecommendModels);

        public void onComplete();

        void hideInput();

        void clear();
    }


}
