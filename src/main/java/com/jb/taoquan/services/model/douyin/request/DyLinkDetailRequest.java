/*
 * Holds a product URL, ext and external info given to the constructor; share_type {1, 3, 4, 5},
 * platform 0 and use_coupon true stay fixed because no setters exist.
 */
package com.jb.taoquan.services.model.douyin.request;

public class DyLinkDetailRequest {
  private String product_url;
  private String product_ext;
  private String external_info = null;
  private int[] share_type = {1, 3, 4, 5};
  private int platform = 0;
  private boolean use_coupon = true;


  public DyLinkDetailRequest(String product_url, String product_ext, String external_info) {
    this.product_url = product_url;
    this.product_ext = product_ext;
    this.external_info = external_info;
  }
}
