/*
 * Holds one GoodsInfoByGoodsIdsRequest through a getter and setter; request stays null until
 * setRequest is called.
 */
package com.jb.taoquan.services.model.vip.request;

public class GoodsInfoByGoodsIdsRequestImpl {

    private GoodsInfoByGoodsIdsRequest request;

    public GoodsInfoByGoodsIdsRequest getRequest() {
        return request;
    }

    public void setRequest(GoodsInfoByGoodsIdsRequest request) {
        this.request = request;
    }
}
