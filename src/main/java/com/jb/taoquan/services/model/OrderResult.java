/*
 * Gson-mapped page of orders; getOrder_list returns null when the reply has no order_list key.
 */
package com.jb.taoquan.services.model;

import com.google.gson.annotations.SerializedName;
import com.jb.okgo.model.BaseResponse;

import java.util.List;

/** 订单列表的一页 */
public class OrderResult extends BaseResponse {

    @SerializedName("order_list")
    private List<OrderModel> order_list;

    public List<OrderModel> getOrder_list() {
        return order_list;
    }
}
