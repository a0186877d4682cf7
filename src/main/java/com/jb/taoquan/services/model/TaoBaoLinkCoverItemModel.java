/*
 * Binds one JSON object that may carry any of four keys, each read into a different type nested in
 * TaoBaoLinkCoverModel. Fields whose keys are absent stay null, and there are no setters, so
 * callers must null-check each getter's result.
 */
package com.jb.taoquan.services.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TaoBaoLinkCoverItemModel implements Serializable {
    @SerializedName("item_url_list_item")
    private TaoBaoLinkCoverModel.ItemUrlListDTO itemUrlListItem;
    @SerializedName("shop_url_list_item")
    private TaoBaoLinkCoverModel.ShopUrlListDtoItem shopUrlListItem;
    /**
     * The key reads event_url_list_item while the field and getter are named eventUrlListDtoItem;
     * Gson binds by the annotation, so only the annotation string must match the JSON.
     */
    @SerializedName("event_url_list_item")
    private TaoBaoLinkCoverModel.EventUrlListDTO eventUrlListDtoItem;
    @SerializedName("material_url_list_item")
    private TaoBaoLinkCoverModel.MaterialUrlListDTO materialUrlListItem;

    public TaoBaoLinkCoverModel.EventUrlListDTO getEventUrlListDtoItem() {
        return eventUrlListDtoItem;
    }

    public TaoBaoLinkCoverModel.ItemUrlListDTO getItemUrlListItem() {
        return itemUrlListItem;
    }

    public TaoBaoLinkCoverModel.MaterialUrlListDTO getMaterialUrlListItem() {
        return materialUrlListItem;
    }

    public TaoBaoLinkCoverModel.ShopUrlListDtoItem getShopUrlListItem() {
        return shopUrlListItem;
    }
}
