/*
 * Loads a Taobao activity's info by handing the id and callback unchanged to
 * TaoQuanApi.fetchActivityInfo, with no checks or caching here.
 */
package app.core.main.api.taobao;

import com.jb.taoquan.interfaces.IServiceCallback;
import com.jb.taoquan.services.model.ActivityInfo;

import app.api.TaoQuanApi;

/** Taobao activity pages, through the app's backend. */
public class TaobaoApi {

    public static void loadActivity(String activityId, IServiceCallback<ActivityInfo> listener) {
        TaoQuanApi.fetchActivityInfo(activityId, listener);
    }
}
