/*
 * Gson-mapped result body: a numeric code, message and requestId, plus totalCount and a data list
 * whose elements are read as JdGoodsInfo.
 */
package com.jb.taoquan.services.model.jdmodel;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class JdMeterialInfo implements Serializable {

    /**
     * An int, so a reply with no code key leaves it at 0 rather than null.
     */
    @SerializedName("code")
    private int code;
    @SerializedName("message")
    private String message;
    @SerializedName("requestId")
    private String requestId;
    /**
     * Read separately from data, so it need not equal data.size(); a missing data key leaves the
     * list null, not empty.
     */
    @SerializedName("totalCount")
    private int totalCount;
    @SerializedName("data")
    private List<JdGoodsInfo> data;

    public int getCode() {
        return code;
    }

    public List<JdGoodsInfo> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public String getRequestId() {
        return requestId;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(List<JdGoodsInfo> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

}
