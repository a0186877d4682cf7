package app.launch.tasks;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import app.common.SignUtils;

/**
 * Wraps a Douyin product API payload in the signed envelope the API takes:
 * {"app_id", "timestamp" (s), "data": payload JSON text, "sign"}, sign being the upper-case hex
 * HmacMD5 (key: the app secret) of app_id + timestamp + data.
 */
public class SignRequestSigner {

    private static final String APP_ID = "YOUR_DOUYIN_APP_ID";
    private static final String APP_SECRET = "YOUR_DOUYIN_APP_SECRET";

    private static final SignRequestSigner INSTANCE = new SignRequestSigner();

    public static SignRequestSigner getInstance() {
        return INSTANCE;
    }

    public String toDouyinJson(String params) {
        String data = params == null ? "" : params;
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        JSONObject body = new JSONObject();
        try {
            body.put("app_id", APP_ID);
            body.put("timestamp", timestamp);
            body.put("data", data);
            body.put("sign", SignUtils.toHexString(SignUtils.hmacMd5(APP_ID + timestamp + data, APP_SECRET)));
        } catch (JSONException | IOException e) {
            return data;
        }
        return body.toString();
    }
}
