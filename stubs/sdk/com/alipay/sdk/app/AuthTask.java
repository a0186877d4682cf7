// Stand-in for the Alipay SDK's AuthTask (com.alipay.sdk.app). Alipay is not on this device:
// authV2 answers at once with resultStatus "6001" (cancelled) and no auth code, which callers
// treat as a failed authorization. Each call is logged (tag AuthTask) with the auth info it was
// handed.
package com.alipay.sdk.app;

import android.app.Activity;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class AuthTask {
    public AuthTask(Activity activity) {
    }

    public Map<String, String> authV2(String authInfo, boolean showLoading) {
        Log.i("AuthTask", "authV2 " + authInfo + " -> resultStatus 6001 (cancelled), no auth code");
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("memo", "用户取消");
        result.put("result", "");
        return result;
    }
}
