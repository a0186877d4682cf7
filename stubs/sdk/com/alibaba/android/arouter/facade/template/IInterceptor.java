// Stand-in for ARouter's interceptor interface.
package com.alibaba.android.arouter.facade.template;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;

/**
 * init is declared here directly; in ARouter it is inherited from IProvider, which IInterceptor
 * extends.
 */
public interface IInterceptor {
    void init(Context context);

    void process(Postcard postcard, InterceptorCallback callback);
}
