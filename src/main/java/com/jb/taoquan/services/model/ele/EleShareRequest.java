/*
 * Carries the parameters for creating share material for one promotion item: the item id,
 * placement id, channel id and three flags choosing which share images and which watchword to
 * include. The flags start true, so a caller that sets only the ids asks for all three.
 */
package com.jb.taoquan.services.model.ele;

public class EleShareRequest {

    /**
     * 优惠活动创建标识，如：红包活动id（即item_id）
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
     * 是否包含微信分享图链接
     */
    private boolean include_wx_img_url = true;
    /**
     * 是否包含支付宝分享图链接
     */
    private boolean include_alipay_img_url = true;
    /**
     * 是否包含支付宝分享口令
     */
    private boolean include_alipay_wathword = true;

    public String getItem_id() {
        return item_id;
    }

    public String getPid() {
        return pid;
    }

    public String getSid() {
        return sid;
    }

    public boolean isInclude_alipay_img_url() {
        return include_alipay_img_url;
    }

    /**
     * The accessor names keep the field's spelling "wathword", so code calling them must use that
     * spelling too.
     */
    public boolean isInclude_alipay_wathword() {
        return include_alipay_wathword;
    }

    public boolean isInclude_wx_img_url() {
        return include_wx_img_url;
    }

    public void setInclude_alipay_img_url(boolean include_alipay_img_url) {
        this.include_alipay_img_url = include_alipay_img_url;
    }

    public void setInclude_alipay_wathword(boolean include_alipay_wathword) {
        this.include_alipay_wathword = include_alipay_wathword;
    }

    /**
     * Passing false drops only that one piece; the other two flags keep their own values.
     */
    public void setInclude_wx_img_url(boolean include_wx_img_url) {
        this.include_wx_img_url = include_wx_img_url;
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
