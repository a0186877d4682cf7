/*
 * Wraps one QueryGoodsRequest passed to the constructor; setRequest replaces it, and getRequest
 * returns that same object.
 */
package com.jb.taoquan.services.model.vip.request;

public class QueryGoodsRequestImpl {

    private QueryGoodsRequest request;

    public QueryGoodsRequestImpl(QueryGoodsRequest request) {
        this.request = request;
    }

    public QueryGoodsRequest getRequest() {
        return request;
    }

    public void setRequest(QueryGoodsRequest request) {
        this.request = request;
    }
}
