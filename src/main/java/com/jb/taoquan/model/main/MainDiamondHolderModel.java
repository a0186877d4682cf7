package com.jb.taoquan.model.main;

/**
 * A home-list row that shows one part of the home config.
 */
public class MainDiamondHolderModel {

    public MainModel mainModel;

    public MainDiamondHolderModel(MainModel mainModel) {
        this.mainModel = mainModel;
    }
}
