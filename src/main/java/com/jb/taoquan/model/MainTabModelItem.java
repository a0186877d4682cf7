/*
 * Gson-mapped channel tab of the home page's top bar: its name, type, material id and platform,
 * read only through getters, so a tab cannot be changed after parsing.
 */
package com.jb.taoquan.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** 首页顶部的一个频道标签 */
public class MainTabModelItem implements Serializable {

    @SerializedName("channel_name")
    private String channel_name;

    /** 见 ChannelType：1 首页，2 拼多多，5 唯品会 ... */
    @SerializedName("channel_type")
    private int channel_type;

    /**
     * Kept as a string exactly as sent in the reply, not converted to a number.
     */
    @SerializedName("material_id")
    private String material_id;

    /** 0 淘宝，1 拼多多，2 京东，3 抖音，5 唯品会 */
    @SerializedName("platform")
    private int platform;

    public String getChannelName() {
        return channel_name;
    }

    public int getChannel_type() {
        return channel_type;
    }

    public String getMaterial_id() {
        return material_id;
    }

    public int getPlatForm() {
        return platform;
    }
}
