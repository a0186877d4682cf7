/*
 * A platform type and a tab title, both final, so each tab object stays as the constructor built
 * it.
 */
package com.jb.taoquan.model;

/**
 * One platform tab of the search screens.
 */
public class SearchItemModel {

    private final int type;
    private final String title;

    public SearchItemModel(int type, String title) {
        this.type = type;
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }
}
