/*
 * Holds one order record that Gson binds from snake_case keys: two amounts, a status code with its
 * text, a time string, a link and a title.
 */
package com.jb.taoquan.services.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OrderModel implements Serializable{

    /**
     * No scaling or unit is applied; whatever integer the JSON holds is returned unchanged.
     */
    @SerializedName("good_money")
    private long good_money;
    @SerializedName("order_status")
    private int order_status = -1;
    @SerializedName("order_status_desc")
    private String order_status_desc;
    @SerializedName("good_commission")
    private long good_commission;
    /**
     * Kept as the raw String from JSON, with no parsing or format check here.
     */
    @SerializedName("time")
    private String time;
    @SerializedName("good_url")
    private String good_url;
    @SerializedName("title")
    private String title;

    public long getGood_commission() {
        return good_commission;
    }

    public long getGood_money() {
        return good_money;
    }

    public String getGood_url() {
        return good_url;
    }

    public int getOrder_status() {
        return order_status;
    }

    public String getOrder_status_desc() {
        return order_status_desc;
    }

    public String getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public void setGood_commission(long good_commission) {
        this.good_commission = good_commission;
    }

    public void setGood_money(long good_money) {
        this.good_money = good_money;
    }

    public void setGood_url(String good_url) {
        this.good_url = good_url;
    }

    public void setOrder_status(int order_status) {
        this.order_status = order_status;
    }

    public void setOrder_status_desc(String order_status_desc) {
        this.order_status_desc = order_status_desc;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
