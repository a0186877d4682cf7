package com.jb.taoquan.services.model;

/**
 * One picture cell of the feedback form; an empty url is the "add picture" placeholder.
 */
public class FeedBackItemModel {

    private String url;

    public FeedBackItemModel() {
    }

    public FeedBackItemModel(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
