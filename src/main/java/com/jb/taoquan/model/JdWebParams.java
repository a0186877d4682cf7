/*
 * Read-only holder for three strings read from the JSON keys finalGetUrl, sku and type; with no
 * setters or constructor, values come only from deserialization.
 */
package com.jb.taoquan.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 京东拉起H5界面的参数
 */
public class JdWebParams implements Serializable {
    @SerializedName("finalGetUrl")
    private String finalGetUrl;

    @SerializedName("sku")
    private String sku;

    @SerializedName("type")
    private String type;

    public String getFinalGetUrl() {
        return finalGetUrl;
    }

    public String getSku() {
        return sku;
    }

    public String getType() {
        return type;
    }
}
