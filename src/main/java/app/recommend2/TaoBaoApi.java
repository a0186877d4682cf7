/*
 * Groups product requests behind static load methods that each report through an IServiceCallback.
 * Three of them build TAO_BAO-tagged POST requests to one external router endpoint, choosing the
 * remote operation through the method param. Every other method hands its arguments to TaoQuanApi,
 * some with fixed values filled in. loadGoodDetail wraps such a delegated call and reshapes its
 * first result into a GoodDetailInfo. No state is kept between calls, and the adzone id is read
 * from AccountInfoProvider on each direct request.
 */
package app.recommend2;

import com.jb.okgo.callback.callback.JsonCallback;
import com.jb.okgo.model.HttpParams;
import com.jb.okgo.request.PostRequest;
import com.jb.okgo.request.base.Request;
import com.jb.taoquan.interfaces.IServiceCallback;
import com.jb.taoquan.model.SearchAssociation;
import com.jb.taoquan.services.model.ActivityInfo;
import com.jb.taoquan.services.model.GoodDetailInfo;
import com.jb.taoquan.services.model.MainRecommendBean;
import com.jb.taoquan.services.model.MainRecommendModel;
import com.jb.taoquan.services.model.MaterialQuery;
import com.jb.taoquan.services.model.TaoBaoLinkCoverModel;
import com.jb.taoquan.services.model.TaoBaoShopModel;
import com.jb.taoquan.services.model.taobao.TaoBaoCopyWord;
import com.jb.taoquan.services.model.taobao.TaoBaoGoodsInfo;
import com.jb.taoquan.services.model.taobao.TaoBaoInviteCode;
import com.jb.taoquan.services.model.taobao.TaoBaoPublisher;
import com.jb.taoquan.services.model.taobao.TaoBaoRecommendModel;
import com.jb.taoquan.services.model.taobao.TaoBaoSearchRecommendModel;
import com.jb.taoquan.services.model.taobao.TaoBaoSpreadModel;

import app.api.TaoQuanApi;
import app.common.AccountInfoProvider;
import app.http.HttpResponse;
import app.request.RequestFactory;

import java.util.List;
import java.util.Map;

public class TaoBaoApi {

    /**
     * Single host for all three direct requests; the operation is chosen by the method param, not
     * by the URL path.
     */
    public static final String TaoBaoHost = "https://eco.taobao.com/router/rest";

    /**
     * Operation names are sent as the method param, not used as URLs.
     */
    public static final String RECOMMEND_URL = "taobao.tbk.dg.material.recommend";

    public static final String ITEM_OPTIMUS = "taobao.tbk.optimus.tou.material.ids.get";

    public static final String TAO_BAO_INVITECODE = "taobao.tbk.sc.invitecode.get";

    /**
     * 拉取对应素材库收藏的商品
     */
    public static void loadRecommendFavorites(final int pageSize, final int pageNo, final IServiceCallback<List<TaoBaoGoodsInfo.FavoritesDetailBean>> serviceCallback) {
        HttpParams params = new HttpParams("TAO_BAO");
        params.put("method", RECOMMEND_URL);
        params.put("adzone_id", AccountInfoProvider.getAdzoneId());
        // The material id is fixed here; only page size and page number come from the caller.
        params.put("material_id", "31519");
        // A page size or page number of zero or less is left out, so the request carries no value
        // for it.
        if (pageSize > 0) {
            params.put("page_size", pageSize);
        }
        if (pageNo > 0) {
            params.put("page_no", pageNo);
        }
        ((PostRequest) RequestFactory.request(TaoBaoHost).netType("TAO_BAO")
                .params(params))
                .execute(new JsonCallback<TaoBaoRecommendModel>() {
                    @Override
                    public void onSuccess(HttpResponse<TaoBaoRecommendModel> response) {
                        super.onSuccess(response);
                        List<TaoBaoGoodsInfo.FavoritesDetailBean> list = null;
                        TaoBaoRecommendModel model = response.getBody();
                        // Walks the nested response one level at a time and reads only the first
                        // map_data entry. Example: a result list with two map_data entries reports
                        // only the favorites of entry 0.
                        if (model != null && model.getTaoBaoMaterialResponse() != null
                                && model.getTaoBaoMaterialResponse().getResult_list() != null) {
                            TaoBaoRecommendModel.ResultListBean resultListBean = model.getTaoBaoMaterialResponse().getResult_list();
                            if (resultListBean.getMap_data() != null && resultListBean.getMap_data().size() > 0) {
                                TaoBaoGoodsInfo.FavoritesInfoBean favoritesInfo =
                                        resultListBean.getMap_data().get(0).getFavorites_info();
                                if (favoritesInfo != null && (favoritesInfo.getFavorites_list() != null)) {
                                    list = favoritesInfo.getFavorites_list().getFavorites_detail();
                                    // Returning here means the error below fires only when some
                                    // level is missing. The delivered list may itself still be
                                    // null or empty.
                                    serviceCallback.onSucceed(list);
                                    return;
                                }
                            }
                        }
                        // Reached when any level is missing: the body, the material response, the
                        // result list, map_data (null or empty), the favorites info or the
                        // favorites list.
                        serviceCallback.onError("result is null");
                    }

                    @Override
                    public void onError(HttpResponse<TaoBaoRecommendModel> response) {
                        super.onError(response);
                        // Neither serviceCallback nor response is null-checked, so callers must
                        // supply a callback.
                        serviceCallback.onError(response.getErrorMessage());
                    }

                    @Override
                    public void onStart(Request<TaoBaoRecommendModel, ? extends Request> request) {
                        super.onStart(request);
                        serviceCallback.onStart();
                    }
                });
    }

    public static void loadMainRecommend(int page, int count, int rankType, int appId, IServiceCallback<MainRecommendBean>
            serviceCallback) {
        // The argument order differs from the two query loaders below. Here page is -1, a fixed id
        // fills the keywords slot and the adzone id is empty. count, rankType, page and appId fill
        // the slots those loaders use for pageSize, offset, 0 and rankType.
        TaoQuanApi.fetchRecommendMaterials(-1, "31539",
                "", count, rankType, page, appId, serviceCallback);
    }

    /**
     * Sends the optimus operation with only the adzone id; the error and start events are
     * forwarded to serviceCallback.
     */
    public static void loadSearchRecommend(IServiceCallback<TaoBaoSearchRecommendModel> serviceCallback) {
        HttpParams params = new HttpParams("TAO_BAO");
        params.put("method", ITEM_OPTIMUS);
        params.put("adzone_id", AccountInfoProvider.getAdzoneId());
        MaterialQuery materialQuery = new MaterialQuery();
        ((PostRequest) RequestFactory.request(TaoBaoHost).netType("TAO_BAO")
                .params(params))
                .execute(new JsonCallback<TaoBaoSearchRecommendModel>() {
                    @Override
                    public void onSuccess(HttpResponse<TaoBaoSearchRecommendModel> response) {
                        super.onSuccess(response);
                        TaoBaoSearchRecommendModel model = response.getBody();

                    }

                    @Override
                    public void onError(HttpResponse<TaoBaoSearchRecommendModel> response) {
                        super.onError(response);
                        serviceCallback.onError(response.getErrorMessage());
                    }

                    @Override
                    public void onStart(Request<TaoBaoSearchRecommendModel, ? extends Request> request) {
                        super.onStart(request);
                        serviceCallback.onStart();
                    }
                });


    }

    public static void loadMainRecommendByQuery(int page, String keywords, String adzoneId, int pageSize, int offset,
                                                IServiceCallback<MainRecommendBean> taoBaoSearchCallBack) {
        // Same call as loadMainRecommendWithSort with rankType fixed to 0.
        TaoQuanApi.fetchRecommendMaterials(page, keywords, adzoneId, pageSize, offset, 0, 0, taoBaoSearchCallBack);
    }

    public static void loadMainRecommendWithSort(int page, String keywords, String adzoneId, int pageSize,
                                                 int offset, int rankType, IServiceCallback<MainRecommendBean> taoBaoSearchCallBack) {
        TaoQuanApi.fetchRecommendMaterials(page, keywords, adzoneId, pageSize, offset, 0, rankType,
                taoBaoSearchCallBack);
    }

    public static void loadSearchAssociation(IServiceCallback<List<SearchAssociation>> serviceCallback, String keywords) {
        TaoQuanApi.searchSuggest(serviceCallback, keywords);
    }

    /**
     * 拉取推荐商店列表信息
     */
    public static void loadShops(String cat, int page, int pageSize, IServiceCallback<List<TaoBaoShopModel.NTbkShopDTO>> serviceCallback) {
        TaoQuanApi.fetchShops(cat, page, pageSize, serviceCallback);
    }

    /**
     * 拉取曝光端活动页面
     *
     * @param id              活动id
     */
    public static void loadActivity(String id, IServiceCallback<ActivityInfo> serviceCallback) {
        TaoQuanApi.fetchActivityInfo(id, serviceCallback);
    }

    public static void loadMainRecommendBean(String id, IServiceCallback<MainRecommendBean> serviceCallback) {
        TaoQuanApi.fetchItemInfo(id, serviceCallback);
    }

    /**
     * 根据id 获取商品详情
     */
    public static void loadGoodDetail(String id, IServiceCallback<GoodDetailInfo> detailServiceCallback) {
        // The inner callback converts the item result into a GoodDetailInfo. Its onStart is empty,
        // so detailServiceCallback never hears a start event.
        TaoQuanApi.fetchItemInfo(id, new IServiceCallback<MainRecommendBean>() {
            @Override
            public void onSucceed(MainRecommendBean mainRecommendBean) {
                GoodDetailInfo detailInfo = new GoodDetailInfo();
                // If any level is missing, an empty GoodDetailInfo is still delivered as success,
                // not as an error. Example: a result with an empty data list leads to onSucceed
                // with every field unset.
                if (mainRecommendBean != null && mainRecommendBean.getData() != null
                        && mainRecommendBean.getData().size() > 0 && mainRecommendBean.getData().get(0) != null) {
                    TaoBaoGoodsInfo info = mainRecommendBean.getData().get(0).getTaoBaoBean();
                    if (info != null && info.getItem_basic_info() != null) {
                        // Small images are optional; the other fields are copied even when they
                        // are null.
                        if (info.getItem_basic_info().getSmall_images() != null) {
                            detailInfo.setSmall_icon(info.getItem_basic_info().getSmall_images().getString());
                        }
                        detailInfo.setItem_url(info.getItem_basic_info().getItem_url());
                        detailInfo.setShop_dsr(info.getItem_basic_info().getShop_dsr());
                        detailInfo.setMaterial_lib_type(info.getItem_basic_info().getMaterial_lib_type());
                        detailInfo.setShop_title(info.getItem_basic_info().getShop_title());
                        detailInfo.setFree_shipment(info.getItem_basic_info().getFree_shipment());
                        detailInfo.setBrand_name(info.getItem_basic_info().getBrand_name());
                        detailInfo.setSeller_id(info.getItem_basic_info().getSeller_id());
                    }
                }
                // The null check means a caller may pass no callback and still trigger the
                // request.
                if (detailServiceCallback != null) {
                    detailServiceCallback.onSucceed(detailInfo);
                }
            }

            @Override
            public void onError(String error) {
                if (detailServiceCallback != null) {
                    detailServiceCallback.onError(error);
                }
            }

            @Override
            public void onStart() {

            }
        });
    }


    /**
     * 获取邀请信息
     */
    public static void loadInviteCode(String adzoneid, int codeType, IServiceCallback<TaoBaoInviteCode> serviceCallback) {
        HttpParams params = new HttpParams("TAO_BAO");
        params.put("method", TAO_BAO_INVITECODE);
        // The adzoneid argument is sent as the session param, not as adzone_id.
        params.put("session", adzoneid);
        params.put("relation_app", "common");
        params.put("code_type", codeType);
        ((PostRequest) RequestFactory.request(TaoBaoHost).netType("TAO_BAO")
                .params(params))
                .execute(new JsonCallback<TaoBaoInviteCode>() {
                    @Override
                    public void onSuccess(HttpResponse<TaoBaoInviteCode> response) {
                        super.onSuccess(response);
                        TaoBaoInviteCode taoBaoInviteCode = response.getBody();
                        // The body is forwarded even when null, so the callback must handle a null
                        // result.
                        serviceCallback.onSucceed(taoBaoInviteCode);
                    }

                    @Override
                    public void onError(HttpResponse<TaoBaoInviteCode> response) {
                        super.onError(response);
                        serviceCallback.onError(response.getErrorMessage());
                    }

                    @Override
                    public void onStart(Request<TaoBaoInviteCode, ? extends Request> request) {
                        super.onStart(request);
                        serviceCallback.onStart();
                    }
                });
    }


    public static void loadPublisher(String mfg, String model, IServiceCallback<TaoBaoPublisher> serviceCallback) {
        TaoQuanApi.savePublisherInfo(mfg, model, serviceCallback);
    }


    /**
     * The arguments go through unchanged and in the same order.
     */
    public static void loadMainRecommendPage(int page, int count, int pageSize, int offset, IServiceCallback<MainRecommendBean> callback) {
        TaoQuanApi.fetchRankItems(page, count, pageSize, offset, callback);
    }

    public static void loadSpread(String itemId, IServiceCallback<TaoBaoSpreadModel.ResultsDTO> serviceCallback) {
        TaoQuanApi.fetchSpreadInfo(itemId, serviceCallback);
    }


    public static void loadCopyWord(IServiceCallback<TaoBaoCopyWord> serviceCallback, String id) {
        TaoQuanApi.createTpwd(serviceCallback, id);
    }

    public static void loadLinkCover(String url, String pid, IServiceCallback<TaoBaoLinkCoverModel> callback) {
        TaoQuanApi.convertLink(url, pid, callback);
    }

    public static void loadMaterialList(String materialId, String adzoneid, int page, int pageSize, Map<String,
            Object> map, IServiceCallback<List<MainRecommendModel>> taoBaoSearchCallBack) {
        // The filter map is passed as given, together with the paging and ids.
        TaoQuanApi.searchOptionalMaterials(materialId, adzoneid, page, pageSize, map, taoBaoSearchCallBack);
    }

}
