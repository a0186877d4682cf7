/*
 * Holds a ranking goods query of four int parameters; the holder has only the default constructor,
 * so its request stays null until setRankGoodsReq runs.
 */
package com.jb.taoquan.services.model.jdmodel;

public class RankGoodsReqImpl {

    /**
     * The field shares its name with the nested type; in the setter the bare name RankGoodsReq
     * resolves to this field, so no this. prefix is needed.
     */
    private RankGoodsReq RankGoodsReq;

    public RankGoodsReqImpl.RankGoodsReq getRankGoodsReq() {
        return RankGoodsReq;
    }

    public void setRankGoodsReq(RankGoodsReqImpl.RankGoodsReq rankGoodsReq) {
        RankGoodsReq = rankGoodsReq;
    }

    public static class RankGoodsReq{

        /**
         * Public fields with accessors as well; all four start at 0 until set.
         */
        public int pageIndex;
        public int pageSize;
        public int rankId;
        public int sortType;

        public int getPageIndex() {
            return pageIndex;
        }

        public int getPageSize() {
            return pageSize;
        }

        public int getRankId() {
            return rankId;
        }

        public int getSortType() {
            return sortType;
        }

        public void setPageIndex(int pageIndex) {
            this.pageIndex = pageIndex;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setRankId(int rankId) {
            this.rankId = rankId;
        }

        public void setSortType(int sortType) {
            this.sortType = sortType;
        }
    }
}
