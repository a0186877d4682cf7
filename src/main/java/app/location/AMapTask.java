/*
 * Launch step that, in the main process only, records privacy consent with the location SDK and
 * then starts the one-shot location request. It runs synchronously during startup.
 */
package app.location;

import android.content.Context;

import com.alibaba.sdk.android.tool.ProcessUtils;
import com.amap.api.location.AMapLocationClient;
import com.jb.common.base.LaunchTask;

public class AMapTask implements LaunchTask {
    @Override
    public String getTaskName() {
        return "AMapTask";
    }

    @Override
    public void init(Context ctx) {
        if (!ProcessUtils.isMainProcess(ctx)){
            return;
        }
        // Consent is recorded before LocationService creates its client.
        AMapLocationClient.updatePrivacyShow(ctx,true,true);
        AMapLocationClient.updatePrivacyAgree(ctx,true);
        LocationService.getInstance().initLocation();
    }

    @Override
    public boolean isAsync() {
        return false;
    }
}
