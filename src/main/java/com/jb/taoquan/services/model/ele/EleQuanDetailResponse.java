/*
 * Maps a JSON reply into nested Gson objects: the top-level key binds to ResponseDTO, whose
 * DataDTO describes an item and holds a LinkDTO. EleQuanItemDetailResponse binds the same
 * top-level key, so the same JSON can be parsed into either class. This class uses primitive int
 * and long fields, so absent numbers read as 0 rather than null. Read the data through
 * getResponse(), getData() and getLink(), and check each result for null, because object levels
 * stay null when their keys are missing.
 */
package com.jb.taoquan.services.model.ele;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class EleQuanDetailResponse implements Serializable {

  public ResponseDTO getResponse() {
    return response;
  }

  public void setResponse(
      ResponseDTO response) {
    this.response = response;
  }

  /**
   * Gson reads fields directly, so the getter and setter above are used only by code outside the
   * parse; placing them before the field has no effect on the mapping.
   */
  @SerializedName("alibaba_alsc_union_eleme_promotion_itempromotion_get_response")
  private ResponseDTO response;

  public static class ResponseDTO implements Serializable {
    @SerializedName("data")
    private DataDTO data;
    @SerializedName("message")
    private String message;
    @SerializedName("request_id")
    private String requestId;
    /**
     * Stored as a primitive int: a reply without result_code leaves it at 0, which cannot be told
     * apart from a real 0.
     */
    @SerializedName("result_code")
    private int resultCode;

    public DataDTO getData() {
      return data;
    }

    public String getMessage() {
      return message;
    }

    public String getRequestId() {
      return requestId;
    }

    /**
     * Autoboxes the int, so this never returns null; a missing result_code comes back as 0.
     */
    public Integer getResultCode() {
      return resultCode;
    }

    public void setData(DataDTO data) {
      this.data = data;
    }

    public void setMessage(String message) {
      this.message = message;
    }

    public void setRequestId(String requestId) {
      this.requestId = requestId;
    }

    /**
     * Unboxes the argument, so passing null throws NullPointerException.
     */
    public void setResultCode(Integer resultCode) {
      this.resultCode = resultCode;
    }
  }

  /**
   * Item payload; every number here is primitive, so a reply missing, for example, both stock and
   * sell_price_cent yields 0 for each rather than null.
   */
  public static class DataDTO implements Serializable {
    @SerializedName("apply_city_count")
    private int applyCityCount;
    @SerializedName("apply_shop_count")
    private int applyShopCount;
    @SerializedName("biz_type")
    private String bizType;
    @SerializedName("commission")
    private int commission;
    @SerializedName("commission_rate")
    private String commissionRate;
    @SerializedName("discount")
    private String discount;
    /**
     * endTime and startIme are long here, unlike the Integer times in the other reply classes, so
     * values above 2147483647 parse without overflow.
     */
    @SerializedName("end_time")
    private long endTime;
    @SerializedName("item_id")
    private String itemId;
    @SerializedName("item_name")
    private String itemName;
    @SerializedName("item_type")
    private int itemType;
    @SerializedName("link")
    private LinkDTO link;
    @SerializedName("original_price_cent")
    private int originalPriceCent;
    @SerializedName("picture")
    private String picture;
    @SerializedName("sell_price_cent")
    private int sellPriceCent;
    /**
     * Gson matches this key string literally, so the field is filled only from a key spelled
     * start_ime.
     */
    @SerializedName("start_ime")
    private long startIme;
    @SerializedName("stock")
    private int stock;

    public int getApplyCityCount() {
      return applyCityCount;
    }

    public int getApplyShopCount() {
      return applyShopCount;
    }

    public String getBizType() {
      return bizType;
    }

    public int getCommission() {
      return commission;
    }

    public String getCommissionRate() {
      return commissionRate;
    }

    public String getDiscount() {
      return discount;
    }

    public long getEndTime() {
      return endTime;
    }

    public String getItemId() {
      return itemId;
    }

    public String getItemName() {
      return itemName;
    }

    public int getItemType() {
      return itemType;
    }

    public LinkDTO getLink() {
      return link;
    }

    public int getOriginalPriceCent() {
      return originalPriceCent;
    }

    public String getPicture() {
      return picture;
    }

    public int getSellPriceCent() {
      return sellPriceCent;
    }

    public long getStartIme() {
      return startIme;
    }

    public int getStock() {
      return stock;
    }

    public void setApplyCityCount(int applyCityCount) {
      this.applyCityCount = applyCityCount;
    }

    public void setApplyShopCount(int applyShopCount) {
      this.applyShopCount = applyShopCount;
    }

    public void setBizType(String bizType) {
      this.bizType = bizType;
    }

    public void setCommission(int commission) {
      this.commission = commission;
    }

    public void setCommissionRate(String commissionRate) {
      this.commissionRate = commissionRate;
    }

    public void setDiscount(String discount) {
      this.discount = discount;
    }

    public void setEndTime(long endTime) {
      this.endTime = endTime;
    }

    public void setItemId(String itemId) {
      this.itemId = itemId;
    }

    public void setItemName(String itemName) {
      this.itemName = itemName;
    }

    public void setItemType(int itemType) {
      this.itemType = itemType;
    }

    public void setLink(LinkDTO link) {
      this.link = link;
    }

    public void setOriginalPriceCent(int originalPriceCent) {
      this.originalPriceCent = originalPriceCent;
    }

    public void setPicture(String picture) {
      this.picture = picture;
    }

    public void setSellPriceCent(int sellPriceCent) {
      this.sellPriceCent = sellPriceCent;
    }

    public void setStartIme(long startIme) {
      this.startIme = startIme;
    }

    public void setStock(int stock) {
      this.stock = stock;
    }
  }

  /**
   * Holds only link strings, each null when its key is absent. It has the same keys as
   * EleQuanItemDetailResponse.LinkDTO but is a separate type, so an instance of one cannot be
   * passed where the other is expected.
   */
  public static class LinkDTO implements Serializable {
    @SerializedName("alipay_scheme_url")
    private String alipaySchemeUrl;
    @SerializedName("wx_appid")
    private String wxAppid;
    @SerializedName("wx_mini_qrcode")
    private String wxMiniQrcode;
    @SerializedName("wx_path")
    private String wxPath;
    @SerializedName("wx_picture")
    private String wxPicture;

    public String getAlipaySchemeUrl() {
      return alipaySchemeUrl;
    }

    public String getWxAppid() {
      return wxAppid;
    }

    public String getWxMiniQrcode() {
      return wxMiniQrcode;
    }

    public String getWxPath() {
      return wxPath;
    }

    public String getWxPicture() {
      return wxPicture;
    }

    public void setAlipaySchemeUrl(String alipaySchemeUrl) {
      this.alipaySchemeUrl = alipaySchemeUrl;
    }

    public void setWxAppid(String wxAppid) {
      this.wxAppid = wxAppid;
    }

    public void setWxMiniQrcode(String wxMiniQrcode) {
      this.wxMiniQrcode = wxMiniQrcode;
    }

    public void setWxPath(String wxPath) {
      this.wxPath = wxPath;
    }

    public void setWxPicture(String wxPicture) {
      this.wxPicture = wxPicture;
    }
  }
}
