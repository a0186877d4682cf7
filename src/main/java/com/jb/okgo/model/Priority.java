package com.jb.okgo.model;

/**
 * <p>描述：请求的优先级</p>
 */

public interface Priority {

    /**
     * Larger means higher priority. Background levels are negative, UI levels positive, and
     * DEFAULT lies between.
     */
    int BG_LOW = Integer.MIN_VALUE;          //后台的最低优先级
    int BG_NORMAL = -1000;          //后台的默认优先级
    int BG_TOP = -100;              //后台的最高优先级
    int DEFAULT = 0;             //默认优先级
    int UI_LOW = 100;               //UI的最低优先级
    int UI_NORMAL = 1000;              //UI的默认优先级
    int UI_TOP = Integer.MAX_VALUE;  //UI的最高优先级
}
