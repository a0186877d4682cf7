/*
 * Carries the parameters for looking up one promotion item: its id, placement and channel ids, a
 * business type preset to "hoard_coupon", and a flag asking for the share image, preset true.
 */
package com.jb.taoquan.services.model.ele;

public class SingleItemPromotionRequest {

    /**
     * 优惠活动创建标识，如：红包活动id
     */
    private String item_id;
    /**
     * 饿了么联盟推广位id
     */
    private String pid;
    /**
     * 饿了么联盟渠道id
     */
    private String sid;
    /**
     * 活动类型
     */
    private String biz_type = "hoard_coupon";
    /**
     * 是否包含微信分享图链接
     */
    private boolean include_wx_img = true;

    public String getBiz_type() {
        return biz_type;
    }

    public String getItem_id() {
        return item_id;
    }

    public String getPid() {
        return pid;
    }

    public String getSid() {
        return sid;
    }

    public boolean isInclude_wx_img() {
        return include_wx_img;
    }

    /**
     * Overwrites the preset; passing null clears the business type rather than restoring
     * "hoard_coupon".
     */
    public void setBiz_type(String biz_type) {
        this.biz_type = biz_type;
    }

    /**
     * Defaults to true, so a caller must call this with false to leave the share image out.
     */
    public void setInclude_wx_img(boolean include_wx_img) {
        this.include_wx_img = include_wx_img;
    }

    public void setItem_id(String item_id) {
        this.item_id = item_id;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }
}
