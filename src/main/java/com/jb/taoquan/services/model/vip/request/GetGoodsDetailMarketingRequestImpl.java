/*
 * Wraps one GetGoodsDetailMarketingRequest in a public field, null until assigned.
 */
package com.jb.taoquan.services.model.vip.request;

public class GetGoodsDetailMarketingRequestImpl {

    public GetGoodsDetailMarketingRequest request;
}
