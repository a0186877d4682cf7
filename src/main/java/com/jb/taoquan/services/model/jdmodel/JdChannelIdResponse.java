/*
 * Gson-mapped JD channel-relation reply; the channel id sits four levels deep (response,
 * getResult, data, channelId), and any level is null when its key is absent.
 */
package com.jb.taoquan.services.model.jdmodel;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class JdChannelIdResponse implements Serializable {

    @SerializedName("jd_union_open_channel_relation_get_responce")
    private ResponseDTO response;

    public ResponseDTO getResponse() {
        return response;
    }

    public static class ResponseDTO implements Serializable {

        /**
         * The outer code is a string, unlike the int code one level down; neither has a getter.
         */
        @SerializedName("code")
        private String code;
        @SerializedName("getResult")
        private GetResultDTO getResult;

        public GetResultDTO getGetResult() {
            return getResult;
        }
    }

    /**
     * Only data is read from this level; code and message are mapped but have no getters.
     */
    public static class GetResultDTO implements Serializable {

        @SerializedName("code")
        private int code;
        @SerializedName("message")
        private String message;
        @SerializedName("data")
        private DataDTO data;

        public DataDTO getData() {
            return data;
        }
    }

    public static class DataDTO implements Serializable {

        @SerializedName("channelId")
        private String channelId;

        public String getChannelId() {
            return channelId;
        }
    }
}
