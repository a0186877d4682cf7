/*
 * Covers two steps of Taobao authorisation. openAuthPage hands the top activity to BaiChuanHelper.
 * bindInviteCodes posts a session token, together with the account's relation invite code, to the
 * publisher endpoint and passes the reply to the caller's callback.
 */
package app.common;

import android.app.Activity;

import com.jb.okgo.callback.callback.JsonCallback;
import com.jb.okgo.model.HttpParams;
import com.jb.okgo.request.PostRequest;
import com.jb.taoquan.model.TbAccountInfo;
import com.jb.taoquan.utills.ActivityRecordManager;

import org.json.JSONObject;

import app.api.urls.ApiUrls;
import app.core.business.manager.AccountManager;
import app.request.RequestFactory;
import app.trade.BaiChuanHelper;

/**
 * Taobao authorisation: the authorisation page, and binding the authorised Taobao account to
 * this app's promotion account with the relation invite code.
 */
public class TaoBaoAuth {

    public static void openAuthPage() {
        // Nothing happens when no activity is on top.
        Activity activity = ActivityRecordManager.getInstance().getTopActivity();
        if (activity != null) {
            BaiChuanHelper.authorize(activity);
        }
    }

    public static void bindInviteCodes(String topAccessToken, JsonCallback<JSONObject> callback) {
        TbAccountInfo account = AccountManager.getInstance().getTbAccountInfo();
        // Without account info, a blank TbAccountInfo stands in. The request still goes out,
        // carrying that object's default invite code.
        if (account == null) {
            account = new TbAccountInfo();
        }
        HttpParams params = new HttpParams("TAO_QUAN");
        // The access token goes out as the "session" parameter, and the invite code as
        // "inviter_code".
        params.put("session", topAccessToken);
        params.put("inviter_code", account.getRelation_invate_code());
        ((PostRequest) RequestFactory.request(ApiUrls.TaoBaoPublisher)
                .netType("TAO_QUAN")
                .params(params))
                .execute(callback);
    }
}
