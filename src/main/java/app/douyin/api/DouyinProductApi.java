package app.douyin.api;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.jb.okgo.callback.callback.JsonCallback;
import com.jb.okgo.request.PostRequest;
import com.jb.okgo.request.base.Request;
import com.jb.taoquan.interfaces.IServiceCallback;
import com.jb.taoquan.services.model.MainRecommendModel;
import com.jb.taoquan.services.model.douyin.DYAggregateResponse;
import com.jb.taoquan.services.model.douyin.DYCategoryResponse;
import com.jb.taoquan.services.model.douyin.DYGoodDetailResponse;
import com.jb.taoquan.services.model.douyin.DYLinkResponse;
import com.jb.taoquan.services.model.douyin.DYProductResponse;
import com.jb.taoquan.services.model.douyin.DYSearchResponse;
import com.jb.taoquan.services.model.douyin.DYSearchResponseItemModel;
import com.jb.taoquan.services.model.douyin.request.DetailRequestModel;
import com.jb.taoquan.services.model.douyin.request.DyLinkDetailRequest;

import app.request.RequestFactory;
import app.http.HttpResponse;
import app.launch.tasks.SignRequestSigner;
import app.common.PlatformType;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 抖音商品接口
 * <p>
 * 相关类： {@link DyLinkDetailRequest}
 */
public class DouyinProductApi {


    /**
     * Resolves a keyword through the link endpoint. extra, kwType and kw go into a
     * DyLinkDetailRequest, which is serialized, signed and posted. The DYLinkResponse body is then
     * handed to the listener as received.
     */
    public static void fetchLink(String extra, final String kwType, final String kw, final IServiceCallback<DYLinkResponse> listener){
        final DyLinkDetailRequest requestModel = new DyLinkDetailRequest(extra, kwType, kw);
        final String jsonAll = new Gson().toJson(requestModel);

        //签名
        String json = SignRequestSigner.getInstance().toDouyinJson(jsonAll);
        // The body wraps the signed string, so any field has to be set before signing to reach the
        // server. On the chained call below, each result is cast to PostRequest so that
        // upRequestBody and then execute can be called on it.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        ((PostRequest) ((PostRequest) RequestFactory.post(LINK_URL).netType("DOU_YIN"))
                .upRequestBody(requestBody)).execute(new JsonCallback<DYLinkResponse>() {
                    @Override
                    public void onSuccess(HttpResponse<DYLinkResponse> response) {
                        // The superclass handler runs before the listener, and the body goes to
                        // onSucceed with no null check.
                        super.onSuccess(response);
                        listener.onSucceed(response.body());
                    }

                    @Override
                    public void onError(HttpResponse<DYLinkResponse> response) {
                        super.onError(response);
                        // Only the exception reaches the listener. Status and body of the failed
                        // response are not passed on.
                        listener.onError(response.getException());
                    }

                    @Override
                    public void onStart(Request<DYLinkResponse, ? extends Request> request) {
                        super.onStart(request);
                        // The listener's onStart is called from the request's start event, ahead
                        // of the success or error callback for the same request.
                        listener.onStart();
                    }
                });
    }

    /**
     * Fetches details for the given product ids. The Long array is wrapped in a
     * DetailRequestModel, serialized by Gson, signed and posted to the detail endpoint.
     */
    public static void fetchGoodDetail(Long[] productId, final IServiceCallback<DYGoodDetailResponse> listener) {

        final DetailRequestModel requestModel = new DetailRequestModel(productId);
        final String jsonAll = new Gson().toJson(requestModel);

        //签名
        String json = SignRequestSigner.getInstance().toDouyinJson(jsonAll);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        ((PostRequest) ((PostRequest) RequestFactory.post(DETAIL_URL).netType("DOU_YIN"))
                .upRequestBody(requestBody)).execute(new JsonCallback<DYGoodDetailResponse>() {
            @Override
            public void onSuccess(HttpResponse<DYGoodDetailResponse> response) {
                super.onSuccess(response);
                // A null response skips the listener, so no success or error call follows onStart
                // in that case. A non-null response with a null body is still forwarded.
                if(response != null){
                    listener.onSucceed(response.body());
                }
            }

                    @Override
                    public void onError(HttpResponse<DYGoodDetailResponse> response) {
                        super.onError(response);
                        listener.onError(response.getException());
                    }

                    @Override
                    public void onStart(Request<DYGoodDetailResponse, ? extends Request> request) {
                        super.onStart(request);
                        listener.onStart();
                    }
                });
    }

    /**
     * Asks the category endpoint for the categories under parentCid, sent as the integer field
     * "parent_id".
     */
    public static void fetchCategories(final int parentCid, final IServiceCallback<DYCategoryResponse> listener) {
        JSONObject json = new JSONObject();
        try {
            json.put("parent_id", parentCid);
        } catch (JSONException e) {
            // JSONObject.put declares the checked JSONException. It is rethrown unchecked so the
            // method needs no throws clause.
            throw new RuntimeException(e);
        }

        // For parentCid 3 this is {"parent_id":3}, which becomes the signer's input.
        final String jsonAll = json.toString();

        //签名
        String sign = SignRequestSigner.getInstance().toDouyinJson(jsonAll);
        // As in the other request methods, the posted body is the signer's output rather than
        // jsonAll itself.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), sign);

        ((PostRequest) ((PostRequest) RequestFactory.post(CATEGORY_URL).netType("DOU_YIN"))
                .upRequestBody(requestBody)).execute(new JsonCallback<DYCategoryResponse>() {
            @Override
                    public void onSuccess(HttpResponse<DYCategoryResponse> response) {
                        super.onSuccess(response);
                    }

                    @Override
                    public void onError(HttpResponse<DYCategoryResponse> response) {
                        super.onError(response);
                        listener.onError(response.getException());
                    }

                    @Override
                    public void onStart(Request<DYCategoryResponse, ? extends Request> request) {
                        super.onStart(request);
                        listener.onStart();
                    }
                });
    }

    /**
     * 查询聚合页
     */
    public static void fetchAggregate(final String materialId,
                                      final String externalInfo,
                                      final String extraParams,
                                      final String extraTaskId,
                                      final IServiceCallback<DYAggregateResponse> listener){

        // Builds the aggregate-page query. material_id is put first, then the optional fields are
        // added depending on whether their strings are empty.
        JSONObject json = new JSONObject();
        try {
            json.put("material_id", materialId);

            // An empty or null externalInfo is sent as the number 0 instead of being left out, so
            // external_info is always in the body. For example, materialId "m1" with externalInfo
            // "" puts material_id "m1" and external_info 0.
            if (!TextUtils.isEmpty(externalInfo)) {
                json.put("external_info", externalInfo);
            } else {
                json.put("external_info", 0);
            }

            // Unlike external_info, extra_params and cf_task_id are left out entirely when their
            // strings are null or empty.
            if(!TextUtils.isEmpty(extraParams)){
                json.put("extra_params", extraParams);
            }

            if(!TextUtils.isEmpty(extraTaskId)){
                json.put("cf_task_id", extraTaskId);
            }
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }

        final String allUrl = AGGREGATE_URL;
        final String jsonAll = json.toString();

        //签名
        String sign = SignRequestSigner.getInstance().toDouyinJson(jsonAll);
        // The aggregate request goes to AGGREGATE_URL through the same sign-then-wrap sequence as
        // the other methods.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), sign);

        ((PostRequest) ((PostRequest) RequestFactory.post(allUrl).netType("DOU_YIN"))
                .upRequestBody(requestBody)).execute(new JsonCallback<DYAggregateResponse>() {
            @Override
                    public void onSuccess(HttpResponse<DYAggregateResponse> response) {
                        super.onSuccess(response);
                    }

                    @Override
                    public void onError(HttpResponse<DYAggregateResponse> response) {
                        super.onError(response);
                        listener.onError(response.getException());
                    }

                    @Override
                    public void onStart(Request<DYAggregateResponse, ? extends Request> request) {
                        super.onStart(request);
                        listener.onStart();
                    }
                });

    }

    /**
     * Lists the products of one package page by page. package_id and page are sent exactly as
     * given, with no range check on page, and the signed body goes to the select endpoint.
     */
    public static void fetchPackageProducts(final String packageId, int page, final IServiceCallback<DYProductResponse> listener) {
        JSONObject json = new JSONObject();
        try {
            // For packageId "p1" and page 2, the signer's input holds package_id "p1" and page 2.
            json.put("package_id", packageId);
            json.put("page", page);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }

        final String jsonAll = json.toString();

        //签名
        String sign = SignRequestSigner.getInstance().toDouyinJson(jsonAll);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), sign);

        ((PostRequest) ((PostRequest) RequestFactory.post(SELECT_URL).netType("DOU_YIN"))
                .upRequestBody(requestBody)).execute(new JsonCallback<DYProductResponse>() {
            @Override
                    public void onSuccess(HttpResponse<DYProductResponse> response) {
                        super.onSuccess(response);
                    }

                    @Override
                    public void onError(HttpResponse<DYProductResponse> response) {
                        super.onError(response);
                        listener.onError(response.getException());
                    }

                    @Override
                    public void onStart(Request<DYProductResponse, ? extends Request> request) {
                        super.onStart(request);
                        listener.onStart();
                    }
                });
    }

    /**
     * Default recommendation feed. With an empty title and searchType and orderType of 0, the
     * search body holds only page, page_size, search_type 0 and order_type 0, because every other
     * filter passed down is null or 0.
     */
    public static void searchRecommended(final int page, final int pageSize, final IServiceCallback<List<MainRecommendModel>> callback) {
        searchByPrice(page, pageSize, "", 0, 0, callback);
    }

    /**
     * Delegates to searchProducts with all category arrays null and all numeric bounds and
     * activityId at 0. Only searchValue, searchType and orderType can narrow the results. Because
     * the search keeps search_type and order_type when they are 0 or above, a negative value is
     * what drops either key.
     */
    public static void searchByPrice(final int page, final int pageSize, final String searchValue, final int searchType, final int orderType, final IServiceCallback<List<MainRecommendModel>> callback){
        searchProducts(page, pageSize,
                searchValue,
                null,
                null,
                null,
                0,0,
                0,0,
                searchType,orderType,0,0,0,0,0, callback);
    }


    /**
     * 查询商品
     */
    public static void searchProducts(
            final int page,
            final int pageSize,
            final String title,
            final int[] firstCids,
            final int[] secondCids,
            final int[] thrdCids,
            final int priceMin,
            final int priceMax,
            final int sellNumMin,
            final int sellNumMax,
            final int searchType,
            final int orderType,
            final int cosFeeMin,
            final int cosFeeMax,
            final int cosRatioMin,
            final int cosRatioMax,
            final int activityId,
            final IServiceCallback<List<MainRecommendModel>> listener) {

        // page and page_size are always sent. Each filter is added only when it carries a value:
        // the title when non-empty, a category array when non-null (even with no elements), a
        // numeric bound or activityId when above 0, and searchType or orderType when 0 or above.
        JSONObject json = new JSONObject();
        try {
            json.put("page", page);
            json.put("page_size", pageSize);

            if (!TextUtils.isEmpty(title)) {
                json.put("title", title);
            }

            if (firstCids != null) {
                // new JSONArray copies the int array element by element, so {3, 7} becomes [3,7]
                // and an empty array becomes [].
                json.put("first_cids", new JSONArray(firstCids));
            }
            if (secondCids != null) {
                json.put("second_cids", new JSONArray(secondCids));
            }
            if (thrdCids != null) {
                json.put("third_cids", new JSONArray(thrdCids));
            }
            // A bound of 0 or less means no limit on that side. For example, priceMin 0 with
            // priceMax 5000 sends price_max alone, with the number passed through unconverted.
            if (priceMin > 0) {
                json.put("price_min", priceMin);
            }
            if (priceMax > 0) {
                json.put("price_max", priceMax);
            }
            if (sellNumMin > 0) {
                json.put("sell_num_min", sellNumMin);
            }
            if (sellNumMax > 0) {
                json.put("sell_num_max", sellNumMax);
            }
            // Here the test is >= 0 rather than > 0 because 0 is a real choice for search_type, as
            // searchRecommended passes it. Only a negative value omits the key.
            if (searchType >= 0) {
                json.put("search_type", searchType);
            }
            if (orderType >= 0) {
                json.put("order_type", orderType);
            }
            if (cosFeeMin > 0) {
                json.put("cos_fee_min", cosFeeMin);
            }
            if (cosFeeMax > 0) {
                json.put("cos_fee_max", cosFeeMax);
            }
            if (cosRatioMin > 0) {
                json.put("cos_ratio_min", cosRatioMin);
            }
            if (cosRatioMax > 0) {
                json.put("cos_ratio_max", cosRatioMax);
            }
            if (activityId > 0) {
                json.put("activity_id", activityId);
            }
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }

        final String allUrl = SEARCH_URL;
        final String jsonAll = json.toString();

        //签名
        String sign = SignRequestSigner.getInstance().toDouyinJson(jsonAll);
        // The posted body is the signed form of jsonAll built above, sent to SEARCH_URL.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), sign);

        ((PostRequest) ((PostRequest) RequestFactory.post(allUrl).netType("DOU_YIN"))
                .upRequestBody(requestBody)).execute(new JsonCallback<DYSearchResponse>() {
            @Override
                    public void onSuccess(HttpResponse<DYSearchResponse> response) {
                        super.onSuccess(response);

                        // A null body returns before the listener is called, so no success or
                        // error call follows onStart in that case. A body whose data or product
                        // list is null instead leads to an empty list passed to onSucceed.
                        DYSearchResponse douyinResponse = response.body();
                        if(douyinResponse == null){
                            return;
                        }
                        // One MainRecommendModel is built per returned product, in the order the
                        // server lists them.
                        List<MainRecommendModel> searchAllList = new ArrayList<>();
                        if(douyinResponse.getData() != null && douyinResponse.getData().getProducts() != null){
                          for (DYSearchResponseItemModel dyResponse : douyinResponse.getData().getProducts()){
                              //把抖音商品model转换成前端model
                              MainRecommendModel mainRecommendModel = new MainRecommendModel();

                              // Dividing by 1.00f first makes the division floating point if
                              // getPrice returns an integer type, and the second division scales
                              // by 100. For example, 1999 gives "19.99" and 500 gives "5.0", since
                              // String.valueOf on a float keeps at least one decimal digit.
                              String originalPrice = String.valueOf(dyResponse.getPrice() / 1.00f / 100);
                              String couponPrice = String.valueOf(dyResponse.getCouponPrice() / 1.00f / 100);
                              mainRecommendModel.setOriginPrice(originalPrice);
                              // A coupon price of 0 is treated as no coupon, so the final price
                              // falls back to the original. Price 1999 with coupon 0 gives final
                              // "19.99", while coupon 1500 gives "15.0".
                              mainRecommendModel.setFinalPromotionPrice(dyResponse.getCouponPrice() == 0 ? originalPrice : couponPrice);

                              mainRecommendModel.setMainUrl(dyResponse.getCover());
                              mainRecommendModel.setTitle(dyResponse.getTitle());

                              mainRecommendModel.setVolume(dyResponse.getSales());
                              mainRecommendModel.setPlatform_type(PlatformType.DOUYIN);
                              // The source item is stored on the model, so fields not copied here
                              // can still be read from it.
                              mainRecommendModel.setDySearchResponse(dyResponse);

                              // String.valueOf turns the numeric product id into the string item
                              // id, e.g. 12345 becomes "12345".
                              mainRecommendModel.setItem_id(String.valueOf(dyResponse.getProductId()));

                              // Every item carries the response's overall total rather than a
                              // per-item count, so the total can be read from any element of the
                              // list.
                              mainRecommendModel.setTotalCount(douyinResponse.getData().getTotal()); //总数

                              mainRecommendModel.setShopInfo(new MainRecommendModel.ShopInfo(dyResponse.getShopName()));
                              searchAllList.add(mainRecommendModel);
                          }

                        }
                        // The list is delivered even when it is empty, so a page with no products
                        // still ends in onSucceed.
                        if(listener != null){
                            listener.onSucceed(searchAllList);
                        }
                    }

                    @Override
                    public void onError(HttpResponse<DYSearchResponse> response) {
                        super.onError(response);
                        // Errors deliver only the exception, and only when a listener was given.
                        if(listener != null) {
                            listener.onError(response.getException());
                        }
                    }

             @Override
             public void onStart(Request<DYSearchResponse, ? extends Request> request) {
                 super.onStart(request);
                 listener.onStart();
             }
         });
    }

    /**
     * 查询商品
     */
    public static void searchProductsPaged(
            final int page,
            final int pageSize,
            final String title,
            final int[] firstCids,
            final int[] secondCids,
            final int[] thrdCids,
            final int priceMin,
            final int priceMax,
            final int sellNumMin,
            final int sellNumMax,
            final int searchType,
            final int orderType,
            final int cosFeeMin,
            final int cosFeeMax,
            final int cosRatioMin,
            final int cosRatioMax,
            final int activityId,
            final IServiceCallback<List<MainRecommendModel>> listener) {

        // Builds the same body as searchProducts, from the same parameters and with the same
        // inclusion rules. It posts to the same search endpoint and maps results identically, so
        // the two methods stay alike only if changes are made to both.
        JSONObject json = new JSONObject();
        try {
            json.put("page", page);
            json.put("page_size", pageSize);

            if (!TextUtils.isEmpty(title)) {
                json.put("title", title);
            }

            if (firstCids != null) {
                json.put("first_cids", new JSONArray(firstCids));
            }
            if (secondCids != null) {
                json.put("second_cids", new JSONArray(secondCids));
            }
            if (thrdCids != null) {
                json.put("third_cids", new JSONArray(thrdCids));
            }
            if (priceMin > 0) {
                json.put("price_min", priceMin);
            }
            if (priceMax > 0) {
                json.put("price_max", priceMax);
            }
            if (sellNumMin > 0) {
                json.put("sell_num_min", sellNumMin);
            }
            if (sellNumMax > 0) {
                json.put("sell_num_max", sellNumMax);
            }
            // As in searchProducts, only a negative searchType or orderType removes its key. A
            // value of 0 is sent.
            if (searchType >= 0) {
                json.put("search_type", searchType);
            }
            if (orderType >= 0) {
                json.put("order_type", orderType);
            }
            if (cosFeeMin > 0) {
                json.put("cos_fee_min", cosFeeMin);
            }
            if (cosFeeMax > 0) {
                json.put("cos_fee_max", cosFeeMax);
            }
            if (cosRatioMin > 0) {
                json.put("cos_ratio_min", cosRatioMin);
            }
            if (cosRatioMax > 0) {
                json.put("cos_ratio_max", cosRatioMax);
            }
            if (activityId > 0) {
                json.put("activity_id", activityId);
            }
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }

        final String allUrl = SEARCH_URL;
        final String jsonAll = json.toString();

        //签名
        String sign = SignRequestSigner.getInstance().toDouyinJson(jsonAll);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), sign);

        ((PostRequest) ((PostRequest) RequestFactory.post(allUrl).netType("DOU_YIN"))
                .upRequestBody(requestBody)).execute(new JsonCallback<DYSearchResponse>() {
            @Override
                    public void onSuccess(HttpResponse<DYSearchResponse> response) {
                        super.onSuccess(response);

                        // A null body ends the callback without notifying the listener, just as in
                        // searchProducts.
                        DYSearchResponse douyinResponse = response.body();
                        if(douyinResponse == null){
                            return;
                        }
                        List<MainRecommendModel> searchAllList = new ArrayList<>();
                        if(douyinResponse.getData() != null && douyinResponse.getData().getProducts() != null){
                          for (DYSearchResponseItemModel dyResponse : douyinResponse.getData().getProducts()){
                              //把抖音商品model转换成前端model
                              MainRecommendModel mainRecommendModel = new MainRecommendModel();

                              // Same conversion as searchProducts: a price of 250 becomes "2.5",
                              // and the coupon price is converted the same way.
                              String originalPrice = String.valueOf(dyResponse.getPrice() / 1.00f / 100);
                              String couponPrice = String.valueOf(dyResponse.getCouponPrice() / 1.00f / 100);
                              mainRecommendModel.setOriginPrice(originalPrice);
                              // A zero coupon price again falls back to the original price string.
                              mainRecommendModel.setFinalPromotionPrice(dyResponse.getCouponPrice() == 0 ? originalPrice : couponPrice);

                              mainRecommendModel.setMainUrl(dyResponse.getCover());
                              mainRecommendModel.setTitle(dyResponse.getTitle());

                              mainRecommendModel.setVolume(dyResponse.getSales());
                              mainRecommendModel.setPlatform_type(PlatformType.DOUYIN);
                              mainRecommendModel.setDySearchResponse(dyResponse);

                              mainRecommendModel.setItem_id(String.valueOf(dyResponse.getProductId()));

                              // The response's total is repeated on each item built from this
                              // page.
                              mainRecommendModel.setTotalCount(douyinResponse.getData().getTotal()); //总数

                              mainRecommendModel.setShopInfo(new MainRecommendModel.ShopInfo(dyResponse.getShopName()));
                              searchAllList.add(mainRecommendModel);
                          }

                        }
                        // The mapped list, possibly empty, goes to onSucceed only when a listener
                        // was given.
                        if(listener != null){
                            listener.onSucceed(searchAllList);
                        }
                    }

                    @Override
                    public void onError(HttpResponse<DYSearchResponse> response) {
                        super.onError(response);
                        if(listener != null) {
                            listener.onError(response.getException());
                        }
                    }

             @Override
             public void onStart(Request<DYSearchResponse, ? extends Request> request) {
                 super.onStart(request);
                 listener.onStart();
             }
         });
    }

    /**
     * Used only by fetchAggregate. It and the five other endpoint constants share one host and
     * differ only in their path.
     */
    private static final String AGGREGATE_URL = "https://ecom.pangolin-sdk-toutiao.com/aggregate/h5";

    /**
     * 查询商品
     */

    private static final String SEARCH_URL = "https://ecom.pangolin-sdk-toutiao.com/product/search";
    /**
     * 查询链接解析接口
     */
    private static final String LINK_URL = "https://ecom.pangolin-sdk-toutiao.com/product/link";

    /**
     * 查询商品详情
     */
    private static final String DETAIL_URL = "https://ecom.pangolin-sdk-toutiao.com/product/detail";

    /**
     * 查询商品类目
     */
    private static final String CATEGORY_URL = "https://ecom.pangolin-sdk-toutiao.com/product/category";

    /**
     * 按商品包分页查询商品
     */
    private static final String SELECT_URL = "https://ecom.pangolin-sdk-toutiao.com/product/select";
}
