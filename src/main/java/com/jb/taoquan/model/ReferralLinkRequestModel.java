/*
 * Groups string identifiers and integer codes that are set one by one through setters. Only the
 * business line is nullable, and its getter turns an unset value into 0.
 */
package com.jb.taoquan.model;

public class ReferralLinkRequestModel {
    private String actId;
    private int platform;
    private String sid;
    private String skuViewId;
    private int linkType;
    /**
     * Boxed so that "not set" stays distinct from 0 inside the object; getBizLine maps null to 0,
     * so callers never unbox a null.
     */
    private Integer  bizLine;


    public String getActId() {
        return actId;
    }

    public int getBizLine() {
        return bizLine == null ? 0 : bizLine;
    }

    public int getLinkType() {
        return linkType;
    }

    public int getPlatform() {
        return platform;
    }

    public String getSid() {
        return sid;
    }

    public String getSkuViewId() {
        return skuViewId;
    }

    public void setActId(String actId) {
        this.actId = actId;
    }

    public void setBizLine(Integer bizLine) {
        this.bizLine = bizLine;
    }

    public void setLinkType(int linkType) {
        this.linkType = linkType;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public void setSkuViewId(String skuViewId) {
        this.skuViewId = skuViewId;
    }


}
