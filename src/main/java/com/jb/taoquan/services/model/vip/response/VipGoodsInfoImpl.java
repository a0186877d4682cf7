/*
 * Same envelope as VipGoodDetailResponse, but result holds a single VipGoodsInfo instead of a
 * list.
 */
package com.jb.taoquan.services.model.vip.response;

import com.jb.okgo.model.BaseResponse;

public class VipGoodsInfoImpl extends BaseResponse {
    private VipGoodsInfo result;

    public VipGoodsInfo getResult() {
        return result;
    }

    public void setResult(VipGoodsInfo result) {
        this.result = result;
    }
}
