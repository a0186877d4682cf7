/*
 * Maps the same top-level reply key as EleQuanDetailResponse into nested Gson objects, but with
 * boxed Integer numbers and two extra members: errorMessage on the envelope and a TicketDTO under
 * the data. ResponseDTO holds the result code, the messages and a DataDTO, and DataDTO holds the
 * item fields plus a LinkDTO and a TicketDTO. Callers reach ticket values through getResponse(),
 * getData() and getTicket(). Every level and every number can be null when its key is missing, so
 * each must be checked before use or unboxing.
 */
package com.jb.taoquan.services.model.ele;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class EleQuanItemDetailResponse implements Serializable {
  /**
   * Binds the whole reply; a JSON body without this exact key leaves response null.
   */
  @SerializedName("alibaba_alsc_union_eleme_promotion_itempromotion_get_response")
  private ResponseDTO response;

  public ResponseDTO getResponse() {
    return response;
  }

  public void setResponse(ResponseDTO response) {
    this.response = response;
  }

  /**
   * Carries both message and error_message; Gson fills whichever of these keys the reply contains
   * and leaves the other null.
   */
  public static class ResponseDTO implements Serializable {
    @SerializedName("data")
    private DataDTO data;
    @SerializedName("message")
    private String message;
    @SerializedName("error_message")
    private String errorMessage;
    /**
     * Boxed: a reply without result_code gives null here, and assigning getResultCode() to an int
     * then throws NullPointerException.
     */
    @SerializedName("result_code")
    private Integer resultCode;

    public DataDTO getData() {
      return data;
    }

    public String getErrorMessage() {
      return errorMessage;
    }

    public String getMessage() {
      return message;
    }

    public Integer getResultCode() {
      return resultCode;
    }

    public void setData(DataDTO data) {
      this.data = data;
    }

    public void setErrorMessage(String errorMessage) {
      this.errorMessage = errorMessage;
    }

    public void setMessage(String message) {
      this.message = message;
    }

    public void setResultCode(Integer resultCode) {
      this.resultCode = resultCode;
    }
  }

  /**
   * Item payload with every number boxed. For example, a reply carrying original_price_cent 1000
   * but no sell_price_cent gives getOriginalPriceCent() 1000 and getSellPriceCent() null, so any
   * arithmetic between the two must check for null first.
   */
  public static class DataDTO implements Serializable {
    @SerializedName("apply_city_count")
    private Integer applyCityCount;
    @SerializedName("apply_shop_count")
    private Integer applyShopCount;
    @SerializedName("biz_type")
    private String bizType;
    @SerializedName("commission")
    private Integer commission;
    @SerializedName("commission_rate")
    private String commissionRate;
    @SerializedName("discount")
    private String discount;
    /**
     * endTime and startIme are Integer, so they hold at most 2147483647; a larger value in the
     * JSON makes Gson fail the parse.
     */
    @SerializedName("end_time")
    private Integer endTime;
    @SerializedName("item_id")
    private String itemId;
    @SerializedName("item_name")
    private String itemName;
    @SerializedName("item_type")
    private Integer itemType;
    @SerializedName("link")
    private LinkDTO link;
    @SerializedName("original_price_cent")
    private Integer originalPriceCent;
    @SerializedName("picture")
    private String picture;
    @SerializedName("sell_price_cent")
    private Integer sellPriceCent;
    /**
     * Gson fills this field only from a key spelled exactly start_ime.
     */
    @SerializedName("start_ime")
    private Integer startIme;
    @SerializedName("stock")
    private Integer stock;
    /**
     * Nested object found only in this class's data; null when the reply has no ticket key.
     */
    @SerializedName("ticket")
    private TicketDTO ticket;

    public Integer getApplyCityCount() {
      return applyCityCount;
    }

    public Integer getApplyShopCount() {
      return applyShopCount;
    }

    public String getBizType() {
      return bizType;
    }

    public Integer getCommission() {
      return commission;
    }

    public String getCommissionRate() {
      return commissionRate;
    }

    public String getDiscount() {
      return discount;
    }

    public Integer getEndTime() {
      return endTime;
    }

    public String getItemId() {
      return itemId;
    }

    public String getItemName() {
      return itemName;
    }

    public Integer getItemType() {
      return itemType;
    }

    public LinkDTO getLink() {
      return link;
    }

    public Integer getOriginalPriceCent() {
      return originalPriceCent;
    }

    public String getPicture() {
      return picture;
    }

    public Integer getSellPriceCent() {
      return sellPriceCent;
    }

    public Integer getStartIme() {
      return startIme;
    }

    public Integer getStock() {
      return stock;
    }

    public TicketDTO getTicket() {
      return ticket;
    }

    public void setApplyCityCount(Integer applyCityCount) {
      this.applyCityCount = applyCityCount;
    }

    public void setApplyShopCount(Integer applyShopCount) {
      this.applyShopCount = applyShopCount;
    }

    public void setBizType(String bizType) {
      this.bizType = bizType;
    }

    public void setCommission(Integer commission) {
      this.commission = commission;
    }

    public void setCommissionRate(String commissionRate) {
      this.commissionRate = commissionRate;
    }

    public void setDiscount(String discount) {
      this.discount = discount;
    }

    public void setEndTime(Integer endTime) {
      this.endTime = endTime;
    }

    public void setItemId(String itemId) {
      this.itemId = itemId;
    }

    public void setItemName(String itemName) {
      this.itemName = itemName;
    }

    public void setItemType(Integer itemType) {
      this.itemType = itemType;
    }

    public void setLink(LinkDTO link) {
      this.link = link;
    }

    public void setOriginalPriceCent(Integer originalPriceCent) {
      this.originalPriceCent = originalPriceCent;
    }

    public void setPicture(String picture) {
      this.picture = picture;
    }

    public void setSellPriceCent(Integer sellPriceCent) {
      this.sellPriceCent = sellPriceCent;
    }

    public void setStartIme(Integer startIme) {
      this.startIme = startIme;
    }

    public void setStock(Integer stock) {
      this.stock = stock;
    }

    public void setTicket(TicketDTO ticket) {
      this.ticket = ticket;
    }
  }

  /**
   * Has the same keys as EleQuanDetailResponse.LinkDTO but is a distinct type; each string is null
   * when its key is absent.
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

  /**
   * Holds price, quantity and threshold as boxed Integers, each null when missing. No relation
   * among them is checked here, so a threshold below price or a zero quantity is stored as given.
   */
  public static class TicketDTO implements Serializable {
    @SerializedName("price")
    private Integer price;
    @SerializedName("quantity")
    private Integer quantity;
    @SerializedName("threshold")
    private Integer threshold;

    /**
     * Returns the boxed value as parsed; unboxing it into an int throws NullPointerException when
     * price was absent.
     */
    public Integer getPrice() {
      return price;
    }

    public Integer getQuantity() {
      return quantity;
    }

    public Integer getThreshold() {
      return threshold;
    }

    public void setPrice(Integer price) {
      this.price = price;
    }

    public void setQuantity(Integer quantity) {
      this.quantity = quantity;
    }

    public void setThreshold(Integer threshold) {
      this.threshold = threshold;
    }
  }
}
