/*
 * Pairs an int id with a name, which Gson fills from the JSON keys elite_id and opt_name.
 */
package com.jb.taoquan.services.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class JdOptInfo implements Serializable {
    /**
     * The annotation decouples the Java name eliteId from the JSON key; renaming the field keeps
     * the binding, but changing the string changes which key fills it.
     */
    @SerializedName("elite_id")
    private int eliteId;
    @SerializedName("opt_name")
    private String opt_name;

    public int getEliteId() {
        return eliteId;
    }

    public String getOpt_name() {
        return opt_name;
    }

    public void setEliteId(int eliteId) {
        this.eliteId = eliteId;
    }

    public void setOpt_name(String opt_name) {
        this.opt_name = opt_name;
    }
}
