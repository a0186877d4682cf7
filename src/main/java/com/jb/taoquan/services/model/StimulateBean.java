/*
 * Holds one task entry's title, description, top description, task type and share count, filled in
 * full by its only constructor and changeable afterwards through setters.
 */
package com.jb.taoquan.services.model;

import java.io.Serializable;

public class StimulateBean  implements Serializable {
    /**
     * The three constants are the task_type codes; neither the constructor nor setTask_type checks
     * its argument, so a value outside 1 to 3 is stored as given.
     */
    public static final int type_share = 1;

    public static final int type_share_convert = 2;

    public static final int type_ad_video = 3;

    private String title;
    private String des;
    private String top_des;
    private int task_type;
    /**
     * The initializer never takes effect on its own, since the only constructor always assigns
     * shareNum from its argument.
     */
    private int shareNum=0;

    public StimulateBean(int task_type,String title,String des,String top_des,int shareNum){
        this.task_type = task_type;
        this.title = title;
        this.des = des;
        this.top_des = top_des;
        this.shareNum = shareNum;
    }

    public String getDes() {
        return des;
    }

    public int getShareNum() {
        return shareNum;
    }

    public int getTask_type() {
        return task_type;
    }

    public String getTitle() {
        return title;
    }

    public String getTop_des() {
        return top_des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public void setShareNum(int shareNum) {
        this.shareNum = shareNum;
    }

    public void setTask_type(int task_type) {
        this.task_type = task_type;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTop_des(String top_des) {
        this.top_des = top_des;
    }
}
