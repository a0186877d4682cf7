/*
 * Sends admin edits of a page's entries and activities to the backend. Each method serializes the
 * whole list into one JSON string under a single form field and posts it through
 * ServiceReply.post. The default CHECK_CODE mode applies, and since the listener has only
 * onSucceed, a refused or failed call never reaches it.
 */
package app.api;

import com.jb.okgo.model.BaseResponse;
import com.jb.okgo.model.HttpParams;
import com.jb.taoquan.interfaces.IServiceOnlySucceedCallback;
import com.jb.taoquan.model.BannerActivityBean;
import com.jb.taoquan.model.MainHolderModel;

import java.util.List;

import app.api.urls.ApiUrls;
import app.common.GsonHolder;

/** Pushes the PDD page's entries and activities to the backend (admin use). */
public class ShopUpdateApi {

    private static final String UpdateMainDiamond = ApiUrls.Host + "/deals_api/v1/update/main/diamond";
    private static final String UpdateShopActivity = ApiUrls.Host + "/deals_api/v1/update/shop/activity";

    public static void updateMainDiamond(List<MainHolderModel> list,
                                         IServiceOnlySucceedCallback<BaseResponse> listener) {
        // The form carries only the net type; unlike TaoQuanApi's newParams, no user_id or token
        // is added here.
        HttpParams params = new HttpParams("TAO_QUAN");
        params.put("main_list", GsonHolder.getGson().toJson(list));
        ServiceReply.post(UpdateMainDiamond, params, new ServiceReply<BaseResponse, BaseResponse>(BaseResponse.class, listener));
    }

    public static void updateShopActivity(List<BannerActivityBean> list,
                                          IServiceOnlySucceedCallback<BaseResponse> listener) {
        HttpParams params = new HttpParams("TAO_QUAN");
        params.put("activity_list", GsonHolder.getGson().toJson(list));
        ServiceReply.post(UpdateShopActivity, params, new ServiceReply<BaseResponse, BaseResponse>(BaseResponse.class, listener));
    }
}
