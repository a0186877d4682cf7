/*
 * Base callback for a request: the request calls onStart, then convertResponse with the response
 * text, then onSuccess or onError. convertResponse picks how to parse by finding, through
 * reflection on the runtime class, the type the subclass chain binds to T.
 */
package com.jb.okgo.callback.callback;

import com.google.gson.Gson;
import com.jb.okgo.request.base.Request;

import org.json.JSONObject;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.HashMap;
import java.util.Map;

import app.http.HttpResponse;

/**
 * 请求回调：整个响应体用 Gson 解析为子类写明的类型参数 T（String 原样，JSONObject 用 org.json），
 * 各回调都在主线程。
 */
public class JsonCallback<T> {

    private static final Gson GSON = new Gson();

    public void onStart(Request<T, ? extends Request> request) {
    }

    public void onSuccess(HttpResponse<T> response) {
    }

    public void onError(HttpResponse<T> response) {
    }

    /** 在网络线程解析响应体 */
    @SuppressWarnings("unchecked")
    public T convertResponse(String body) throws Exception {
        // Only exact String or JSONObject skip Gson; any other type, including Object.class when T
        // can't be resolved, goes to GSON.fromJson.
        Type type = bodyType();
        if (type == String.class) {
            return (T) body;
        }
        if (type == JSONObject.class) {
            return (T) new JSONObject(body);
        }
        return GSON.fromJson(body, type);
    }

    /** T as the subclass names it, through any generic subclasses in between */
    private Type bodyType() {
        // Maps each type variable met so far to what it is bound to, so a variable passed up a
        // chain of generic subclasses resolves to the concrete type named lower down.
        Map<TypeVariable<?>, Type> vars = new HashMap<>();
        Class<?> cls = getClass();
        // Example: UserCb extends Base<User>, Base<X> extends JsonCallback<X>. The first pass maps
        // X to User and moves to Base; the second finds JsonCallback<X>, swaps X for User and maps
        // T to User. A plain new JsonCallback<Foo>() never enters the loop, since its class is
        // JsonCallback itself.
        while (cls != null && cls != JsonCallback.class) {
            Type superType = cls.getGenericSuperclass();
            // A superclass written without type arguments binds nothing, so the walk just moves up
            // one class.
            if (!(superType instanceof ParameterizedType)) {
                cls = cls.getSuperclass();
                continue;
            }
            ParameterizedType parameterized = (ParameterizedType) superType;
            Class<?> raw = (Class<?>) parameterized.getRawType();
            TypeVariable<?>[] params = raw.getTypeParameters();
            Type[] args = parameterized.getActualTypeArguments();
            for (int i = 0; i < params.length; i++) {
                Type arg = args[i];
                // An argument that is itself a variable bound further down is replaced by that
                // binding; one nested inside another type, such as List<X>, is kept as written.
                if (arg instanceof TypeVariable && vars.containsKey(arg)) {
                    arg = vars.get(arg);
                }
                vars.put(params[i], arg);
            }
            if (raw == JsonCallback.class) {
                Type type = vars.get(params[0]);
                // T left as an unbound variable falls back to Object.class.
                return type instanceof TypeVariable ? Object.class : type;
            }
            cls = raw;
        }
        // Reached when no superclass in the chain is a parameterized JsonCallback.
        return Object.class;
    }
}
