package com.jb.taoquan.model.main;

/**
 * A home-list row that shows one part of the home config.
 */
public class MainBannerHolderModel {

    public MainModel mainModel;

    public MainBannerHolderModel(MainModel mainModel) {
        this.mainModel = mainModel;
    }
}
