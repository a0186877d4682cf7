package com.jb.taoquan.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Reply of the Meituan referral-link request; data is the link.
 */
public class ReferralLinkModel implements Serializable {

    @SerializedName("data")
    private String data;

    public String getData() {
        return data;
    }
}
