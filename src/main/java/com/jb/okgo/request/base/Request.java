/*
 * Base of GET and POST requests: netType, params and headers are set by chained calls, and execute
 * builds the OkHttp request and sends it asynchronously. execute calls onStart, rewrites the URL
 * through serverUrl, adds common parameters in allParams, lets the subclass build the request and
 * copies the headers. The answer is parsed on OkHttp's thread through the callback's
 * convertResponse, and deliver then posts onSuccess or onError to the main thread. One
 * OkHttpClient is shared by every request.
 */
package com.jb.okgo.request.base;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.jb.okgo.callback.callback.JsonCallback;
import com.jb.okgo.model.HttpHeaders;
import com.jb.okgo.model.HttpParams;

import org.json.JSONObject;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.http.HttpResponse;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 请求的公共部分：netType、参数、请求头，execute 用 OkHttp 异步发送，回调在主线程。
 * T 是回调解析出的类型，R 是具体请求类型（链式调用返回自身）。
 */
@SuppressWarnings("unchecked")
public abstract class Request<T, R extends Request> {

    /** 设置后所有请求改发到 ${app.server}/<host>/<path>?<query> */
    public static final String SERVER_PROPERTY = "app.server";

    /**
     * Network type that gets the device parameters added in allParams.
     */
    private static final String NET_TYPE_TAO_QUAN = "TAO_QUAN";

    /**
     * Created on first use in client() and shared by all requests.
     */
    private static OkHttpClient client;

    protected final String url;
    protected String netType;
    /**
     * Accumulates every params() call; the parameters sent are built from it in allParams.
     */
    protected final HttpParams params = new HttpParams();
    protected final HttpHeaders headers = new HttpHeaders();

    public Request(String url) {
        this.url = url;
    }

    /**
     * Takes precedence over a netType carried in the params passed in.
     */
    public R netType(String netType) {
        this.netType = netType;
        return (R) this;
    }

    /**
     * Calls add up: a later call overwrites same keys and leaves earlier ones.
     */
    public R params(HttpParams params) {
        this.params.put(params);
        return (R) this;
    }

    public R headers(HttpHeaders headers) {
        this.headers.put(headers);
        return (R) this;
    }

    /** 由具体请求（GET/POST）生成 OkHttp 请求 */
    protected abstract okhttp3.Request.Builder generateRequest(String url, Map<String, String> params);

    /**
     * With a null callback the request is still sent, but nothing is parsed or reported.
     */
    public void execute(final JsonCallback<T> callback) {
        if (callback != null) {
            // onStart runs synchronously on the calling thread, before the request is built.
            callback.onStart(this);
        }
        okhttp3.Request request;
        try {
            // Building can throw for a URL OkHttp rejects; nothing is sent then.
            okhttp3.Request.Builder builder = generateRequest(serverUrl(url), allParams());
            for (Map.Entry<String, String> entry : headers.getHeadersMap().entrySet()) {
                // header replaces any header with the same name set by generateRequest.
                builder.header(entry.getKey(), entry.getValue());
            }
            request = builder.build();
        } catch (RuntimeException e) {
            // Reported through the main thread like every other outcome, so onError never runs
            // before onStart returns.
            deliver(callback, HttpResponse.<T>error("请求地址错误", e), false);
            return;
        }
        // OkHttp runs these callbacks on its own threads, never on the main thread.
        client().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Connection failures, timeouts and cancellation arrive here.
                deliver(callback, HttpResponse.<T>error("网络请求失败", e), false);
            }

            @Override
            public void onResponse(Call call, Response response) {
                String text;
                // The body is read fully and closed by try-with-resources; a null body counts as
                // empty text.
                try (ResponseBody body = response.body()) {
                    text = body == null ? "" : body.string();
                } catch (IOException e) {
                    deliver(callback, HttpResponse.<T>error("网络请求失败", e), false);
                    return;
                }
                // Any status outside 200 to 299 is an error; its text is used only for the
                // message.
                if (!response.isSuccessful()) {
                    deliver(callback, HttpResponse.<T>error(errorMessage(response.code(), text), null), false);
                    return;
                }
                try {
                    // Parsing runs here on OkHttp's thread, so convertResponse must not touch
                    // views.
                    T result = callback == null ? null : callback.convertResponse(text);
                    deliver(callback, HttpResponse.success(result, response.message()), true);
                } catch (Exception e) {
                    // Any exception from convertResponse, such as malformed JSON, becomes an error
                    // instead of reaching OkHttp.
                    deliver(callback, HttpResponse.<T>error("数据解析错误", e), false);
                }
            }
        });
    }

    /** 参数加上 netType 对应的公共参数（应用自己的服务器带设备信息），调用方的同名参数优先 */
    private Map<String, String> allParams() {
        // The chained netType wins; the one inside params is used only when none was set.
        String type = netType != null ? netType : params.getNetType();
        HttpParams all = new HttpParams(type);
        // The device fields go in first, so a caller's parameter with the same name replaces the
        // value but keeps its first position: passing system_type=ios sends system_type=ios first.
        if (NET_TYPE_TAO_QUAN.equals(type)) {
            all.put("system_type", "android");
            all.put("os_version", Build.VERSION.RELEASE);
            all.put("machine_type", Build.MODEL);
            all.put("machine_brand", Build.BRAND);
        }
        all.put(params);
        // Returns a new map each time, so params is never changed by the common parameters.
        return all.getParamsMap();
    }

    private void deliver(final JsonCallback<T> callback, final HttpResponse<T> response,
                         final boolean success) {
        // With no callback there is nothing to post.
        if (callback == null) return;
        // The callback runs later on the main thread, after the current main-thread task finishes.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (success) {
                    callback.onSuccess(response);
                } else {
                    callback.onError(response);
                }
            }
        });
    }

    /**
     * Uses the "message" field of a JSON error body when it is non-empty: {"message":"x"} gives
     * "x". Text that is not JSON, or has no such field, gives for example "HTTP 500".
     */
    private static String errorMessage(int code, String text) {
        try {
            String message = new JSONObject(text).optString("message");
            if (!TextUtils.isEmpty(message)) return message;
        } catch (Exception ignored) {
        }
        return "HTTP " + code;
    }

    /**
     * 系统属性 app.server 设置时，scheme://host[:port]/path?query 改为 ${app.server}/host/path?query；
     * 未设置时地址不变。
     */
    public static String serverUrl(String url) {
        // Read on every call, so setting or clearing the property affects the next request.
        String server = System.getProperty(SERVER_PROPERTY);
        if (TextUtils.isEmpty(server)) return url;
        HttpUrl httpUrl = HttpUrl.parse(url);
        // A URL HttpUrl can't parse is passed through unchanged.
        if (httpUrl == null) return url;
        while (server.endsWith("/")) server = server.substring(0, server.length() - 1);
        // The loop before this strips trailing slashes so only one slash comes before the host.
        // Scheme, port, user info and fragment are dropped: host h, path /a/b and query x=1 give
        // <server>/h/a/b?x=1.
        String query = httpUrl.encodedQuery();
        return server + "/" + httpUrl.host() + httpUrl.encodedPath() + (query == null ? "" : "?" + query);
    }

    /**
     * synchronized so two threads starting requests at once still create a single client.
     */
    private static synchronized OkHttpClient client() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .build();
        }
        return client;
    }
}
