/*
 * Builds promotion requests, posts each one to a single remote router URL and passes the parsed
 * result to an IServiceCallback. The "method" parameter names the operation. Most methods
 * serialize a request model with Gson into one "query_request" parameter; createItemShare sends
 * its fields as flat parameters instead. Every request carries the sid from UserManager. Item
 * queries derive a city code from CityHelper or LocationService, and store queries send
 * coordinates from LocationService. All members are static, and nothing is shared between calls
 * except those singletons.
 */
package app.eleme.promotion;

import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.google.gson.Gson;
import com.jb.city_select.model.CityInfoModel;
import com.jb.common.App;
import com.jb.okgo.callback.callback.JsonCallback;
import com.jb.okgo.model.HttpParams;
import com.jb.okgo.request.base.Request;
import com.jb.taoquan.interfaces.IServiceCallback;
import com.jb.taoquan.services.model.ele.EleActivityRequest;
import com.jb.taoquan.services.model.ele.EleActivityResponse;
import com.jb.taoquan.services.model.ele.EleQuanDetailResponse;
import com.jb.taoquan.services.model.ele.EleQuanModel;
import com.jb.taoquan.services.model.ele.EleQuanResponse;
import com.jb.taoquan.services.model.ele.EleShareCreateResponse;
import com.jb.taoquan.services.model.ele.EleShopResponse;
import com.jb.taoquan.services.model.ele.PromotionQueryRequest;
import com.jb.taoquan.services.model.ele.SingleItemPromotionRequest;

import app.core.city.helper.CityHelper;
import app.request.RequestFactory;
import app.http.HttpResponse;
import app.common.LoginGuard;
import app.location.LocationService;
import app.user.UserManager;

public class ElemePromotionApi {

    /**
     * Every method posts to this one URL, and the constant put under "method" decides which
     * operation runs. Adding an operation therefore means adding a constant here and putting it
     * into the params.
     */
    private static final String baseUrl = "https://eco.taobao.com/router/rest";
    private static final String itemPromotionQueryMethod = "alibaba.alsc.union.eleme.promotion.itempromotion.query";
    private static final String itemPromotionGetMethod = "alibaba.alsc.union.eleme.promotion.itempromotion.get";
    private static final String officialActivityMethod = "alibaba.alsc.union.eleme.promotion.officialactivity.get";
    private static final String itemShareCreateMethod = "alibaba.alsc.union.kb.item.promotion.share.create";
    private static final String storePromotionMethod = "alibaba.alsc.union.eleme.promotion.storepromotion.query";

    /**
     * Turns a possibly missing city code into the value sent as city_code. Null or empty input
     * becomes "110100". The four listed codes are rewritten, for example "310000" becomes
     * "310100". Every other code is returned unchanged.
     */
    private static String normalizeCityCode(String cityCode) {
        if (TextUtils.isEmpty(cityCode)) {
            return "110100";
        }
        if (cityCode.equals("110000")) {
            return "110100";
        } else if (cityCode.equals("120000")) {
            return "120100";
        } else if (cityCode.equals("310000")) {
            return "310100";
        } else if (cityCode.equals("500000")) {
            return "500100";
        }
        return cityCode;
    }

    // Method to query item promotions
    public static void queryItemPromotions(String sessionId, int pageNumber, int pageSize, final IServiceCallback<EleQuanResponse.ResponseDTO> listener) {
        HttpParams params = new HttpParams("ELE");
        params.put("method", itemPromotionQueryMethod);
        EleQuanModel eleQuanModel = new EleQuanModel();
        eleQuanModel.setSession_id(sessionId);
        eleQuanModel.setBiz_type("hoard_coupon");
        eleQuanModel.setPid("YOUR_PID");
        eleQuanModel.setPage_number(pageNumber);
        App.getInstance();
        CityInfoModel currentCity = CityHelper.getCurrentCity(App.getContext());
        String cityCode = null;
        try {
            if (currentCity != null) {
                // The cast expects extra to hold a String. Any other type throws inside the try,
                // cityCode stays null, and the default code is used.
                cityCode = (String) currentCity.getExtra();
            }
            if (TextUtils.isEmpty(cityCode)) {
                if (LocationService.getInstance().getLastLocation() != null) {
                    AMapLocation lastLocation = LocationService.getInstance().getLastLocation();
                    cityCode = lastLocation.getAdCode();
                    // Replaces the last two digits of the area code with "00", so "110105" becomes
                    // "110100". A null or one-character code throws here and the catch swallows
                    // it. cityCode then keeps the raw area code assigned just above.
                    cityCode = cityCode.substring(0, cityCode.length() - 2) + "00";
                }
            }
        } catch (Exception ignore) {

        }

        // This call must come after both lookups, because it is what turns a null or empty result
        // into the default code.
        eleQuanModel.setCity_code(normalizeCityCode(cityCode));
        eleQuanModel.setPage_size(pageSize);
        eleQuanModel.setSid(UserManager.getInstance().getSid());
        Gson gson = new Gson();
        // The whole model travels as one JSON string under "query_request". Only "method" is sent
        // as its own parameter.
        params.put("query_request", gson.toJson(eleQuanModel));

        // Define the POST request
        RequestFactory.post(baseUrl)
                .netType("ELE")
                .params(params)
                .execute(new JsonCallback<EleQuanResponse>() {
                    @Override
                    public void onSuccess(HttpResponse<EleQuanResponse> response) {
                        super.onSuccess(response);
                        EleQuanResponse ele = response.getBody();
                        // A null body is dropped, and the listener is not notified.
                        if (ele != null) {
                            listener.onSucceed(ele.getResponse());
                        }
                    }

                    @Override
                    public void onError(HttpResponse<EleQuanResponse> response) {
                        super.onError(response);
                        // Passes the transport's error message through. getItemPromotion and
                        // createItemShare report an empty string instead.
                        listener.onError(response.getErrorMessage());
                    }

                    @Override
                    public void onStart(Request<EleQuanResponse, ? extends com.jb.okgo.request.base.Request> request) {
                        super.onStart(request);
                        listener.onStart();
                    }
                });
    }

    // Method to get a specific item promotion
    public static void getItemPromotion(String itemId, final IServiceCallback<EleQuanDetailResponse.ResponseDTO> listener) {
        HttpParams params = new HttpParams("ELE");
        params.put("method", itemPromotionGetMethod);
        SingleItemPromotionRequest request = new SingleItemPromotionRequest();
        request.setBiz_type("hoard_coupon");
        request.setPid("YOUR_PID");
        request.setItem_id(itemId);
        request.setSid(UserManager.getInstance().getSid());
        params.put("include_wx_img", true);
        Gson gson = new Gson();
        params.put("query_request", gson.toJson(request));

        RequestFactory.post(baseUrl)
                .netType("ELE")
                .params(params)
                .execute(new JsonCallback<EleQuanDetailResponse>() {
                    @Override
                    public void onSuccess(HttpResponse<EleQuanDetailResponse> response) {
                        super.onSuccess(response);
                        EleQuanDetailResponse ele = response.getBody();
                        // Success is reported only when both the body and its inner response
                        // exist. Any other case is turned into onError with an empty message, so a
                        // missing payload reaches the caller as an error and not as null.
                        if (ele != null && ele.getResponse() != null && listener != null) {
                            listener.onSucceed(ele.getResponse());
                        } else {
                            if (listener != null) {
                                listener.onError("");
                            }
                        }
                    }

                    @Override
                    public void onError(HttpResponse<EleQuanDetailResponse> response) {
                        super.onError(response);
                        if (listener != null) {
                            listener.onError("");
                        }
                    }

                    @Override
                    public void onStart(Request<EleQuanDetailResponse, ? extends Request> request) {
                        super.onStart(request);
                        if (listener != null) {
                            listener.onStart();
                        }
                    }
                });
    }

    // Method to create an item share
    public static void createItemShare(String itemId, final IServiceCallback<EleShareCreateResponse.ResponseDTO> listener) {
        HttpParams params = new HttpParams("ELE");
        params.put("pid", "YOUR_PID");
        params.put("item_id", itemId);
        params.put("biz_unit", 2);
        params.put("sid", UserManager.getInstance().getSid());
        params.put("include_wx_img_url", true);
        params.put("include_alipay_img_url", true);
        params.put("method", itemShareCreateMethod);

        RequestFactory.post(baseUrl)
                .netType("ELE")
                .params(params)
                .execute(new JsonCallback<EleShareCreateResponse>() {
                    @Override
                    public void onSuccess(HttpResponse<EleShareCreateResponse> response) {
                        super.onSuccess(response);
                        EleShareCreateResponse ele = response.getBody();
                        // Follows the same rule as getItemPromotion: a missing body or DTO becomes
                        // onError(""). Network errors also report an empty message.
                        if (ele != null && ele.getResponseDTO() != null && listener != null) {
                            listener.onSucceed(ele.getResponseDTO());
                        } else {
                            if (listener != null)
                                listener.onError("");
                        }
                    }

                    @Override
                    public void onError(HttpResponse<EleShareCreateResponse> response) {
                        super.onError(response);
                        if (listener != null)
                            listener.onError("");
                    }

                    @Override
                    public void onStart(Request<EleShareCreateResponse, ? extends Request> request) {
                        super.onStart(request);
                        if (listener != null)
                            listener.onStart();
                    }
                });
    }

    // Method to get official activity details
    public static void getOfficialActivity(String activityId, IServiceCallback<EleActivityResponse.ResponseDTO> listener) {
        if (TextUtils.isEmpty(UserManager.getInstance().getSid())) {
            LoginGuard.checkLogin();
            return;
        }
        HttpParams params = new HttpParams("ELE");
        params.put("method", officialActivityMethod);
        EleActivityRequest request = new EleActivityRequest();
        request.setPid("YOUR_PID");
        // The sid is read again after the check above and copied into the serialized request, not
        // added as a flat parameter.
        request.setSid(UserManager.getInstance().getSid());
        request.setActivity_id(activityId);
        request.setInclude_qr_code(true);
        request.setInclude_wx_img(true);
        Gson gson = new Gson();
        params.put("query_request", gson.toJson(request));
        RequestFactory.post(baseUrl)
                .netType("ELE")
                .params(params)
                .execute(new JsonCallback<EleActivityResponse>() {
                    @Override
                    public void onSuccess(HttpResponse<EleActivityResponse> response) {
                        super.onSuccess(response);
                        EleActivityResponse ele = response.getBody();
                        if (ele != null && listener != null) {
                            listener.onSucceed(ele.getResponse());
                        }
                    }

                    @Override
                    public void onError(HttpResponse<EleActivityResponse> response) {
                        super.onError(response);
                        if (listener != null)
                            listener.onError(response.getErrorMessage());
                    }

                    @Override
                    public void onStart(Request<EleActivityResponse, ? extends Request> request) {
                        super.onStart(request);
                        if (listener != null)
                            listener.onStart();
                    }
                });
    }


    // Method to query store promotions
    public static void queryStorePromotions(String sessionId, int pageSize, final IServiceCallback<EleShopResponse.ResponseDTO> listener) {
        HttpParams params = new HttpParams("ELE");
        params.put("method", storePromotionMethod);
        PromotionQueryRequest request = new PromotionQueryRequest();
        request.setPid("YOUR_PID");
        request.setSession_id(sessionId);
        request.setPage_size(pageSize);
        request.setSid(UserManager.getInstance().getSid());
        AMapLocation lastLocation = LocationService.getInstance().getLastLocation();
        if (lastLocation != null) {
            request.setLatitude(String.valueOf(lastLocation.getLatitude()));
            request.setLongitude(String.valueOf(lastLocation.getLongitude()));
        } else {
            // These two values are used only together, when no last location is available.
            request.setLatitude("39.953678");
            request.setLongitude("116.358569");
        }
        Gson gson = new Gson();
        params.put("query_request", gson.toJson(request));

        RequestFactory.post(baseUrl)
                .netType("ELE")
                .params(params)
                .execute(new JsonCallback<EleShopResponse>() {
                    @Override
                    public void onSuccess(HttpResponse<EleShopResponse> response) {
                        super.onSuccess(response);
                        EleShopResponse ele = response.getBody();
                        if (ele != null && listener != null) {
                            listener.onSucceed(ele.getResponse());
                        }
                    }

                    @Override
                    public void onError(HttpResponse<EleShopResponse> response) {
                        super.onError(response);
                        if (listener != null)
                            listener.onError(response.getErrorMessage());
                    }

                    @Override
                    public void onStart(Request<EleShopResponse, ? extends Request> request) {
                        // The listener's onStart is not forwarded here, so callers of this method
                        // see only onSucceed or onError.
                        super.onStart(request);
                    }
                });
    }
}
