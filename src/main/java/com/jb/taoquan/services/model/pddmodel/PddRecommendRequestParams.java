/*
 * Mutable holder for the parameters of a recommendation request: a category id, a channel type, a
 * list of goods signs, paging by offset and limit, a list id, a pid and a request type. Every
 * field is public and also has a getter and setter, so callers may fill it either way. Nothing
 * validates or links the values.
 */
package com.jb.taoquan.services.model.pddmodel;

import java.io.Serializable;

public class PddRecommendRequestParams implements Serializable {
    public long cat_id;
    public int channel_type;
    public String[] goods_sign_list;
    public int limit;
    public String list_id;
    public int offset;
    public String pid;
    /**
     * Starts at 0 unless a caller sets another value; every other field keeps its Java default, 0
     * or null.
     */
    public int request_type = 0;

    public long getCat_id() {
        return cat_id;
    }

    public int getChannel_type() {
        return channel_type;
    }

    public String[] getGoods_sign_list() {
        return goods_sign_list;
    }

    public int getLimit() {
        return limit;
    }

    public String getList_id() {
        return list_id;
    }

    public int getOffset() {
        return offset;
    }

    public String getPid() {
        return pid;
    }

    public int getRequest_type() {
        return request_type;
    }

    public void setCat_id(long cat_id) {
        this.cat_id = cat_id;
    }

    public void setChannel_type(int channel_type) {
        this.channel_type = channel_type;
    }

    /**
     * The array reference is stored as given, so later edits to that array show up in this object.
     */
    public void setGoods_sign_list(String[] goods_sign_list) {
        this.goods_sign_list = goods_sign_list;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setList_id(String list_id) {
        this.list_id = list_id;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setRequest_type(int request_type) {
        this.request_type = request_type;
    }
}
