/*
 * Carries a generated-id response, adding an id list, a remaining count and a request id to the
 * fields inherited from BaseResponse. There is no @SerializedName, so JSON keys equal the field
 * names.
 */
package com.jb.taoquan.services.model.pddmodel;

import com.jb.okgo.model.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class PddPidGenerateResponse extends BaseResponse implements Serializable {

    private List<PIdListBean> p_id_list;
    private long remain_pid_count;
    private String request_id;

    public List<PIdListBean> getP_id_list() {
        return p_id_list;
    }

    public long getRemain_pid_count() {
        return remain_pid_count;
    }

    public String getRequest_id() {
        return request_id;
    }

    public void setP_id_list(List<PIdListBean> p_id_list) {
        this.p_id_list = p_id_list;
    }

    /**
     * Takes an Integer and unboxes it, so a null argument throws a NullPointerException and values
     * are limited to the int range even though the field is long. setCreate_time below behaves the
     * same, and Gson bypasses both setters to fill the long fields directly.
     */
    public void setRemain_pid_count(Integer remain_pid_count) {
        this.remain_pid_count = remain_pid_count.intValue();
    }

    public void setRequest_id(String request_id) {
        this.request_id = request_id;
    }

    public static class PIdListBean implements Serializable{


        private long create_time;
        /**
         * media_id is boxed and stays null when absent, while create_time falls back to 0.
         */
        private Long media_id;
        private String p_id;

        public long getCreate_time() {
            return create_time;
        }

        public Long getMedia_id() {
            return media_id;
        }

        public String getP_id() {
            return p_id;
        }

        public String getPid_name() {
            return pid_name;
        }

        private String pid_name;

        public void setCreate_time(Integer create_time) {
            this.create_time = create_time.intValue();
        }

        public void setMedia_id(Long media_id) {
            this.media_id = media_id;
        }

        public void setP_id(String p_id) {
            this.p_id = p_id;
        }

        public void setPid_name(String pid_name) {
            this.pid_name = pid_name;
        }
    }
}
