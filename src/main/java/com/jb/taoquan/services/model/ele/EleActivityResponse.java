/*
 * Maps a JSON reply into nested Gson objects: the single top-level key binds to ResponseDTO, which
 * carries the result code, message and a DataDTO, and DataDTO in turn holds a LinkDTO of link
 * strings. Callers walk getResponse(), getData() and getLink() in that order. Each step can return
 * null when its key was missing, so each level needs a null check before the next. All numeric
 * fields are boxed Integers, so absent values read as null rather than 0.
 */
package com.jb.taoquan.services.model.ele;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class EleActivityResponse implements Serializable {
  /**
   * The key string must match the reply's top-level key exactly; on any mismatch Gson leaves
   * response null, and every getter chain stops at the first call.
   */
  @SerializedName("alibaba_alsc_union_eleme_promotion_officialactivity_get_response")
  private ResponseDTO response;

  public ResponseDTO getResponse() {
    return response;
  }

  public void setResponse(ResponseDTO response) {
    this.response = response;
  }

  /**
   * Envelope of the reply: resultCode and message describe the outcome, and data holds the
   * payload, which is null when the data key is absent.
   */
  public static class ResponseDTO implements Serializable {
    @SerializedName("data")
    private DataDTO data;
    @SerializedName("message")
    private String message;
    /**
     * Boxed, so a reply without result_code yields null, which callers can tell apart from an
     * explicit 0; unboxing it without a check throws NullPointerException in that case.
     */
    @SerializedName("result_code")
    private Integer resultCode;

    public DataDTO getData() {
      return data;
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

    public void setMessage(String message) {
      this.message = message;
    }

    public void setResultCode(Integer resultCode) {
      this.resultCode = resultCode;
    }
  }

  /**
   * Payload of the reply; startTime and endTime are Integers, so each holds at most 2147483647 and
   * is null when its key is absent.
   */
  public static class DataDTO implements Serializable {
    @SerializedName("description")
    private String description;
    @SerializedName("end_time")
    private Integer endTime;
    @SerializedName("id")
    private String id;
    /**
     * Nested object that is null when the reply has no link key, so the result of getLink() must
     * be checked before any link string is read.
     */
    @SerializedName("link")
    private LinkDTO link;
    @SerializedName("picture")
    private String picture;
    @SerializedName("start_time")
    private Integer startTime;
    @SerializedName("title")
    private String title;

    public String getDescription() {
      return description;
    }

    public Integer getEndTime() {
      return endTime;
    }

    public String getId() {
      return id;
    }

    public LinkDTO getLink() {
      return link;
    }

    public String getPicture() {
      return picture;
    }

    public Integer getStartTime() {
      return startTime;
    }

    public String getTitle() {
      return title;
    }

    public void setDescription(String description) {
      this.description = description;
    }

    public void setEndTime(Integer endTime) {
      this.endTime = endTime;
    }

    public void setId(String id) {
      this.id = id;
    }

    public void setLink(LinkDTO link) {
      this.link = link;
    }

    public void setPicture(String picture) {
      this.picture = picture;
    }

    public void setStartTime(Integer startTime) {
      this.startTime = startTime;
    }

    public void setTitle(String title) {
      this.title = title;
    }
  }

  /**
   * Holds only String fields, each null when its key is missing; nothing here is derived, so every
   * getter returns exactly what the JSON carried.
   */
  public static class LinkDTO implements Serializable {
    @SerializedName("alipay_mini_url")
    private String alipayMiniUrl;
    @SerializedName("ele_scheme_url")
    private String eleSchemeUrl;
    @SerializedName("eleme_word")
    private String elemeWord;
    @SerializedName("full_taobao_word")
    private String fullTaobaoWord;
    @SerializedName("h5_mini_qrcode")
    private String h5MiniQrcode;
    @SerializedName("h5_short_link")
    private String h5ShortLink;
    @SerializedName("h5_url")
    private String h5Url;
    @SerializedName("mini_qrcode")
    private String miniQrcode;
    /**
     * This picture is bound separately from DataDTO.picture; the two come from different JSON
     * levels, and nothing here keeps them in step.
     */
    @SerializedName("picture")
    private String picture;
    @SerializedName("taobao_word")
    private String taobaoWord;
    @SerializedName("tb_mini_qrcode")
    private String tbMiniQrcode;
    @SerializedName("tb_qr_code")
    private String tbQrCode;
    @SerializedName("tb_scheme_url")
    private String tbSchemeUrl;
    @SerializedName("wx_appid")
    private String wxAppid;
    @SerializedName("wx_path")
    private String wxPath;

    public String getAlipayMiniUrl() {
      return alipayMiniUrl;
    }

    public String getEleSchemeUrl() {
      return eleSchemeUrl;
    }

    public String getElemeWord() {
      return elemeWord;
    }

    public String getFullTaobaoWord() {
      return fullTaobaoWord;
    }

    public String getH5MiniQrcode() {
      return h5MiniQrcode;
    }

    public String getH5ShortLink() {
      return h5ShortLink;
    }

    public String getH5Url() {
      return h5Url;
    }

    public String getMiniQrcode() {
      return miniQrcode;
    }

    public String getPicture() {
      return picture;
    }

    public String getTaobaoWord() {
      return taobaoWord;
    }

    public String getTbMiniQrcode() {
      return tbMiniQrcode;
    }

    public String getTbQrCode() {
      return tbQrCode;
    }

    public String getTbSchemeUrl() {
      return tbSchemeUrl;
    }

    public String getWxAppid() {
      return wxAppid;
    }

    public String getWxPath() {
      return wxPath;
    }

    public void setAlipayMiniUrl(String alipayMiniUrl) {
      this.alipayMiniUrl = alipayMiniUrl;
    }

    public void setEleSchemeUrl(String eleSchemeUrl) {
      this.eleSchemeUrl = eleSchemeUrl;
    }

    public void setElemeWord(String elemeWord) {
      this.elemeWord = elemeWord;
    }

    public void setFullTaobaoWord(String fullTaobaoWord) {
      this.fullTaobaoWord = fullTaobaoWord;
    }

    public void setH5MiniQrcode(String h5MiniQrcode) {
      this.h5MiniQrcode = h5MiniQrcode;
    }

    public void setH5ShortLink(String h5ShortLink) {
      this.h5ShortLink = h5ShortLink;
    }

    public void setH5Url(String h5Url) {
      this.h5Url = h5Url;
    }

    public void setMiniQrcode(String miniQrcode) {
      this.miniQrcode = miniQrcode;
    }

    public void setPicture(String picture) {
      this.picture = picture;
    }

    public void setTaobaoWord(String taobaoWord) {
      this.taobaoWord = taobaoWord;
    }

    public void setTbMiniQrcode(String tbMiniQrcode) {
      this.tbMiniQrcode = tbMiniQrcode;
    }

    public void setTbQrCode(String tbQrCode) {
      this.tbQrCode = tbQrCode;
    }

    public void setTbSchemeUrl(String tbSchemeUrl) {
      this.tbSchemeUrl = tbSchemeUrl;
    }

    public void setWxAppid(String wxAppid) {
      this.wxAppid = wxAppid;
    }

    public void setWxPath(String wxPath) {
      this.wxPath = wxPath;
    }
  }
}
