/*
 * Pairs a list of MainRecommendModel items with an int index, and lets more items be appended to
 * that list in place.
 */
package com.jb.taoquan.model.main;

import com.jb.taoquan.services.model.MainRecommendModel;

import java.util.ArrayList;
import java.util.List;

public class MainRecommendHolderModel {

    public List<MainRecommendModel> models;

    public int index;

    public MainRecommendHolderModel(List<MainRecommendModel> models, int index) {
        this.models = models;
        this.index = index;
    }

    /**
     * Creates an ArrayList only when models is null, then appends the given items; if models is
     * the list passed to the constructor or setModels, that caller's list grows too, and a null
     * argument makes addAll throw NullPointerException.
     */
    public void addList(List<MainRecommendModel> list){
        if (models==null){
            models = new ArrayList<MainRecommendModel>();
        }
        models.addAll(list);
    }


    public int getIndex() {
        return index;
    }

    public List<MainRecommendModel> getModels() {
        return models;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setModels(List<MainRecommendModel> models) {
        this.models = models;
    }
}
