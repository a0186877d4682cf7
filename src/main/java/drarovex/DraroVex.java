/*
 * Wraps goods, promotion and channel lookups as static asynchronous calls that each fill an
 * HttpParams bag, post it through RequestFactory and report to an IServiceCallback. There are two
 * kinds of request. Those tagged "JIND_DONG" post to JdHost with a "method" name and a request
 * object serialized by the shared Gson into "360buy_param_json". Those tagged "TAO_QUAN" post
 * plain form fields to fixed backend URLs. For the router goods queries the reply holds a code
 * plus a JSON string, which is parsed a second time and mapped entry by entry into
 * MainRecommendModel rows. Nothing is kept between calls; the shared inputs are the OAID from
 * OaidStore, the sub union id from UserManager and the Gson from GsonHolder.
 */
package drarovex;

import android.text.TextUtils;

import com.jb.okgo.callback.callback.JsonCallback;
import com.jb.okgo.model.HttpParams;
import com.jb.okgo.request.base.Request;
import com.jb.taoquan.interfaces.IServiceCallback;
import com.jb.taoquan.model.JFGoodsReqImpl;
import com.jb.taoquan.services.model.MainRecommendBean;
import com.jb.taoquan.services.model.MainRecommendModel;
import com.jb.taoquan.services.model.jdmodel.JDRankResult;
import com.jb.taoquan.services.model.jdmodel.JFGoodsResult;
import com.jb.taoquan.services.model.jdmodel.JFMeterialInfo;
import com.jb.taoquan.services.model.jdmodel.JdChannelIdResponse;
import com.jb.taoquan.services.model.jdmodel.JdGoodsInfo;
import com.jb.taoquan.services.model.jdmodel.JdMaterialGoodsResult;
import com.jb.taoquan.services.model.jdmodel.JdMeterialInfo;
import com.jb.taoquan.services.model.jdmodel.JdQueryGoodsResult;
import com.jb.taoquan.services.model.jdmodel.JdQueryModel;
import com.jb.taoquan.services.model.jdmodel.JdRecommendModel;
import com.jb.taoquan.services.model.jdmodel.JdRequestChannelModel;
import com.jb.taoquan.services.model.jdmodel.JdRequestModel;
import com.jb.taoquan.services.model.jdmodel.JdinvateCodeResponse;
import com.jb.taoquan.services.model.jdmodel.MaterialGoodsReq;
import com.jb.taoquan.services.model.jdmodel.MaterialGoodsReqImpl;
import com.jb.taoquan.services.model.jdmodel.PromotionResponse;
import com.jb.taoquan.services.model.jdmodel.PromotionShareLinkResponse;
import com.jb.taoquan.services.model.jdmodel.RankGoodsReqImpl;
import com.jb.taoquan.services.model.jdmodel.RankGoodsRespDTO;

import app.request.RequestFactory;
import app.http.HttpResponse;
import app.user.UserManager;
import app.common.GsonHolder;
import app.storage.OaidStore;
import app.common.PlatformType;

import java.util.ArrayList;
import java.util.List;

/**
 * Has only static members and constants, so callers use it without creating an instance. Each
 * String constant is either a router method name sent in the "method" param or a backend URL.
 */
public class DraroVex {
    /**
     * Method name for item-id lookups, used by getGoodsByIds. The router picks the operation from
     * this value, not from the URL path.
     */
    public static final String JD_QUERY_URL = "jd.union.open.goods.query";
    /**
     * The one URL every "JIND_DONG" request in this class posts to; only the "method" param and
     * the param JSON differ between calls.
     */
    public static final String JdHost = "https://api.jd.com/routerjson";
    /**
     * Method name used by getMaterialGoods.
     */
    public static final String JD_RECOMMEND_URL = "jd.union.open.goods.material.query";
    /**
     * Method name used by getInviteCode.
     */
    public static final String JD_INVITECODE_GET = "jd.union.open.channel.invitecode.get";
    /**
     * Method name used by getChannelId.
     */
    public static final String JD_CHANNEL_ID = "jd.union.open.channel.relation.get";

    /**
     * Method name used by getJingfenGoods.
     */
    public static final String JD_JINGFEN_QUERY_URL = "jd.union.open.goods.jingfen.query";

    /**
     * Method name used by getRankGoods.
     */
    public static final String JD_RANK = "jd.union.open.goods.rank.query";//排行榜

    /**
     * 获取 channelId
     */
    public static void getChannelId(String sub_union_id, String access_token, IServiceCallback<String> serviceCallback) {
        // Every method here passes the same tag to HttpParams and to netType on the request it
        // builds; a new call should pair them the same way.
        HttpParams p = new HttpParams("JIND_DONG");
        // This is the only router call in the class that also sends an access_token, which the
        // caller supplies.
        p.put("method", JD_CHANNEL_ID);
        p.put("access_token", access_token);
        // The inner request carries sub_union_id, and the outer model wrapping it is what Gson
        // turns into the param JSON.
        JdRequestChannelModel.ChannelRelationGetReq channelRelationGetReq = new JdRequestChannelModel.ChannelRelationGetReq(sub_union_id);
        JdRequestChannelModel model = new JdRequestChannelModel(channelRelationGetReq);
        p.put("360buy_param_json", GsonHolder.getGson().toJson(model));
        RequestFactory.post(JdHost).netType("JIND_DONG").params(p).execute(new JsonCallback<JdChannelIdResponse>() {
            @Override
            public void onSuccess(HttpResponse<JdChannelIdResponse> response) {
                super.onSuccess(response);
                if (response != null) {
                    final JdChannelIdResponse model = response.body();
                    if (model != null && model.getResponse() != null) {
                        JdChannelIdResponse.GetResultDTO getResultDTO = model.getResponse().getGetResult();
                        if (getResultDTO != null) {
                            if (getResultDTO.getData() != null) {
                                // Passed on exactly as parsed; a null channel id inside a present
                                // data object still goes to onSucceed.
                                String channelId = getResultDTO.getData().getChannelId();
                                if (serviceCallback != null) {
                                    serviceCallback.onSucceed(channelId);
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void onError(HttpResponse<JdChannelIdResponse> response) {
                super.onError(response);
                if (serviceCallback != null) {
                    serviceCallback.onError(response.message());
                }
            }

            @Override
            public void onStart(Request<JdChannelIdResponse, ? extends Request> request) {
                super.onStart(request);
            }
        });
    }


    /**
     * Backend endpoint used by getPromotion.
     */
    public static final String JD_COMMON_GET = "https://backend.example/shop/v1/jd/promotion/common/info";
    /**
     * Backend endpoint used by getPromotionShareLink.
     */
    public static final String JD_BYSUBUNIONID = "https://backend.example/shop/v1/jd/promotion/bysubunionid/info";

    /**
     * Asks the backend for promotion info on one material and coupon URL. The parsed
     * PromotionResponse body is handed to the callback as is, with no code check.
     */
    public static void getPromotion(final String material_id, String couponUrl, IServiceCallback<PromotionResponse> serviceCallback) {
        HttpParams p = new HttpParams("TAO_QUAN");
        p.put("material_id", material_id);
        p.put("coupon_url", couponUrl);
        // Read at call time, so the request carries whatever sub union id UserManager holds when
        // this method runs.
        p.put("sub_union_id", UserManager.getInstance().getSubUnionId());
        RequestFactory.post(JD_COMMON_GET).netType("TAO_QUAN").params(p).execute(new JsonCallback<PromotionResponse>() {
            @Override
            public void onSuccess(HttpResponse<PromotionResponse> response) {
                super.onSuccess(response);
                // A null response or null body is reported with a fixed error text instead of the
                // server message.
                if (response != null && response.body() != null) {
                    if (serviceCallback != null) {
                        // Any exception thrown from the caller's onSucceed is caught here and
                        // dropped. It reaches neither onError nor the HTTP layer.
                        try {
                            if (response != null && response.body() != null) {
                                serviceCallback.onSucceed(response.body());
                            }
                        } catch (Exception e) {

                        }
                    }
                } else {
                    if (serviceCallback != null) {
                        serviceCallback.onError("接口请求错误");
                    }
                }
            }

            @Override public void onError(HttpResponse<PromotionResponse> response) {
                super.onError(response);
                if (serviceCallback != null) {
                    serviceCallback.onError(response.message());
                }
            }

            // Forwards the start so the caller can show progress before the reply arrives.
            @Override
            public void onStart(Request<PromotionResponse, ? extends Request> request) {
                super.onStart(request);
                if (serviceCallback != null) {
                    serviceCallback.onStart();
                }
            }
        });
    }

    /**
     * 获取分享链接
     *
     * @param listener
     */
    public static void getPromotionShareLink(String materialId, String coupon_url, IServiceCallback<PromotionShareLinkResponse> listener) {
        HttpParams p = new HttpParams("TAO_QUAN");
        p.put("material_id", materialId);
        p.put("coupon_url", coupon_url);
        p.put("sub_union_id", UserManager.getInstance().getSubUnionId());
        RequestFactory.post(JD_BYSUBUNIONID).netType("TAO_QUAN").params(p).execute(new JsonCallback<PromotionShareLinkResponse>() {
            @Override
            public void onSuccess(HttpResponse<PromotionShareLinkResponse> response) {
                super.onSuccess(response);
                if (response != null && response.body() != null) {
                    if (listener != null) {
                        // Exceptions from listener.onSucceed are swallowed here, as in
                        // getPromotion.
                        try {
                            if (response != null && response.body() != null) {
                                listener.onSucceed(response.body());
                            }
                        } catch (Exception e) {

                        }
                    }
                } else {
                    // Reached when the response or its body is null; the caller gets a fixed error
                    // text.
                    if (listener != null) {
                        listener.onError("接口请求错误");
                    }
                }
            }

            @Override public void onError(HttpResponse<PromotionShareLinkResponse> response) {
                super.onError(response);
                if (listener != null) {
                    listener.onError(response.message());
                }
            }

            @Override
            public void onStart(Request<PromotionShareLinkResponse, ? extends Request> request) {
                super.onStart(request);
                if (listener != null) {
                    listener.onStart();
                }
            }
        });
    }

    /**
     * 获取inviteCode
     */
    public static void getInviteCode(IServiceCallback<String> serviceCallback) {
        HttpParams p = new HttpParams("JIND_DONG");
        p.put("method", JD_INVITECODE_GET);
        JdRequestModel.ChannelInviteReq channelInviteReq = new JdRequestModel.ChannelInviteReq(0, 0);
        JdRequestModel jdRequestModel = new JdRequestModel(channelInviteReq);
        // The outer JdRequestModel is serialized as the param JSON, in the same way as the channel
        // request.
        p.put("360buy_param_json", GsonHolder.getGson().toJson(jdRequestModel));
        RequestFactory.post(JdHost).netType("JIND_DONG").params(p).execute(new JsonCallback<JdinvateCodeResponse>() {
            @Override
            public void onSuccess(HttpResponse<JdinvateCodeResponse> response) {
                super.onSuccess(response);
                // As in getChannelId, a reply missing any nested level ends with no callback at
                // all. onSucceed gets only the inviteCode string from the data object.
                if (response != null) {
                    final JdinvateCodeResponse model = response.body();
                    if (model != null) {
                        JdinvateCodeResponse.JdUnionOpenChannelInvitecodeGetResponseDTO responseDTO = model.getResponse();
                        if (responseDTO != null) {
                            if (responseDTO.getGetResult() != null && responseDTO.getGetResult().getData() != null) {
                                JdinvateCodeResponse.DataDTO data = responseDTO.getGetResult().getData();
                                if (serviceCallback != null && data != null)
                                    serviceCallback.onSucceed(data.getInviteCode());
                            }
                        }
                    }

                }
            }

            @Override
            public void onError(HttpResponse<JdinvateCodeResponse> response) {
                super.onError(response);
                if (serviceCallback != null) {
                    serviceCallback.onError(response.message());
                }
            }

            @Override
            public void onStart(Request<JdinvateCodeResponse, ? extends Request> request) {
                super.onStart(request);
            }
        });
    }

    /**
     * 精选推荐商品
     *
     * @param eliteId
     * @param pageIndex
     * @param pageSize
     * @param serviceCallback
     */
    public static void getJingfenGoods(int eliteId, int pageIndex, int pageSize, String sortName, String sort, IServiceCallback<List<MainRecommendModel>> serviceCallback) {
        final JFGoodsReqImpl.JFGoodsReq jfGoodsReq = new JFGoodsReqImpl.JFGoodsReq();
        jfGoodsReq.setEliteId(eliteId);
        jfGoodsReq.setPageIndex(pageIndex);
        jfGoodsReq.setPageSize(pageSize);
        // Null or empty sortName and sort are left unset, so the request carries only the sort
        // fields the caller filled in.
        if (!TextUtils.isEmpty(sortName)) {
            jfGoodsReq.setSortName(sortName);
        }
        if (!TextUtils.isEmpty(sort)) {
            jfGoodsReq.setSort(sort);
        }
        // When an OAID is present, it is sent upper-cased as the user id with type 32768, which
        // the trailing comment marks as the OAID type. With no OAID, neither field is set.
        String oaid = OaidStore.getOaid();
        if (!TextUtils.isEmpty(oaid)) {
            jfGoodsReq.setUserIdType(32768);//oaid
            jfGoodsReq.setUserId(oaid.toUpperCase());
        }
        // The pid is fixed here rather than passed in. "similar" is requested in the fields
        // option.
        jfGoodsReq.setPid("YOUR_JD_PID");
        jfGoodsReq.setFields("similar");
        // The wrapper object, not jfGoodsReq itself, is serialized into the param JSON.
        JFGoodsReqImpl jfGoodsReqImpl = new JFGoodsReqImpl(jfGoodsReq);
        HttpParams p = new HttpParams("JIND_DONG");
        p.put("method", JD_JINGFEN_QUERY_URL);
        p.put("360buy_param_json", GsonHolder.getGson().toJson(jfGoodsReqImpl));
        RequestFactory.post(JdHost).netType("JIND_DONG").params(p).execute(new JsonCallback<JFGoodsResult>() {
            @Override
            public void onSuccess(HttpResponse<JFGoodsResult> response) {
                super.onSuccess(response);
                final JFGoodsResult model = response.body();
                // The list starts empty. A reply that fails any check below still ends in
                // onSucceed with an empty list, not in onError.
                List<MainRecommendModel> list = new ArrayList<>();
                try {
                    if (model != null && model.getResponce() != null) {
                        // There are two code checks. The outer code must be the string "0", and
                        // the query result is itself a JSON string, so it is parsed a second time
                        // with Gson into JFMeterialInfo, whose own code must then be 200.
                        if (TextUtils.equals(model.getResponce().getCode(), "0") && !TextUtils.isEmpty(model.getResponce().getQueryResult())) {
                            JFMeterialInfo info = GsonHolder.getGson().fromJson(model.getResponce().getQueryResult(), JFMeterialInfo.class);
                            if (info != null && info.getCode() == 200 && info.getData() != null) {
                                for (JFMeterialInfo.DataDTO goods : info.getData()) {
                                    final JdGoodsInfo goodsInfo = goods.getJfGoodsResp();
                                    // Entries without goods data are skipped, so the list can be
                                    // shorter than the data array.
                                    if (goodsInfo == null) continue;
                                    MainRecommendModel model1 = new MainRecommendModel();
                                    // Every row carries the page-wide total, not a per-item value.
                                    // For example, three entries from a reply with total 57 all
                                    // get 57.
                                    model1.setTotalCount(info.getTotalCount());
                                    model1.setTitle(goodsInfo.getSkuName());
                                    // Both prices are set only when price info exists. The origin
                                    // price comes from price and the final price from
                                    // lowestCouponPrice, each turned into text with
                                    // String.valueOf.
                                    if (goodsInfo.getPriceInfo() != null) {
                                        model1.setOriginPrice(String.valueOf(goodsInfo.getPriceInfo().getPrice()));
                                        model1.setFinalPromotionPrice(String.valueOf(goodsInfo.getPriceInfo().getLowestCouponPrice()));
                                    }
                                    // Shop info and image info are dereferenced without null
                                    // checks. A null there throws inside the try and replaces the
                                    // whole page with onError(""), not a partial list.
                                    model1.setShopInfo(new MainRecommendModel.ShopInfo(goodsInfo.getShopInfo().getShopName()));
                                    model1.setItem_id(String.valueOf(goodsInfo.getItemId()));
                                    model1.setPlatform_type(PlatformType.JD);
                                    model1.setVolume(goodsInfo.getInOrderCount30Days());
                                    // The main picture is the first image in the list when one
                                    // exists; otherwise it falls back to the white image.
                                    if (goodsInfo.getImageInfo().getImageList() != null && goodsInfo.getImageInfo().getImageList().size() > 0) {
                                        model1.setMainUrl(goodsInfo.getImageInfo().getImageList().get(0).getUrl());
                                    } else {
                                        model1.setMainUrl(goodsInfo.getImageInfo().getWhiteImage());
                                    }
                                    // Keeps the raw goods object on the row so later screens can
                                    // read fields the row does not copy.
                                    model1.setJdInfo(goodsInfo);

                                    list.add(model1);
                                }
                            }
                        }
                    }
                    // Called for both full and empty lists, so callers must treat an empty list as
                    // "no data".
                    if (serviceCallback != null) {
                        serviceCallback.onSucceed(list);
                    }
                } catch (Exception e) {
                    // Any exception during parsing or mapping reports an empty error message, and
                    // no rows from this page are delivered.
                    if (serviceCallback != null) {
                        serviceCallback.onError("");
                    }
                }
            }

            @Override
            public void onError(HttpResponse<JFGoodsResult> response) {
                super.onError(response);
                // A null response produces no callback here.
                if (serviceCallback != null && response != null) {
                    serviceCallback.onError(response.message());
                }
            }

            @Override
            public void onStart(Request<JFGoodsResult, ? extends Request> request) {
                super.onStart(request);
                // Start is forwarded before the request runs, so the caller can show progress.
                if (serviceCallback != null) {
                    serviceCallback.onStart();
                }
            }
        });
    }

    /**
     * Material-recommendation counterpart of getJingfenGoods. It sends a fixed positionId instead
     * of a pid, has no sort fields, and gets goods objects directly as the data entries.
     */
    public static void getMaterialGoods(int eliteId, int pageIndex, int pageSize, final IServiceCallback<List<MainRecommendModel>> listener) {
        HttpParams p = new HttpParams("JIND_DONG");
        p.put("method", JD_RECOMMEND_URL);
        final MaterialGoodsReq materialGoodsReq = new MaterialGoodsReq();
        materialGoodsReq.setEliteId(eliteId);
        materialGoodsReq.setPageIndex(pageIndex);
        materialGoodsReq.setPageSize(pageSize);
        materialGoodsReq.setPositionId("YOUR_JD_POSITION_ID");
        String oaid = OaidStore.getOaid();
        if (!TextUtils.isEmpty(oaid)) {
            // Same OAID handling as getJingfenGoods: upper-cased, with the type the comment marks
            // as OAID, and only when the stored OAID is non-empty.
            materialGoodsReq.setUserIdType(32768);//oaid
            materialGoodsReq.setUserId(oaid.toUpperCase());
        }
        materialGoodsReq.setFields("similar");
        MaterialGoodsReqImpl materialGoodsReqImpl = new MaterialGoodsReqImpl(materialGoodsReq);
        p.put("360buy_param_json", GsonHolder.getGson().toJson(materialGoodsReqImpl));
        RequestFactory.post(JdHost).netType("JIND_DONG").params(p).execute(new JsonCallback<JdMaterialGoodsResult>() {
            @Override
            public void onSuccess(HttpResponse<JdMaterialGoodsResult> response) {
                super.onSuccess(response);
                final JdMaterialGoodsResult model = response.body();
                List<MainRecommendModel> list = new ArrayList<>();
                try {
                    if (model != null && model.getResponce() != null) {
                        // Same two-stage check: outer code "0", then a second Gson parse of the
                        // query result into JdMeterialInfo, which must report 200 and non-null
                        // data.
                        if (TextUtils.equals(model.getResponce().getCode(), "0") && !TextUtils.isEmpty(model.getResponce().getQueryResult())) {
                            JdMeterialInfo info = GsonHolder.getGson().fromJson(model.getResponce().getQueryResult(), JdMeterialInfo.class);
                            if (info != null && info.getCode() == 200 && info.getData() != null) {
                                // Entries are goods objects with no null skip, so a null entry
                                // throws and ends in onError("") for the whole page.
                                for (JdGoodsInfo goods : info.getData()) {
                                    MainRecommendModel model1 = new MainRecommendModel();
                                    model1.setTotalCount(info.getTotalCount());
                                    model1.setTitle(goods.getSkuName());
                                    if (goods.getPriceInfo() != null) {
                                        model1.setOriginPrice(String.valueOf(goods.getPriceInfo().getPrice()));
                                        model1.setFinalPromotionPrice(String.valueOf(goods.getPriceInfo().getLowestCouponPrice()));
                                    }
                                    // As in getJingfenGoods, missing shop or image info throws
                                    // inside the try and yields onError("").
                                    model1.setShopInfo(new MainRecommendModel.ShopInfo(goods.getShopInfo().getShopName()));
                                    model1.setItem_id(String.valueOf(goods.getItemId()));
                                    model1.setPlatform_type(PlatformType.JD);
                                    model1.setVolume(goods.getInOrderCount30Days());
                                    if (goods.getImageInfo().getImageList() != null && goods.getImageInfo().getImageList().size() > 0) {
                                        model1.setMainUrl(goods.getImageInfo().getImageList().get(0).getUrl());
                                    } else {
                                        model1.setMainUrl(goods.getImageInfo().getWhiteImage());
                                    }
                                    model1.setJdInfo(goods);

                                    list.add(model1);
                                }
                            }
                        }
                    }
                    // An empty list is delivered as success when any check above fails.
                    if (listener != null) {
                        listener.onSucceed(list);
                    }
                } catch (Exception e) {
                    if (listener != null) {
                        listener.onError("");
                    }
                }
            }

            @Override public void onError(HttpResponse<JdMaterialGoodsResult> response) {
                super.onError(response);
                // The listener is called without a null check here and in onStart, so callers must
                // pass a non-null listener.
                listener.onError(response.message());
            }

            @Override
            public void onStart(Request<JdMaterialGoodsResult, ? extends Request> request) {
                super.onStart(request);
                listener.onStart();
            }
        });
    }

    /**
     * 推荐商品
     *
     * @param cid
     * @param scene
     * @param listener
     */
    public static void getRecommendGoods(int min_id, int cid, String scene, final int page_index, final int pageSize, final IServiceCallback<JdRecommendModel> listener) {
        HttpParams p = new HttpParams("TAO_QUAN");
        p.put("min_id", min_id);
        p.put("cid", cid);
        p.put("scene", scene);
        p.put("page_size", pageSize);
        p.put("page_index", page_index);
        RequestFactory.post("https://backend.example/shop/v1/jd/recommend/info").netType("TAO_QUAN").params(p).execute(new JsonCallback<JdRecommendModel>() {
            @Override
            public void onSuccess(HttpResponse<JdRecommendModel> response) {
                super.onSuccess(response);
                // The else branch covers a null response, a null body and any code other than
                // "200". All three give the same fixed failure text, not the server message.
                if (response != null && response.body() != null && TextUtils.equals(response.body().getCode(), "200")) {
                    final JdRecommendModel model = response.body();
                    // The listener is used without a null check throughout this method, so it must
                    // be non-null.
                    listener.onSucceed(model);
                } else {
                    listener.onError("接口请求失败");
                }

            }

            @Override
            public void onError(HttpResponse<JdRecommendModel> response) {
                super.onError(response);
                // A null response produces no callback.
                if (response != null) {
                    listener.onError(response.message());
                }
            }

            @Override
            public void onStart(Request<JdRecommendModel, ? extends Request> request) {
                super.onStart(request);
                listener.onStart();
            }
        });
    }

    /**
     * 排行榜
     *
     * @param rankId
     * @param sortType
     * @param pageIndex
     * @param pageSize
     * @param serviceCallback
     */
    public static void getRankGoods(int rankId, int sortType, int pageIndex, int pageSize, IServiceCallback<List<MainRecommendModel>> serviceCallback) {
        final RankGoodsReqImpl.RankGoodsReq req = new RankGoodsReqImpl.RankGoodsReq();
        req.setRankId(rankId);
        req.setSortType(sortType);
        req.setPageIndex(pageIndex);
        req.setPageSize(pageSize);
        // The wrapper is filled through a setter and then serialized as the param JSON.
        RankGoodsReqImpl reqImpl = new RankGoodsReqImpl();
        reqImpl.setRankGoodsReq(req);
        HttpParams p = new HttpParams("JIND_DONG");
        p.put("method", JD_RANK);
        p.put("360buy_param_json", GsonHolder.getGson().toJson(reqImpl));
        RequestFactory.post(JdHost).netType("JIND_DONG").params(p).execute(new JsonCallback<JDRankResult>() {
            @Override
            public void onSuccess(HttpResponse<JDRankResult> response) {
                super.onSuccess(response);
                final JDRankResult jdRankResult = response.body();
                List<MainRecommendModel> list = new ArrayList<>();
                try {
                    if (jdRankResult != null && jdRankResult.getResponce() != null) {
                        // Same outer "0" and inner 200 checks. The inner string is parsed into
                        // JFMeterialInfo, and its entries hold rank goods instead of goods info.
                        if (TextUtils.equals(jdRankResult.getResponce().getCode(), "0") && !TextUtils.isEmpty(jdRankResult.getResponce().getQueryResult())) {
                            JFMeterialInfo info = GsonHolder.getGson().fromJson(jdRankResult.getResponce().getQueryResult(), JFMeterialInfo.class);
                            if (info != null && info.getCode() == 200 && info.getData() != null) {
                                for (JFMeterialInfo.DataDTO goods : info.getData()) {
                                    final RankGoodsRespDTO goodsInfo = goods.getRankGoodsResp();
                                    // Entries without rank goods are skipped.
                                    if (goodsInfo == null) continue;
                                    MainRecommendModel model1 = new MainRecommendModel();
                                    model1.setTotalCount(info.getTotalCount());
                                    model1.setTitle(goodsInfo.getSkuName());
                                    // Both prices depend on purchase price info, even though the
                                    // origin price comes from wlprice on the goods itself. Without
                                    // purchase info, neither price is set.
                                    if (goodsInfo.getPurchasePriceInfo() != null) {
                                        model1.setOriginPrice(String.valueOf(goodsInfo.getWlprice()));
                                        model1.setFinalPromotionPrice(String.valueOf(goodsInfo.getPurchasePriceInfo().getPurchasePrice()));
                                    }
                                    // Rank rows get no shop info, sales volume or raw goods
                                    // object, so code reading those fields from a row gets
                                    // whatever MainRecommendModel defaults to.
                                    model1.setItem_id(String.valueOf(goodsInfo.getItemId()));
                                    model1.setPlatform_type(PlatformType.JD);
                                    // The main picture is the single image URL, with no list
                                    // fallback.
                                    model1.setMainUrl(goodsInfo.getImageUrl());
                                    list.add(model1);
                                }
                            }
                        }
                    }
                    // An empty list is delivered as success when the reply fails its checks.
                    if (serviceCallback != null) {
                        serviceCallback.onSucceed(list);
                    }
                } catch (Exception e) {
                    // Any exception while mapping reports an empty error message.
                    if (serviceCallback != null) {
                        serviceCallback.onError("");
                    }
                }
            }

            @Override
            public void onError(HttpResponse<JDRankResult> response) {
                super.onError(response);
                if (serviceCallback != null && response != null) {
                    serviceCallback.onError(response.message());
                }
            }

            @Override
            public void onStart(Request<JDRankResult, ? extends Request> request) {
                super.onStart(request);
                if (serviceCallback != null) {
                    serviceCallback.onStart();
                }
            }
        });
    }

    /**
     * 搜索店铺
     *
     * @param keyword
     * @param min_id
     * @param is_coupon
     * @param page_size
     * @param sort
     * @param start_price
     * @param end_price
     * @param start_rate
     * @param end_rate
     * @param listener
     */
    public static void searchShops(final String keyword, final int min_id, final int is_coupon, final int page_size, final int sort, final float start_price, final float end_price
            , final float start_rate, final float end_rate, final IServiceCallback<MainRecommendBean> listener) {
        // Posts a shop search to the backend, always with search_type "jd_search". Keyword,
        // min_id, page_size, is_coupon and sort are always sent, while the price and rate ranges
        // are added only when valid.
        HttpParams p = new HttpParams("TAO_QUAN");
        p.put("min_id", min_id);
        p.put("page_size", page_size);
        p.put("keyword", keyword);
        p.put("page_size", page_size);
        p.put("is_coupon", is_coupon);
        p.put("sort", sort);
        p.put("search_type", "jd_search");
        // A range is sent only when start is at least 0, end is above 0 and start is not above
        // end. For example, 10..50 is sent, but 0..0 and 60..50 are dropped; both bounds go
        // together or neither goes.
        if (start_price >= 0 && end_price > 0 && start_price <= end_price) {
            p.put("start_price", start_price);
            p.put("end_price", end_price);
        }
        // The same rule applies to the rate range. For example, 0..0.5 is sent, but 0.5..0.2 is
        // dropped.
        if (start_rate >= 0 && end_rate > 0 && start_rate <= end_rate) {
            p.put("start_rate", start_rate);
            p.put("end_rate", end_rate);
        }
        RequestFactory.post("https://backend.example/shop/v1/jd/search/shop/info").netType("TAO_QUAN").params(p).execute(new JsonCallback<MainRecommendBean>() {
            @Override
            public void onSuccess(HttpResponse<MainRecommendBean> response) {
                super.onSuccess(response);
                // Success needs a non-null body with code "200". Anything else gets the fixed
                // failure text, and the listener must be non-null here.
                if (response != null && response.body() != null && TextUtils.equals(response.body().getCode(), "200")) {
                    final MainRecommendBean model = response.body();
                    listener.onSucceed(model);
                } else {
                    listener.onError("接口请求失败");
                }

            }

            @Override
            public void onError(HttpResponse<MainRecommendBean> response) {
                super.onError(response);
                // A null response produces no callback.
                if (response != null) {
                    listener.onError(response.message());
                }
            }

            @Override
            public void onStart(Request<MainRecommendBean, ? extends Request> request) {
                super.onStart(request);
                listener.onStart();
            }
        });
    }

    /**
     * 获取多个商品信息
     *
     * @param pageIndex
     * @param pageSize
     * @param keyword
     * @param owner
     * @param isCoupon
     * @param sortName
     * @param sort
     * @param listener
     */
    public static void queryGoods(int pageIndex, int pageSize, String keyword, String owner, int isCoupon, long goodId, String sortName, String sort, String itemIds, IServiceCallback<MainRecommendBean> listener) {
        // Builds a backend goods query. Only page_index, page_Size and pid are always sent; every
        // other field is added only when it has a value.
        HttpParams p = new HttpParams("TAO_QUAN");
        p.put("page_index", pageIndex);
        p.put("page_Size", pageSize);
        if (!TextUtils.isEmpty(keyword)) {
            p.put("keyword", keyword);
        }
        if (!TextUtils.isEmpty(owner)) {
            p.put("owner", owner);
        }
        // is_coupon is sent only for positive values, so 0 or a negative value leaves the field
        // out.
        if (isCoupon > 0) {
            p.put("is_coupon", isCoupon);
        }
        // sort is sent only together with a non-empty sortName. A sort given alone is ignored.
        if (!TextUtils.isEmpty(sortName)) {
            p.put("sort_name", sortName);
            p.put("sort", sort);
        }
        p.put("pid", "YOUR_JD_PID");
        // A positive goodId is sent as text in sku_ids, for example 123 becomes "123"; 0 or below
        // leaves the field out.
        if (goodId > 0) {
            p.put("sku_ids", goodId + "");
        }
        if (!TextUtils.isEmpty(itemIds)) {
            p.put("itemIds", itemIds);
        }
        RequestFactory.post("https://backend.example/shop/v1/jd/query/info").netType("TAO_QUAN").params(p).execute(new JsonCallback<MainRecommendBean>() {
            @Override
            public void onSuccess(HttpResponse<MainRecommendBean> response) {
                super.onSuccess(response);
                // There is no code check here, unlike getRecommendGoods and searchShops: any
                // non-null body goes to onSucceed.
                MainRecommendBean model = response.body();
                if (model != null) {
                    if (listener != null) listener.onSucceed(model);
                } else {
                    // A null body is routed into this callback's own onError, so the listener gets
                    // the response message as an error.
                    onError(response);
                }
            }

            @Override
            public void onError(HttpResponse<MainRecommendBean> response) {
                super.onError(response);
                // Both the listener and the response must be non-null before the message is
                // forwarded.
                if (listener != null && response != null) listener.onError(response.message());
            }

            @Override
            public void onStart(Request<MainRecommendBean, ? extends Request> request) {
                super.onStart(request);
                if (listener != null) listener.onStart();
            }
        });
    }

    /**
     * Looks up specific items on the router by their ids. Results map into rows in the same way as
     * getMaterialGoods.
     */
    public static void getGoodsByIds(String[] itemIds, final IServiceCallback<List<MainRecommendModel>> serviceCallback) {
        HttpParams p = new HttpParams("JIND_DONG");
        p.put("method", JD_QUERY_URL);
        JdQueryModel jdQueryModel = new JdQueryModel();
        JdQueryModel.GoodsReq goodsReq = new JdQueryModel.GoodsReq();
        goodsReq.setPid("YOUR_JD_PID");
        // Same OAID handling as the other router goods queries: sent upper-cased, and only when
        // non-empty.
        String oaid = OaidStore.getOaid();
        if (!TextUtils.isEmpty(oaid)) {
            goodsReq.setUserIdType(32768);//oaid
            goodsReq.setUserId(oaid.toUpperCase());
        }
        goodsReq.setSceneId(1);
        // The id array is set as given. The request is serialized from jdQueryModel with goodsReq
        // nested inside it.
        goodsReq.setItemIds(itemIds);
        jdQueryModel.setGoodsReqDTO(goodsReq);
        p.put("360buy_param_json", GsonHolder.getGson().toJson(jdQueryModel));
        RequestFactory.post(JdHost).netType("JIND_DONG").params(p).execute(new JsonCallback<JdQueryGoodsResult>() {
            @Override
            public void onSuccess(HttpResponse<JdQueryGoodsResult> response) {
                super.onSuccess(response);
                final JdQueryGoodsResult model = response.body();
                List<MainRecommendModel> list = new ArrayList<>();
                try {
                    if (model != null && model.getResponce() != null) {
                        // Outer code "0", then a second Gson parse into JdMeterialInfo, which must
                        // report 200 and carry data.
                        if (TextUtils.equals(model.getResponce().getCode(), "0") && !TextUtils.isEmpty(model.getResponce().getQueryResult())) {
                            JdMeterialInfo info = GsonHolder.getGson().fromJson(model.getResponce().getQueryResult(), JdMeterialInfo.class);
                            if (info != null && info.getCode() == 200 && info.getData() != null) {
                                // Entries are goods objects with no null skip; any null entry,
                                // shop info or image info throws and ends in onError("").
                                for (JdGoodsInfo goods : info.getData()) {
                                    MainRecommendModel model1 = new MainRecommendModel();
                                    model1.setTotalCount(info.getTotalCount());
                                    model1.setTitle(goods.getSkuName());
                                    if (goods.getPriceInfo() != null) {
                                        model1.setOriginPrice(String.valueOf(goods.getPriceInfo().getPrice()));
                                        model1.setFinalPromotionPrice(String.valueOf(goods.getPriceInfo().getLowestCouponPrice()));
                                    }
                                    model1.setShopInfo(new MainRecommendModel.ShopInfo(goods.getShopInfo().getShopName()));
                                    model1.setItem_id(String.valueOf(goods.getItemId()));
                                    model1.setPlatform_type(PlatformType.JD);
                                    model1.setVolume(goods.getInOrderCount30Days());
                                    // The main picture is the first image in the list, with the
                                    // white image as fallback.
                                    if (goods.getImageInfo().getImageList() != null && goods.getImageInfo().getImageList().size() > 0) {
                                        model1.setMainUrl(goods.getImageInfo().getImageList().get(0).getUrl());
                                    } else {
                                        model1.setMainUrl(goods.getImageInfo().getWhiteImage());
                                    }
                                    model1.setJdInfo(goods);

                                    list.add(model1);
                                }
                            }
                        }
                    }
                    // An empty list still counts as success when the reply fails any check.
                    if (serviceCallback != null) {
                        serviceCallback.onSucceed(list);
                    }
                } catch (Exception e) {
                    // Any exception while parsing or mapping reports an empty error message.
                    if (serviceCallback != null) {
                        serviceCallback.onError("");
                    }
                }
            }

            @Override
            public void onError(HttpResponse<JdQueryGoodsResult> response) {
                super.onError(response);
                // A null response produces no callback.
                if (serviceCallback != null && response != null) {
                    serviceCallback.onError(response.message());
                }
            }

            @Override
            public void onStart(Request<JdQueryGoodsResult, ? extends Request> request) {
                super.onStart(request);
                // Start is forwarded so the caller can show progress before results arrive.
                if (serviceCallback != null) {
                    serviceCallback.onStart();
                }
            }
        });
    }

}
