/*
 * Holds account and ad-zone settings: static constants supply the defaults, and each instance
 * field starts from one of them. The annotations map every instance field to a snake_case JSON
 * key, so when Gson fills an object built through the default constructor, keys missing from the
 * JSON keep the constant value. The ad-zone fields are public with getters only, while the app
 * key, secret and the two invite codes are private with both getters and setters.
 */
package com.jb.taoquan.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TbAccountInfo implements Serializable {
    public static final  String TAO_APP_KEY = "YOUR_TAO_APP_KEY";
    public static final  String TAO_APP_SECRET = "YOUR_TAO_APP_SECRET";

    public static final  String ADZONEID = "YOUR_ADZONE_ID";

    public static final  String ADZONE_ACTIVE_ID = "YOUR_ADZONE_ACTIVE_ID";
    public static final  String ADZONE_ACTIVE_PID = "YOUR_ADZONE_ACTIVE_PID";
    public static final  String ADZONE_SHOP_PID = "YOUR_ADZONE_SHOP_PID";



    public static final  String VIP_INVATE_CODE = "YOUR_VIP_INVITE_CODE"; //邀请码


    public static final  String RELATION_INVATE_CODE = "YOUR_RELATION_INVITE_CODE";
    /**
     * Public, so any code can reassign it directly; neither this field nor the other three ad-zone
     * fields has a setter.
     */
    @SerializedName("adzone_id")
    public String adzoneId = ADZONEID;

    @SerializedName("adzone_active_id")
    public String adzoneActiveId = ADZONE_ACTIVE_ID;

    @SerializedName("adzone_active_pid")
    public String adzoneActivePId = ADZONE_ACTIVE_PID;

    @SerializedName("adzone_shop_pid")
    public String adzoneShopPId = ADZONE_SHOP_PID;

    /**
     * Private with a setter, so a value set at runtime replaces the constant only for this
     * instance; the static constant itself does not change.
     */
    @SerializedName("tao_app_key")
    private String tao_app_key = TAO_APP_KEY;

    public String getAdzoneActiveId() {
        return adzoneActiveId;
    }

    public String getAdzoneActivePId() {
        return adzoneActivePId;
    }

    public String getAdzoneId() {
        return adzoneId;
    }
    @SerializedName("tao_app_secret")
    private String tao_app_secret = TAO_APP_SECRET;

    @SerializedName("vip_invate_code")
    private String vip_invate_code = VIP_INVATE_CODE;


    @SerializedName("relation_invate_code")
    private String relation_invate_code = RELATION_INVATE_CODE;


    public String getAdzoneShopPId() {
        return adzoneShopPId;
    }

    public String getRelation_invate_code() {
        return relation_invate_code;
    }

    public String getTao_app_key() {
        return tao_app_key;
    }

    public String getTao_app_secret() {
        return tao_app_secret;
    }

    public String getVip_invate_code() {
        return vip_invate_code;
    }

    public void setRelation_invate_code(String relation_invate_code) {
        this.relation_invate_code = relation_invate_code;
    }

    public void setTao_app_key(String tao_app_key) {
        this.tao_app_key = tao_app_key;
    }

    public void setTao_app_secret(String tao_app_secret) {
        this.tao_app_secret = tao_app_secret;
    }

    public void setVip_invate_code(String vip_invate_code) {
        this.vip_invate_code = vip_invate_code;
    }
}
