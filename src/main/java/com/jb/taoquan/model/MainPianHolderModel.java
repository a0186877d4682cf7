package com.jb.taoquan.model;

import com.jb.taoquan.model.main.MainModel;

/**
 * A home-list row that shows one part of the home config.
 */
public class MainPianHolderModel {

    public MainModel mainModel;

    public MainPianHolderModel(MainModel mainModel) {
        this.mainModel = mainModel;
    }
}
