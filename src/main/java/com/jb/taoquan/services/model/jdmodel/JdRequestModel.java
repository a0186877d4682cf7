/*
 * Wraps one invite request, built from two int codes, under the field channelInviteReq; neither
 * class has accessors, so both values are fixed at construction.
 */
package com.jb.taoquan.services.model.jdmodel;

public class JdRequestModel {

    private ChannelInviteReq channelInviteReq;

    public JdRequestModel(ChannelInviteReq channelInviteReq) {
        this.channelInviteReq = channelInviteReq;
    }

    public static class ChannelInviteReq{
        private int inviteType;
        private int channelType;

        public ChannelInviteReq(int inviteType, int channelType) {
            this.inviteType = inviteType;
            this.channelType = channelType;
        }
    }
}
