/*
 * Wraps a JFGoodsReq parameter object. The outer class only stores it, with no getter or setter,
 * so the wrapped request is fixed when the wrapper is constructed. JFGoodsReq itself is a plain
 * mutable holder of ten fields with a getter and setter for each and no validation.
 */
package com.jb.taoquan.model;

public class JFGoodsReqImpl {
    /**
     * The request is stored by reference, so later setter calls on the same JFGoodsReq are visible
     * through this wrapper.
     */
    public JFGoodsReqImpl(JFGoodsReq goodsReq) {
        this.goodsReq = goodsReq;
    }

    private JFGoodsReq goodsReq;


    /**
     * Static nested, so it can be built without an outer instance as new
     * JFGoodsReqImpl.JFGoodsReq() and filled with setters before being wrapped.
     */
    public static class JFGoodsReq {
        private String fields;
        private int eliteId;
        private String groupId;
        private int pageIndex;
        /**
         * Paging values are taken as given; zero or negative page index and size are accepted, and
         * unset ints stay 0.
         */
        private int pageSize;
        private String pid;
        private String sort;
        private String sortName;
        /**
         * String fields stay null until their setter is called.
         */
        private String userId;
        private int userIdType;

        public int getEliteId() {
            return eliteId;
        }

        public String getFields() {
            return fields;
        }

        public String getGroupId() {
            return groupId;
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

        public String getSort() {
            return sort;
        }

        public String getSortName() {
            return sortName;
        }

        public String getUserId() {
            return userId;
        }

        public int getUserIdType() {
            return userIdType;
        }

        public void setEliteId(int eliteId) {
            this.eliteId = eliteId;
        }

        public void setFields(String fields) {
            this.fields = fields;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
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

        public void setSort(String sort) {
            this.sort = sort;
        }

        public void setSortName(String sortName) {
            this.sortName = sortName;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserIdType(int userIdType) {
            this.userIdType = userIdType;
        }
    }
}
