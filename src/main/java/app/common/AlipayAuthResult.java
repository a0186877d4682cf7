/*
 * Parses an Alipay authorisation result map once, in the constructor, into three fields read by
 * getters. A field stays null when the map, the result string or its key is missing.
 */
package app.common;

import android.text.TextUtils;

import java.util.Map;

/**
 * The result map of an Alipay authorisation: resultStatus, memo, and result, a "&"-joined
 * list of key=value pairs holding result_code and auth_code.
 */
public class AlipayAuthResult {

    private String resultStatus;
    private String resultCode;
    private String authCode;

    /**
     * @param removeBrackets strip the quotes/braces some versions put around the values
     */
    public AlipayAuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        if (rawResult == null) {
            return;
        }
        // resultStatus is read before the result check, so the status is kept even when result is
        // empty.
        resultStatus = rawResult.get("resultStatus");
        String result = rawResult.get("result");
        if (TextUtils.isEmpty(result)) {
            return;
        }
        for (String pair : result.split("&")) {
            int eq = pair.indexOf('=');
            // eq <= 0 skips pairs with no '=' or an empty key. An empty value is kept, e.g.
            // "auth_code=" gives "".
            if (eq <= 0) {
                continue;
            }
            String key = pair.substring(0, eq);
            // Splitting at the first '=' keeps any later '=' in the value, e.g. "auth_code=a=b"
            // gives "a=b".
            String value = pair.substring(eq + 1);
            if (removeBrackets) {
                value = strip(value);
            }
            // A repeated key overwrites, so the last result_code or auth_code wins; all other keys
            // are ignored.
            if ("result_code".equals(key)) {
                resultCode = value;
            } else if ("auth_code".equals(key)) {
                authCode = value;
            }
        }
    }

    /**
     * Removes at most one leading and one trailing quote or brace, each side on its own, e.g. "{x"
     * gives x and "\"abc\"" gives abc.
     */
    private static String strip(String value) {
        String v = value;
        if (v.startsWith("\"") || v.startsWith("{")) {
            v = v.substring(1);
        }
        if (v.endsWith("\"") || v.endsWith("}")) {
            v = v.substring(0, v.length() - 1);
        }
        return v;
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getAuthCode() {
        return authCode;
    }
}
