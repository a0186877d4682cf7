/*
 * Loads three main-page themes from the coupon server with TAO_QUAN-tagged POST requests and
 * passes the parsed bodies to IServiceCallback listeners. Each request sends a platform number (2,
 * -1 or 1) and the current user id read from UserManager. loadMainTheme also adds fixed paging
 * and, when an OAID is stored, a hashed device value, all inside a JSON string. On success it
 * writes the commission range back into UserManager, so code that reads those values depends on
 * this call having completed. The other two loaders forward the response's error message rather
 * than an empty one.
 */
package app.api;

import android.text.TextUtils;

import com.jb.okgo.callback.callback.JsonCallback;
import com.jb.okgo.model.HttpParams;
import com.jb.okgo.request.PostRequest;
import com.jb.okgo.request.base.Request;
import com.jb.taoquan.interfaces.IServiceCallback;
import com.jb.taoquan.model.JdMainThemeModel;
import com.jb.taoquan.model.main.MainModel;
import com.jb.taoquan.model.pdd.PddMainThemeModel;
import com.jb.taoquan.services.model.pddmodel.PddRecommendRequestParams;
import com.jb.taoquan.services.model.taobao.TaoBaoRecommendParams;

import app.common.DeviceIdHasher;
import app.common.GsonHolder;
import app.http.HttpResponse;
import app.request.RequestFactory;
import app.storage.OaidStore;
import app.user.UserManager;

public class MainPageApi {
    /**
     * Public, unlike pddPageUrl, so code outside this class can refer to it.
     */
    public static final String MainPage =
            "https://be.stg.coupon-server.example/coupon_shop/v1/page/main";

    private static final String pddPageUrl =
            "https://be.stg.coupon-server.example/coupon_shop/v1/page/pdd";
    public static final String JdPage =
            "https://be.stg.coupon-server.example/coupon_shop/v1/page/jd";


    /**
     * Sends platform 2 with the user id. A null body produces no callback at all, while a failure
     * forwards the response's error message.
     */
    public static void loadJdMainTheme(final IServiceCallback<JdMainThemeModel> listener) {
        HttpParams params = new HttpParams("TAO_QUAN");
        params.put("platform", 2);
        params.put("user_id", UserManager.getInstance().getUserId());
        ((PostRequest) RequestFactory.request(JdPage)
                .netType("TAO_QUAN")
                .params(params))
                .execute(new JsonCallback<JdMainThemeModel>() {
                    @Override
                    public void onSuccess(HttpResponse<JdMainThemeModel> response) {
                        super.onSuccess(response);
                        JdMainThemeModel rootModel = response.getBody();
                        if (rootModel != null) {
                            if (listener != null) {
                                listener.onSucceed(rootModel);
                            }
                        }
                    }

                    @Override
                    public void onError(HttpResponse<JdMainThemeModel> response) {
                        super.onError(response);
                        // Skipped when response is null, so a null response also produces no error
                        // callback.
                        if (listener != null && response != null) {
                            listener.onError(response.getErrorMessage());
                        }
                    }

                    @Override
                    public void onStart(Request<JdMainThemeModel, ? extends Request> request) {
                        super.onStart(request);
                        // Unlike LifeActivityApi and RankApi, this loader forwards the start event
                        // to the listener.
                        if (listener != null) listener.onStart();
                    }
                });
    }

    public static void loadMainTheme(final IServiceCallback<MainModel> listener) {
        HttpParams params = new HttpParams("TAO_QUAN");
        // Platform is sent as -1 here, against 2 and 1 in the other two loaders.
        params.put("platform", -1);
        params.put("user_id", UserManager.getInstance().getUserId());
        // Paging for the nested query is fixed at page 1 with 10 items.
        TaoBaoRecommendParams taoBaoRecommendParams = new TaoBaoRecommendParams();
        taoBaoRecommendParams.setPage_no(1);
        taoBaoRecommendParams.setPage_size(10);
        // The device fields are added only when a non-empty OAID is stored. The two flat params
        // name the id type and the hash method, while the hashed value travels inside the nested
        // JSON. Example: with a null or empty OAID, device_type, device_encrypt and device_value
        // are all left unset.
        String oaId = OaidStore.getOaid();
        if (!TextUtils.isEmpty(oaId)) {
            params.put("device_type", "OAID");
            params.put("device_encrypt", "MD5");
            taoBaoRecommendParams.setDevice_value(DeviceIdHasher.hash(oaId));
        }
        // Serialized after the OAID branch so that the hashed device value, when set, is part of
        // the JSON string.
        params.put("tb_request_params",
                GsonHolder.getGson().toJson(taoBaoRecommendParams));
        ((PostRequest) RequestFactory.request(MainPage)
                .netType("TAO_QUAN")
                .params(params))
                .execute(new JsonCallback<MainModel>() {
                    @Override
                    public void onSuccess(HttpResponse<MainModel> response) {
                        super.onSuccess(response);
                        MainModel rootModel = response.getBody();
                        // Callers must pass a non-null listener, since success, an empty body and
                        // an error all call it directly.
                        if (rootModel != null) {
                            listener.onSucceed(rootModel);
                            // The commission bounds are stored only after onSucceed returns, so
                            // code running inside the listener still sees the previous values.
                            UserManager.getInstance().setMaxCommission(rootModel.getMax_commission());
                            UserManager.getInstance().setMinCommission(rootModel.getMin_commission());
                        } else {
                            // An empty body is reported like a failure, with an empty message.
                            listener.onError("");
                        }
                    }

                    @Override
                    public void onError(HttpResponse<MainModel> response) {
                        super.onError(response);
                        listener.onError("");
                    }

                    @Override
                    public void onStart(Request<MainModel, ? extends Request> request) {
                        super.onStart(request);
                        if (listener != null) {
                            listener.onStart();
                        }
                    }
                });
    }

    public static void loadPddMainTheme(PddRecommendRequestParams requestParams,
                                        final IServiceCallback<PddMainThemeModel> listener) {
        HttpParams params = new HttpParams("TAO_QUAN");
        params.put("platform", 1);
        params.put("user_id", UserManager.getInstance().getUserId());
        params.put("user_id", UserManager.getInstance().getUserId());
        // request_type is always 0 for this page.
        params.put("request_type", 0);
        // The recommend params are serialized to a JSON string only when given; with null the
        // field is left out of the request.
        if (requestParams != null) {
            params.put("pdd_recommend_params",
                    GsonHolder.getGson().toJson(requestParams));
        }
        ((PostRequest) RequestFactory.request(pddPageUrl)
                .netType("TAO_QUAN")
                .params(params))
                .execute(new JsonCallback<PddMainThemeModel>() {
                    @Override
                    public void onSuccess(HttpResponse<PddMainThemeModel> response) {
                        super.onSuccess(response);
                        PddMainThemeModel rootModel = response.getBody();
                        if (rootModel != null) {
                            if (listener != null) listener.onSucceed(rootModel);
                        }
                    }

                    @Override
                    public void onError(HttpResponse<PddMainThemeModel> response) {
                        super.onError(response);
                        // Same rule as the other page: the error message is forwarded only when
                        // both listener and response are non-null.
                        if (listener != null && response != null) {
                            listener.onError(response.getErrorMessage());
                        }
                    }

                    @Override
                    public void onStart(Request<PddMainThemeModel, ? extends Request> request) {
                        super.onStart(request);
                        if (listener != null) {
                            listener.onStart();
                        }
                    }
                });
    }

}
