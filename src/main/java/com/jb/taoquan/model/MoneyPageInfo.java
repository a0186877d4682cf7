/*
 * Gson-mapped reply for the earnings and withdrawal page: the amounts to show, the limits on a
 * withdrawal and the list of withdrawal choices, all read through getters.
 */
package com.jb.taoquan.model;

import com.google.gson.annotations.SerializedName;
import com.jb.okgo.model.BaseResponse;

import java.io.Serializable;
import java.util.List;

/** 我的收益与提现页的数据（金额为字符串，单位元） */
public class MoneyPageInfo extends BaseResponse implements Serializable {

    /** 可提现金额 */
    @SerializedName("can_get_money")
    private String can_get_money;

    /**
     * This month's and last month's earnings, kept as strings like the balance, so they are shown
     * exactly as sent.
     */
    @SerializedName("current_month_money")
    private String current_month_money;

    @SerializedName("pre_month_money")
    private String pre_month_money;

    @SerializedName("title_des")
    private String title_des;

    /**
     * The withdrawal bounds are ints while the shown amounts are strings; a missing key leaves 0
     * in that bound.
     */
    @SerializedName("min_money_limit")
    private int min_money_limit;

    @SerializedName("max_money_limit")
    private int max_money_limit;

    /** 每月可提现次数 */
    @SerializedName("money_limit_num")
    private int money_limit_num;

    /** 提现金额档位；为空时用页面默认档位 */
    @SerializedName("money_page_info")
    private List<GetMoneyCount> money_page_info;

    public String getCan_get_money() {
        return can_get_money;
    }

    public String getCurrent_month_money() {
        return current_month_money;
    }

    public String getPre_month_money() {
        return pre_month_money;
    }

    public String getTitle_des() {
        return title_des;
    }

    public int getMin_money_limit() {
        return min_money_limit;
    }

    public int getMax_money_limit() {
        return max_money_limit;
    }

    public int getMoney_limit_num() {
        return money_limit_num;
    }

    /**
     * Returns the list as parsed; it is null when the key is absent, which is the empty case the
     * field comment covers.
     */
    public List<GetMoneyCount> getMoney_page_info() {
        return money_page_info;
    }
}
