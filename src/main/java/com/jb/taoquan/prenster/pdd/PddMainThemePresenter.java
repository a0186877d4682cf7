/*
 * Supplies a listener with the data for a PDD main page: hot search hints from HotSearchManager
 * and a theme model fetched through MainPageApi. The constructor stores the listener and pushes
 * search hints at once if tags are cached. Otherwise it registers for a later tag update.
 * loadMainTheme sends a first-page request and routes success to updatePddMainThemeData and
 * failure to error. The private builders assemble fixed banner, entry and category lists, and two
 * of them send their entries to ShopUpdateApi.
 */
package com.jb.taoquan.prenster.pdd;

import com.jb.okgo.model.BaseResponse;
import com.jb.taoquan.interfaces.IServiceCallback;
import com.jb.taoquan.interfaces.IServiceOnlySucceedCallback;
import com.jb.taoquan.manager.HotSearchManager;
import com.jb.taoquan.model.BannerActivityBean;
import com.jb.taoquan.model.MainHolderModel;
import com.jb.taoquan.model.pdd.PddMainThemeModel;
import com.jb.taoquan.services.model.pddmodel.PddOptInfo;
import com.jb.taoquan.services.model.pddmodel.PddOptInfoList;
import com.jb.taoquan.services.model.pddmodel.PddRecommendRequestParams;

import app.api.MainPageApi;
import app.api.ShopUpdateApi;
import app.common.AppConfig;
import app.common.PlatformType;
import app.common.ThemeIds;

import java.util.ArrayList;
import java.util.List;

public class PddMainThemePresenter {

    /**
     * Cached tags are delivered synchronously during construction, so the listener must be ready
     * to receive updateSearchHint before this constructor returns.
     */
    public PddMainThemePresenter(IMainThemeListener listener) {
        this.listener = listener;
        List<String> list = HotSearchManager.getInstance().getHotSearchTags(1);
        // A null list and an empty list are treated alike: both fall through to waiting for an
        // update instead of sending an empty hint list.
        if(list != null && list.size() != 0){
            if(listener != null){
                listener.updateSearchHint(list);
            }
        }else{
            // No cached tags yet: wait for the hot search update
            HotSearchManager.getInstance().addListener(new HotSearchManager.IHotSearchUpdateListener() {
                @Override
                public void onSearchTagsUpdated() {
                    // This uses the constructor parameter captured by the anonymous class, and it
                    // re-reads the tags when notified so the listener gets the refreshed list.
                    if(listener != null){
                        listener.updateSearchHint(HotSearchManager.getInstance().getHotSearchTags(1));
                    }
                }
            });
        }
    }

    /**
     * This asks for the first page only: offset 0 with limit 10 covers items 0 to 9.
     */
    private PddRecommendRequestParams buildRecommendParams() {
        PddRecommendRequestParams params = new PddRecommendRequestParams();
        params.offset = 0;
        params.limit = 10;
        params.pid = AppConfig.PDD_PID;
        return params;
    }

    /**
     * Each banner holds only a link, and the list order (promotion page first, short link second)
     * is the display order.
     */
    private List<BannerActivityBean> buildBannerList() {
        List<BannerActivityBean> list = new ArrayList<>();
        BannerActivityBean bannerModel = new BannerActivityBean("https://mobile.yangkeduo.com/promotion_op.html?type=64&id=196981&group_index=0&pid=YOUR_PDD_PID&_x_ddjb_dmn=%7B%22cpsSign%22%3A%22YOUR_CPS_SIGN%22%2C%22id%22%3A%22196981%22%2C%22type%22%3A%2264%22%7D&cpsSign=YOUR_CPS_SIGN&_x_ddjb_act=%7B%22st%22%3A%223%22%7D&duoduo_type=2&launch_pdd=1&campaign=ddjb&cid=launch_");
        list.add(bannerModel);
        BannerActivityBean bannerModel2 = new BannerActivityBean("https://p.pinduoduo.com/TgdDdwTE");
        list.add(bannerModel2);
        return list;
    }

    /**
     * Builds eight entries that share platform, channel kind 1, scene and web route, and differ in
     * name, type, icon and order 1 to 8.
     */
    private List<MainHolderModel> buildMainHolderList(){
        List<MainHolderModel> list = new ArrayList<>();

        MainHolderModel model1 = new MainHolderModel();
        model1.setItem_name("9.9包邮");
        model1.setPlatform(PlatformType.PDD);
        model1.setItem_type(ThemeIds.PDD_9);
        model1.setDes("全场9.9");
        model1.setIcon_url("https://pdd-pic.oss-rg-china-mainland.aliyuncs.com/icon_nine_miaosha.png");
        model1.setChannel_kind(1);
        model1.setChannel_scene("scene_pdd");
        model1.setPdd_order(1);
        model1.setResult_router("/webview/pdd_page");
        list.add(model1);

        MainHolderModel model2 = new MainHolderModel();
        model2.setItem_name("今日爆款");
        model2.setPlatform(PlatformType.PDD);
        model2.setItem_type(ThemeIds.PDD_TODAY_HOT);
        model2.setDes("今日爆款");
        model2.setIcon_url("https://pdd-pic.oss-rg-china-mainland.aliyuncs.com/icon_baokuan.png");
        model2.setChannel_kind(1);
        model2.setPdd_order(2);
        model2.setChannel_scene("scene_pdd");
        model2.setResult_router("/webview/pdd_page");
        list.add(model2);

        MainHolderModel model3 = new MainHolderModel();
        model3.setItem_name("福利券商城");
        model3.setPlatform(PlatformType.PDD);
        model3.setItem_type(ThemeIds.PDD_FULI_SHOP);
        model3.setDes("福利券商城");
        model3.setIcon_url("https://pdd-pic.oss-rg-china-mainland.aliyuncs.com/icon_fuliquanshangcheng.png");
        model3.setChannel_kind(1);
        model3.setChannel_scene("scene_pdd");
        model3.setPdd_order(3);
        model3.setResult_router("/webview/pdd_page");
        list.add(model3);

        MainHolderModel model4 = new MainHolderModel();
        model4.setItem_name("限时秒杀");
        model4.setPlatform(PlatformType.PDD);
        model4.setItem_type(2000005);
        model4.setDes("限时秒杀");
        model4.setIcon_url("https://pdd-pic.oss-rg-china-mainland.aliyuncs.com/miaosha.png");
        model4.setChannel_kind(1);
        model4.setPdd_order(4);
        model4.setChannel_scene("scene_pdd");
        model4.setResult_router("/webview/pdd_page");
        list.add(model4);

        MainHolderModel model5 = new MainHolderModel();
        model5.setItem_name("充值中心");
        model5.setPlatform(PlatformType.PDD);
        model5.setItem_type(ThemeIds.PDD_JINBAO_PAY_TEL);
        model5.setDes("充值中心");
        model5.setIcon_url("https://pdd-pic.oss-rg-china-mainland.aliyuncs.com/tel_pay.png");
        model5.setChannel_kind(1);
        model5.setChannel_scene("scene_pdd");
        model5.setPdd_order(5);
        model5.setResult_router("/webview/pdd_page");
        list.add(model5);

        MainHolderModel model6 = new MainHolderModel();
        model6.setItem_name("领券中心");
        model6.setPlatform(PlatformType.PDD);
        model6.setItem_type(ThemeIds.PDD_JINBAO_QUAN);
        model6.setDes("领券中心");
        model6.setIcon_url("https://pdd-pic.oss-rg-china-mainland.aliyuncs.com/lingquan.png");
        model6.setChannel_kind(1);
        model6.setChannel_scene("scene_pdd");
        model6.setPdd_order(6);
        model6.setResult_router("/webview/pdd_page");
        list.add(model6);

        // The variable names do not follow the order: model6_7 gets order 7 and model7 gets order
        // 8, so any ordering follows setPdd_order, not the names.
        MainHolderModel model6_7 = new MainHolderModel();
        model6_7.setItem_name("千万补贴");
        model6_7.setPlatform(PlatformType.PDD);
        model6_7.setItem_type(ThemeIds.PDD_CLICK_QIANWAN_B);
        model6_7.setDes("千万补贴");
        model6_7.setIcon_url("https://pdd-pic.oss-rg-china-mainland.aliyuncs.com/qianwanbutie.png");
        model6_7.setChannel_kind(1);
        model6_7.setPdd_order(7);
        model6_7.setChannel_scene("scene_pdd");
        model6_7.setResult_router("/webview/pdd_page");
        list.add(model6_7);

        MainHolderModel model7 = new MainHolderModel();
        model7.setItem_name("员工内购");
        model7.setPlatform(PlatformType.PDD);
        model7.setItem_type(2000012);
        model7.setDes("员工内购");
        model7.setIcon_url("https://pdd-pic.oss-rg-china-mainland.aliyuncs.com/neigouqingdan.png");
        model7.setChannel_kind(1);
        model7.setPdd_order(8);
        model7.setChannel_scene("scene_pdd");
        model7.setResult_router("/webview/pdd_page");
        list.add(model7);

        // The entries go to updateMainDiamond. The callback only has a success hook, and that hook
        // is empty, so neither the outcome nor any failure is handled here.
        ShopUpdateApi.updateMainDiamond(list, new IServiceOnlySucceedCallback<BaseResponse>() {
            @Override
            public void onSucceed(BaseResponse data) {

            }
        });
        // Callers receive a fresh empty list; the entries built above reach only
        // updateMainDiamond.
        return new ArrayList<>();
    }

    /**
     * Maps each category label to a numeric id; the list keeps insertion order, which is not the
     * numeric order of the ids (for example 20900 comes before 20800).
     */
    private List<PddOptInfo> buildOptInfoList(){
        PddOptInfoList list = new PddOptInfoList();

        List<PddOptInfo> optInfos = new ArrayList<>();
        optInfos.add(new PddOptInfo("百货", 20100L));
        optInfos.add(new PddOptInfo("食品", 20300L));
        optInfos.add(new PddOptInfo("女装", 20400L));
        optInfos.add(new PddOptInfo("男装", 20900L));
        optInfos.add(new PddOptInfo("美妆", 20800L));
        optInfos.add(new PddOptInfo("电器", 20500L));
        optInfos.add(new PddOptInfo("鞋包", 20600L));
        optInfos.add(new PddOptInfo("内衣", 20700L));
        optInfos.add(new PddOptInfo("母婴", 20200L));
        optInfos.add(new PddOptInfo("水果", 21000L));
        optInfos.add(new PddOptInfo("运动", 21300L));
        optInfos.add(new PddOptInfo("汽车", 21500L));
        optInfos.add(new PddOptInfo("文具", 21200L));

        optInfos.add(new PddOptInfo("家纺", 21100L));
        optInfos.add(new PddOptInfo("家装", 21600L));
        optInfos.add(new PddOptInfo("家具", 21700L));
        optInfos.add(new PddOptInfo("医药", 21800L));
        optInfos.add(new PddOptInfo("虚拟", 21400L));

        // The PddOptInfoList wrapper gets the list, but the method returns the bare list, so the
        // wrapper goes no further than this method.
        list.setList(optInfos);
        return optInfos;
    }

    /**
     * Builds three entries with channel kind 2, which sets them apart from the kind-1 entries
     * above. All three share order 9, so order alone does not rank them against each other.
     */
    private List<MainHolderModel> buildCouponHolderList(){
        List<MainHolderModel> list = new ArrayList<>();

        MainHolderModel model1 = new MainHolderModel();
        model1.setItem_name("百亿补贴");
        model1.setPlatform(PlatformType.PDD);
        model1.setItem_type(2000007);
        model1.setDes("全网最低价");
        model1.setIcon_url("https://pdd-pic.oss-rg-china-mainland.aliyuncs.com/pinduoduo_icon_baiyibutie.webp");
        model1.setChannel_kind(2);
        model1.setPdd_order(9);
        model1.setChannel_scene("scene_pdd");
        model1.setResult_router("/webview/pdd_page");
        list.add(model1);

        MainHolderModel model2 = new MainHolderModel();
        model2.setItem_name("品牌清仓");
        model2.setPlatform(PlatformType.PDD);
        model2.setItem_type(ThemeIds.PDD_BRAND_SALE);
        model2.setDes("百万优惠券");
        model2.setIcon_url("https://pdd-pic.oss-rg-china-mainland.aliyuncs.com/pinduoduo_icon_pingpaiqingcang.webp");
        model2.setChannel_kind(2);
        model2.setPdd_order(9);
        model2.setChannel_scene("scene_pdd");
        model2.setResult_router("/webview/pdd_page");
        list.add(model2);

        MainHolderModel model3 = new MainHolderModel();
        model3.setItem_name("砸金蛋");
        model3.setPlatform(PlatformType.PDD);
        model3.setItem_type(ThemeIds.PDD_CLICK_JINDAN);
        model3.setDes("最高可领88元");
        model3.setIcon_url("https://pdd-pic.oss-rg-china-mainland.aliyuncs.com/pinduoduo_icon_zajingdan.webp");
        model3.setChannel_kind(2);
        model3.setPdd_order(9);
        model3.setChannel_scene("scene_pdd");
        model3.setResult_router("/webview/pdd_page");
        list.add(model3);

        // As with the kind-1 entries, the result of this upload is ignored by the empty success
        // callback.
        ShopUpdateApi.updateMainDiamond(list, new IServiceOnlySucceedCallback<BaseResponse>() {
            @Override
            public void onSucceed(BaseResponse data) {

            }
        });
        // The caller again gets a new empty list rather than the three entries.
        return new ArrayList<>();
    }

    /**
     * Each call sends a new request with fresh first-page params and replies only through the
     * listener; nothing is cached here.
     */
    public void loadMainTheme(){
        PddRecommendRequestParams params = buildRecommendParams();
        MainPageApi.loadPddMainTheme(params, new IServiceCallback<PddMainThemeModel>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSucceed(PddMainThemeModel themeModel) {
                // A successful theme model is passed on unchanged; the listener may be null if the
                // presenter was built with null.
                if(listener != null){
                    listener.updatePddMainThemeData(themeModel);
                }
            }
            @Override
            public void onError(String msg) {
                // The error message is dropped; the listener only learns that loading failed.
                if(listener != null){
                    listener.error();
                }
            }
        });
    }

    /**
     * Set once by the constructor. The hot-search callback uses the constructor parameter, while
     * loadMainTheme reads this field.
     */
    private IMainThemeListener listener;
    /**
     * Callbacks through which the presenter pushes results out: theme data, search hint tags and a
     * failure signal.
     */
    public interface IMainThemeListener{
        void updatePddMainThemeData(PddMainThemeModel themeModel);
        void updateSearchHint(List<String> hotList);
        void error();
    }



}
