/*
 * Percent-decodes and percent-encodes strings as UTF-8, turning null or empty input into an empty
 * string.
 */
package app.common;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;

/**
 * URL 编解码工具
 */
public class UrlCodec {

    public static String urlDecode(String url) {
        String url_value = "";
        if (url == null || url.equals("")) {
            return url_value;
        }
        // A malformed escape, such as a trailing lone %, makes decoding fail, and the result is
        // then the empty string, not the input.
        try {
            url_value = URLDecoder.decode(new String(url.getBytes(), "UTF-8"), "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            e.printStackTrace();
        }
        return url_value;
    }

    public static String urlEncode(String url) {
        String url_value = "";
        if (url == null || url.equals("")) {
            return url_value;
        }
        try {
            // Uses form encoding rules, so a space becomes + rather than %20.
            url_value = URLEncoder.encode(new String(url.getBytes(), "UTF-8"), "UTF-8");
        } catch (Exception e) {
        }
        return url_value;
    }
}
