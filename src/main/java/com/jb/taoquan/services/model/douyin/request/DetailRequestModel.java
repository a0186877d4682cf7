/*
 * Holds the product id array passed in; the reference is stored, not copied.
 */
package com.jb.taoquan.services.model.douyin.request;

public class DetailRequestModel {
  public Long[] product_ids;

  public DetailRequestModel(Long[] product_ids) {
    this.product_ids = product_ids;
  }

}
