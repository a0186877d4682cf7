/*
 * GET request: the merged parameters go into the URL's query string and no body is sent.
 */
package com.jb.okgo.request;

import com.jb.okgo.model.HttpHeaders;
import com.jb.okgo.model.HttpParams;
import com.jb.okgo.request.base.Request;

import java.util.Map;

import okhttp3.HttpUrl;

/** GET：参数追加到地址的查询串 */
public class GetRequest<T> extends Request<T, GetRequest<T>> {

    public GetRequest(String url) {
        super(url);
    }

    // 以下重写只为链式调用在原始类型上也返回 GetRequest
    @Override
    public GetRequest<T> netType(String netType) {
        return super.netType(netType);
    }

    @Override
    public GetRequest<T> params(HttpParams params) {
        return super.params(params);
    }

    @Override
    public GetRequest<T> headers(HttpHeaders headers) {
        return super.headers(headers);
    }

    @Override
    protected okhttp3.Request.Builder generateRequest(String url, Map<String, String> params) {
        // The URL passed in is already rewritten by serverUrl and the map already holds common
        // parameters.
        return new okhttp3.Request.Builder().url(appendQuery(url, params)).get();
    }

    /**
     * Also used by PostRequest when it sends a raw body.
     */
    static String appendQuery(String url, Map<String, String> params) {
        // With no parameters the URL is returned untouched, so it is not parsed at all.
        if (params.isEmpty()) return url;
        // HttpUrl.get throws IllegalArgumentException for a URL it can't parse; Request.execute
        // reports that as an error without sending.
        HttpUrl.Builder builder = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            // Each pair is encoded and added after any query the URL already has.
            builder.addQueryParameter(entry.getKey(), entry.getValue());
        }
        return builder.build().toString();
    }
}
