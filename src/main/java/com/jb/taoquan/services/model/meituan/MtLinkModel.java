/*
 * Holds the same three fields as DeeplinkResultModel (data, des and status) as a separate
 * Serializable type with plain accessors.
 */
package com.jb.taoquan.services.model.meituan;

import java.io.Serializable;

public class MtLinkModel implements Serializable {
    private String data;
    private String des;
    /**
     * An unset status reads as 0, since an int field has no null state.
     */
    private int status;

    public String getData() {
        return data;
    }

    public String getDes() {
        return des;
    }

    public int getStatus() {
        return status;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
