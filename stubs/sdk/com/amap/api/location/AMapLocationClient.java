// Stand-in for the location SDK's AMapLocationClient (com.amap.api.location). The device's position
// comes from the system property app.location, "lat,lng" or "lat,lng,city,adCode,aoiName"
// (e.g. "39.9087,116.3975,北京市,110101,天安门"). startLocation() reports it to the listener on the
// main thread, or an error (code 12) when the property is unset or unreadable or the app holds no
// location permission. As with the real
// SDK, a client can only be made after updatePrivacyAgree(context, true).
package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private static boolean privacyAgreed;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean started;

    public AMapLocationClient(Context context) throws Exception {
        if (!privacyAgreed) {
            throw new Exception("请先调用 updatePrivacyAgree 同意隐私合规");
        }
        this.context = context;
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        privacyAgreed = isAgree;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void unRegisterLocationListener(AMapLocationListener listener) {
        if (this.listener == listener) {
            this.listener = null;
        }
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    /**
     * Each call reports one fix, even when the option is not once-location; the SDK keeps
     * reporting at the option's interval (2 s by default) until stopLocation().
     */
    public void startLocation() {
        started = true;
        handler.post(() -> {
            if (!started) {
                return;
            }
            if (option.isOnceLocation()) {
                started = false;
            }
            AMapLocationListener l = listener;
            if (l != null) {
                l.onLocationChanged(permitted() ? readLocation()
                        : new AMapLocation(AMapLocation.ERROR_CODE_FAILURE_LOCATION, "定位失败：缺少定位权限"));
            }
        });
    }

    public void stopLocation() {
        started = false;
    }

    public void onDestroy() {
        started = false;
        listener = null;
    }

    private boolean permitted() {
        return context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    static AMapLocation readLocation() {
        String value = System.getProperty("app.location");
        if (value == null || value.trim().isEmpty()) {
            return new AMapLocation(AMapLocation.ERROR_CODE_FAILURE_LOCATION, "定位失败：未设置位置 (app.location)");
        }
        String[] parts = value.split(",");
        try {
            double lat = Double.parseDouble(parts[0].trim());
            double lng = Double.parseDouble(parts[1].trim());
            String city = parts.length > 2 ? parts[2].trim() : "";
            String adCode = parts.length > 3 ? parts[3].trim() : "";
            String aoiName = parts.length > 4 ? parts[4].trim() : "";
            return new AMapLocation(lat, lng, city, adCode, aoiName);
        } catch (RuntimeException e) {
            return new AMapLocation(AMapLocation.ERROR_CODE_FAILURE_LOCATION, "定位失败：app.location 无法识别 " + value);
        }
    }
}
