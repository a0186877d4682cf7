/*
 * Gson-mapped error body that BaseResponse holds under error_response, with numeric codes,
 * messages, a request id and a sub-code and sub-message pair; the fields are private and read
 * through getters.
 */
package com.jb.okgo.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ErrorBaseModel implements Serializable {

    /**
     * Gson fills code and msg from the JSON, but neither has a getter or setter here.
     */
    @SerializedName("code")
    private int code;

    @SerializedName("error_code")
    private int errorCode;

    @SerializedName("error_msg")
    private String errorMsg;

    @SerializedName("msg")
    private String msg;

    @SerializedName("request_id")
    private String requestId;

    /**
     * Typed Object so any JSON form is accepted; by default Gson turns a number into a Double and
     * a string into a String.
     */
    @SerializedName("sub_code")
    private Object subCode;

    @SerializedName("sub_msg")
    private String subMsg;

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public String getRequestId() {
        return requestId;
    }

    public Object getSubCode() {
        return subCode;
    }

    public String getSubMsg() {
        return subMsg;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setSubCode(Object subCode) {
        this.subCode = subCode;
    }

    public void setSubMsg(String subMsg) {
        this.subMsg = subMsg;
    }
}
