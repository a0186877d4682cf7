/*
 * Builds request models for VIP goods calls and posts each one, serialized to JSON, through a
 * single post helper to ServiceReply. The calls that return a goods list (user recommendations,
 * similar goods, search) share the goodsList reply. That reply converts each VipGoodsInfo with
 * toModel into a MainRecommendModel tagged PlatformType.VIP, then wraps the list and the total in
 * a MainRecommendBean. getGoodsInfo overrides pick so its listener gets only the body's result;
 * the other detail and URL calls use ServiceReply with matching body and listener types. The class
 * holds no state, so the calls are independent and may run in any order.
 */
package app.vip.api;

import com.jb.okgo.model.HttpParams;
import com.jb.taoquan.interfaces.IServiceCallback;
import com.jb.taoquan.services.model.MainRecommendBean;
import com.jb.taoquan.services.model.MainRecommendModel;
import com.jb.taoquan.services.model.vip.request.GetChannelUrlByTypeEnum;
import com.jb.taoquan.services.model.vip.request.GetChannelUrlByTypeRequestImpl;
import com.jb.taoquan.services.model.vip.request.GetGoodsDetailMarketingRequest;
import com.jb.taoquan.services.model.vip.request.GetGoodsDetailMarketingRequestImpl;
import com.jb.taoquan.services.model.vip.request.GoodsInfoByGoodsIdsRequest;
import com.jb.taoquan.services.model.vip.request.GoodsInfoByGoodsIdsRequestImpl;
import com.jb.taoquan.services.model.vip.request.QueryGoodsRequest;
import com.jb.taoquan.services.model.vip.request.QueryGoodsRequestImpl;
import com.jb.taoquan.services.model.vip.request.ShopUrlParamsImpl;
import com.jb.taoquan.services.model.vip.request.SimilarRecommendRequest;
import com.jb.taoquan.services.model.vip.request.SimilarRecommendRequestImpl;
import com.jb.taoquan.services.model.vip.request.UserRecommendRequest;
import com.jb.taoquan.services.model.vip.request.UserRecommendRequestImpl;
import com.jb.taoquan.services.model.vip.response.VipChannelUrlResponse;
import com.jb.taoquan.services.model.vip.response.VipGoodDetailResponse;
import com.jb.taoquan.services.model.vip.response.VipGoodsInfo;
import com.jb.taoquan.services.model.vip.response.VipGoodsInfoImpl;
import com.jb.taoquan.services.model.vip.response.VipQueryGoodsResponse;
import com.jb.taoquan.services.model.vip.response.VipUrlInfoList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import app.api.ServiceReply;
import app.api.urls.ApiUrls;
import app.common.GsonHolder;
import app.common.PlatformType;

/**
 * VIP goods through the app's backend. Each call posts its request model as JSON in the form
 * field "request"; the list replies ({"result":{"goodsInfoList":[...],"total":n}}) are turned
 * into MainRecommendBean.
 */
public class VipApi {

    /**
     * Every call goes through here. The request model becomes JSON text through the shared Gson
     * and is sent as the single form field request. The reply object decides how the response is
     * parsed and delivered to the listener.
     */
    private static void post(String url, Object request, ServiceReply<?, ?> reply) {
        HttpParams params = new HttpParams("TAO_QUAN");
        params.put("request", GsonHolder.getGson().toJson(request));
        ServiceReply.post(url, params, reply);
    }

    /** A null type needs a login first: nothing is sent. */
    public static void getChannelUrlByType(String rate, GetChannelUrlByTypeEnum type,
                                           IServiceCallback<VipChannelUrlResponse> listener) {
        // Returning early means the listener is never called, so a caller waiting on it must
        // handle a null type itself.
        if (type == null) return;
        GetChannelUrlByTypeRequestImpl.GetChannelUrlByTypeRequest request =
                new GetChannelUrlByTypeRequestImpl.GetChannelUrlByTypeRequest(type);
        // The rate string goes out unchanged as the commission discount, while the subsidy
        // discount is always sent as 0.
        request.setCommissionDiscountRate(rate);
        request.setSubsidyDiscountRate("0");
        post(ApiUrls.VipChannelUrlType, new GetChannelUrlByTypeRequestImpl(request),
                new ServiceReply<VipChannelUrlResponse, VipChannelUrlResponse>(VipChannelUrlResponse.class, listener));
    }

    public static void getGoodsDetails(List<String> goodsIds, IServiceCallback<VipGoodDetailResponse> listener) {
        GoodsInfoByGoodsIdsRequest request = new GoodsInfoByGoodsIdsRequest();
        request.setGoodsIdList(goodsIds);
        request.setRealCall(true);
        GoodsInfoByGoodsIdsRequestImpl impl = new GoodsInfoByGoodsIdsRequestImpl();
        impl.setRequest(request);
        post(ApiUrls.VipInfoItems, impl,
                new ServiceReply<VipGoodDetailResponse, VipGoodDetailResponse>(VipGoodDetailResponse.class, listener));
    }

    public static void getUserRecommend(int page, int pageSize, IServiceCallback<MainRecommendBean> listener) {
        UserRecommendRequest request = new UserRecommendRequest();
        request.setPage(page);
        request.setPageSize(pageSize);
        // Uses the same query CPS flag and real-call flag as the similar and search requests. Page
        // and pageSize go out as given, with no bounds check here.
        request.setQueryCpsInfo(3);
        request.setRealCall(true);
        post(ApiUrls.VipUserRecommend, new UserRecommendRequestImpl(request), goodsList(listener));
    }

    public static void getGoodsInfo(String goodsId, IServiceCallback<VipGoodsInfo> listener) {
        GetGoodsDetailMarketingRequest request = new GetGoodsDetailMarketingRequest();
        request.setGoodsId(goodsId);
        request.setRealCall(true);
        GetGoodsDetailMarketingRequestImpl impl = new GetGoodsDetailMarketingRequestImpl();
        impl.request = request;
        // The subclass overrides pick so the listener receives the body's result object rather
        // than the whole VipGoodsInfoImpl wrapper.
        post(ApiUrls.VipDetailMark, impl, new ServiceReply<VipGoodsInfoImpl, VipGoodsInfo>(VipGoodsInfoImpl.class, listener) {
            @Override
            protected VipGoodsInfo pick(VipGoodsInfoImpl body) {
                return body.getResult();
            }
        });
    }

    public static void getSimilarRecommend(String goodsId, int page, int pageSize,
                                           IServiceCallback<MainRecommendBean> listener) {
        SimilarRecommendRequest request = new SimilarRecommendRequest();
        request.setGoodsId(goodsId);
        request.setPage(page);
        request.setPageSize(pageSize);
        request.setQueryCpsInfo(3);
        request.setRealCall(true);
        post(ApiUrls.VipSimilarRecommend, new SimilarRecommendRequestImpl(request), goodsList(listener));
    }

    public static void getGoodsIdUrls(String goodsId, String adCode, IServiceCallback<VipUrlInfoList> listener) {
        ShopUrlParamsImpl.UrlGenByGoodsIdRequest urlRequest = new ShopUrlParamsImpl.UrlGenByGoodsIdRequest();
        urlRequest.setAdCode(adCode);
        urlRequest.setPlatform(3);
        urlRequest.setRealCall(true);
        ShopUrlParamsImpl impl = new ShopUrlParamsImpl();
        // The single goods id is wrapped in a one-element list because the request takes a list of
        // ids. The ad code is passed through unchanged, and exclusive coupons are also requested.
        impl.setGoodsIdList(Collections.singletonList(goodsId));
        impl.setUrlGenByGoodsIdRequest(urlRequest);
        impl.setQueryExclusiveCoupon(true);
        post(ApiUrls.VipGenGoodIds, impl, new ServiceReply<VipUrlInfoList, VipUrlInfoList>(VipUrlInfoList.class, listener));
    }

    /** sortMap "sort": total_sales_* by sales, final_promotion_price_* by price; _asc/_des is the order */
    public static void searchGoods(String keyword, int page, int pageSize, Map<String, Object> sortMap,
                                   IServiceCallback<MainRecommendBean> listener) {
        QueryGoodsRequest request = new QueryGoodsRequest();
        request.setKeyword(keyword);
        request.setPage(page);
        request.setPageSize(pageSize);
        request.setQueryCpsInfo(3);
        request.setRealCall(true);
        request.setResearch(true);
        // Only the sort key of sortMap is read. Its text picks the field: anything starting with
        // total_sales gives SALES, and everything else gives PRICE. Text ending in _asc gives
        // order 0, and anything else gives 1. For example, total_sales_asc gives SALES and 0,
        // while final_promotion_price_des gives PRICE and 1. With no sort key, neither field nor
        // order is set.
        Object sort = sortMap == null ? null : sortMap.get("sort");
        if (sort != null) {
            String value = String.valueOf(sort);
            request.setFieldName(value.startsWith("total_sales") ? "SALES" : "PRICE");
            request.setOrder(value.endsWith("_asc") ? 0 : 1);
        }
        post(ApiUrls.VipSearch, new QueryGoodsRequestImpl(request), goodsList(listener));
    }

    private static ServiceReply<VipQueryGoodsResponse, MainRecommendBean> goodsList(
            IServiceCallback<MainRecommendBean> listener) {
        return new ServiceReply<VipQueryGoodsResponse, MainRecommendBean>(VipQueryGoodsResponse.class, listener) {
            @Override
            protected MainRecommendBean pick(VipQueryGoodsResponse body) {
                // A missing result makes pick return null for the listener. A result without a
                // goods list still yields a bean with an empty data list and the reply's total.
                if (body.getResult() == null) return null;
                List<MainRecommendModel> models = new ArrayList<>();
                if (body.getResult().getGoodsInfoList() != null) {
                    // Goods keep the reply's order, with one model per goods info.
                    for (VipGoodsInfo info : body.getResult().getGoodsInfoList()) {
                        models.add(toModel(info));
                    }
                }
                MainRecommendBean bean = new MainRecommendBean();
                bean.setData(models);
                bean.setTotal(body.getResult().getTotal());
                return bean;
            }
        };
    }

    /**
     * Copies the display fields one to one, and also keeps the whole VipGoodsInfo on the model
     * through setVipDTO.
     */
    private static MainRecommendModel toModel(VipGoodsInfo info) {
        MainRecommendModel model = new MainRecommendModel();
        model.setPlatform_type(PlatformType.VIP);
        model.setTitle(info.getGoodsName());
        model.setItem_id(info.getGoodsId());
        model.setSalesTip(info.getProductSales());
        model.setMainUrl(info.getGoodsMainPicture());
        model.setWhitePic(info.getWhiteImage());
        model.setOriginPrice(info.getMarketPrice());
        model.setFinalPromotionPrice(info.getVipPrice());
        model.setVipDTO(info);
        // Shop info is set only when the goods carries store info; otherwise the model's shop info
        // is left as a new model has it.
        if (info.getStoreInfo() != null) {
            model.setShopInfo(new MainRecommendModel.ShopInfo(info.getStoreInfo().getStoreName()));
        }
        return model;
    }
}
