/*
 * Holds the codes for five ad slots, read from JSON by the @SerializedName keys, each backed by a
 * built-in default literal. Setters store any value as given. The getters turn null or empty back
 * into that default, so a caller always receives a non-empty code.
 */
package com.jb.taoquan.services.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AdSettingsInfo implements Serializable {

    /**
     * The initialiser applies when the implicit no-argument constructor runs, which Gson uses, so
     * a key missing from the JSON keeps this default. An explicit JSON null or empty string
     * replaces it, and the getter catches that case instead.
     */
    @SerializedName("splash_ad_code")
    private String splash_ad_code = "SPLASH_AD_CODE_PLACEHOLDER";

    @SerializedName("inspire_ad_code")
    private String inspire_ad_code = "INSPIRE_AD_CODE_PLACEHOLDER";

    @SerializedName("code_id_vertical")
    private String code_id_vertical = "VERTICAL_AD_CODE_PLACEHOLDER";

    @SerializedName("code_id_horizontal")
    private String code_id_horizontal = "HORIZONTAL_AD_CODE_PLACEHOLDER";

    @SerializedName("code_id_horizontal_three")
    private String code_id_horizontal_three = "HORIZONTAL_THREE_AD_CODE_PLACEHOLDER";

    public String getCode_id_horizontal() {
        // TextUtils.isEmpty covers both null and empty. For example, a response with
        // "code_id_horizontal": "" stores an empty string, yet this getter returns the default
        // literal.
        if (TextUtils.isEmpty(code_id_horizontal)) {
            return "HORIZONTAL_AD_CODE_PLACEHOLDER";
        }
        return code_id_horizontal;
    }

    public String getCode_id_horizontal_three() {
        if (TextUtils.isEmpty(code_id_horizontal_three)) {
            return "HORIZONTAL_THREE_AD_CODE_PLACEHOLDER";
        }
        return code_id_horizontal_three;
    }

    public String getCode_id_vertical() {
        if (TextUtils.isEmpty(code_id_vertical)) {
            return "VERTICAL_AD_CODE_PLACEHOLDER";
        }
        return code_id_vertical;
    }

    public String getInspire_ad_code() {
        if (TextUtils.isEmpty(inspire_ad_code)) {
            return "INSPIRE_AD_CODE_PLACEHOLDER";
        }
        return inspire_ad_code;
    }

    public String getSplash_ad_code() {
        if (TextUtils.isEmpty(splash_ad_code)) {
            return "SPLASH_AD_CODE_PLACEHOLDER";
        }
        return splash_ad_code;
    }

    public void setCode_id_horizontal(String code_id_horizontal) {
        this.code_id_horizontal = code_id_horizontal;
    }

    public void setCode_id_horizontal_three(String code_id_horizontal_three) {
        this.code_id_horizontal_three = code_id_horizontal_three;
    }

    public void setCode_id_vertical(String code_id_vertical) {
        this.code_id_vertical = code_id_vertical;
    }

    public void setInspire_ad_code(String inspire_ad_code) {
        this.inspire_ad_code = inspire_ad_code;
    }

    public void setSplash_ad_code(String splash_ad_code) {
        this.splash_ad_code = splash_ad_code;
    }
}
