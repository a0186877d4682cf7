/*
 * Describes one coupon or discount offer: an int category plus amount, start time, end time and
 * description strings. The constructor fills it, or Gson fills it through the @SerializedName
 * keys.
 */
package com.jb.taoquan.services.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CouponInfo implements Serializable {

    /**
     * Categories for the type field. Nothing here checks that a stored type is one of these four
     * values.
     */
    public final static int TYPE_QUAN = 0;
    public final static int TYPE_REDUCE = 1;
    public final static int TYPE_OTHER = 2;
    public final static int TYPE_PDD_QUAN = 3;

    private int type = TYPE_QUAN;

    /**
     * This is the only constructor and it takes every field. With no no-argument constructor, Gson
     * allocates instances without running initialisers, so type starts at the int default 0, which
     * equals TYPE_QUAN, and a JSON "type" key overrides it.
     */
    public CouponInfo(int type, String couponAmount, String coupon_start_time, String coupon_end_time, String des) {
        this.type = type;
        this.couponAmount = couponAmount;
        this.coupon_start_time = coupon_start_time;
        this.coupon_end_time = coupon_end_time;
        this.des = des;
    }

    @SerializedName("coupon_amount")
    private String couponAmount;
    @SerializedName("coupon_start_time")
    private String coupon_start_time;
    @SerializedName("coupon_end_time")
    private String coupon_end_time;
    @SerializedName("des")
    private String des;

    public String getCouponAmount() {
        return couponAmount;
    }

    public String getCoupon_end_time() {
        return coupon_end_time;
    }

    public String getCoupon_start_time() {
        return coupon_start_time;
    }

    public String getDes() {
        return des;
    }

    public int getType() {
        return type;
    }

    public void setCouponAmount(String couponAmount) {
        this.couponAmount = couponAmount;
    }

    public void setCoupon_end_time(String coupon_end_time) {
        this.coupon_end_time = coupon_end_time;
    }

    public void setCoupon_start_time(String coupon_start_time) {
        this.coupon_start_time = coupon_start_time;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public void setType(int type) {
        this.type = type;
    }
}
