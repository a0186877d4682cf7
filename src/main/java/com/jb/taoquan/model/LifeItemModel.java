/*
 * Describes one lifestyle entry: a URL, a platform code and an activity id, all set through the
 * constructor or setters.
 */
package com.jb.taoquan.model;

import java.io.Serializable;

public class LifeItemModel implements Serializable {
    private String url;

    /**
     * Two codes are defined here, ELE_PlAT_FORM as 10000 and MT_PlAT_FORM as 10001, but any int is
     * accepted; the no-argument constructor leaves it 0, which matches neither.
     */
    private int platForm;

    private String activityId;
    /**饿了么平台*/
    public static final int ELE_PlAT_FORM = 10000;
    /**美团平台*/
    public static final int MT_PlAT_FORM = 10001;

    public String getActivityId() {
        return activityId;
    }

    public int getPlatForm() {
        return platForm;
    }

    public String getUrl() {
        return url;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setPlatForm(int platForm) {
        this.platForm = platForm;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public LifeItemModel(String url, int platForm, String activityId) {
        this.url = url;
        this.platForm = platForm;
        this.activityId = activityId;
    }

    /**
     * Leaves url and activityId null and platForm 0 until the setters run.
     */
    public LifeItemModel() {
    }
}
