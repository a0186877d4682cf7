/*
 * Wraps a single MaterialGoodsReq under goodsReq; the field is public and also has a getter and
 * setter, so either route reads or replaces the same reference.
 */
package com.jb.taoquan.services.model.jdmodel;

public class MaterialGoodsReqImpl  {

    public MaterialGoodsReq goodsReq;

    public MaterialGoodsReqImpl(MaterialGoodsReq goodsReq) {
        this.goodsReq = goodsReq;
    }

    public MaterialGoodsReq getGoodsReq() {
        return goodsReq;
    }

    public void setGoodsReq(MaterialGoodsReq goodsReq) {
        this.goodsReq = goodsReq;
    }
}
