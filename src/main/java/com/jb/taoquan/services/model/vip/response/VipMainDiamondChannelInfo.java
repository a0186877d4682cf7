package com.jb.taoquan.services.model.vip.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The extend_json of a VIP diamond entry: which channel page to open, and at what commission rate.
 */
public class VipMainDiamondChannelInfo implements Serializable {

    @SerializedName("type")
    private String type;
    @SerializedName("rate")
    private String rate;

    public String getType() {
        return type;
    }

    public String getRate() {
        return rate;
    }
}
