/*
 * Sends two POST requests to the coupon server and passes the parsed bodies to caller callbacks.
 * Both requests are built through RequestFactory with the TAO_QUAN net type. loadLifePage sends a
 * city code and reports both success and failure. loadActivitys sends a platform number and a
 * fixed page size, and only ever reports a non-null body. Each call builds its own HttpParams, so
 * calls share no state. Results arrive later on the JsonCallback, not as return values.
 */
package app.api;

import com.jb.okgo.callback.callback.JsonCallback;
import com.jb.okgo.model.HttpParams;
import com.jb.okgo.request.PostRequest;
import com.jb.okgo.request.base.Request;
import com.jb.taoquan.interfaces.IServiceCallback;
import com.jb.taoquan.interfaces.IServiceOnlySucceedCallback;
import com.jb.taoquan.model.LifeModel;
import com.jb.taoquan.services.model.life.WMActivityModelResult;

import app.http.HttpResponse;
import app.request.RequestFactory;

public class LifeActivityApi {
    /**
     * Endpoint for the city page; read only by loadLifePage.
     */
    private static final String lifePageUrl =
            "https://be.stg.coupon-server.example/coupon_shop/v1/wm/life/page";
    /**
     * Endpoint for the activity list; read only by loadActivitys.
     */
    private static final String activitysUrl =
            "https://be.stg.coupon-server.example/coupon_shop/v1/wm/query/activitys";


    /**
     * cityCode is the ad code of the chosen or located city.
     */
    public static void loadLifePage(String cityCode, final IServiceCallback<LifeModel> listener) {
        // The TAO_QUAN label given here matches the netType set on the request below.
        HttpParams params = new HttpParams("TAO_QUAN");
        params.put("city_code", cityCode);
        ((PostRequest) RequestFactory.request(lifePageUrl)
                .netType("TAO_QUAN")
                .params(params))
                .execute(new JsonCallback<LifeModel>() {
                    @Override
                    public void onSuccess(HttpResponse<LifeModel> response) {
                        super.onSuccess(response);
                        LifeModel rootModel = response.getBody();
                        // A parsed but null body is reported as an error with an empty message, so
                        // the caller gets the same signal as for a failed request.
                        if (rootModel != null) {
                            if (listener != null) {
                                listener.onSucceed(rootModel);
                            }
                        } else {
                            if (listener != null) {
                                listener.onError("");
                            }
                        }
                    }

                    @Override
                    public void onError(HttpResponse<LifeModel> response) {
                        super.onError(response);
                        // Failure detail in the response is not passed on; the listener always
                        // receives an empty string.
                        if (listener != null) {
                            listener.onError("");
                        }
                    }

                    // The start event is not forwarded, so the listener hears only success or
                    // error.
                    @Override
                    public void onStart(Request<LifeModel, ? extends Request> request) {
                        super.onStart(request);
                    }
                });
    }

    /**
     * The version argument is sent under the platform key, and page_size is always 30; there is no
     * argument for paging.
     */
    public static void loadActivitys(int version, final IServiceOnlySucceedCallback<WMActivityModelResult> listener) {
        HttpParams params = new HttpParams("TAO_QUAN");
        params.put("platform", version);
        params.put("page_size", 30);
        ((PostRequest) RequestFactory.request(activitysUrl)
                .netType("TAO_QUAN")
                .params(params))
                .execute(new JsonCallback<WMActivityModelResult>() {
                    @Override
                    public void onSuccess(HttpResponse<WMActivityModelResult> response) {
                        super.onSuccess(response);
                        WMActivityModelResult rootModel = response.getBody();
                        // IServiceOnlySucceedCallback has no error path, so a null body ends
                        // without any callback. A failed request below does the same. Callers must
                        // not rely on getting a reply.
                        if (rootModel != null) {
                            if (listener != null) {
                                listener.onSucceed(rootModel);
                            }
                        }
                    }

                    @Override
                    public void onError(HttpResponse<WMActivityModelResult> response) {
                        super.onError(response);
                    }

                    @Override
                    public void onStart(Request<WMActivityModelResult, ? extends Request> request) {
                        super.onStart(request);
                    }
                });
    }
}
