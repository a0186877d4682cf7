/*
 * Gson-mapped response extending BaseResponse that carries two strings, model and password_simple.
 * Each has only a getter, so deserialization is what fills them.
 */
package com.jb.taoquan.services.model.taobao;

import com.google.gson.annotations.SerializedName;
import com.jb.okgo.model.BaseResponse;

import java.io.Serializable;

public class TaoBaoCopyWord extends BaseResponse implements Serializable {
    @SerializedName("model")
    private String model;
    @SerializedName("password_simple")
    private String password_simple;

    public String getModel() {
        return model;
    }

    public String getPassword_simple() {
        return password_simple;
    }
}
