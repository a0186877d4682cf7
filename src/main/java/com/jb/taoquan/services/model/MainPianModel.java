/*
 * Holds display data for one entry as a Serializable bean with no logic: a title, image URL,
 * description, int platform code and scheme string.
 */
package com.jb.taoquan.services.model;

import java.io.Serializable;

public class MainPianModel implements Serializable {

    private String title;
    private String imageUrl;
    private String des;
    private int platForm;
    private String scheme;

    /**
     * Leaves every String null and platForm at 0, so reflection-based mappers can build an
     * instance before filling its fields.
     */
    public MainPianModel() {
    }

    /**
     * Arguments follow field order: title, imageUrl, des, platForm, scheme. Swapping two String
     * arguments still compiles because they share a type.
     */
    public MainPianModel(String title, String imageUrl, String des, int platForm, String scheme) {
        this.title = title;
        this.imageUrl = imageUrl;
        this.des = des;
        this.platForm = platForm;
        this.scheme = scheme;
    }

    public String getDes() {
        return des;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getPlatForm() {
        return platForm;
    }

    public String getScheme() {
        return scheme;
    }

    public String getTitle() {
        return title;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setPlatForm(int platForm) {
        this.platForm = platForm;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
