/*
 * Pages recommendation results for one tag through PddApi and hands them to an IPddActivePresenter
 * view. pageIndex counts the pages requested: it goes up before each request and back down on
 * error. loadedCount sums the items received, and hasMore compares the two against pageSize 10.
 * reset zeroes both counters before a fresh list. On success the view is cleared on the first
 * page, then gets onSucceed and onComplete. loadMockActivity stands apart: it builds one banner
 * with six tags and sends it through ShopUpdateApi.
 */
package com.jb.taoquan.activitys.pdd.active;

import com.jb.okgo.model.BaseResponse;
import com.jb.taoquan.base.IBasePresenter;
import com.jb.taoquan.interfaces.IServiceCallback;
import com.jb.taoquan.interfaces.IServiceOnlySucceedCallback;
import com.jb.taoquan.model.BannerActivityBean;
import com.jb.taoquan.services.model.MainRecommendModel;
import com.jb.taoquan.services.model.pddmodel.PddRangeMode;

import app.pdd.request.PddApi;
import app.api.ShopUpdateApi;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PddActivePresenter implements IBasePresenter {
    private int pageIndex = 0;
    private int loadedCount = 0;
    private int pageSize = 10;
    private IPddActivePresenter view;
    public PddActivePresenter(IPddActivePresenter view) {
        this.view = view;
    }

    /**
     * The anonymous PddApi callback uses this static accessor to reach the view.
     */
    public static IPddActivePresenter getView(PddActivePresenter presenter) {
        return presenter.view;
    }

    public static void loadMockActivity(){
        List<BannerActivityBean> beans=new ArrayList<>();
        BannerActivityBean bean=new BannerActivityBean();
        bean.setPlatFormType(1);
        bean.setActivityTitle("百亿补贴");
        bean.setActivityDes("百亿补贴");
        bean.setActivityId("");
        bean.setMaterial_ids(new ArrayList<>());
        bean.setSchemeWebUrl("");
        bean.setActivityUrl("https://t16img.yangkeduo.com/pdd_oms/2024-05-27/1680b1d50c0a02c953d0b889dc9b67cd.jpg");
        List<BannerActivityBean.PddTagsInfo> tags = new ArrayList<>();
        tags.add(new BannerActivityBean.PddTagsInfo("服饰", "14130"));
        tags.add(new BannerActivityBean.PddTagsInfo("百货", "14127"));
        tags.add(new BannerActivityBean.PddTagsInfo("美妆护肤", "14129"));
        tags.add(new BannerActivityBean.PddTagsInfo("户外运动", "14125"));
        tags.add(new BannerActivityBean.PddTagsInfo("母婴", "14126"));
        tags.add(new BannerActivityBean.PddTagsInfo("数码", "14124"));
        bean.setPdd_activity_tags(tags);
        bean.setChannel_scene("scene_pdd,scene_main");
        bean.setActivity_scheme("/pdd/activity");
        beans.add(bean);
        // The success handler has an empty body, so the upload's response has no effect on the
        // app.
        ShopUpdateApi.updateShopActivity(beans, new IServiceOnlySucceedCallback<BaseResponse>(){


            @Override
            public void onSucceed(BaseResponse respose) {

            }
        });

    }

    @Override
    public void reset() {
        // Both the page counter and loadedCount go back to zero.
        pageIndex = 0;
        loadedCount = 0;
    }

    @Override
    public boolean hasMore() {
        // Right after reset, 0 <= 0 is true. After page 1 returns 10 items, 10 <= 10 stays true.
        // If it returns 7 items, 10 <= 7 is false and paging stops.
        return pageIndex * pageSize <= loadedCount;
    }

    public void loadRecommendations(String tagId, List<PddRangeMode> ranges, List<Integer> goodIds) {
        // Incremented before the request, so the first call after reset asks for page 1.
        pageIndex++;

        int tId = 0;
        // A null, empty or non-numeric tagId throws here and is ignored, so tId stays 0.
        try {
            tId = Integer.parseInt(tagId);
        } catch (Exception ignored) {
        }
        // When no ids are given, a fixed list of 20 ids is used instead.
        if (goodIds == null) {
            Integer[] ids = new Integer[]{5217, 6883, 7323, 8722, 8721, 8724, 8723, 8725, 8726, 8727, 8728, 8729, 8730, 8731, 8733, 8734, 8736, 13176, 16548, 6586};
            goodIds = Arrays.asList(ids);
        }
        PddApi.searchGoodsWithFilters("", "", "", "",
                pageIndex, pageSize, false, 0, new Integer[]{tId}, goodIds.toArray(new Integer[]{}), ranges, new IServiceCallback<List<MainRecommendModel>>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSucceed(List<MainRecommendModel> respose) {
                        // Page 1 clears the view before the first results are added, so a reload
                        // replaces the old list instead of extending it.
                        if (pageIndex == 1) {
                            getView(PddActivePresenter.this).clear();
                        }
                        // A null response adds nothing to loadedCount but is still passed to the
                        // view's onSucceed.
                        if (respose != null) {
                            loadedCount += respose.size();
                        }
                        getView(PddActivePresenter.this).onSucceed(respose);
                        getView(PddActivePresenter.this).onComplete();
                    }

                    @Override
                    public void onError(String error) {
                        // On failure the view only gets onComplete to end its loading state;
                        // pageIndex steps back so the same page is requested again.
                        pageIndex--;
                        getView(PddActivePresenter.this).onComplete();
                    }
                });
    }

    @Override
    public int getIndex() {
        return pageIndex;
    }

    /**
     * These are the callbacks the view implements. loadRecommendations drives clear, onSucceed and
     * onComplete.
     */
    public interface IPddActivePresenter {
        void onComplete();

        void onSucceed(List<MainRecommendModel> response);

        void onError();

        void clear();
    }
}
