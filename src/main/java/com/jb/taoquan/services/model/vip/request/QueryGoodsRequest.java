/*
 * Builds one goods query whose constructor fills most fields up front: a fresh random requestId,
 * empty strings for keyword, fieldName, priceStart, priceEnd, vendorCode and chanTag, queryCpsInfo
 * 3, realCall and research true, the current user's phone, and an openId from UserManager.
 * commonParams is filled through its lazy getter, which calls RequestSigner.createCommonParams()
 * whenever the field is null. page, pageSize, order and the remaining query flags start null and
 * change only through setters. Every setter stores its argument as given, so the constructor's
 * defaults hold only until they are overwritten.
 */
package com.jb.taoquan.services.model.vip.request;

import com.jb.taoquan.services.model.vip.request.VipQueryGoodsRequest.CommonParams;
import android.text.TextUtils;

import app.user.UserManager;
import app.base.shell.vip.api.signing.RequestSigner;

import java.util.UUID;

public class QueryGoodsRequest {
    /**
     * This CommonParams is the nested type of VipQueryGoodsRequest, not
     * GoodsInfoRequestV2Impl.CommonParams; the two are distinct types and are not interchangeable.
     */
    private CommonParams commonParams;
    private String requestId;
    private String keyword;
    private String vendorCode;
    private String mobile;
    private String openId;
    private String priceStart;
    private String priceEnd;
    /**
     * Boxed Integer, so null means unset; nothing bounds page or pageSize, and a zero or negative
     * value is stored as given.
     */
    private Integer page;
    private Integer pageSize;
    private Integer order;
    private String fieldName;
    private String chanTag;
    private Boolean realCall;
    private Integer queryCpsInfo;
    /**
     * Of the Boolean fields, only realCall and research get a value in the constructor; the seven
     * query flags from queryActivity to queryStock stay null, not false, until their setters run.
     */
    private Boolean queryActivity;
    private Boolean queryFuturePrice;
    private Boolean research;
    private Boolean queryStoreServiceCapability;
    private Boolean queryPrepay;
    private Boolean queryReputation;
    private Boolean queryExclusiveCoupon;
    private Boolean queryStock;

    public QueryGoodsRequest() {
        // A new random UUID per instance, so reusing one instance keeps the same id until
        // setRequestId replaces it.
        this.requestId = UUID.randomUUID().toString();
        // Text fields start as "" rather than null, so reading them right after construction never
        // yields null; their setters accept null and undo that.
        this.keyword = "";
        this.fieldName = "";
        this.priceStart = "";
        this.priceEnd = "";
        // Goes through the getter, so commonParams is already filled from
        // RequestSigner.createCommonParams() when construction ends.
        this.commonParams = getCommonParams();
        // The default of 3 matches GoodsInfoRequestV2; setQueryCpsInfo accepts null, which
        // replaces it.
        this.queryCpsInfo = 3;
        this.realCall = Boolean.TRUE;
        this.research = Boolean.TRUE;
        this.vendorCode = "";
        this.chanTag = "";
        // The phone is read once here, so a later login, logout or phone change does not update an
        // existing request, and the field holds whatever UserManager returns, null included.
        this.mobile = UserManager.getInstance().getPhone();
        // Falls back to "default_open_id" when UserManager.getInstance().getOpenId() is null or
        // empty, so openId is never empty after construction.
        this.openId = TextUtils.isEmpty(UserManager.getInstance().getOpenId()) ? "default_open_id" : UserManager.getInstance().getOpenId();
    }

    public String getChanTag() {
        return this.chanTag;
    }

    /**
     * Lazy fill. If commonParams is null, even after setCommonParams(null), the next get fetches
     * RequestSigner.createCommonParams() again.
     */
    public CommonParams getCommonParams() {
        if (this.commonParams == null) {
            this.commonParams = RequestSigner.createCommonParams();
        }
        return this.commonParams;
    }

    public String getFieldName() {
        return this.fieldName;
    }

    public String getKeyword() {
        return this.keyword;
    }

    public String getMobile() {
        return this.mobile;
    }

    public String getOpenId() {
        return this.openId;
    }

    public Integer getOrder() {
        return this.order;
    }

    public Integer getPage() {
        return this.page;
    }

    public Integer getPageSize() {
        return this.pageSize;
    }

    public String getPriceEnd() {
        return this.priceEnd;
    }

    public String getPriceStart() {
        return this.priceStart;
    }

    public Boolean getQueryActivity() {
        return this.queryActivity;
    }

    public Integer getQueryCpsInfo() {
        return this.queryCpsInfo;
    }

    public Boolean getQueryExclusiveCoupon() {
        return this.queryExclusiveCoupon;
    }

    public Boolean getQueryFuturePrice() {
        return this.queryFuturePrice;
    }

    public Boolean getQueryPrepay() {
        return this.queryPrepay;
    }

    public Boolean getQueryReputation() {
        return this.queryReputation;
    }

    public Boolean getQueryStock() {
        return this.queryStock;
    }

    public Boolean getQueryStoreServiceCapability() {
        return this.queryStoreServiceCapability;
    }

    public Boolean getRealCall() {
        return this.realCall;
    }

    public String getRequestId() {
        return this.requestId;
    }

    public Boolean getResearch() {
        return this.research;
    }

    public String getVendorCode() {
        return this.vendorCode;
    }

    public void setChanTag(String chanTag) {
        this.chanTag = chanTag;
    }

    public void setCommonParams(CommonParams commonParams) {
        this.commonParams = commonParams;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /**
     * Stores any value, null or empty included, so the constructor's "default_open_id" fallback no
     * longer applies after this call.
     */
    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setOrder(Integer order) {
        this.order = order;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setPriceEnd(String priceEnd) {
        this.priceEnd = priceEnd;
    }

    public void setPriceStart(String priceStart) {
        this.priceStart = priceStart;
    }

    public void setQueryActivity(Boolean queryActivity) {
        this.queryActivity = queryActivity;
    }

    public void setQueryCpsInfo(Integer queryCpsInfo) {
        this.queryCpsInfo = queryCpsInfo;
    }

    public void setQueryExclusiveCoupon(Boolean queryExclusiveCoupon) {
        this.queryExclusiveCoupon = queryExclusiveCoupon;
    }

    public void setQueryFuturePrice(Boolean queryFuturePrice) {
        this.queryFuturePrice = queryFuturePrice;
    }

    public void setQueryPrepay(Boolean queryPrepay) {
        this.queryPrepay = queryPrepay;
    }

    public void setQueryReputation(Boolean queryReputation) {
        this.queryReputation = queryReputation;
    }

    public void setQueryStock(Boolean queryStock) {
        this.queryStock = queryStock;
    }

    public void setQueryStoreServiceCapability(Boolean queryStoreServiceCapability) {
        this.queryStoreServiceCapability = queryStoreServiceCapability;
    }

    public void setRealCall(Boolean realCall) {
        this.realCall = realCall;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setResearch(Boolean research) {
        this.research = research;
    }

    public void setVendorCode(String vendorCode) {
        this.vendorCode = vendorCode;
    }
}
