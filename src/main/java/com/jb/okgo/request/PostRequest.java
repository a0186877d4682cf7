/*
 * POST request whose body is chosen in order: a raw body set through upRequestBody, otherwise
 * multipart when there are file parameters, otherwise a URL-encoded form. In the raw-body case the
 * parameters go to the query string through GetRequest.appendQuery; in the others they go into the
 * body.
 */
package com.jb.okgo.request;

import com.jb.okgo.model.HttpHeaders;
import com.jb.okgo.model.HttpParams;
import com.jb.okgo.request.base.Request;

import java.io.File;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * POST：有 upRequestBody 时发送该原始请求体（参数进地址），有文件参数时按 multipart，
 * 否则按表单。
 */
public class PostRequest<T> extends Request<T, PostRequest<T>> {

    /**
     * Null unless upRequestBody was called; when set it replaces both form and multipart.
     */
    private RequestBody requestBody;

    public PostRequest(String url) {
        super(url);
    }

    // 以下重写只为链式调用在原始类型上也返回 PostRequest
    @Override
    public PostRequest<T> netType(String netType) {
        return super.netType(netType);
    }

    @Override
    public PostRequest<T> params(HttpParams params) {
        return super.params(params);
    }

    @Override
    public PostRequest<T> headers(HttpHeaders headers) {
        return super.headers(headers);
    }

    public PostRequest<T> upRequestBody(RequestBody requestBody) {
        this.requestBody = requestBody;
        return this;
    }

    @Override
    protected okhttp3.Request.Builder generateRequest(String url, Map<String, String> params) {
        // The raw body is sent as given, so its content type is whatever it was created with.
        if (requestBody != null) {
            return new okhttp3.Request.Builder().url(GetRequest.appendQuery(url, params)).post(requestBody);
        }
        // Files come from the params field; the params argument, which shadows it, holds only
        // strings, already merged with the common parameters.
        Map<String, File> files = this.params.getFileParamsMap();
        RequestBody body;
        if (!files.isEmpty()) {
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, String> entry : params.entrySet()) {
                multipart.addFormDataPart(entry.getKey(), entry.getValue());
            }
            for (Map.Entry<String, File> entry : files.entrySet()) {
                File file = entry.getValue();
                // Each file part is named after the file itself and sent as
                // application/octet-stream.
                multipart.addFormDataPart(entry.getKey(), file.getName(),
                        RequestBody.create(file, MediaType.parse("application/octet-stream")));
            }
            body = multipart.build();
        } else {
            // Without files, the same string pairs are sent URL-encoded.
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> entry : params.entrySet()) {
                form.add(entry.getKey(), entry.getValue());
            }
            body = form.build();
        }
        return new okhttp3.Request.Builder().url(url).post(body);
    }
}
