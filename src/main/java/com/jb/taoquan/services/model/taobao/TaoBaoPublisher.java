/*
 * Carries a publisher account's name, description and two Long ids on top of the inherited
 * BaseResponse fields. The ids are boxed Longs, so an absent key leaves them null rather than 0.
 * There are no setters, so the fields are set only when the JSON is deserialized into them.
 */
package com.jb.taoquan.services.model.taobao;

import com.google.gson.annotations.SerializedName;
import com.jb.okgo.model.BaseResponse;

import java.io.Serializable;

public class TaoBaoPublisher extends BaseResponse implements Serializable {
    @SerializedName("account_name")
    private String account_name;
    @SerializedName("desc")
    private String desc;
    @SerializedName("relation_id")
    private Long relation_id;
    @SerializedName("special_id")
    private Long special_id;

    public String getAccount_name() {
        return account_name;
    }

    public String getDesc() {
        return desc;
    }

    public Long getRelation_id() {
        return relation_id;
    }

    public Long getSpecial_id() {
        return special_id;
    }
}
