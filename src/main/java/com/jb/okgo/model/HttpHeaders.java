/*
 * Request headers kept as an ordered name-to-value map that a request copies into its OkHttp
 * builder.
 */
package com.jb.okgo.model;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

/** 请求头，按放入顺序保存 */
public class HttpHeaders implements Serializable {

    private static final long serialVersionUID = 8458647755751403873L;

    private final LinkedHashMap<String, String> headersMap = new LinkedHashMap<>();

    public void put(String key, String value) {
        // A null name or value is ignored; putting an existing name replaces its value but keeps
        // its first position.
        if (key != null && value != null) headersMap.put(key, value);
    }

    public void put(HttpHeaders headers) {
        if (headers != null) headersMap.putAll(headers.headersMap);
    }

    public Map<String, String> getHeadersMap() {
        return headersMap;
    }
}
