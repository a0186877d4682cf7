/*
 * Describes a keyword goods search with a price range, a sort field and order, paging and a set of
 * detail switches. The constructor fixes the keyword and paging, creates a random UUID request id
 * and picks the user's open id, using a placeholder when that id is empty. The nested CommonParams
 * is the same block type the recommendation requests use. Most of its fields are static, so values
 * set through it are shared by every request in the process. Unlike those requests, this class
 * leaves commonParams null until setCommonParams is called.
 */
package com.jb.taoquan.services.model.vip.request;

import android.text.TextUtils;

import app.user.UserManager;

import java.util.UUID;

public class VipQueryGoodsRequest {

    private String keyword; // 商品关键字
    private String fieldName; // 排序字段
    private String priceStart; // 起始价格范围
    private String priceEnd; // 结束价格范围
    /**
     * Order starts at 0 and the query switches start at false until set, because these primitives
     * have no null to mark them as unset.
     */
    private int order; // 排序方式
    private int page; // 页码数
    private int pageSize; // 每页请求条数
    private boolean queryStock; // 是否查询库存
    private boolean queryExclusiveCoupon; // 是否查询独家优惠券
    private boolean queryPrepay; // 是否查询预付信息
    private boolean queryActivity; // 是否查询活动信息
    private boolean queryFuturePrice; // 是否查询商品未来价格
    private boolean queryReputation; // 是否查询商品评价信息
    private boolean queryStoreServiceCapability; // 是否查询店铺服务能力
    private boolean realCall = true; // default = true
    /**
     * This is an int, so it is 0 unless setQueryCpsInfo is called, while the recommendation
     * requests start theirs at 3.
     */
    private int queryCpsInfo;
    private String chanTag; // 渠道标识
    private boolean research = true; // default = true
    private String requestId; // 请求唯一编号（uuid）
    private String openId;
    /**
     * Null after construction because nothing here creates it, so getCommonParams returns null
     * until setCommonParams runs.
     */
    private CommonParams commonParams; // 公共入参

    /**
     * Only plat and mobileEncrypted belong to each instance. The other six fields are static, so a
     * change through setWarehouse, for example, applies to every CommonParams and to every request
     * holding one.
     */
    public static class CommonParams {
        /**
         * Starts as "ALL", while the location, ip and device values start empty and stay so until
         * their static setters run.
         */
        private static String warehouse = "ALL";
        private static String longitude = ""; // 经度
        private static String latitude = ""; // 纬度
        private static String ip = ""; // ip地址
        private static String deviceType = ""; // 设备类型
        private static String deviceValue = ""; // 设备值
        /**
         * Kept per instance, starting at 2 and changed through setPlat.
         */
        private int plat = 2; // 平台
        private String mobileEncrypted = ""; // 用户手机号加密传输

        public static String getDeviceType() {
            return deviceType;
        }

        public static String getDeviceValue() {
            return deviceValue;
        }

        public static String getIp() {
            return ip;
        }

        public static String getLatitude() {
            return latitude;
        }

        public static String getLongitude() {
            return longitude;
        }

        public static String getWarehouse() {
            return warehouse;
        }

        /**
         * These static setters write class-wide state, so a value set on behalf of one request is
         * seen by all others.
         */
        public static void setDeviceType(String deviceType) {
            CommonParams.deviceType = deviceType;
        }

        public static void setDeviceValue(String deviceValue) {
            CommonParams.deviceValue = deviceValue;
        }

        public static void setIp(String ip) {
            CommonParams.ip = ip;
        }

        public static void setLatitude(String latitude) {
            CommonParams.latitude = latitude;
        }

        public static void setLongitude(String longitude) {
            CommonParams.longitude = longitude;
        }

        public static void setWarehouse(String warehouse) {
            CommonParams.warehouse = warehouse;
        }

        public String getMobileEncrypted() {
            return mobileEncrypted;
        }

        public int getPlat() {
            return plat;
        }

        public void setMobileEncrypted(String mobileEncrypted) {
            this.mobileEncrypted = mobileEncrypted;
        }

        public void setPlat(int plat) {
            this.plat = plat;
        }
    }

    /**
     * Only keyword, page and pageSize come from the caller. The other fields keep their
     * initializers or the values set here, and realCall, research and queryFuturePrice receive the
     * same values their declarations already give.
     */
    public VipQueryGoodsRequest(String keyword, int page, int pageSize) {
        this.requestId = UUID.randomUUID().toString();
        this.realCall = true;
        this.research = true;
        this.queryFuturePrice = false;
        // TextUtils.isEmpty is true for both null and "", so a user with no open id gets
        // "default_open_id". Otherwise the id is read a second time from UserManager and stored.
        this.openId = TextUtils.isEmpty(UserManager.getInstance().getOpenId()) ? "default_open_id" : UserManager.getInstance().getOpenId();
        this.keyword = keyword;
        this.page = page;
        this.pageSize = pageSize;
    }

    public String getChanTag() {
        return chanTag;
    }

    public CommonParams getCommonParams() {
        return commonParams;
    }

    public String getFieldName() {
        return fieldName;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getOpenId() {
        return openId;
    }

    public int getOrder() {
        return order;
    }

    public int getPage() {
        return page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getPriceEnd() {
        return priceEnd;
    }

    public String getPriceStart() {
        return priceStart;
    }

    public int getQueryCpsInfo() {
        return queryCpsInfo;
    }

    public String getRequestId() {
        return requestId;
    }

    public boolean isQueryActivity() {
        return queryActivity;
    }

    public boolean isQueryExclusiveCoupon() {
        return queryExclusiveCoupon;
    }

    public boolean isQueryFuturePrice() {
        return queryFuturePrice;
    }

    public boolean isQueryPrepay() {
        return queryPrepay;
    }

    public boolean isQueryReputation() {
        return queryReputation;
    }

    public boolean isQueryStock() {
        return queryStock;
    }

    public boolean isQueryStoreServiceCapability() {
        return queryStoreServiceCapability;
    }

    public boolean isRealCall() {
        return realCall;
    }

    public boolean isResearch() {
        return research;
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

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPriceEnd(String priceEnd) {
        this.priceEnd = priceEnd;
    }

    public void setPriceStart(String priceStart) {
        this.priceStart = priceStart;
    }

    public void setQueryActivity(boolean queryActivity) {
        this.queryActivity = queryActivity;
    }

    public void setQueryCpsInfo(int queryCpsInfo) {
        this.queryCpsInfo = queryCpsInfo;
    }

    public void setQueryExclusiveCoupon(boolean queryExclusiveCoupon) {
        this.queryExclusiveCoupon = queryExclusiveCoupon;
    }

    public void setQueryFuturePrice(boolean queryFuturePrice) {
        this.queryFuturePrice = queryFuturePrice;
    }

    public void setQueryPrepay(boolean queryPrepay) {
        this.queryPrepay = queryPrepay;
    }

    public void setQueryReputation(boolean queryReputation) {
        this.queryReputation = queryReputation;
    }

    public void setQueryStock(boolean queryStock) {
        this.queryStock = queryStock;
    }

    public void setQueryStoreServiceCapability(boolean queryStoreServiceCapability) {
        this.queryStoreServiceCapability = queryStoreServiceCapability;
    }

    public void setRealCall(boolean realCall) {
        this.realCall = realCall;
    }

    /**
     * Replaces the UUID made by the constructor, and nothing checks the format.
     */
    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setResearch(boolean research) {
        this.research = research;
    }
}
