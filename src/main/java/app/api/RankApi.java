/*
 * Fetches one ranking list from the coupon server with a TAO_QUAN-tagged POST and passes the
 * parsed body to an IServiceCallback. The caller's offset is sent under the platform key, next to
 * a fixed request_type string.
 */
package app.api;

import com.jb.okgo.callback.callback.JsonCallback;
import com.jb.okgo.model.HttpParams;
import com.jb.okgo.request.PostRequest;
import com.jb.okgo.request.base.Request;
import com.jb.taoquan.interfaces.IServiceCallback;
import com.jb.taoquan.services.model.taobao.TaoBaoRankModel;

import app.http.HttpResponse;
import app.request.RequestFactory;

public class RankApi {
    private static final String rankUrl =
            "https://be.stg.coupon-server.example/coupon_shop/v1/rank/taobao";


    /**
     * The offset argument ends up in the platform field; no separate offset or paging value is
     * sent.
     */
    public static void loadTaoBaoRank(int offset, final IServiceCallback<TaoBaoRankModel> listener) {
        HttpParams params = new HttpParams("TAO_QUAN");
        params.put("platform", offset);
        // request_type is a fixed string here, whereas MainPageApi sends a number under the same
        // key.
        params.put("request_type", "hao_dan_ku");
        ((PostRequest) RequestFactory.request(rankUrl)
                .netType("TAO_QUAN")
                .params(params))
                .execute(new JsonCallback<TaoBaoRankModel>() {
                    @Override
                    public void onSuccess(HttpResponse<TaoBaoRankModel> response) {
                        super.onSuccess(response);
                        TaoBaoRankModel rootModel = response.getBody();
                        // A non-null body reaches onSucceed; an empty one, like a failed request,
                        // reaches onError with an empty message. onStart is not forwarded.
                        if (rootModel != null) {
                            if (listener != null) {
                                listener.onSucceed(rootModel);
                            }
                        } else if (listener != null) {
                            listener.onError("");
                        }
                    }

                    @Override
                    public void onError(HttpResponse<TaoBaoRankModel> response) {
                        super.onError(response);
                        // Any failure detail in response is dropped, so listeners cannot tell a
                        // failed request from an empty body.
                        if (listener != null) {
                            listener.onError("");
                        }
                    }

                    @Override
                    public void onStart(Request<TaoBaoRankModel, ? extends Request> request) {
                        super.onStart(request);
                    }
                });
    }
}
