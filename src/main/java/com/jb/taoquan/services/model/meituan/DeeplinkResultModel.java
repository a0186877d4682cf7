/*
 * Holds a three-part result of a data string, a des string and an int status, with plain getters
 * and setters and no other logic.
 */
package com.jb.taoquan.services.model.meituan;

import java.io.Serializable;

public class DeeplinkResultModel implements Serializable {
    private String data;
    private String des;
    /**
     * An int, so it reads 0 when never set rather than null.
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
