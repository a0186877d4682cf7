/*
 * Mutable bean carrying paging, filter and identity parameters for a goods query. It has only the
 * implicit no-arg constructor, so a caller creates it, fills fields through setters and reads them
 * back through getters. Nothing here is validated or derived.
 */
package com.jb.taoquan.services.model.jdmodel;

public class MaterialGoodsReq {

    private int eliteId;
    private String fields;
    private int groupId;
    private int hasCoupon;
    private int ownerUnionId;
    /**
     * pageIndex and pageSize have no range check here; a caller that never sets them leaves both
     * at 0.
     */
    private int pageIndex;
    private int pageSize;
    /**
     * pid, positionId and userId are Strings, unlike the numeric fields around them, so an unset
     * value is null rather than 0.
     */
    private String pid;
    private String positionId;
    private String userId;
    private int userIdType;
    /**
     * The only field with an initializer: benefitType starts at 1, while every other int starts at
     * 0 and every String at null until its setter runs.
     */
    private int benefitType=1;

    public int getBenefitType() {
        return benefitType;
    }

    public int getEliteId() {
        return eliteId;
    }

    public String getFields() {
        return fields;
    }

    public int getGroupId() {
        return groupId;
    }

    public int getHasCoupon() {
        return hasCoupon;
    }

    public int getOwnerUnionId() {
        return ownerUnionId;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getPid() {
        return pid;
    }

    public String getPositionId() {
        return positionId;
    }

    public String getUserId() {
        return userId;
    }

    public int getUserIdType() {
        return userIdType;
    }

    public void setBenefitType(int benefitType) {
        this.benefitType = benefitType;
    }

    public void setEliteId(int eliteId) {
        this.eliteId = eliteId;
    }

    public void setFields(String fields) {
        this.fields = fields;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public void setHasCoupon(int hasCoupon) {
        this.hasCoupon = hasCoupon;
    }

    public void setOwnerUnionId(int ownerUnionId) {
        this.ownerUnionId = ownerUnionId;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setPositionId(String positionId) {
        this.positionId = positionId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserIdType(int userIdType) {
        this.userIdType = userIdType;
    }
}
