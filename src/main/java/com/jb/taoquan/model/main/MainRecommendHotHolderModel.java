package com.jb.taoquan.model.main;

/**
 * A home-list row that shows one part of the home config.
 */
public class MainRecommendHotHolderModel {

    public MainModel mainModel;

    public MainRecommendHotHolderModel(MainModel mainModel) {
        this.mainModel = mainModel;
    }
}
