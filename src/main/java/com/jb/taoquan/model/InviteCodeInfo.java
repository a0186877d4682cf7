/*
 * Gson maps the invite-code reply here: one invite_code string on top of the BaseResponse fields.
 */
package com.jb.taoquan.model;

import com.google.gson.annotations.SerializedName;
import com.jb.okgo.model.BaseResponse;

/** 邀请码查询/绑定的结果：invite_code 不为空表示已绑定 */
public class InviteCodeInfo extends BaseResponse {

    @SerializedName("invite_code")
    private String invite_code;

    public String getInvite_code() {
        return invite_code;
    }
}
