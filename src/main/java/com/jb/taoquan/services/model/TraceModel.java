/*
 * Bundles a MainRecommendModel with a CollectShopTrace and a ShopTrace so the three travel
 * together as one Serializable object. The constructor sets all three at once and each setter
 * replaces one, with no checks, so any of them is null if null was passed.
 */
package com.jb.taoquan.services.model;

import app.shop.trace.CollectShopTrace;
import app.shop.trace.ShopTrace;

import java.io.Serializable;

public class TraceModel implements Serializable {
    private MainRecommendModel model;
    private CollectShopTrace collectShopTraceEntry;
    private ShopTrace shopTraceEntry;

    public TraceModel(MainRecommendModel model, CollectShopTrace collectShopTraceEntry, ShopTrace shopTraceEntry) {
        this.model = model;
        this.collectShopTraceEntry = collectShopTraceEntry;
        this.shopTraceEntry = shopTraceEntry;
    }

    public CollectShopTrace getCollectShopTraceEntry() {
        return collectShopTraceEntry;
    }

    public MainRecommendModel getModel() {
        return model;
    }

    public ShopTrace getShopTraceEntry() {
        return shopTraceEntry;
    }


    public void setCollectShopTraceEntry(CollectShopTrace collectShopTraceEntry) {
        this.collectShopTraceEntry = collectShopTraceEntry;
    }

    public void setModel(MainRecommendModel model) {
        this.model = model;
    }

    public void setShopTraceEntry(ShopTrace shopTraceEntry) {
        this.shopTraceEntry = shopTraceEntry;
    }
}
