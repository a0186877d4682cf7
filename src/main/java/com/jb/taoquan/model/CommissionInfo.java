package com.jb.taoquan.model;

import java.io.Serializable;

/**
 * 预估收益详细页面的展示类
 */
public class CommissionInfo implements Serializable{
    /** 累计收益*/
    private long total_commission;

    /** vip订单累计收益*/
    private long vip_commission;

    /** 拼多多累计收益*/
    private long pdd_commission;

    /** 京东累计收益*/
    private long jd_commission;

    /** 美团累计收益*/
    private long mt_commission;

    /** 饿了么累计收益*/
    private long ele_commission;

    /** 淘宝累计收益*/
    private long tb_commission;

    /** 获取累计收益*/
    public long getTotal_commission() {
        // total_commission is stored on its own. It is not computed from the per-platform fields,
        // and the setters do not keep it equal to their sum.
        return total_commission;
    }

    /** 获取vip累计收益*/
    public long getVip_commission() {
        return vip_commission;
    }

    /** 获取拼多多累计收益*/
    public long getPdd_commission() {
        return pdd_commission;
    }

    /**
     * 获取京东累计收益
     */
    public long getJd_commission() {
        return jd_commission;
    }

    /**
     * 获取美团累计收益
     * @return 美团累计收益
     */
    public long getMt_commission() {
        return mt_commission;
    }

    /**
     * 获取饿了么累计收益
     * @return 饿了么累计收益
     */
    public long getEle_commission() {
        return ele_commission;
    }

    /**
     * 获取淘宝累计收益
     * @return 淘宝累计收益
     */
    public long getTb_commission() {
        return tb_commission;
    }

    /**
     * 设置饿了么累计收益
     * @param ele_commission 饿了么累计收益
     */
    public void setEle_commission(long ele_commission) {
        this.ele_commission = ele_commission;
    }

    /**
     * 设置京东累计收益
     * @param jd_commission 京东累计收益
     */
    public void setJd_commission(long jd_commission) {
        this.jd_commission = jd_commission;
    }

    /**
     * 设置美团累计收益
     * @param mt_commission 美团累计收益
     */
    public void setMt_commission(long mt_commission) {
        this.mt_commission = mt_commission;
    }

    /**
     * 设置拼多多累计收益
     * @param pdd_commission 拼多多累计收益
     */
    public void setPdd_commission(long pdd_commission) {
        this.pdd_commission = pdd_commission;
    }

    /**
     * 设置淘宝累计收益
     * @param tb_commission 淘宝累计收益
     */
    public void setTb_commission(long tb_commission) {
        this.tb_commission = tb_commission;
    }

    /**
     * 设置累计收益
     * @param total_commission 累计收益
     */
    public void setTotal_commission(long total_commission) {
        // Setting the total does not update any per-platform value, and setting a platform value
        // does not update the total.
        this.total_commission = total_commission;
    }

    /**
     * 设置vip累计收益
     * @param vip_commission vip累计收益
     */
    public void setVip_commission(long vip_commission) {
        this.vip_commission = vip_commission;
    }
}
