/*
 * Wraps a set of promotion-service operations as static methods that each build an HttpParams set,
 * post it through RequestFactory to a backend endpoint, and turn the parsed JSON body into one
 * IServiceCallback result. Every call has the same shape: the anonymous JsonCallback forwards
 * onStart to callback.onStart, then either onSuccess checks the body and calls onSucceed or
 * onError, or the transport-level onError passes response.message() on. Most requests carry the
 * shared AppConfig.PDD_PID as the promotion position, unless a caller-supplied pId is given. A
 * non-null callback is needed by every method, because each onStart handler calls it without a
 * check.
 */
package app.pdd.request;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.jb.okgo.callback.callback.JsonCallback;
import com.jb.okgo.model.HttpParams;
import com.jb.okgo.request.PostRequest;
import com.jb.okgo.request.base.Request;
import com.jb.taoquan.interfaces.IServiceCallback;
import com.jb.taoquan.model.PddDdkInfo;
import com.jb.taoquan.model.PddRpPromInfo;
import com.jb.taoquan.services.model.GoodDetailInfo;
import com.jb.taoquan.services.model.MainRecommendBean;
import com.jb.taoquan.services.model.MainRecommendModel;
import com.jb.taoquan.services.model.pddmodel.PddAuthorityQueryResponse;
import com.jb.taoquan.services.model.pddmodel.PddCMSGenerateResponse;
import com.jb.taoquan.services.model.pddmodel.PddGenerateResponse;
import com.jb.taoquan.services.model.pddmodel.PddGoodsDetailModel;
import com.jb.taoquan.services.model.pddmodel.PddGoodsInfo;
import com.jb.taoquan.services.model.pddmodel.PddPidGenerateResponse;
import com.jb.taoquan.services.model.pddmodel.PddRangeMode;

import app.common.AppConfig;
import app.common.GsonHolder;
import app.request.RequestFactory;
import app.http.HttpResponse;

import java.util.List;

/**
 * Holds no instance state; every request method is static and builds its own params and callback,
 * so separate calls share no request data.
 */
public class PddApi {
    /**
     * Posted to directly only by getPinDuoDuoRecommend, which uses the "PIN_DD" net type; every
     * other method posts to a backend endpoint under "TAO_QUAN".
     */
    public static final String PddHost = "https://gw-api.pinduoduo.com/api/router";
    public static final String PDD_PROMOTION_GENERATE = "pdd.ddk.goods.promotion.url.generate";


    //拼多多推荐商品
    public static final String PDD_RECOMMEND_URL = "pdd.ddk.goods.recommend.get";

    //拼多多搜索商品
    public static final String PDD_SEARCH_URL = "pdd.ddk.goods.search";

    //拼多多商品详情
    public static final String PDD_DETAIL_URL = "pdd.ddk.goods.detail";

    //拼多多推广位管理
    public static final String PDD_DDK_CREATE_GENERATE = "pdd.ddk.goods.pid.generate";

    //拼多多商品频道管理
    public static final String PDD_CMS_PROM_GENERATE = "pdd.ddk.cms.prom.url.generate";

    //拼多多生成红包权限
    public static final String PDD_RP_PROM_GENERATE = "pdd.ddk.rp.prom.url.generate";
    /**
     * queryAuthority sends this constant as the "type" field of its request.
     */
    public static final String PDD_RP_PROM_GENERATE_QUERY = "pdd.ddk.member.authority.query";
    public static final String PDD_DDK_PROM_GENERATE = "pdd.ddk.resource.url.gen";

    public static final String PDD_OPT_ID_GET = "pdd.goods.opt.get";
    public static final String PDD_CATS_ID_GET = "pdd.goods.cats.get";

    /**
     * 绑定拼多多推广位
     */
    public static void generatePid(int number,String[] pidNameList,
                                   final IServiceCallback<String> callback) {
        // The "TAO_QUAN" tag given here matches the netType set on the request below; every
        // backend call in this class pairs the two the same way.
        HttpParams params = new HttpParams("TAO_QUAN");
        params.put("number",number);
        // The name list is sent as one JSON array string, so ["a","b"] becomes the single field
        // value ["a","b"] rather than two repeated fields.
        params.put("p_id_name_list", new Gson().toJson(pidNameList));
        // Positions are created under the configured media id rather than a pid, since this call
        // is what produces pids.
        params.put("media_id",AppConfig.PDD_MEDIA_ID);
        RequestFactory.post("https://be.stg.shop-backend.example/demo_shop/v1/pdd/pid/generate")
                .netType("TAO_QUAN")
                .params(params)
                .execute(new JsonCallback<PddPidGenerateResponse>() {
                    @Override
                    public void onSuccess(HttpResponse<PddPidGenerateResponse> response) {
                        super.onSuccess(response);
                        PddPidGenerateResponse pddResponse = response.body();
                        // Success is decided by the body's code being the string "200", not by the
                        // HTTP status; a body with any other code falls through to the
                        // error-response branch.
                        if (pddResponse != null && TextUtils.equals("200", pddResponse.getCode())) {
                            List<PddPidGenerateResponse.PIdListBean> p_id_list
                                    = pddResponse.getP_id_list();
                            // A "200" with a null or empty p_id list is still reported as an
                            // error, so callers never receive an empty pid.
                            if (p_id_list == null || p_id_list.size() <= 0) {
                                callback.onError("请求错误");
                                return;
                            }
                            // Only the first generated pid is returned, even when number asked for
                            // several; with number 3 the callback sees just p_id_list[0].
                            PddPidGenerateResponse.PIdListBean pIdListBean
                                    = p_id_list.get(0);
                            if (pIdListBean != null) {
                                callback.onSucceed(pIdListBean.getP_id());
                            } else {
                                callback.onError("请求错误");
                            }
                        } else if (pddResponse != null && pddResponse.getErrorResponse() != null) {
                            String msg = pddResponse.getErrorResponse().getSubMsg();
                            // The "already exists" message is chosen only when the sub message
                            // contains that text and the error code is exactly 50001; either
                            // condition alone gives the general authorization message.
                            if (!TextUtils.isEmpty(msg) && msg.contains("已经存在")
                                    && pddResponse.getErrorResponse().getErrorCode() == 50001) {
                                msg.indexOf("已经存在");
                                callback.onError("授权错误,已经存在Pid，请联系官方人员反馈");
                            } else {
                                callback.onError("授权错误，请联系官方人员");
                            }
                        } else {
                            // A null body, or a non-"200" body without an error response, ends up
                            // here with the generic request error text.
                            callback.onError("请求错误");
                        }
                    }

                    @Override
                    public void onError(HttpResponse<PddPidGenerateResponse> response) {
                        super.onError(response);
                        // Transport failures pass the framework's message through unchanged,
                        // unlike the fixed texts used for business errors above.
                        callback.onError(response.message());
                    }

                    // onStart fires before either outcome, so callers can show a loading state in
                    // callback.onStart and clear it in onSucceed or onError.
                    @Override
                    public void onStart(Request<PddPidGenerateResponse, ? extends Request> request) {
                        super.onStart(request);
                        callback.onStart();
                    }
                });
    }

    /**
     * 生成拼多多频道链接
     */
    public static void generateCmsPromotion(int channelType
            , final IServiceCallback<PddCMSGenerateResponse.UrlListBean> callback) {
        // Builds a channel promotion link request for the default pid; the caller picks only the
        // channel type.
        HttpParams params = new HttpParams("TAO_QUAN");
        params.put("channel_type",channelType);
        // All four link formats are requested at once, so the returned UrlListBean can hold
        // schema, mobile, short and mini-program forms together.
        params.put("generate_schema_url",true);
        params.put("generate_mobile",true);
        params.put("generate_short_url",true);
        params.put("generate_we_app",true);
        // p_id_list expects a JSON array even for a single pid, so the default pid is wrapped in a
        // one-element array before encoding.
        params.put("p_id_list",GsonHolder.getGson().toJson(new String[]{AppConfig.PDD_PID}));
        RequestFactory.post("https://be.stg.shop-backend.example/demo_shop/v1/pdd/cms/promotion/generate")
                .netType("TAO_QUAN")
                .params(params)
                .execute(new JsonCallback<PddCMSGenerateResponse>() {
                    @Override
                    public void onSuccess(HttpResponse<PddCMSGenerateResponse> response) {
                        super.onSuccess(response);
                        PddCMSGenerateResponse pddResponse = response.body();
                        // Only the first entry of url_list reaches the caller; a null body or an
                        // empty list is turned into an error carrying response.message().
                        if (pddResponse != null
                                && pddResponse.getUrl_list() != null
                                && pddResponse.getUrl_list().size() > 0) {
                            callback.onSucceed(pddResponse.getUrl_list().get(0));
                        } else {
                            callback.onError(response.message());
                        }

                    }

                    @Override
                    public void onError(HttpResponse<PddCMSGenerateResponse> response) {
                        super.onError(response);
                        callback.onError(response.message());
                    }

                    @Override
                    public void onStart(Request<PddCMSGenerateResponse, ? extends Request> request) {
                        super.onStart(request);
                        callback.onStart();
                    }
                });
    }

    /**
     * 拼多多资源链接生成
     */
    public static void generateResourceUrl(int resourceType
            , String url, final IServiceCallback<PddDdkInfo> callback) {
        // Requests a resource link for the default pid; the returned PddDdkInfo is handed over
        // whole, without checking any of its fields.
        HttpParams params = new HttpParams("TAO_QUAN");
        params.put("resource_type",resourceType);
        // A null or empty url is left out entirely, so the request then relies only on
        // resource_type.
        if (!TextUtils.isEmpty(url)) {
            params.put("url",url);
        }
        params.put("generate_schema_url",true);
        params.put("generate_we_app",true);
        params.put("generate_short_url",true);
        // This endpoint takes the pid under the key "pid", while the CMS and rp requests also send
        // it inside a p_id_list array.
        params.put("pid",AppConfig.PDD_PID);
        RequestFactory.post("https://be.stg.shop-backend.example/demo_shop/v1/pdd/resource/url/gen")
                .netType("TAO_QUAN")
                .params(params)
                .execute(new JsonCallback<PddDdkInfo>() {
                    @Override
                    public void onSuccess(HttpResponse<PddDdkInfo> response) {
                        super.onSuccess(response);
                        PddDdkInfo pddDdkInfo = response.body();
                        // Any non-null body counts as success here; there is no code check, so an
                        // error payload that still parses reaches onSucceed.
                        if (pddDdkInfo != null) {
                            callback.onSucceed(pddDdkInfo);
                        } else {
                            callback.onError(response.message());
                        }

                    }

                    @Override
                    public void onError(HttpResponse<PddDdkInfo> response) {
                        super.onError(response);
                        callback.onError(response.message());
                    }

                    @Override
                    public void onStart(Request<PddDdkInfo, ? extends Request> request) {
                        super.onStart(request);
                        callback.onStart();
                    }
                });
    }

    /**
     * 拼多多推荐商品接口
     */
    public static void getRecommendList(int channelType, String[] goodsSignList
            , int limit, int offset, String cats, long catId
            , final IServiceCallback<List<MainRecommendModel>> callback) {
        // Optional paging and filter fields are added only when set, so zero, negative or empty
        // values are simply not sent.
        HttpParams params = new HttpParams("TAO_QUAN");
        params.put("channel_type",channelType);
        // limit and offset are sent only when positive; offset 0 is omitted, which makes a
        // first-page call identical to one with no offset.
        if (limit > 0) {
            params.put("limit", limit);
        }
        params.put("pid", AppConfig.PDD_PID);
        if (offset > 0) {
            params.put("offset", offset);
        }
        // catId uses 0 or below as "not set"; a value of 0 is never sent as a real category.
        if (catId > 0) {
            params.put("cat_id", catId);
        }
        if (!TextUtils.isEmpty(cats)){
            params.put("list_id",cats);
        }
        // A null or empty sign array sends no goods_sign_list at all, rather than an empty JSON
        // array.
        if (goodsSignList != null && goodsSignList.length > 0) {
            params.put("goods_sign_list", new Gson().toJson(goodsSignList));
        }
        RequestFactory.post("https://be.stg.shop-backend.example/demo_shop/v1/pdd/recommend/get")
                .netType("TAO_QUAN")
                .params(params)
                .execute(new JsonCallback<MainRecommendBean>() {
                    @Override
                    public void onSuccess(HttpResponse<MainRecommendBean> response) {
                        super.onSuccess(response);
                        MainRecommendBean recommendBean = response.body();
                        // Success requires the body code to equal "200"; the data list is then
                        // passed on as is, so a "200" reply without data gives the callback null.
                        if (recommendBean != null && TextUtils.equals(recommendBean.getCode()
                                , "200")) {
                            List<MainRecommendModel> data = recommendBean.getData();
                            callback.onSucceed(data);
                        } else {
                            // Any non-"200" or missing body yields the fixed network failure text
                            // instead of response.message().
                            callback.onError("网络请求失败");
                        }

                    }

                    @Override
                    public void onError(HttpResponse<MainRecommendBean> response) {
                        super.onError(response);
                        callback.onError(response.message());
                    }

                    @Override
                    public void onStart(Request<MainRecommendBean, ? extends Request> request) {
                        super.onStart(request);
                        callback.onStart();
                    }
                });
    }

    /**
     * 拼多多商品详情
     */
    public static void getGoodDetail(String goodsSign
            , final IServiceCallback<GoodDetailInfo> callback) {
        // Fetches one item's details and copies a handful of fields into the app's GoodDetailInfo
        // model.
        HttpParams params = new HttpParams("TAO_QUAN");
        params.put("pid", AppConfig.PDD_PID);
        // With an empty goodsSign no goods_sign is sent, and the request carries only the pid.
        if (!TextUtils.isEmpty(goodsSign)) {
            params.put("goods_sign", goodsSign);
        }
        RequestFactory.post("https://be.stg.shop-backend.example/demo_shop/v1/pdd/good/detail")
                .netType("TAO_QUAN")
                .params(params)
                .execute(new JsonCallback<PddGoodsDetailModel>() {
                    @Override
                    public void onSuccess(HttpResponse<PddGoodsDetailModel> response) {
                        super.onSuccess(response);
                        PddGoodsDetailModel pddGoodsDetailModel = response.body();
                        // Both the body and its goods_details list must be present, and the list
                        // non-empty, before mapping; every other case drops to the single onError
                        // call below.
                        if (pddGoodsDetailModel != null && pddGoodsDetailModel.getGoods_details() != null) {
                            List<PddGoodsInfo> pddGoodsInfoList = pddGoodsDetailModel.getGoods_details();
                            if (pddGoodsInfoList.size() > 0) {
                                PddGoodsInfo pddGoodsInfo = pddGoodsInfoList.get(0);
                                // Only the first item in goods_details is mapped; extra entries
                                // are ignored.
                                GoodDetailInfo goodDetailInfo = new GoodDetailInfo();
                                // The item description is stored in shop_title, so screens reading
                                // that field show the description text.
                                goodDetailInfo.setShop_title(pddGoodsInfo.getGoods_desc());
                                goodDetailInfo.setPredict_promotion_rate(pddGoodsInfo.getPredict_promotion_rate());
                                //设置品牌名称
                                goodDetailInfo.setBrand_name(pddGoodsInfo.getBrand_name());

                                // The gallery URLs are stored as the small icon value of the
                                // detail model.
                                goodDetailInfo.setSmall_icon(pddGoodsInfo.getGetGoods_gallery_urls());
                                callback.onSucceed(goodDetailInfo);
                                return;
                            }
                        }
                        // Shared failure exit for a null body, a null list or an empty list; the
                        // success path returns early so this never runs after onSucceed.
                        callback.onError(response.message());

                    }

                    @Override
                    public void onError(HttpResponse<PddGoodsDetailModel> response) {
                        super.onError(response);
                        callback.onError(response.message());
                    }

                    @Override
                    public void onStart(Request<PddGoodsDetailModel, ? extends Request> request) {
                        super.onStart(request);
                        callback.onStart();
                    }
                });
    }

    /**
     * 生成拼多多商品推广链接
     */
    public static void generatePromotionUrl(String goodsSign, String pId, String searchId
            , final IServiceCallback<PddGenerateResponse.GoodsPromotionUrlListBean> callback) {
        HttpParams params = new HttpParams("TAO_QUAN");
        // An empty or null pId falls back to the configured default, so the request always carries
        // some p_id.
        params.put("p_id", TextUtils.isEmpty(pId)?AppConfig.PDD_PID:pId);
        // The single sign is wrapped in a one-element array because goods_sign_list is sent as a
        // JSON array; an empty sign sends no list.
        if (!TextUtils.isEmpty(goodsSign)) {
            String[] goodsSignList = {goodsSign};
            params.put("goods_sign_list", GsonHolder.getGson().toJson(goodsSignList));
        }
        params.put("generate_schema_url", true);
        // searchId is added without an emptiness check, unlike goodsSign and pId.
        params.put("search_id",searchId);

        RequestFactory.post("https://be.stg.shop-backend.example/demo_shop/v1/pdd/promotion/generate")
                .netType("TAO_QUAN")
                .params(params)
                .execute(new JsonCallback<PddGenerateResponse>() {
                    @Override
                    public void onSuccess(HttpResponse<PddGenerateResponse> response) {
                        super.onSuccess(response);
                        PddGenerateResponse pddGenerateResponse = response.body();
                        // Only the first promotion URL entry is returned; a null body, null list
                        // or empty list becomes an error.
                        if (pddGenerateResponse != null
                                && pddGenerateResponse.getGoods_promotion_url_list() != null
                                && pddGenerateResponse.getGoods_promotion_url_list().size() > 0) {
                            PddGenerateResponse.GoodsPromotionUrlListBean bean =
                                    pddGenerateResponse.getGoods_promotion_url_list().get(0);
                            callback.onSucceed(bean);
                        } else {
                            callback.onError(response.message());
                        }

                    }

                    @Override
                    public void onError(HttpResponse<PddGenerateResponse> response) {
                        super.onError(response);
                        callback.onError(response.message());
                    }

                    @Override
                    public void onStart(Request<PddGenerateResponse, ? extends Request> request) {
                        super.onStart(request);
                        callback.onStart();
                    }
                });
    }

    /**
     * 生成拼多多超级红包权限
     */
    public static void generateRpPromotion(int channelType
            ,String pId, final IServiceCallback<PddRpPromInfo> callback) {
        // Builds a red-packet promotion request; the link format flags ask for schema, short and
        // mini-program links but not a mobile link.
        HttpParams params = new HttpParams("TAO_QUAN");
        params.put("channel_type",channelType);
        params.put("generate_schema_url",true);
        params.put("generate_short_url",true);
        params.put("generate_we_app",true);
        params.put("generate_mobile",false);
        params.put("generate_short_url",true);
        // pid is sent exactly as passed, while p_id_list below substitutes the default pid when
        // pId is empty.
        params.put("pid",pId);
        params.put("multi_group",true);
        // With pId "" the array becomes [AppConfig.PDD_PID]; with pId "x" it becomes ["x"].
        params.put("p_id_list",GsonHolder.getGson().toJson(
                new String[]{TextUtils.isEmpty(pId)?AppConfig.PDD_PID:pId}));
        RequestFactory.post("https://be.stg.shop-backend.example/demo_shop/v1/pdd/prom/url/generate")
                .netType("TAO_QUAN")
                .params(params)
                .execute(new JsonCallback<PddRpPromInfo>() {
                    @Override
                    public void onSuccess(HttpResponse<PddRpPromInfo> response) {
                        super.onSuccess(response);
                        // Any non-null body is handed to the caller; only a missing body becomes
                        // an error.
                        PddRpPromInfo promInfo = response.body();
                        if (promInfo != null ) {
                            callback.onSucceed(promInfo);
                        } else {
                            callback.onError(response.message());
                        }

                    }

                    @Override
                    public void onError(HttpResponse<PddRpPromInfo> response) {
                        super.onError(response);
                        callback.onError(response.message());
                    }

                    @Override
                    public void onStart(Request<PddRpPromInfo, ? extends Request> request) {
                        super.onStart(request);
                        callback.onStart();
                    }
                });
    }

    /**
     * 查询拼多多授权
     */
    public static void queryAuthority(String pId, final IServiceCallback<Boolean> callback) {
        // Checks whether the given pid is authorized, reducing the reply to a yes or no answer.
        HttpParams params = new HttpParams("TAO_QUAN");
        params.put("type",PDD_RP_PROM_GENERATE_QUERY);
        params.put("pid",pId);
        RequestFactory.post("https://be.stg.shop-backend.example/demo_shop/v1/pdd/authority/query")
                .netType("TAO_QUAN")
                .params(params)
                .execute(new JsonCallback<PddAuthorityQueryResponse>() {
                    @Override
                    public void onSuccess(HttpResponse<PddAuthorityQueryResponse> response) {
                        super.onSuccess(response);
                        PddAuthorityQueryResponse authorityQueryResponse
                                = response.body();
                        if (authorityQueryResponse != null) {
                            // Only bind == 1 counts as authorized; 0, 2 or any other value gives
                            // false rather than an error.
                            int bind = authorityQueryResponse.getBind();
                            // This branch tolerates a null callback, but onStart and onError call
                            // it directly, so a null callback still fails there.
                            if (callback != null) {
                                callback.onSucceed(bind == 1);
                            }
                        } else {
                            if (callback != null) {
                                callback.onError(response.message());
                            }
                        }
                    }

                    @Override
                    public void onError(HttpResponse<PddAuthorityQueryResponse> response) {
                        super.onError(response);
                        callback.onError(response.message());
                    }

                    @Override
                    public void onStart(Request<PddAuthorityQueryResponse, ? extends Request> request) {
                        super.onStart(request);
                        callback.onStart();
                    }
                });
    }


    /**
     * 拼多多搜索商品接口
     */
    public static void searchGoods(String optId, String catId, String keyword
            , String listId, int page, int pageSize, Boolean searchCoupon
            ,int sortType, Integer[] activityTags
            , final IServiceCallback<List<MainRecommendModel>> callback) {
        // Convenience form that passes null for blockCats and rangeList, so neither filter is
        // sent.
        searchGoodsWithFilters(optId,catId,keyword,listId,page,pageSize,searchCoupon,sortType,activityTags,null,null,callback);
    }

    /**
     * Search request with optional filters; each filter is sent only when it carries a value, and
     * the rules differ by type as noted below.
     */
    public static void searchGoodsWithFilters(String optId, String catId, String keyword
            , String listId, int page, int pageSize, Boolean searchCoupon
            ,int sortType, Integer[] activityTags,Integer[] blockCats,List<PddRangeMode> rangeList
            , final IServiceCallback<List<MainRecommendModel>> callback) {
        HttpParams params = new HttpParams("TAO_QUAN");
        // page and pageSize are sent only when positive, so 0 leaves paging to the server's
        // defaults.
        if (page > 0) {
            params.put("page", page);
        }
        // pid is always sent, regardless of which filters are set.
        params.put("pid", AppConfig.PDD_PID);
        if (pageSize > 0) {
            params.put("page_size", pageSize);
        }
        if (!TextUtils.isEmpty(listId)) {
            params.put("list_id", listId);
        }
        if (!TextUtils.isEmpty(optId)) {
            params.put("opt_id", optId);
        }
        if (!TextUtils.isEmpty(catId)) {
            params.put("cat_id", catId);
        }
        if (!TextUtils.isEmpty(keyword)) {
            params.put("keyword",keyword);
        }
        // searchCoupon is a Boolean so that null can mean "no filter": null omits with_coupon,
        // while false sends it as false.
        if (searchCoupon != null) {
            params.put("with_coupon", searchCoupon);
        }
        // sortType uses negative values as "not set"; 0 is a real sort type and is sent, -1 is
        // omitted.
        if (sortType >= 0) {
            params.put("sort_type", sortType);
        }
        // use_customized is always true for searches.
        params.put("use_customized", true);

        // Empty blockCats and rangeList arrays are omitted, like null ones.
        if(blockCats!=null&&blockCats.length>0) {
            params.put("block_cats", new Gson().toJson(blockCats));
        }
        if(rangeList!=null&&rangeList.size()>0) {
            params.put("range_list", new Gson().toJson(rangeList));
        }
        // activityTags is checked only for null, so an empty array is still sent as the JSON text
        // [].
        if (activityTags != null) {
            params.put("activity_tags", new Gson().toJson(activityTags));
        }
        RequestFactory.post("https://be.stg.shop-backend.example/demo_shop/v1/pdd/search")
                .netType("TAO_QUAN")
                .params(params)
                .execute(new JsonCallback<MainRecommendBean>() {
                    @Override
                    public void onSuccess(HttpResponse<MainRecommendBean> response) {
                        super.onSuccess(response);
                        MainRecommendBean recommendBean = response.body();
                        // Success here depends on the data list being non-null, not on the body
                        // code; a body with data but an error code still reaches onSucceed.
                        if (recommendBean != null && recommendBean.getData() != null) {
                            final List<MainRecommendModel> data = recommendBean.getData();
                            callback.onSucceed(data);
                        } else {
                            callback.onError(response.message());
                        }

                    }

                    @Override
                    public void onError(HttpResponse<MainRecommendBean> response) {
                        super.onError(response);
                        callback.onError(response.message());
                    }

                    @Override
                    public void onStart(Request<MainRecommendBean, ? extends Request> request) {
                        super.onStart(request);
                        callback.onStart();
                    }
                });
    }

    /**
     * 拼多多推荐商品接口
     */
    public static void getPinDuoDuoRecommend(String[] goodsSignList
            , final IServiceCallback<List<MainRecommendModel>> callback) {
        // Unlike the other methods, this one is tagged "PIN_DD" and posts straight to PddHost
        // instead of a backend endpoint.
        HttpParams params = new HttpParams("PIN_DD");
        params.put("pid", AppConfig.PDD_PID);
        // A non-null but empty sign array is still sent, as the JSON text [], whereas
        // getRecommendList omits it.
        if (goodsSignList != null) {
            params.put("goods_sign_list", new Gson().toJson(goodsSignList));
        }
        RequestFactory.post(PddHost)
                .netType("PIN_DD")
                .params(params)
                .execute(new JsonCallback<MainRecommendBean>() {
                    @Override
                    public void onSuccess(HttpResponse<MainRecommendBean> response) {
                        super.onSuccess(response);
                        MainRecommendBean recommendBean = response.body();
                        // Same rule as searchGoodsWithFilters: a non-null data list is success,
                        // and the body code is not inspected.
                        if (recommendBean != null && recommendBean.getData() != null) {
                            final List<MainRecommendModel> data = recommendBean.getData();
                            callback.onSucceed(data);
                        } else {
                            callback.onError(response.message());
                        }

                    }

                    @Override
                    public void onError(HttpResponse<MainRecommendBean> response) {
                        super.onError(response);
                        callback.onError(response.message());
                    }

                    @Override
                    public void onStart(Request<MainRecommendBean, ? extends Request> request) {
                        super.onStart(request);
                        callback.onStart();
                    }
                });
    }

    /**
     * The instance method has an empty body, so calling it changes nothing; every request method
     * is static.
     */
    public void init() {}
}
