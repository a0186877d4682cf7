/*
 * Pairs a display title with a platform number; the fields are public, so callers can change them
 * directly as well as through the setters.
 */
package com.jb.taoquan.services.model;

public class WmActivityCenterTitle {

    public WmActivityCenterTitle(String title, int platform) {
        this.title = title;
        this.platform = platform;
    }

    public int getPlatform() {
        return platform;
    }

    public String getTitle() {
        return title;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String title;
    public int platform;
}
