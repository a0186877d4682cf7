/*
 * Holds a user's profile bound from JSON keys and converts stored strings when they are read. Ids
 * and gender are parsed with 0 as the fallback, an empty name falls back to a masked phone or the
 * user id, and login state comes from the id. The token is kept in UserStorage, and the masked
 * phone is read from UserManager.
 */
package com.jb.taoquan.model;

import com.alibaba.android.arouter.utils.TextUtils;
import com.google.gson.annotations.SerializedName;

import app.user.UserManager;
import app.common.UserStorage;

import java.io.Serializable;

public class UserInfo implements Serializable {

    @SerializedName(value = "id")
    private String userId = "0";
    @SerializedName(value = "pdd_id")
    private String pddPid;


    @SerializedName(value = "token")
    private String token;
    @SerializedName(value = "phone_number")
    private String tel;
    @SerializedName(value = "gender")
    private String gender;
    @SerializedName(value = "invite_code")
    private String invite_code;
    @SerializedName(value = "name")
    private String name;
    @SerializedName(value = "avatar")
    private String avatar;

    @SerializedName(value = "tb_name")
    private String taoBaoName;
    @SerializedName(value = "tb_special_id")
    private String specialId;
    @SerializedName(value = "tb_relation_id")
    private String relationId;



    @SerializedName(value = "pdd_id_auto_status")
    private boolean pddPidAutoStatus;


    @SerializedName(value = "zfb_name")
    private String zfb_name;
    @SerializedName(value = "zfb_account")
    private String zfb_account;
    @SerializedName(value = "zfb_auto_status")
    private boolean zfb_auto_status;

    public boolean isZfb_auto() {
        return zfb_auto_status;
    }

    public String getZfb_account() {
        return zfb_account;
    }

    public String getZfb_name() {
        return zfb_name;
    }

    public String getAvatar() {
        return avatar;
    }

    /**
     * Any parse failure, including a null gender, yields 0; for example "1" gives 1 and "x" gives
     * 0.
     */
    public int getGender() {
        try {
            return Integer.parseInt(gender);
        } catch (Exception e) {
            return 0;
        }
    }

    public String getInvite_code() {
        return invite_code;
    }

    /**
     * Example: with no name, a non-empty tel and a stored phone of 12345678901, this returns
     * 用户123****8901. The phone comes from UserManager, and tel only decides whether to try. A null
     * phone, or one shorter than seven characters, throws; the exception is swallowed and the
     * result becomes 用户 plus userId.
     */
    public String getName() {
        if (TextUtils.isEmpty(name)) {
            try {
                if (!TextUtils.isEmpty(tel)) {
                    String telNumber = UserManager.getInstance().getPhone();
                    return "用户" + telNumber.substring(0, 3) + "****" + telNumber.substring(7);
                }
            } catch (Exception e) {

            }
            return "用户" + userId;
        } else {
            return name;
        }
    }

    public String getPddPid() {
        return pddPid;
    }

    /**
     * Long.parseLong throws on null or non-numeric text, so an unset or malformed id comes back as
     * 0.
     */
    public long getRelationId() {
        try {
            return Long.parseLong(relationId);
        } catch (Exception e) {
            return 0;
        }
    }

    public long getSpecialId() {
        try {
            return Long.parseLong(specialId);
        } catch (Exception e) {
            return 0;
        }
    }

    public String getTaoBaoName() {
        return taoBaoName;
    }

    public String getTaobaoName() {
        return taoBaoName;
    }

    public String getTel() {
        return tel;
    }

    /**
     * Reads from UserStorage rather than the token field, so a token bound from JSON is not
     * returned here until setToken saves it.
     */
    public String getToken() {

        return UserStorage.getTaoquanToken();
    }


    public String getUserId() {
        // String.valueOf on a null userId yields the text "null", not null.
        return String.valueOf(userId);
    }

    public boolean isLogin() {
        // Empty, "0", negative or non-numeric ids all count as logged out; "42" counts as logged
        // in, while "-5" and "abc" do not.
        if (TextUtils.isEmpty(userId) || userId.equals("0")) {
            return false;
        } else {
            try {
                return Long.parseLong(userId) > 0;
            } catch (Exception e) {
                return false;
            }
        }
    }

    public boolean isPddPidAutoStatus() {
        return pddPidAutoStatus;
    }

    public void setGender(int gender) {
        this.gender = String.valueOf(gender);
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPddPid(String pddPid) {
        this.pddPid = pddPid;
    }

    public void setRelationId(long relationId) {
        this.relationId = String.valueOf(relationId);
    }

    public void setSpecialId(long specialId) {
        this.specialId = String.valueOf(specialId);
    }

    public void setTaobaoName(String taoBaoName) {
        this.taoBaoName = taoBaoName;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setToken(String token) {
        UserStorage.saveTaoquanToken(token);
        this.token = token;
    }



    public void setRelationId(String relation_id) {
        this.relationId = relation_id;
    }
}
