/*
 * Pairs a current and a maximum rebate amount, both kept as strings with no parsing. The
 * no-argument constructor leaves both null until the setters run.
 */
package com.jb.taoquan.services.model;

import java.io.Serializable;

public class FanModel implements Serializable {

    private String nowRebate;
    private String maxRebate;

    public FanModel() {
    }

    public String getMaxRebate() {
        return maxRebate;
    }

    public String getNowRebate() {
        return nowRebate;
    }

    public void setMaxRebate(String maxRebate) {
        this.maxRebate = maxRebate;
    }

    public void setNowRebate(String nowRebate) {
        this.nowRebate = nowRebate;
    }

    public FanModel(String nowRebate, String maxRebate) {
        this.nowRebate = nowRebate;
        this.maxRebate = maxRebate;
    }
}
