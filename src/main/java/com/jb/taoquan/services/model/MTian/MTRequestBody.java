/*
 * Holds the query parameters of a paged listing request as boxed fields read through primitive
 * getters. Only platform starts with a value (1); every other field stays null until its setter
 * runs. Each getter unboxes its field, so reading a field before its setter has been called throws
 * NullPointerException, which makes set-before-get the required call order. Setters take
 * primitives, so once a field is set it cannot go back to null through this class.
 */
package com.jb.taoquan.services.model.MTian;

public class MTRequestBody {

    /**
     * Starts at 1, so getPlatform is the only getter a fresh instance can call without a setter
     * first.
     */
    private Integer platform = 1;

    private Integer bizLine = null;
    /**
     * Longitude and latitude are longs, so only whole numbers fit; a value such as 116.4 cannot be
     * held as given.
     */
    private Long longitude = null;
    private Long latitude = null;
    private Integer sortField = null;
    private Integer ascDescOrder = null;
    private Integer pageNo;
    private Integer pageSize;
    private Integer priceCap;
    private Integer priceFloor;
    private Integer commissionCap;
    private Integer listTopiId;

    public int getAscDescOrder() {
        return ascDescOrder;
    }

    public int getBizLine() {
        return bizLine;
    }

    public int getCommissionCap() {
        return commissionCap;
    }

    public long getLatitude() {
        return latitude;
    }

    public int getListTopiId() {
        return listTopiId;
    }

    public long getLongitude() {
        return longitude;
    }

    public int getPageNo() {
        return pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getPlatform() {
        return platform;
    }

    public int getPriceCap() {
        return priceCap;
    }

    public int getPriceFloor() {
        return priceFloor;
    }

    public int getSortField() {
        return sortField;
    }

    public void setAscDescOrder(int ascDescOrder) {
        this.ascDescOrder = ascDescOrder;
    }

    public void setBizLine(int bizLine) {
        this.bizLine = bizLine;
    }

    public void setCommissionCap(int commissionCap) {
        this.commissionCap = commissionCap;
    }

    public void setLatitude(long latitude) {
        this.latitude = latitude;
    }

    public void setListTopiId(int listTopiId) {
        this.listTopiId = listTopiId;
    }

    public void setLongitude(long longitude) {
        this.longitude = longitude;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public void setPriceCap(int priceCap) {
        this.priceCap = priceCap;
    }

    public void setPriceFloor(int priceFloor) {
        this.priceFloor = priceFloor;
    }

    public void setSortField(int sortField) {
        this.sortField = sortField;
    }
}
