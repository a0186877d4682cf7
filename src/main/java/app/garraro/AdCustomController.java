/*
 * Tells the Pangle SDK which device data it may use. Location access follows the AdConfig flag,
 * while the other permission checks return fixed true values. No IMEI or location object is
 * supplied, and the OAID comes from shared preferences.
 */
package app.garraro;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTCustomController;
import com.bytedance.sdk.openadsdk.TTLocation;
import com.jb.quan_ad.model.AdConfig;

public class AdCustomController extends TTCustomController {
    private Context context;
    /**
     * Public and read on every isCanUseLocation call, so changing isLocation later changes the
     * answer.
     */
    public AdConfig adConfig;

    public AdCustomController(Context context, AdConfig adConfig) {
        this.context = context;
        this.adConfig = adConfig;
    }

    @Override
    public boolean isCanUseLocation() {
        return adConfig.isLocation;
    }

    @Override
    public TTLocation getTTLocation() {
        return null;
    }

    @Override
    public boolean isCanUsePhoneState() {
        return true;
    }

    @Override
    public String getDevImei() {
        return null;
    }

    @Override
    public boolean isCanUseWifiState() {
        return true;
    }

    @Override
    public String getDevOaid() {
        // Reads key_oaid from the private preferences file tao_quan_oaid and returns an empty
        // string when it has never been stored.
        return context.getSharedPreferences("tao_quan_oaid", Context.MODE_PRIVATE).getString("key_oaid", "");
    }

    @Override
    public boolean isCanUseWriteExternal() {
        return true;
    }

    @Override
    public boolean isCanUseAndroidId() {
        return true;
    }

    @Override
    public boolean isCanUsePermissionRecordAudio() {
        return true;
    }

    @Override
    public boolean alist() {
        return true;
    }
}
