package app.base.shell.vip.api.signing;

import android.text.TextUtils;

import com.jb.taoquan.services.model.vip.request.VipQueryGoodsRequest.CommonParams;

import java.io.IOException;

import app.common.SignUtils;
import app.user.UserManager;

/**
 * Builds the common part of the Vipshop requests: platform 2 (app) and the user's phone,
 * sent only as its MD5 hex.
 */
public class RequestSigner {

    public static CommonParams createCommonParams() {
        CommonParams params = new CommonParams();
        params.setPlat(2);
        String phone = UserManager.getInstance().getPhone();
        if (!TextUtils.isEmpty(phone)) {
            try {
                params.setMobileEncrypted(SignUtils.toHexString(SignUtils.md5Digest(phone.getBytes("UTF-8"))).toLowerCase());
            } catch (IOException e) {
                params.setMobileEncrypted("");
            }
        }
        return params;
    }
}
