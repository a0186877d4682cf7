/*
 * Holds the full request addresses for the app's backend calls as string constants; each one is
 * built by appending a path to Host, so changing Host retargets every endpoint at once. The class
 * has no behaviour or state beyond these values.
 */
package app.api.urls;

/**
 * Host and each concatenation are constant expressions, so the compiler copies these strings into
 * every class that reads them; after editing a value, every caller must be recompiled or it keeps
 * the old address.
 */
public class ApiUrls {
    /**
     * Host ends without a slash and each path below begins with one, so every joined address gets
     * exactly one separator; adding a trailing slash here would put a double slash into all of
     * them.
     */
    public static final String Host="https://be.stg.dealsapp.example";//测试线
    /**
     * Every path repeats the versioned prefix /deals_api/v1 instead of sharing a constant, so
     * moving to another version means editing each line.
     */
    public static final String InviteCode=Host+"/deals_api/v1/get/invite/info";//测试线
    public static final String SyncOrder=Host+"/deals_api/v1/sync/order";//测试线
    /**
     * GetFavorite and GetFavoriteSync share the /tb/favorite/ base and differ only in the last
     * segment, info versus sync.
     */
    public static final String GetFavorite=Host+"/deals_api/v1/tb/favorite/info"; //测试线
    public static final String GetFavoriteSync=Host+"/deals_api/v1/tb/favorite/sync"; //测试线
    /**
     * UPDATE_INFO_SERVICE, LOGIN_SERVICE and VERIFICATION_SERVICE sit under /users/, while
     * GetUserInfo uses /get/ and GetSettings uses the singular /user/, so the path segment cannot
     * be inferred from the constant's name.
     */
    public static final String UPDATE_INFO_SERVICE=Host+"/deals_api/v1/users/update";//测试线
    public static final String LOGIN_SERVICE=Host+"/deals_api/v1/users/login";//测试线
    public static final String OneLogin=Host+"/deals_api/v1/users/onelogin";//测试线
    public static final String GetUserInfo=Host+"/deals_api/v1/get/user_info";//测试线
    public static final String ThemePages=Host+"/deals_api/v1/theme/page";//测试线
    public static final String VERIFICATION_SERVICE=Host+"/deals_api/v1/users/verify";//测试线
    public static final String UPLOAD_FILE=Host+"/deals_api/v1/upload";//测试线
    public static final String ActivitInfo=Host+"/deals_api/v1/tb/activity/info/get";//测试线
    public static final String TbGoodDetail=Host+"/deals_api/v1/tb/item/info/get";//测试线
    public static final String ShopSearch=Host+"/deals_api/v1/tb/shop/get";//测试线
    public static final String SearchUrl=Host+"/deals_api/v1/tb/material/optional/search";//测试线
    public static final String GetCommission=Host+"/deals_api/v1/goods/commission";//测试线
    public static final String TbTpwdCreate=Host+"/deals_api/v1/tb/tpwd/create";//测试线
    public static final String OrderList=Host+"/deals_api/v1/get/order/list";//测试线
    public static final String SearchHint=Host+"/deals_api/v1/tb/suggest/get";//测试线
    public static final String TbLinkConvert=Host+"/deals_api/v1/tb/link/convert";//测试线
    public static final String GetSettings=Host+"/deals_api/v1/user/settings";//测试线
    public static final String TaoBaoPublisher=Host+"/deals_api/v1/tb/publisher/info/save";//测试线
    public static final String PageMoney=Host+"/deals_api/v1/query/money/page";//测试线
    public static final String GetMoney=Host+"/deals_api/v1/get/money";//测试线
    public static final String ZfbInfoUrl=Host+"/deals_api/v1/zfb/auth/info";//测试线
    public static final String ZfbUpdateUserInfo=Host+"/deals_api/v1/zfb/user/info";//测试线
    public static final String FeedBack=Host+"/deals_api/v1/feedback/add";//测试线
    /**
     * Shares the /feedback/ base with FeedBack, ending in query instead of add.
     */
    public static final String FEED_BACK_QUERY=Host+"/deals_api/v1/feedback/query";//测试线
    public static final String SearchHotkey=Host+"/deals_api/v1/search/hot/key";//测试线
    public static final String AnalyzeClipboard=Host+"/deals_api/v1/hao_dan_ku/analyze_clipboard";//测试线
    public static final String HaoDanKuItemList=Host+"/deals_api/v1/hao_dan_ku/update/item/list";//测试线
    public static final String RANK_TAOBAO=Host+"/deals_api/v1/update/rank/taobao";//测试线
    /**
     * This is the HaoDanKuItemList path with /timing appended, so renaming that path means
     * changing both constants.
     */
    public static final String TimingHaoDanKuItemList=Host+"/deals_api/v1/hao_dan_ku/update/item/list/timing";//测试线
    public static final String SearchHotWords=Host+"/deals_api/v1/search/hots";//测试线
    /**
     * Here update comes before hots, so this path is not an extension of the SearchHotWords path.
     */
    public static final String UpdateSearchHotWords=Host+"/deals_api/v1/search/update/hots";//测试线
    public static final String GetHaoDanLowPriceShopList=Host+"/deals_api/v1/shop/low/price";//测试线
    public static final String JdSearch=Host+"/deals_api/v1/jd/search/shop/info";//测试线
    public static final String JdRecommendInfoUrl=Host+"/deals_api/v1/jd/recommend/info";//测试线
    public static final String JdBysubunionid=Host+"/deals_api/v1/jd/promotion/bysubunionid/info";//测试线
    public static final String JdQueryInfo=Host+"/deals_api/v1/jd/query/info";//测试线
    public static final String Delete=Host+"/deals_api/v1/delete/shop/activity";//测试线
    /**
     * Shares the /rank/taobao segment with RANK_TAOBAO but puts it first instead of after
     * /update/.
     */
    public static final String GetHaoDanHotRankListInfo=Host+"/deals_api/v1/rank/taobao/item/list/info";//测试线
    public static final String TbSpreadGet=Host+"/deals_api/v1/tb/spread/get";//测试线
    public static final String JdPromotionCommon=Host+"/deals_api/v1/jd/promotion/common/info";//测试线
    public static final String VipSearch=Host+"/deals_api/v1/vip/search";//测试线
    public static final String VipGenGoodIds=Host+"/deals_api/v1/vip/gen/goodIds";//测试线
    public static final String VipDetailMark=Host+"/deals_api/v1/vip/detail/mark";//测试线
    public static final String VipInfoItems=Host+"/deals_api/v1/vip/detail/info/items";//测试线
    public static final String PddSearch=Host+"/deals_api/v1/pdd/search";//测试线
    public static final String PddGoodDetail=Host+"/deals_api/v1/pdd/good/detail";//测试线
    /**
     * PddPromotionGenerate and PddCmsPromotionGenerate differ only by the inserted /cms/ segment,
     * so using one in place of the other reaches the wrong path without any compile error.
     */
    public static final String PddPromotionGenerate=Host+"/deals_api/v1/pdd/promotion/generate";//测试线
    public static final String PddCmsPromotionGenerate=Host+"/deals_api/v1/pdd/cms/promotion/generate";//测试线
    public static final String PddAuthorityQuery=Host+"/deals_api/v1/pdd/authority/query";//测试线
    public static final String PddRecommend=Host+"/deals_api/v1/pdd/recommend/get";//测试线
    public static final String PddResourceUrlGen=Host+"/deals_api/v1/pdd/resource/url/gen";//测试线
    public static final String TbMaterialRecommend=Host+"/deals_api/v1/tb/material/recommend";//测试线
    public static final String VipUserRecommend=Host+"/deals_api/v1/vip/user/recommend";//测试线
    public static final String VipSimilarRecommend=Host+"/deals_api/v1/vip/similar/recommend";//测试线
    public static final String VipChannelUrlType=Host+"/deals_api/v1/vip/channel/url/type";//测试线
    public static final String PddPidGenerate=Host+"/deals_api/v1/pdd/pid/generate";//测试线
    public static final String PddPromUrlGenerate=Host+"/deals_api/v1/pdd/prom/url/generate";//测试线
}
