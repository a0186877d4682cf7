/*
 * Singleton that gathers app and device data as JSON. It lists installed packages once and caches
 * them, then turns each PackageInfo into a JSON object through small put helpers that skip empty
 * strings and swallow JSON errors. It wraps telephony and sensor queries so that version gaps,
 * missing permission or thrown errors come back as empty, null or 0 instead of exceptions.
 * toFormattedArray reshapes an existing array so every object carries all the key constants.
 */
package app.util.device;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Build;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.jb.common.App;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DeviceInfoCollector {

    public final static String KEY_PACKAGE_NAME = "packageName";

    public final static String KEY_LAST_UPDATE_TIME = "lastUpdateTime";

    public final static String KEY_FIRST_INSTALL_TIME = "firstInstallTime";

    public final static String KEY_VERSION_NAME = "versionName";

    public final static String KEY_LONG_VERSION_CODE = "longVersionCode";

    public final static String KEY_APP_VERSION_CODE = "appVersionCode";

    public final static String KEY_APP_NAME = "appName";

    public final static String KEY_APP_TYPE = "appType";

    public final static String KEY_APP_SIGNING_MD5 = "appSigningMD5";

    public final static String KEY_IS_INSTALLED = "isInstalled";

    public final static String KEY_APP_SCHEME = "appScheme";

    /**
     * Filled by the first loadPackages call that returns a list. Later calls reuse it whatever
     * flags they pass.
     */
    private List<PackageInfo> cachedPackages;

    private static DeviceInfoCollector INSTANCE = new DeviceInfoCollector();

    private DeviceInfoCollector(){

    }

    public static DeviceInfoCollector getInstance() {
        return INSTANCE;
    }

    /**
     * Returns null for a null or empty array and skips elements that are not objects. Missing keys
     * are written as the opt defaults, "" for strings and 0 for numbers, so every output object
     * has all eleven keys.
     */
    private JSONArray toFormattedArray(JSONArray applist) {
        if (applist == null || applist.length() <= 0) {
            return null;
        }
        JSONArray returnJsonArray = new JSONArray();
        for(int i = 0; i < applist.length(); i++) {
            JSONObject appinfo = applist.optJSONObject(i);
            if (appinfo != null) {
                JSONObject app = new JSONObject();
                putSafely(app, KEY_PACKAGE_NAME, appinfo.optString(KEY_PACKAGE_NAME));
                putSafely(app, KEY_LAST_UPDATE_TIME, appinfo.optLong(KEY_LAST_UPDATE_TIME));
                putSafely(app, KEY_FIRST_INSTALL_TIME, appinfo.optLong(KEY_FIRST_INSTALL_TIME));
                putSafely(app, KEY_VERSION_NAME, appinfo.optString(KEY_VERSION_NAME));
                putSafely(app, KEY_LONG_VERSION_CODE, appinfo.optLong(KEY_LONG_VERSION_CODE));
                putSafely(app, KEY_APP_VERSION_CODE, appinfo.optInt(KEY_APP_VERSION_CODE));
                putSafely(app, KEY_APP_NAME, appinfo.optString(KEY_APP_NAME));
                putSafely(app, KEY_APP_TYPE, appinfo.optInt(KEY_APP_TYPE));
                putSafely(app, KEY_APP_SIGNING_MD5, appinfo.optString(KEY_APP_SIGNING_MD5));
                putSafely(app, KEY_IS_INSTALLED, appinfo.optInt(KEY_IS_INSTALLED));
                putSafely(app, KEY_APP_SCHEME, appinfo.optString(KEY_APP_SCHEME));
                returnJsonArray.put(app);
            }
        }
        return returnJsonArray;
    }

    private void putAppType(PackageInfo packageInfo, JSONObject appinfo) {
        // FLAG_SYSTEM is bit 1. The test therefore holds for apps without the system bit, and for
        // them the & below yields 0. System apps and a null applicationInfo stay at 1. For
        // example, a firstInstallTime of 1500000000000 ends in 000 and gives 2, while
        // 1500000000123 gives 0.
        int appType = 1;
        if (packageInfo.applicationInfo != null && ((packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 1)) {
            appType = String.valueOf(packageInfo.firstInstallTime).endsWith("000") ? 2 : appType & packageInfo.applicationInfo.flags;
        }
        putSafely(appinfo, DeviceInfoCollector.KEY_APP_TYPE, appType);
    }

    private void putVersionCode(@NonNull PackageInfo packageInfo, JSONObject appinfo) {
        try {
            // Uses the int versionCode, which exists on every API level. The long form is added
            // separately from Android P on.
            appinfo.put(DeviceInfoCollector.KEY_APP_VERSION_CODE, packageInfo.versionCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void fillPackageInfo(@Nullable PackageInfo packageInfo, JSONObject appinfo) {
        if (packageInfo == null) {
            return;
        }
        // A null PackageInfo leaves the object empty, and collectAppInfoJson still adds that empty
        // object.
        putPackageName(packageInfo, appinfo);
        putVersionName(packageInfo, appinfo);
        putVersionCode(packageInfo, appinfo);
        putLongVersionCode(packageInfo, appinfo);
        putAppType(packageInfo, appinfo);
    }

    private void putLongVersionCode(@NonNull PackageInfo packageInfo, JSONObject appinfo) {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            putSafely(appinfo, DeviceInfoCollector.KEY_LONG_VERSION_CODE, packageInfo.getLongVersionCode());
        }
    }

    private void putPackageName(@NonNull PackageInfo packageInfo, JSONObject appinfo) {
        String packageName = packageInfo.packageName;
        if (TextUtils.isEmpty(packageName)) {
            return;
        }
        putSafely(appinfo, DeviceInfoCollector.KEY_PACKAGE_NAME, packageName);
    }

    private void putVersionName(@NonNull PackageInfo packageInfo, JSONObject appinfo) {
        String versionName = packageInfo.versionName;
        if (TextUtils.isEmpty(versionName)) {
            return;
        }
        putSafely(appinfo, DeviceInfoCollector.KEY_VERSION_NAME, versionName);
    }

    /**
     * A null target is ignored, and a JSONException is printed and leaves the key unset, so one
     * bad value never stops the rest of the object.
     */
    private void putSafely(JSONObject jsonObject, String key, Object value) {
        if (jsonObject == null) {
            return;
        }
        try {
            jsonObject.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Callers must tell three cases apart. Below API 22, or on any throwable, the result is null.
     * Without READ_PHONE_STATE it is an empty list. Otherwise it is whatever SubscriptionManager
     * returns.
     */
    public List<SubscriptionInfo> getActiveSubscriptions(SubscriptionManager subscriptionManager) {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            try {
                App.ensureInit();
                if(ContextCompat.checkSelfPermission(App.getContext(), "android.permission.READ_PHONE_STATE") != PackageManager.PERMISSION_GRANTED) {
                    return new ArrayList<>();
                } else {
                    return subscriptionManager.getActiveSubscriptionInfoList();
                }
            } catch (Throwable e) {
                return null;
            }
        }
        return null;
    }

    @NonNull
    public JSONArray collectAppInfoJson() {
        JSONArray jsonArray = new JSONArray();
        List<PackageInfo> packageInfoList = loadPackages(0);
        if (packageInfoList != null) {
            for (PackageInfo packageInfo : packageInfoList) {
                JSONObject app = new JSONObject();
                fillPackageInfo(packageInfo, app);
                jsonArray.put(app);
            }
        }
        return jsonArray;
    }

    /**
     * The second argument is passed through as the sensor type, so any sensor type constant works
     * despite the parameter's name.
     */
    public Sensor findDefaultSensor(SensorManager sensorManager, int accelerometer) {
        return sensorManager.getDefaultSensor(accelerometer);
    }

    public String readIccId(SubscriptionInfo subscriptionInfo) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            return subscriptionInfo.getIccId();
        }
        // Below API 22 this call is not made, and an empty string is returned.
        return "";
    }

    public List<PackageInfo> loadPackages(int flags) {
        try {
            // If the listing throws, the cache stays null and null is returned, so the next call
            // tries again. An empty list, by contrast, is kept.
            if (cachedPackages == null) {
                App.ensureInit();
                PackageManager pm = App.getApplication().getPackageManager();
                cachedPackages = app.util.device.InstalledPackagesProxy.listInstalledPackages(pm, flags);
            }
        } catch (Exception e) {
            return cachedPackages;
        }
        return cachedPackages;
    }

    public int getNetworkType(TelephonyManager telephonyManager) {
        try {
            // Any throwable yields 0.
            return telephonyManager.getNetworkType();
        } catch (Throwable throwable) {
            return 0;
        }
    }

    public String readSimSerial(TelephonyManager telephonyManager) {
        try {
            // Any throwable yields null.
            return telephonyManager.getSimSerialNumber();
        } catch (Throwable e) {
            return null;
        }
    }
}
