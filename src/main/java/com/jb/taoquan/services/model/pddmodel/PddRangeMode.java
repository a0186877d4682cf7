/*
 * Describes one numeric interval with an id, which Gson reads from the keys range_id, range_from
 * and range_to into camelCase fields.
 */
package com.jb.taoquan.services.model.pddmodel;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PddRangeMode implements Serializable {

    /**
     * Gson creates instances through this no-argument constructor; fields stay 0 until keys fill
     * them.
     */
    public PddRangeMode() {
    }

    /**
     * 区间id
     */
    @SerializedName("range_id")
    private int rangeId;

    /**
     * 区间最小值
     */
    @SerializedName("range_from")
    private int rangeFrom;

    /**
     * 区间最大值
     */
    @SerializedName("range_to")
    private int rangeTo;

    public int getRangeFrom() {
        return rangeFrom;
    }

    public int getRangeId() {
        return rangeId;
    }

    public int getRangeTo() {
        return rangeTo;
    }

    public void setRangeFrom(int rangeFrom) {
        this.rangeFrom = rangeFrom;
    }

    public void setRangeId(int rangeId) {
        this.rangeId = rangeId;
    }

    public void setRangeTo(int rangeTo) {
        this.rangeTo = rangeTo;
    }

    /**
     * Stores the values as given; nothing checks that rangeFrom is not above rangeTo.
     */
    public PddRangeMode(int rangeId, int rangeFrom, int rangeTo) {

        this.rangeId = rangeId;
        this.rangeFrom = rangeFrom;
        this.rangeTo = rangeTo;
    }
}
