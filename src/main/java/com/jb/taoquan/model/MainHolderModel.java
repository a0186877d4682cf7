/*
 * Gson-mapped description of one tappable home-page entry: its label, icon and type, plus the
 * platform and router that decide where a tap goes, with link and channel data read through
 * getters. Entries come from a reply through the no-argument constructor, or are built in code
 * through the four-argument one. It is Serializable, so an entry can be put in an Intent extra or
 * a Bundle.
 */
package com.jb.taoquan.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 首页、拼多多页、京东页的一个入口（金刚区、片区、热推）。platform 选跳转平台，
 * result_router 选打开的页面。
 */
public class MainHolderModel implements Serializable {

    @SerializedName("item_name")
    public String item_name;

    @SerializedName("item_type")
    public int item_type;

    @SerializedName("icon_url")
    public String icon_url;

    /** 0 淘宝，1 拼多多，2 京东，3 抖音，5 唯品会 */
    @SerializedName("platform")
    public int platform;

    @SerializedName("result_router")
    public String result_router;

    @SerializedName("des")
    private String des;

    @SerializedName("web_url")
    private String web_url;

    @SerializedName("pian_url")
    private String pian_url;

    /**
     * Holds JSON as text, not as an object; for VIP diamond entries its shape matches
     * VipMainDiamondChannelInfo's type and rate fields.
     */
    @SerializedName("extend_json")
    private String extend_json;

    @SerializedName("activity_id")
    private String activity_id;

    @SerializedName("item_channel_scene")
    private String item_channel_scene;

    /**
     * channel_kind, channel_scene and pdd_order have setters but no getters in this class.
     */
    @SerializedName("channel_kind")
    private int channel_kind;

    @SerializedName("channel_scene")
    private String channel_scene;

    @SerializedName("pdd_order")
    private int pdd_order;

    public MainHolderModel() {
    }

    /**
     * Sets only name, type, router and web link; every other field keeps its default, so platform
     * is 0 (Taobao by the mapping above) and icon_url, des and the channel strings stay null.
     */
    public MainHolderModel(String item_name, int item_type, String result_router, String web_url) {
        this.item_name = item_name;
        this.item_type = item_type;
        this.result_router = result_router;
        this.web_url = web_url;
    }

    public String getItem_name() {
        return item_name;
    }

    public void setItem_name(String item_name) {
        this.item_name = item_name;
    }

    public int getItem_type() {
        return item_type;
    }

    public void setItem_type(int item_type) {
        this.item_type = item_type;
    }

    public String getIcon_url() {
        return icon_url;
    }

    public void setIcon_url(String icon_url) {
        this.icon_url = icon_url;
    }

    public int getPlatform() {
        return platform;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public String getResult_router() {
        return result_router;
    }

    public void setResult_router(String result_router) {
        this.result_router = result_router;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getWeb_url() {
        return web_url;
    }

    public String getPian_url() {
        return pian_url;
    }

    public String getExtendJson() {
        return extend_json;
    }

    public String getActivityId() {
        return activity_id;
    }

    public String getItem_channel_scene() {
        return item_channel_scene;
    }

    public void setChannel_kind(int channel_kind) {
        this.channel_kind = channel_kind;
    }

    public void setChannel_scene(String channel_scene) {
        this.channel_scene = channel_scene;
    }

    public void setPdd_order(int pdd_order) {
        this.pdd_order = pdd_order;
    }
}
