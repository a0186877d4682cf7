package app.common;

import com.jb.okgo.model.HttpParams;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.TreeMap;

/**
 * Signs the referral open API's parameters: MD5 over secret + key1value1key2value2... + secret,
 * keys in the TreeMap's order, every entry included; upper-case hex. The parameters are copied
 * into httpParams as they are signed.
 */
public class TreeMapSigner {

    private static final String APP_SECRET = "YOUR_MEITUAN_APP_SECRET";

    public static String signParams(TreeMap<String, String> params, HttpParams httpParams) {
        StringBuilder sb = new StringBuilder(APP_SECRET);
        for (Map.Entry<String, String> entry : params.entrySet()) {
            String value = entry.getValue() == null ? "" : entry.getValue();
            sb.append(entry.getKey()).append(value);
            if (httpParams != null) {
                httpParams.put(entry.getKey(), value);
            }
        }
        sb.append(APP_SECRET);
        try {
            return SignUtils.toHexString(SignUtils.md5Digest(sb.toString().getBytes(StandardCharsets.UTF_8)));
        } catch (IOException e) {
            return "";
        }
    }
}
