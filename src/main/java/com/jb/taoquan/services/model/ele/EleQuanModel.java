/*
 * Holds the parameters for a paged coupon search: city code, page number and size, placement and
 * channel ids, search text, sort order and a paging session id, plus a business type preset to
 * "hoard_coupon". Callers fill it through setters, and nothing here validates input, so unset
 * strings stay null and unset page fields stay 0.
 */
package com.jb.taoquan.services.model.ele;

public class EleQuanModel {

    /**
     * 城市编码
     */
    private String city_code;
    /**
     * 页码
     */
    private int page_number;
    /**
     * 每页大小
     */
    private int page_size;
    /**
     * 推广位id
     */
    private String pid;
    /**
     * 搜索内容
     */
    private String search_content;
    /**
     * 搜索session_id，翻页时使用
     */
    private String session_id;
    /**
     * 渠道id
     */
    private String sid;
    /**
     * 排序方式
     */
    private String sort_type;
    /**
     * Preset so a caller that never calls setBiz_type still carries "hoard_coupon"; setBiz_type
     * can overwrite it, including with null.
     */
    private String biz_type = "hoard_coupon";

    public String getBiz_type() {
        return biz_type;
    }

    public String getCity_code() {
        return city_code;
    }

    public int getPage_number() {
        return page_number;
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

    public void setBiz_type(String biz_type) {
        this.biz_type = biz_type;
    }

    public void setCity_code(String city_code) {
        this.city_code = city_code;
    }

    /**
     * No range check: 0 or a negative number is stored as given.
     */
    public void setPage_number(int page_number) {
        this.page_number = page_number;
    }

    /**
     * Stored as given, with no upper or lower bound enforced here.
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
