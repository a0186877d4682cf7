package com.jb.taoquan.model;

/**
 * One entry of the mine page's settings list; type picks what a tap opens.
 */
public class MainSettingHolderModel {

    private int type;
    private String name;

    public MainSettingHolderModel(int type, String name) {
        this.type = type;
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }
}
