/*
 * Callback for one form request that turns the JSON reply into a listener call. onSuccess parses
 * the text twice: once as BaseResponse for code and message, and once as the caller's type T. It
 * then applies the mode's code check and hands either pick(T) to succeed or a message to fail.
 * succeed and fail dispatch by instanceof to whichever listener interface was given. Transport
 * errors also go through fail, so the same mode rule covers every failure.
 */
package app.api;

import android.text.TextUtils;

import com.jb.okgo.callback.callback.JsonCallback;
import com.jb.okgo.model.BaseResponse;
import com.jb.okgo.model.HttpParams;
import com.jb.okgo.request.PostRequest;
import com.jb.okgo.request.base.Request;
import com.jb.taoquan.interfaces.IServiceCallback;
import com.jb.taoquan.interfaces.IServiceOnlySucceedCallback;
import com.jb.taoquan.interfaces.IServiceSucceedAndErrorCallback;

import app.common.GsonHolder;
import app.http.HttpResponse;
import app.request.RequestFactory;

/**
 * Parses the reply as T, checks its code, and hands pick(T) to whichever of the three listener
 * kinds the caller gave.
 */
public class ServiceReply<T, R> extends JsonCallback<String> {

    /** How a reply reaches the listener. */
    public static final int CHECK_CODE = 0;
    /** The body goes to onSucceed whatever its code; the caller reads code and message. */
    public static final int ANY_CODE = 1;
    /** A failed or refused call gives onSucceed(null). */
    public static final int NULL_ON_FAIL = 2;

    /** Posts a form with the "TAO_QUAN" net type. */
    @SuppressWarnings("unchecked")
    public static void post(String url, HttpParams params, ServiceReply<?, ?> reply) {
        ((PostRequest) RequestFactory.request(url).netType("TAO_QUAN").params(params)).execute(reply);
    }

    private final Class<T> type;
    /**
     * Any of the three listener interfaces; an object implementing none of them receives no call
     * at all.
     */
    private final Object listener;
    private final int mode;

    public ServiceReply(Class<T> type, Object listener) {
        this(type, listener, CHECK_CODE);
    }

    public ServiceReply(Class<T> type, Object listener, int mode) {
        this.type = type;
        this.listener = listener;
        this.mode = mode;
    }

    /**
     * The default unchecked cast fits only when R is T. Subclasses override it to hand on part of
     * the body, and a null result counts as failure except under NULL_ON_FAIL.
     */
    @SuppressWarnings("unchecked")
    protected R pick(T body) {
        return (R) body;
    }

    @Override
    public void onStart(Request<String, ? extends Request> request) {
        super.onStart(request);
        // Only an IServiceCallback hears onStart.
        if (listener instanceof IServiceCallback) {
            ((IServiceCallback<R>) listener).onStart();
        }
    }

    @Override
    public void onSuccess(HttpResponse<String> response) {
        super.onSuccess(response);
        String text = response.getBody();
        BaseResponse head;
        T body;
        try {
            head = GsonHolder.getGson().fromJson(text, BaseResponse.class);
            // A parse error in either step ends in fail("数据解析错误"). An empty body parses to null in
            // Gson and falls through to the null-result check.
            body = GsonHolder.getGson().fromJson(text, type);
        } catch (RuntimeException e) {
            fail("数据解析错误");
            return;
        }
        // A reply with no code is not refused. {"code":"500","message":"busy"} is refused: it
        // gives onError("busy") under CHECK_CODE but goes on to pick under ANY_CODE.
        boolean refused = head != null && head.getCode() != null
                && !TextUtils.equals("200", head.getCode());
        if (refused && mode != ANY_CODE) {
            fail(TextUtils.isEmpty(head.getMessage()) ? "请求错误" : head.getMessage());
            return;
        }
        R result = body == null ? null : pick(body);
        // Even ANY_CODE fails here on a null body or a null pick; NULL_ON_FAIL passes null to
        // onSucceed instead.
        if (result == null && mode != NULL_ON_FAIL) {
            fail("请求错误");
            return;
        }
        succeed(result);
    }

    @Override
    public void onError(HttpResponse<String> response) {
        super.onError(response);
        fail(response.getErrorMessage());
    }

    @SuppressWarnings("unchecked")
    private void succeed(R result) {
        // If a listener implements more than one interface, only the first match in this order is
        // called.
        if (listener instanceof IServiceCallback) {
            ((IServiceCallback<R>) listener).onSucceed(result);
        } else if (listener instanceof IServiceSucceedAndErrorCallback) {
            ((IServiceSucceedAndErrorCallback<R>) listener).onSucceed(result);
        } else if (listener instanceof IServiceOnlySucceedCallback) {
            ((IServiceOnlySucceedCallback<R>) listener).onSucceed(result);
        }
    }

    @SuppressWarnings("unchecked")
    private void fail(String message) {
        // An only-succeed listener has no onError, so outside NULL_ON_FAIL a failure reaches it
        // not at all.
        if (mode == NULL_ON_FAIL) {
            succeed(null);
        } else if (listener instanceof IServiceCallback) {
            ((IServiceCallback<R>) listener).onError(message);
        } else if (listener instanceof IServiceSucceedAndErrorCallback) {
            ((IServiceSucceedAndErrorCallback<R>) listener).onError(message);
        }
    }
}
