/*
 * Gson-mapped reply holding one nested UserInfo under user_info, alongside the BaseResponse
 * fields.
 */
package com.jb.taoquan.model;

import com.google.gson.annotations.SerializedName;
import com.jb.okgo.model.BaseResponse;

/** 支付宝授权后服务器返回的用户信息 */
public class UserModel extends BaseResponse {

    @SerializedName("user_info")
    private UserInfo user_info;

    public UserInfo getUserInfo() {
        return user_info;
    }
}
