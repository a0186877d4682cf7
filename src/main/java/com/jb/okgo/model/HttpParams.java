/*
 * Collects a request's parameters: plain values become strings in one ordered map, files go to a
 * second map, and a network type travels with them. Request merges a caller's HttpParams into its
 * own through put(HttpParams), and the POST builder checks the file map to choose multipart.
 */
package com.jb.okgo.model;

import java.io.File;
import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 请求参数：普通参数按放入顺序保存为字符串，文件参数单独保存（有文件时按 multipart 上传）
 */
public class HttpParams implements Serializable {

    private static final long serialVersionUID = 7369819159227055048L;

    /** 网络类型，与请求的 netType 相同，如 "TAO_QUAN" */
    private String netType;

    private final LinkedHashMap<String, String> paramsMap = new LinkedHashMap<>();

    private final LinkedHashMap<String, File> fileParamsMap = new LinkedHashMap<>();

    public HttpParams() {
    }

    public HttpParams(String netType) {
        this.netType = netType;
    }

    public String getNetType() {
        return netType;
    }

    public void put(String key, String value) {
        // A null key is ignored and a null value is stored as the empty string; a repeated key
        // replaces the value but keeps its first position.
        if (key != null) paramsMap.put(key, value == null ? "" : value);
    }

    public void put(String key, int value) {
        put(key, String.valueOf(value));
    }

    public void put(String key, long value) {
        put(key, String.valueOf(value));
    }

    /**
     * Numbers and booleans are stored through String.valueOf, so put("p", 1.5f) stores "1.5".
     */
    public void put(String key, float value) {
        put(key, String.valueOf(value));
    }

    public void put(String key, double value) {
        put(key, String.valueOf(value));
    }

    public void put(String key, boolean value) {
        put(key, String.valueOf(value));
    }

    public void put(String key, File file) {
        // Null keys or files are ignored.
        if (key != null && file != null) fileParamsMap.put(key, file);
    }

    /**
     * Values from the argument overwrite same keys here, while this object's netType wins and is
     * taken from the argument only when still null.
     */
    public void put(HttpParams params) {
        if (params == null) return;
        paramsMap.putAll(params.paramsMap);
        fileParamsMap.putAll(params.fileParamsMap);
        if (netType == null) netType = params.netType;
    }

    public Map<String, String> getParamsMap() {
        return paramsMap;
    }

    public Map<String, File> getFileParamsMap() {
        return fileParamsMap;
    }
}
