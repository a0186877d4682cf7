/*
 * Gson-mapped JD invite-code reply; reading the code goes through response, getResult, data and
 * inviteCode, and each step returns null when its key is missing from the reply.
 */
package com.jb.taoquan.services.model.jdmodel;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class JdinvateCodeResponse implements Serializable {

    @SerializedName("jd_union_open_channel_invitecode_get_responce")
    private JdUnionOpenChannelInvitecodeGetResponseDTO response;

    public JdUnionOpenChannelInvitecodeGetResponseDTO getResponse() {
        return response;
    }

    public static class JdUnionOpenChannelInvitecodeGetResponseDTO implements Serializable {

        /**
         * The code is a string at this level and an int in GetResultDTO; neither has a getter.
         */
        @SerializedName("code")
        private String code;
        @SerializedName("getResult")
        private GetResultDTO getResult;

        public GetResultDTO getGetResult() {
            return getResult;
        }
    }

    public static class GetResultDTO implements Serializable {

        @SerializedName("code")
        private int code;
        @SerializedName("data")
        private DataDTO data;

        public DataDTO getData() {
            return data;
        }
    }

    /**
     * Innermost object; getInviteCode is null when data exists but lacks inviteCode.
     */
    public static class DataDTO implements Serializable {

        @SerializedName("inviteCode")
        private String inviteCode;

        public String getInviteCode() {
            return inviteCode;
        }
    }
}
