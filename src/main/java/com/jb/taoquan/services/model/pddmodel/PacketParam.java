/*
 * Wraps a single goods_sign string; the only constructor requires it, and the setter can replace
 * it later.
 */
package com.jb.taoquan.services.model.pddmodel;

import java.io.Serializable;

public class PacketParam implements Serializable {
    private String goods_sign;

    public PacketParam(String goods_sign) {
        this.goods_sign = goods_sign;
    }

    public String getGoods_sign() {
        return goods_sign;
    }

    public void setGoods_sign(String goods_sign) {
        this.goods_sign = goods_sign;
    }
}
