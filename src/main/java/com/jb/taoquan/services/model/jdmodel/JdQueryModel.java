/*
 * Mutable request holder: one GoodsReq carries the paging, filter and sort settings of a goods
 * query, and JdQueryModel only wraps it through getGoodsReqDTO and setGoodsReqDTO.
 */
package com.jb.taoquan.services.model.jdmodel;

public class JdQueryModel {

    public GoodsReq getGoodsReqDTO() {
        return goodsReqDTO;
    }

    public void setGoodsReqDTO(GoodsReq goodsReqDTO) {
        this.goodsReqDTO = goodsReqDTO;
    }

    private GoodsReq goodsReqDTO;

    public static class GoodsReq {
        private Integer channelId;
        private String fields;
        private Integer isCoupon;
        /**
         * Both id arrays are stored and returned by reference, so a caller that edits the array
         * after setItemIds or setSkuIds changes this request too.
         */
        private String[] itemIds;
        private String keyword;
        private String owner;
        private int pageIndex;
        private int pageSize;
        private String pid;
        private Integer sceneId;
        private Long[] skuIds;
        private String sort;
        private String sortName;
        private String userId;
        private Integer userIdType;

        public Integer getChannelId() {
            return channelId;
        }

        public String getFields() {
            return fields;
        }

        public Integer getIsCoupon() {
            return isCoupon;
        }

        public String[] getItemIds() {
            return itemIds;
        }

        public String getKeyword() {
            return keyword;
        }

        public String getOwner() {
            return owner;
        }

        /**
         * pageIndex is an int exposed as Integer; the getter boxes it, so it never returns null.
         */
        public Integer getPageIndex() {
            return pageIndex;
        }

        public int getPageSize() {
            return pageSize;
        }

        public String getPid() {
            return pid;
        }

        public Integer getSceneId() {
            return sceneId;
        }

        public Long[] getSkuIds() {
            return skuIds;
        }

        public String getSort() {
            return sort;
        }

        public String getSortName() {
            return sortName;
        }

        public String getUserId() {
            return userId;
        }

        public void setChannelId(Integer channelId) {
            this.channelId = channelId;
        }

        public void setFields(String fields) {
            this.fields = fields;
        }

        public void setIsCoupon(Integer isCoupon) {
            this.isCoupon = isCoupon;
        }

        public void setItemIds(String[] itemIds) {
            this.itemIds = itemIds;
        }

        public void setKeyword(String keyword) {
            this.keyword = keyword;
        }

        public void setOwner(String owner) {
            this.owner = owner;
        }

        /**
         * Unboxes its argument, so passing null throws NullPointerException instead of clearing
         * the page index; a request never given one reports 0.
         */
        public void setPageIndex(Integer pageIndex) {
            this.pageIndex = pageIndex;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPid(String pid) {
            this.pid = pid;
        }

        public void setSceneId(Integer sceneId) {
            this.sceneId = sceneId;
        }

        public void setSkuIds(Long[] skuIds) {
            this.skuIds = skuIds;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public void setSortName(String sortName) {
            this.sortName = sortName;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        /**
         * userIdType has this setter but no matching getter in this class.
         */
        public void setUserIdType(Integer userIdType) {
            this.userIdType = userIdType;
        }
    }

}
