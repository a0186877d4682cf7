/*
 * Holds an activity record bound from JSON keys: id, title, description, link, and start and end
 * times, all kept as strings, plus a nullable platform code. No method parses the times or checks
 * the link, so any format conversion falls to the caller.
 */
package com.jb.taoquan.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WMActivityModel implements Serializable {


    @SerializedName(value = "activity_id")
    private String activityId;
    @SerializedName(value = "activity_title")
    private String activityTitle;
    @SerializedName(value = "activity_des")
    private String activityDes;
    @SerializedName(value = "activity_url")
    private String activityUrl;
    @SerializedName(value = "start_time")
    private String startTime;
    @SerializedName(value = "end_time")
    private String endTime;
    /**
     * Boxed, so a missing platform key leaves null; getPlatform then returns 0, which means
     * callers cannot tell a missing code from an explicit 0.
     */
    @SerializedName(value = "platform")
    private Integer platform;

    public String getActivityDes() {
        return activityDes;
    }

    public String getActivityId() {
        return activityId;
    }

    public String getActivityTitle() {
        return activityTitle;
    }

    public String getActivityUrl() {
        return activityUrl;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getPlatform() {
        return platform == null ? 0 : platform;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setActivityDes(String activityDes) {
        this.activityDes = activityDes;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setActivityTitle(String activityTitle) {
        this.activityTitle = activityTitle;
    }

    public void setActivityUrl(String activityUrl) {
        this.activityUrl = activityUrl;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    /**
     * Takes an int, which is boxed on assignment, so once set through this method the field is
     * never null again.
     */
    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }
}
