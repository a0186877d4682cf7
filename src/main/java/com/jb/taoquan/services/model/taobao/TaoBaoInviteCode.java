/*
 * Models a nested JSON reply whose invite code sits at tbk_sc_invitecode_get_response → data →
 * inviter_code. No @SerializedName is used, so a field-name mapper such as Gson needs keys spelled
 * exactly like the fields. A caller reads getTbkInvitecodeResponse().getData().getInviter_code()
 * and checks each step for null.
 */
package com.jb.taoquan.services.model.taobao;

import java.io.Serializable;

public class TaoBaoInviteCode implements Serializable {


    private TbkScInvitecodeGetResponseBean tbk_sc_invitecode_get_response;

    public TbkScInvitecodeGetResponseBean getTbkInvitecodeResponse() {
        return tbk_sc_invitecode_get_response;
    }

    public void setTbk_sc_invitecode_get_response(TbkScInvitecodeGetResponseBean tbk_sc_invitecode_get_response) {
        this.tbk_sc_invitecode_get_response = tbk_sc_invitecode_get_response;
    }

    public static class TbkScInvitecodeGetResponseBean implements Serializable{

        private DataBean data;

        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }
    }

    public static class DataBean implements Serializable {

        private String inviter_code;

        public String getInviter_code() {
            return inviter_code;
        }

        public void setInviter_code(String inviter_code) {
            this.inviter_code = inviter_code;
        }
    }
}
