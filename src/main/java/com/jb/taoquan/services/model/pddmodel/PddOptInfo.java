/*
 * Pairs a name with a numeric id for Gson, reading and writing the id under the key
 * pdd_channel_id, plus a type field preset to 4.
 */
package com.jb.taoquan.services.model.pddmodel;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PddOptInfo implements Serializable {

    @SerializedName("pdd_channel_id")
    private long id;

    @SerializedName("opt_name")
    private String opt_name;

    @SerializedName("pdd_chanel_type")
    private int pdd_chanel_type = 4;

    /**
     * This is the only constructor, so Gson, finding no no-argument constructor, creates parsed
     * instances without running initializers. pdd_chanel_type then stays 0 unless its key is
     * present.
     */
    public PddOptInfo(String opt_name, long id) {
        this.opt_name = opt_name;
        this.id = id;
    }

    public long getId() {
        return id;
    }

    public String getOpt_name() {
        return opt_name;
    }

    public int getPdd_chanel_type() {
        return pdd_chanel_type;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setOpt_name(String opt_name) {
        this.opt_name = opt_name;
    }

    public void setPdd_chanel_type(int pdd_chanel_type) {
        this.pdd_chanel_type = pdd_chanel_type;
    }
}
