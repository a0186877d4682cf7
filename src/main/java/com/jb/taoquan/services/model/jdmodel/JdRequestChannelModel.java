/*
 * Holds a channel relation request one level down, under the wrapper's field
 * channelRelationGetReq. Each object gets its content through its constructor. Only the invite
 * code is set at construction; channelNote and note stay null until their setters run.
 */
package com.jb.taoquan.services.model.jdmodel;

public class JdRequestChannelModel {

    private ChannelRelationGetReq channelRelationGetReq;

    public JdRequestChannelModel(ChannelRelationGetReq channelRelationGetReq) {
        this.channelRelationGetReq = channelRelationGetReq;
    }

    /**
     * Static nested class, so it can be built without a wrapper instance, as new
     * JdRequestChannelModel.ChannelRelationGetReq(code), and then handed to the wrapper.
     */
    public static class ChannelRelationGetReq{
        private String channelNote;
        private String inviteCode;
        private String note;

        public ChannelRelationGetReq(String inviteCode) {
            this.inviteCode = inviteCode;
        }

        public String getChannelNote() {
            return channelNote;
        }

        public String getInviteCode() {
            return inviteCode;
        }

        public String getNote() {
            return note;
        }

        public void setChannelNote(String channelNote) {
            this.channelNote = channelNote;
        }

        public void setInviteCode(String inviteCode) {
            this.inviteCode = inviteCode;
        }

        public void setNote(String note) {
            this.note = note;
        }
    }
}
