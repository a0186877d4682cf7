/*
 * Holds the image URL list for the detail-page carousel, stored by reference as passed in.
 */
package com.jb.taoquan.model;

import java.util.List;

/**
 * 商品详情中轮播图相关的信息
 */
public class GoodsBannerHolderModel {

    private List<String> urls;

    public List<String> getUrls() {
        return urls;
    }

    /**
     * Does nothing when urls is null; otherwise removes only the first equal entry, changing the
     * caller's own list.
     */
    public void remove(String url) {
        if (urls != null)
            urls.remove(url);
    }

    public void setUrls(List<String> urls) {
        this.urls = urls;
    }

    public GoodsBannerHolderModel(List<String> urls) {
        this.urls = urls;
    }

    public GoodsBannerHolderModel() {
    }

    @Override
    public String toString() {
        return "GoodsBannerHolderModel{" +
                "urls=" + urls +
                '}';
    }
}
