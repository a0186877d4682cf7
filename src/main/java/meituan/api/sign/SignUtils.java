package meituan.api.sign;

import com.alibaba.android.arouter.utils.TextUtils;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class SignUtils {

    /**
     * Reinterprets the UTF-8 bytes as ISO-8859-1, one char per byte. "é" (2 bytes) becomes 2
     * chars, and encoding back to ISO-8859-1 restores the bytes. A null input comes back as null.
     */
    public static String toIso88591(String str) {
        if (str == null) {
            return str;
        }

        try {
            return new String(str.getBytes("UTF-8"), "ISO-8859-1");
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e.getMessage(), e);
        }
    }

    /**
     * 根据协议要求获取计算签名的字符串
     *
     * @param httpMethod  http method
     * @param resourcePath resource path
     * @param headers http headers
     * @param queryParams query parameters
     * @param formParams form parameters
     * @param headersToSign headers need to sign
     * @return string need sign
     */
    public static String buildStringToSign(String httpMethod, String resourcePath,
                                           Map<String, String> headers, Map<String, String> queryParams,
                                           Map<String, String> formParams, List<String> headersToSign) {

        // Layout: METHOD, newline, Content-MD5 or nothing, newline, one "name:value\n" per signed
        // header, then the path and query. A null httpMethod throws.
        StringBuilder stringBuilder = new StringBuilder();

        // method
        stringBuilder.append(httpMethod.toUpperCase());
        stringBuilder.append("\n");

        // Content MD5
        if (headers != null && headers.get(HttpHeader.HTTP_HEADER_CONTENT_MD5) != null) {
            stringBuilder.append(headers.get(HttpHeader.HTTP_HEADER_CONTENT_MD5));
        }
        stringBuilder.append("\n");

        // headers
        String headerString = buildCanonicalHeaders(headers, headersToSign);
        stringBuilder.append(headerString);

        String queryString = buildCanonicalQuery(resourcePath, queryParams, formParams);
        stringBuilder.append(queryString);

        return stringBuilder.toString();
    }

    /**
     * build the canonical header lines to sign and store the signed header names in S-Ca-Signature-Headers
     *
     * @param headers   Http headers, may be null
     * @param headersToSign names of the headers to sign (X-Ca- headers are always signed), may be null
     * @return the canonical header lines
     */
    public static String buildCanonicalHeaders(Map<String, String> headers, List<String> headersToSign) {

        // Changes its arguments. S-Ca-Timestamp and S-Ca-App stay added to the caller's list, so
        // the list must be mutable and grows on each call. S-Ca-Signature-Headers is written into
        // headers.
        StringBuilder headersToSignStr = new StringBuilder();
        if (headersToSign == null) {
            headersToSign = new ArrayList<String>();
        }

        headersToSign.add(SignHeaders.S_CA_SIGNATURE);

        headersToSign.add(HttpHeader.HTTP_HEADER_CONTENT_MD5);


        headersToSign.add("S-Ca-Signature-Headers");
        // timestamp and app headers are always signed
        headersToSign.add("S-Ca-Timestamp");
        headersToSign.add("S-Ca-App");

        if (headersToSign != null) {
            // signature, Content-MD5 and the signed header list are not signed
            headersToSign.remove(SignHeaders.S_CA_SIGNATURE);
            headersToSign.remove(HttpHeader.HTTP_HEADER_CONTENT_MD5);

            headersToSign.remove("S-Ca-Signature-Headers");

            // sort headers to sign
            Collections.sort(headersToSign);
            if (headers != null) {
                Map<String, String> headersTreeMap = new TreeMap<String, String>();
                // TreeMap orders header names case-sensitively, so uppercase names sort before
                // lowercase ones.
                headersTreeMap.putAll(headers);
                StringBuilder canHeaderKeySb = new StringBuilder();
                for (Map.Entry<String, String> header : headersTreeMap.entrySet()) {
                    if (isSignedHeader(header.getKey(), headersToSign)) {
                        headersToSignStr.append(header.getKey());
                        headersToSignStr.append(":");

                        // A null or empty value still yields a "name:" line.
                        if (!TextUtils.isEmpty(header.getValue())) {
                            headersToSignStr.append(header.getValue());
                        }
                        headersToSignStr.append("\n");

                        if (canHeaderKeySb.length() > 0) {
                            canHeaderKeySb.append(",");
                        }
                        canHeaderKeySb.append(header.getKey());
                    }
                }

                // This is written after the lines are built, so it never signs itself. The headers
                // map must accept puts.
                headers.put("S-Ca-Signature-Headers", canHeaderKeySb.toString());
            }
        }

        return headersToSignStr.toString();
    }

    /**
     * build path + parameters into a string
     *
     * @param resourcePath resource path
     * @param queryParams query parameters
     * @param formParams form parameters
     * @return string for query
     */
    public static String buildCanonicalQuery(String resourcePath,
                                             Map<String, String> queryParams, Map<String, String> formParams) {
        // Query and form params are merged in key order, and a form value replaces a query value
        // with the same key. Nothing is URL-encoded. {b=2, a=""} on "/p" gives "/p?a&b=2".
        StringBuilder queriesSb = new StringBuilder();
        if (!TextUtils.isEmpty(resourcePath)) {
            queriesSb.append(resourcePath);
        }

        Map<String, String> map = new TreeMap<String, String>();
        if (queryParams != null) {
            for (Map.Entry<String, String> entry : queryParams.entrySet()) {
                if (TextUtils.isEmpty(entry.getKey())) {
                    continue;
                }

                map.put(entry.getKey(), entry.getValue());
            }
        }

        if (formParams != null) {
            for (Map.Entry<String, String> entry : formParams.entrySet()) {
                if (TextUtils.isEmpty(entry.getKey())) {
                    continue;
                }

                map.put(entry.getKey(), entry.getValue());
            }
        }

        StringBuilder canonQueryString = new StringBuilder();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            if (TextUtils.isEmpty(entry.getKey())) {
                continue;
            }

            if (canonQueryString.length() > 0) {
                canonQueryString.append("&");
            }

            canonQueryString.append(entry.getKey());

            // An empty or null value gives the bare key with no "=".
            if (!TextUtils.isEmpty(entry.getValue())) {
                canonQueryString.append("=").append(entry.getValue());
            }
        }

        // Without any parameters the result is just the path, with no "?".
        if (canonQueryString.length() > 0) {
            queriesSb.append("?").append(canonQueryString);
        }

        return queriesSb.toString();
    }

    /**
     * Check if one header name needed to be signed
     *
     * @param headerName header name
     * @param signHeaders names of the headers to sign
     * @return true if the header is signed
     */
    public static boolean isSignedHeader(String headerName, List<String> signHeaders) {
        // The "X-Ca-" prefix test is case-sensitive, while names in signHeaders match
        // case-insensitively.
        if (TextUtils.isEmpty(headerName)) {
            return false;
        }

        if (headerName.startsWith("X-Ca-")) {
            return true;
        }

        if (signHeaders != null) {
            for (String header : signHeaders) {
                if (headerName.equalsIgnoreCase(header)) {
                    return true;
                }
            }
        }

        return false;
    }

}
