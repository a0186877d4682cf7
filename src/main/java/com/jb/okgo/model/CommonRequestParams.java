/*
 * Plain holder of device, app and user values that Gson writes under snake_case keys; every field
 * is a public String set directly, with no validation or defaults.
 */
package com.jb.okgo.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * @描述 请求服务器时所需要的公共参数
 */

public class CommonRequestParams implements Serializable {

    @SerializedName("system_type")
    public String system_type;   //设备系统

    @SerializedName("os_version")
    public String os_version;   //系统版本 6.0

    @SerializedName("machine_type")
    public String machine_type;  //具体设备的信息

    @SerializedName("machine_brand")   //设备牌子
    public String machine_brand;

    @SerializedName("machine_os")  //操作系统类型
    public String machine_os;

    @SerializedName("channel")   //包的渠道
    public String channel;

    @SerializedName("user_did")//当前用户的id
    public String user_did;

    @SerializedName("version_name")//包的版本号
    public String version_name;

    /**
     * Kept as a String, so the version code is sent as a JSON string, not a number.
     */
    @SerializedName("version_code")   //包的版本code
    public String version_code;

    @SerializedName("yang_oaid") //oaid
    public String yang_oaid;

    @SerializedName("yang_did")//设备id
    public String yang_did;
}
