/*
 * Gson-mapped response extending BaseResponse that carries the shop's commission rate, a flag for
 * whether that rate is the maximum, and a share conversion count.
 */
package com.jb.taoquan.services.model.taobao;

import com.google.gson.annotations.SerializedName;
import com.jb.okgo.model.BaseResponse;

public class GoodsCommissionInfo extends BaseResponse {
    @SerializedName("is_max_commission_rate")
    private boolean is_max_commission_rate;
    @SerializedName("shop_commission_rate")
    private float shop_commission_rate;
    /**
     * Keeps -1 when the JSON has no share_convert_num, so an absent count reads differently from a
     * real 0.
     */
    @SerializedName("share_convert_num")
    private int share_convert_num = -1;


    public int getShare_convert_num() {
        return share_convert_num;
    }

    public float getShop_commission_rate() {
        return shop_commission_rate;
    }

    public boolean isIs_max_commission_rate() {
        return is_max_commission_rate;
    }

    public void setIs_max_commission_rate(boolean is_max_commission_rate) {
        this.is_max_commission_rate = is_max_commission_rate;
    }

    public void setShare_convert_num(int share_convert_num) {
        this.share_convert_num = share_convert_num;
    }

    public void setShop_commission_rate(float shop_commission_rate) {
        this.shop_commission_rate = shop_commission_rate;
    }
}
