/*
 * Builds signed JSON requests to a remote coupon and referral service and passes parsed results to
 * an IServiceCallback. Each body is serialized once with Gson, and that same string is both hashed
 * for the signature and sent as the raw body. Signing sets Content-MD5 to the Base64 MD5 of the
 * body and adds the app key and a millisecond timestamp. SignUtils then builds a string to sign
 * from the method, path and those headers, and its HMAC-SHA256 is added as S-Ca-Signature.
 * getReferralLink and queryOrders use buildSignedHeaders, while queryCoupons repeats the same
 * steps inline.
 */
package app.meituan.referral;

import android.location.Address;

import com.alibaba.android.arouter.utils.TextUtils;
import com.amap.api.location.AMapLocation;
import com.google.gson.Gson;
import com.jb.city_select.model.CityInfoModel;
import com.jb.common.App;
import com.jb.okgo.callback.callback.JsonCallback;
import com.jb.okgo.model.BaseResponse;
import com.jb.okgo.model.HttpHeaders;
import com.jb.okgo.request.base.Request;
import com.jb.taoquan.interfaces.IServiceCallback;
import com.jb.taoquan.model.OrderHeader;
import com.jb.taoquan.model.ReferralLinkModel;
import com.jb.taoquan.model.ReferralLinkRequestModel;
import com.jb.taoquan.services.model.MTian.MTRequestBody;
import com.jb.taoquan.services.model.MTian.MTianResponse;

import app.util.DateUtils;
import app.core.city.helper.CityHelper;
import app.request.RequestFactory;
import app.http.HttpResponse;
import meituan.api.sign.SignUtils;
import app.core.shell.common.codec.Base64Codec;
import app.location.LocationService;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MeituanReferralApi {

    /**
     * appKey is sent in S-Ca-App and is part of the signed string. appSecret is used only as the
     * HMAC-SHA256 key and is never put into a header.
     */
    private static final String appKey = "YOUR_APP_KEY";
    private static final String appSecret = "YOUR_APP_SECRET";
    /**
     * The path passed to the signer for each request repeats the path part of these URLs word for
     * word. Changing a URL means changing that path string too.
     */
    private static final String queryCouponUrl = "https://media.meituan.com/cps_open/common/api/v1/query_coupon";
    private static final String referralLinkUrl = "https://media.meituan.com/cps_open/common/api/v1/get_referral_link";


    /**
     * Requests a referral link. actId and skuViewId are copied into the model only when they are
     * non-empty, so empty strings never reach the body. bizLine is an Integer and is passed on
     * unchanged, including when it is null.
     */
    public static void getReferralLink(int platform, Integer bizLine, String actId, String skuViewId, String sid, int linkType,
                                       IServiceCallback<ReferralLinkModel> callBack) {
        ReferralLinkRequestModel model = new ReferralLinkRequestModel();
        model.setPlatform(platform);
        model.setBizLine(bizLine);
        model.setSid(sid);
        model.setLinkType(linkType);
        if (!TextUtils.isEmpty(actId)) {
            model.setActId(actId);
        }
        if (!TextUtils.isEmpty(skuViewId)) {
            model.setSkuViewId(skuViewId);
        }
        Gson gson = new Gson();
        String jsonString = gson.toJson(model);

        // Signs exactly jsonString, which is also the body built next. Serializing the model
        // again, or changing jsonString between the two steps, would make Content-MD5 and the
        // signature describe a different body.
        HttpHeaders headers = buildSignedHeaders(jsonString, "/cps_open/common/api/v1/get_referral_link");

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonString);

        RequestFactory.post(referralLinkUrl)
                .netType("MEI_TUAN_ZHUAN")
                .upRequestBody(requestBody)
                .headers(headers)
                .execute(new JsonCallback<ReferralLinkModel>() {
                    @Override
                    public void onSuccess(HttpResponse<ReferralLinkModel> response) {
                        super.onSuccess(response);
                        // A null response or null body is dropped, and callBack is not notified.
                        if (response != null && response.getBody() != null) {
                            ReferralLinkModel meituan = response.getBody();
                            if (callBack != null) {
                                callBack.onSucceed(meituan);
                            }
                        }
                    }

                    @Override
                    public void onError(HttpResponse<ReferralLinkModel> response) {
                        super.onError(response);
                        if (callBack != null) {
                            callBack.onError(response.getErrorMessage());
                        }
                    }

                    @Override
                    public void onStart(Request<ReferralLinkModel, ? extends Request> request) {
                        super.onStart(request);
                        if (callBack != null) {
                            callBack.onStart();
                        }
                    }
                });
    }

    /**
     * Queries a page of coupons. Optional filters are copied only when they are in range:
     * sortField 1 to 3, ascDescOrder 1 or 2, listTopChannel above 0, and bizLine only when
     * platform is 2. Out-of-range values leave the field unset rather than being clamped, so
     * sortField 4 sends no sort field.
     */
    public static void queryCoupons(int platform, int bizLine, int pageNo, int pagerSize, int sortField, int ascDescOrder, int listTopChannel, IServiceCallback<MTianResponse> callBack) {
        MTRequestBody body = new MTRequestBody();
        body.setPlatform(platform);
        body.setPageNo(pageNo);
        body.setPageSize(pagerSize);
        if (sortField <= 0 || sortField >= 4) {

        } else {
            body.setSortField(sortField);
        }
        if (ascDescOrder <= 0 || ascDescOrder >= 3) {

        } else {
            body.setAscDescOrder(ascDescOrder);
        }
        if (listTopChannel > 0) {
            body.setListTopiId(listTopChannel);
        }

        if (platform == 2) {
            body.setBizLine(bizLine);
        }
        // The price floor is always 3, whatever the arguments are.
        body.setPriceFloor(3);

        AMapLocation mAMapLocation = null;

            mAMapLocation = LocationService.getInstance().getLastLocation();


        //根据经纬度找活动
        try {
            // Coordinates come first from geocoding the selected city's name. The last location
            // fix replaces them only when both values are still exactly 0. Any exception in this
            // block, such as one from geocoding, is swallowed, and the request goes out without
            // coordinates.
            App.getInstance();
            CityInfoModel model = CityHelper.getCurrentCity(App.getContext());
            Address address = null;
            double lat = 0;
            double lng = 0;
            if (model != null) {
                address = LocationService.getInstance().geocodeAddress(model.getCityName());
            }
            if (address != null) {
                lat = address.getLatitude();
                lng = address.getLongitude();

            }

            if (lat == 0 && lng == 0) {
                if (mAMapLocation != null) {
                    lat = mAMapLocation.getLatitude();
                    lng = mAMapLocation.getLongitude();
                }
            }

            // Coordinates are sent only when latitude is positive, so a missing location (still 0)
            // and any negative latitude both leave them out. Each value is multiplied by 1,000,000
            // and truncated to long, so 30.5 becomes 30500000.
            if (lat > 0) {
                long entityLat = (long) (lat * 100 * 10000);
                long entityLng = (long) (lng * 100 * 10000);
                body.setLatitude(entityLat);
                body.setLongitude(entityLng);
            }

        } catch (Exception e) {

        }


        Gson gson = new Gson();
        String jsonString = gson.toJson(body);
        // These are the same signing steps as in buildSignedHeaders, run with this endpoint's
        // path. If the MD5 step throws, Content-MD5 is sent as an empty string.
        String encoderContentMD5 = "";
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] byteData = jsonString.getBytes(StandardCharsets.UTF_8);
            byte[] md5Bytes = md.digest(byteData);
            encoderContentMD5 = new String(Base64Codec.encode(md5Bytes), StandardCharsets.UTF_8);
        } catch (Exception ignore) {

        }
        String timestamp = String.valueOf(new Date().getTime());
        HashMap<String, String> headers = new HashMap<>();
        headers.put("S-Ca-App", appKey);
        headers.put("S-Ca-Timestamp", timestamp);
        headers.put("Content-MD5", encoderContentMD5);
        String path = "/cps_open/common/api/v1/query_coupon";
        String stringToSign = SignUtils.buildStringToSign("POST", path, headers, null, null, null);

        HttpHeaders httpHeaders = new HttpHeaders();
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            byte[] secretByte = appSecret.getBytes("UTF-8");
            SecretKeySpec secretKey = new SecretKeySpec(secretByte,
                    0, secretByte.length, "HmacSHA256");
            mac.init(secretKey);
            byte[] dataBytes = stringToSign.getBytes("UTF-8");
            byte[] result = mac.doFinal(dataBytes);
            String signature = new String(Base64Codec.encode(result), "UTF-8");
            // If any HMAC step throws, S-Ca-Signature is left out while the other headers are
            // still sent.
            httpHeaders.put("S-Ca-Signature", SignUtils.toIso88591(signature));
        } catch (Exception ignored) {

        }

        // The app key, timestamp and Content-MD5 are copied from the same map that was signed,
        // each passed through SignUtils.toIso88591. This keeps the sent values equal to the signed
        // ones.
        for (Map.Entry<String, String> stringStringEntry : headers.entrySet()) {
            httpHeaders.put(stringStringEntry.getKey(), SignUtils.toIso88591(stringStringEntry.getValue()));
        }

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonString);

        RequestFactory.post(queryCouponUrl)
                .netType("MEI_TUAN_ZHUAN")
                .upRequestBody(requestBody)
                .headers(httpHeaders)
                .execute(new JsonCallback<MTianResponse>() {
                    @Override
                    public void onSuccess(HttpResponse<MTianResponse> response) {
                        super.onSuccess(response);
                        if (response != null && response.getBody() != null) {
                            MTianResponse meituan = response.getBody();
                            if (callBack != null) {
                                callBack.onSucceed(meituan);
                            }
                        }
                    }

                    @Override
                    public void onError(HttpResponse<MTianResponse> response) {
                        super.onError(response);
                        if (callBack != null) {
                            callBack.onError(response.getErrorMessage());
                        }
                    }

                    @Override
                    public void onStart(Request<MTianResponse, ? extends Request> request) {
                        // onStart is not forwarded to callBack here.
                        super.onStart(request);
                    }
                });
    }


    public static void queryOrders() {

        OrderHeader orderHeader = new OrderHeader();
        orderHeader.platform = 1;


        DateUtils.formatTimestamp(1720364580000L);
        DateUtils.formatTimestamp(1720366980000L);

        orderHeader.businessLine = new int[]{7};


        Gson gson = new Gson();
        String jsonString = gson.toJson(orderHeader);

        HttpHeaders headers = buildSignedHeaders(jsonString, "/cps_open/common/api/v1/query_order");

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonString);

        RequestFactory.post("https://media.meituan.com/cps_open/common/api/v1/query_order")
                .netType("MEI_TUAN_ZHUAN")
                .upRequestBody(requestBody)
                .headers(headers)
                .execute(new JsonCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(HttpResponse<BaseResponse> response) {
                        super.onSuccess(response);
                    }

                    @Override
                    public void onError(HttpResponse<BaseResponse> response) {
                        super.onError(response);
                    }

                    @Override
                    public void onStart(Request<BaseResponse, ? extends Request> request) {
                        super.onStart(request);
                    }
                });
    }

    /**
     * Returns headers carrying S-Ca-App, S-Ca-Timestamp, Content-MD5 and S-Ca-Signature for a
     * given body and path. The steps run in this order because each needs the one before it: the
     * digest goes into the header map, the map into the string to sign, and that string into the
     * HMAC. Failures are swallowed: a failed digest gives an empty Content-MD5, and a failed HMAC
     * leaves out S-Ca-Signature, so callers get headers either way.
     */
    private static HttpHeaders buildSignedHeaders(String jsonString, String path) {
        String encoderContentMD5 = "";
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] byteData = jsonString.getBytes(StandardCharsets.UTF_8);
            byte[] md5Bytes = md.digest(byteData);
            encoderContentMD5 = new String(Base64Codec.encode(md5Bytes), StandardCharsets.UTF_8);
        } catch (Exception ignore) {
        }
        // The device clock is read once, in milliseconds since the epoch, so that the signed
        // timestamp and the sent one are the same.
        String timestamp = String.valueOf(new Date().getTime());
        HashMap<String, String> headers = new HashMap<>();
        headers.put("S-Ca-App", appKey);
        headers.put("S-Ca-Timestamp", timestamp);
        headers.put("Content-MD5", encoderContentMD5);
        String stringToSign = SignUtils.buildStringToSign("POST", path, headers, null, null, null);
        HttpHeaders httpHeaders = new HttpHeaders();
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            byte[] secretByte = appSecret.getBytes("UTF-8");
            SecretKeySpec secretKey = new SecretKeySpec(secretByte,
                    0, secretByte.length, "HmacSHA256");
            mac.init(secretKey);
            byte[] dataBytes = stringToSign.getBytes("UTF-8");
            byte[] result = mac.doFinal(dataBytes);
            String signature = new String(Base64Codec.encode(result), "UTF-8");
            httpHeaders.put("S-Ca-Signature", SignUtils.toIso88591(signature));
        } catch (Exception ignored) {
        }
        for (Map.Entry<String, String> stringStringEntry : headers.entrySet()) {
            httpHeaders.put(stringStringEntry.getKey(), SignUtils.toIso88591(stringStringEntry.getValue()));
        }
        return httpHeaders;
    }

}
