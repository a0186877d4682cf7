/*
 * Gson-mapped server reply with a string code, a message, a returnCode value and an optional
 * nested error object; toBaseResponse copies code and message into a TargetResponse whose retcode
 * is an integer.
 */
package com.jb.okgo.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BaseResponse implements Serializable {

    private static final long serialVersionUID = -1477609349345966116L;

    @SerializedName("code")
    private String code;

    @SerializedName("message")
    private String message;

    /**
     * The JSON key returnCode lands in vipReturnCode, which has no accessor and is not copied by
     * toBaseResponse.
     */
    @SerializedName("returnCode")
    private String vipReturnCode;

    @SerializedName("error_response")
    public ErrorBaseModel error_response;

    public String getCode() {
        return code;
    }

    public ErrorBaseModel getErrorResponse() {
        return error_response;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setErrorResponse(ErrorBaseModel error_response) {
        this.error_response = error_response;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public TargetResponse toBaseResponse() {
        TargetResponse response = new TargetResponse();
        // A null or non-integer code such as "abc" or "1.5" makes parseInt throw; the exception is
        // swallowed and retcode stays 0, while "200" gives 200. The data field is left null.
        try {
            response.retcode = Integer.parseInt(this.code);
        } catch (Exception e) {
        }
        response.retmsg = this.message;

        return response;
    }
}
