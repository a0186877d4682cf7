/*
 * Collects the parameters for a promotion search by location: city, latitude and longitude, a
 * minimum commission rate, page size, placement and channel ids, search text, a paging session id
 * and a sort order. Fields are public and also have getters and setters, so callers can set them
 * either way. Coordinates and the commission rate are strings and are kept exactly as given.
 */
package com.jb.taoquan.services.model.ele;

public class PromotionQueryRequest {

    /**
     * 城市编码
     */
    public String city_id;
    /**
     * 经纬度纬度定位信息
     */
    public String latitude;
    /**
     * 经纬度经度定位信息
     */
    public String longitude;
    /**
     * 最小佣金比例
     */
    public String min_commission_rate;
    /**
     * 页面大小
     */
    public int page_size;
    /**
     * 饿了么联盟推广位id
     */
    public String pid;
    /**
     * 搜索内容
     */
    public String search_content;
    /**
     * 搜索session_id，翻页时使用
     */
    public String session_id;
    /**
     * 饿了么联盟渠道id
     */
    public String sid;
    /**
     * 排序方式
     */
    public String sort_type;
    /**
     * No page number field exists here, unlike EleQuanModel; session_id and page_size are its only
     * paging fields.
     */
    public String getCity_id() {
        return city_id;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    /**
     * A string, so a rate such as "0.05" is stored without any check that it parses or lies in
     * range.
     */
    public String getMin_commission_rate() {
        return min_commission_rate;
    }

    public int getPage_size() {
        return page_size;
    }

    public String getPid() {
        return pid;
    }

    public String getSearch_content() {
        return search_content;
    }

    public String getSession_id() {
        return session_id;
    }

    public String getSid() {
        return sid;
    }

    public String getSort_type() {
        return sort_type;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setMin_commission_rate(String min_commission_rate) {
        this.min_commission_rate = min_commission_rate;
    }

    /**
     * Stored as given; an object that never calls this keeps 0.
     */
    public void setPage_size(int page_size) {
        this.page_size = page_size;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setSearch_content(String search_content) {
        this.search_content = search_content;
    }

    public void setSession_id(String session_id) {
        this.session_id = session_id;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public void setSort_type(String sort_type) {
        this.sort_type = sort_type;
    }

}
