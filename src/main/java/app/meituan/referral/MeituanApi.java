/*
 * Sends three signed requests to the Meituan open API and relays each outcome to an
 * IServiceCallback: a deeplink request whose parameters go through params(httpParams), and SKU and
 * POI queries whose parameters are written into a GET query string. Each method collects its
 * parameters in a sorted TreeMap, passes it with an HttpParams to TreeMapSigner.signParams, and
 * adds the returned value as "sign". The two query methods share putLocation and the same location
 * lookup, which prefers the geocoded current city over the device's last fix. The onStart,
 * onSuccess and onError events of each request are forwarded to the caller's callback; errors
 * arrive with an empty message and also show a short toast.
 */
package app.meituan.referral;

import android.location.Address;
import android.net.Uri;
import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.jb.city_select.model.CityInfoModel;
import com.jb.common.App;
import com.jb.okgo.callback.callback.JsonCallback;
import com.jb.okgo.model.HttpParams;
import com.jb.okgo.request.GetRequest;
import com.jb.okgo.request.base.Request;
import com.jb.taoquan.interfaces.IServiceCallback;
import com.jb.taoquan.model.meituan.QuanPackModel;
import com.jb.taoquan.services.model.meituan.DeeplinkResultModel;
import com.jb.taoquan.services.model.meituan.MtPoiResponse;

import app.util.ToastUtils;
import app.core.city.helper.CityHelper;
import app.request.RequestFactory;
import app.http.HttpResponse;
import app.common.LoginGuard;
import app.common.TreeMapSigner;
import app.location.LocationService;
import app.user.UserManager;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class MeituanApi {

    private static final String APP_KEY = "YOUR_MEITUAN_APP_KEY";
    private static final String BASE_URL = "https://openapi.meituan.com/api/";
    private static final String GENERATE_LINK_URL = BASE_URL + "generateLink";
    private static final String SKU_URL = "https://openapi.meituan.com/api/mtunion/sku";
    private static final String POI_URL = "https://openapi.meituan.com/api/mtunion/poi";
    private static final String MINI_CODE_URL = BASE_URL + "miniCode";

    /**
     * Requires a logged-in session: with an empty sid it calls LoginGuard.checkLogin and returns
     * before any request, so the callback gets no onStart, onSucceed or onError. skuViewId is only
     * signed and sent when non-empty, and apiName goes out as actId, a null one becoming the text
     * "null".
     */
    public static void generateDeeplink(String apiName, int linkType, int shortLink, String skuViewId, final IServiceCallback<DeeplinkResultModel> callback) {
        String sid = UserManager.getInstance().getSid();
        if (TextUtils.isEmpty(sid)) {
            LoginGuard.checkLogin();
            return;
        }
        HttpParams httpParams = new HttpParams();
        TreeMap<String, String> params = new TreeMap<>();
        params.put("appkey", APP_KEY);
        params.put("sid", UserManager.getInstance().getSid());
        params.put("linkType", String.valueOf(linkType));
        params.put("shortLink", String.valueOf(shortLink));
        if (!TextUtils.isEmpty(skuViewId)) {
            params.put("skuViewId", skuViewId);
        }
        params.put("actId", String.valueOf(apiName));
        // Every key has to be in params before signing; the TreeMap orders them by key, e.g.
        // actId, appkey, linkType, shortLink, sid, skuViewId.
        String sign = TreeMapSigner.signParams(params, httpParams);
        httpParams.put("sign", sign);
        // The parameters travel through params(httpParams) here, whereas the SKU and POI queries
        // append them to the URL themselves.
        RequestFactory.create(GENERATE_LINK_URL)
                .netType("MEI_TUAN")
                .params(httpParams)
                .execute(new JsonCallback<DeeplinkResultModel>() {
                    @Override
                    public void onSuccess(HttpResponse<DeeplinkResultModel> response) {
                        super.onSuccess(response);
                        // A null body is passed on as well, so the caller hears the request ended.
                        if (response != null) {
                            callback.onSucceed(response.getBody());
                        }
                    }

                    @Override
                    public void onError(HttpResponse<DeeplinkResultModel> response) {
                        super.onError(response);
                        // The caller gets an empty message, and the user sees a short toast as
                        // well.
                        callback.onError("");
                        ToastUtils.showShortToast("请求失败");
                    }

                    @Override
                    public void onStart(Request<DeeplinkResultModel, ? extends Request> request) {
                        super.onStart(request);
                        callback.onStart();
                    }
                });
    }

    /**
     * Queries SKU deals for the activity given as categoryId, always with businessLine 2 and a
     * fixed price band of 20 to 20000. No login check happens here, unlike generateDeeplink.
     */
    public static void querySku(int categoryId, int pageNo, int pageSize, String sortField, String sortOrder, final IServiceCallback<QuanPackModel> callback) {
        HttpParams httpParams = new HttpParams();
        TreeMap<String, String> params = new TreeMap<>();
        params.put("uid", "YOUR_MEITUAN_UID");
        params.put("appkey", APP_KEY);
        // Unix time in seconds, e.g. 1234567890123 ms becomes "1234567890".
        params.put("ts", String.valueOf(System.currentTimeMillis() / 1000));
        params.put("actId", String.valueOf(categoryId));
        params.put("businessLine", "2");
        params.put("pageNo", String.valueOf(pageNo));
        params.put("pageSize", String.valueOf(pageSize));

        // The last device fix is read before the try block and serves only as the fallback below.
        AMapLocation location = LocationService.getInstance().getLastLocation();
        // One try covers both lookups, so an exception from the city lookup also skips the device
        // fallback, while coordinates already written stay in params.
        try {
            App.getInstance();
            // Coordinates of the selected city, found by geocoding its name, take priority over
            // the device fix.
            CityInfoModel c = CityHelper.getCurrentCity(App.getContext());
            if (c != null) {
                Address cityAddress = LocationService.getInstance().geocodeAddress(c.getCityName());
                if (cityAddress != null) {
                    putLocation(params, cityAddress.getLongitude(), cityAddress.getLatitude());
                }
            }
            // The latitude key shows whether the city lookup produced coordinates; the device fix
            // is used only when it did not.
            if (TextUtils.isEmpty(params.get("latitude")) && location != null) {
                putLocation(params, location.getLongitude(), location.getLatitude());
            }
        } catch (Exception e) {
            // location is optional, the request goes out without it
        }
        // Sorting is sent only as a pair; if either field or order is empty, neither goes out.
        if (!TextUtils.isEmpty(sortField) && !TextUtils.isEmpty(sortOrder)) {
            params.put("sortField", sortField);
            params.put("sortOrder", sortOrder);

        }
        params.put("priceMinimum", String.valueOf(20));
        params.put("priceMaximum", String.valueOf(20000));
        String sign = TreeMapSigner.signParams(params, httpParams);
        httpParams.put("sign", sign);
        // The query string is built from httpParams, not from params, and entries with an empty
        // key or value are left out.
        Uri.Builder uriBuilder = Uri.parse(SKU_URL).buildUpon();
        Map<String, String> urlParamsMap = httpParams.getParamsMap();
        for (Map.Entry<String, String> entry : urlParamsMap.entrySet()) {
            if (!TextUtils.isEmpty(entry.getKey()) && !TextUtils.isEmpty(entry.getValue())) {
                uriBuilder.appendQueryParameter(entry.getKey(), entry.getValue());
            }
        }
        GetRequest<QuanPackModel> request = RequestFactory.create(uriBuilder.toString())
                .netType("MEI_TUAN");

        request.execute(new JsonCallback<QuanPackModel>() {
            @Override
            public void onSuccess(HttpResponse<QuanPackModel> response) {
                super.onSuccess(response);
                // A null body produces no callback here, so the caller has only seen onStart.
                if (response != null && response.getBody() != null) {
                    callback.onSucceed(response.getBody());
                }
            }

            @Override
            public void onError(HttpResponse<QuanPackModel> response) {
                super.onError(response);
                callback.onError("");
                ToastUtils.showShortToast("请求失败");
            }

            @Override
            public void onStart(Request<QuanPackModel, ? extends Request> request) {
                super.onStart(request);
                callback.onStart();
            }
        });
    }

    /**
     * Searches POIs with the session sid, which is not checked for emptiness here; a non-empty
     * keyword is sent as pageTraceId. Location lookup and URL building follow querySku, but no
     * sort or actId parameter is added.
     */
    public static void queryPoi(String keyword, int pageNo, int pageSize, long priceMin, long priceMax, List<String> categoryIdGroup, final IServiceCallback<MtPoiResponse.DataDTO> callback) {
        HttpParams httpParams = new HttpParams();
        TreeMap<String, String> params = new TreeMap<>();
        params.put("sid",  UserManager.getInstance().getSid());
        params.put("appkey", APP_KEY);
        if (!TextUtils.isEmpty(keyword)){
            params.put("pageTraceId", keyword);
        }
        params.put("ts", String.valueOf(System.currentTimeMillis() / 1000));

        params.put("businessLine", "2");
        params.put("pageNo", String.valueOf(pageNo));
        params.put("pageSize", String.valueOf(pageSize));

        AMapLocation location = LocationService.getInstance().getLastLocation();
        try {
            App.getInstance();
            CityInfoModel c = CityHelper.getCurrentCity(App.getContext());
            if (c != null) {

                Address cityAddress = LocationService.getInstance().geocodeAddress(c.getCityName());
                if (cityAddress != null) {
                    putLocation(params, cityAddress.getLongitude(), cityAddress.getLatitude());
                }
            }
            if (TextUtils.isEmpty(params.get("latitude")) && location != null) {
                putLocation(params, location.getLongitude(), location.getLatitude());
            }
        } catch (Exception e) {
            // location is optional, the request goes out without it
        }
        // As in querySku, the sign is computed once all keys, including the location, are in
        // params.
        String sign = TreeMapSigner.signParams(params, httpParams);
        httpParams.put("sign", sign);
        Uri.Builder uriBuilder = Uri.parse(POI_URL).buildUpon();
        Map<String, String> urlParamsMap = httpParams.getParamsMap();
        for (Map.Entry<String, String> entry : urlParamsMap.entrySet()) {
            if (!TextUtils.isEmpty(entry.getKey()) && !TextUtils.isEmpty(entry.getValue())) {
                uriBuilder.appendQueryParameter(entry.getKey(), entry.getValue());
            }
        }

        // The request parses an MtPoiResponse, while the callback expects its DataDTO, which
        // onSuccess unwraps.
        GetRequest<MtPoiResponse> request = RequestFactory.create(uriBuilder.toString())
                .netType("MEI_TUAN");

        request.execute(new JsonCallback<MtPoiResponse>() {
            @Override
            public void onSuccess(HttpResponse<MtPoiResponse> response) {
                super.onSuccess(response);
                // getData() is passed on even when it is null; only a missing response or body
                // suppresses the callback.
                if (response != null && response.getBody() != null) {
                    callback.onSucceed(response.getBody().getData());
                }
            }

            @Override
            public void onError(HttpResponse<MtPoiResponse> response) {
                super.onError(response);
                callback.onError("");
                ToastUtils.showShortToast("请求失败");
            }

            @Override
            public void onStart(Request<MtPoiResponse, ? extends Request> request) {
                super.onStart(request);
                callback.onStart();
            }
        });
    }


    // coordinates are sent in millionths of a degree, as MeituanReferralApi sends them
    private static void putLocation(TreeMap<String, String> params, double longitude, double latitude) {
        // Scaled by 1,000,000 and truncated: 116.397 becomes "116397000" and 39.9 becomes
        // "39900000".
        String longitudeStr = String.valueOf((long) (longitude * 100 * 10000));
        String latitudeStr = String.valueOf((long) (latitude * 100 * 10000));
        // Both query methods test this latitude key to decide on the fallback, and a second call
        // overwrites the first pair.
        params.put("latitude", latitudeStr);
        params.put("longitude", longitudeStr);
    }
}
