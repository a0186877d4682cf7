package com.jb.taoquan.model;

import com.jb.taoquan.model.main.MainModel;
import com.jb.taoquan.services.model.MainRecommendModel;

import java.util.List;

/**
 * One loaded page of the home feed: the home config (null on later pages) and its goods.
 */
public class MainModeInfo {

    private MainModel model;
    private List<MainRecommendModel> mainRecommendModels;

    public MainModeInfo(MainModel model, List<MainRecommendModel> mainRecommendModels) {
        this.model = model;
        this.mainRecommendModels = mainRecommendModels;
    }

    public MainModel getModel() {
        return model;
    }

    public List<MainRecommendModel> getMainRecommendModels() {
        return mainRecommendModels;
    }
}
