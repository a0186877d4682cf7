/*
 * A platform code paired with its tab text, set once by the constructor and only read afterwards
 * through getters.
 */
package com.jb.taoquan.model;

/**
 * One platform tab of the orders page.
 */
public class OrderTitleModel {

    private int platform;
    private String title;

    public OrderTitleModel(int platform, String title) {
        this.platform = platform;
        this.title = title;
    }

    public int getPlatform() {
        return platform;
    }

    public String getTitle() {
        return title;
    }
}
