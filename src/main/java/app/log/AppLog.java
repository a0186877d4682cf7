/*
 * Exposes a static facade over a single IAppLogInstance, built by createInstance when the class
 * loads and kept in appLogInstance; most methods pass their arguments and result straight through
 * to one method of that instance. Only init and initWithActivity add logic: under the AppLog class
 * lock they consult and set the shared initialized flag, so the shared instance is started at most
 * once, and they fill a default into the config first. Because the instance exists from class
 * load, every other method can be called before init, and what it does then is up to the instance.
 * createInstance gives further instances that this class's flag and default do not cover.
 */
package app.log;

import android.accounts.Account;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.bytedance.applog.IActiveCustomParamsCallback;
import com.bytedance.applog.IAppLogInstance;
import com.bytedance.applog.IDataObserver;
import com.bytedance.applog.IEventObserver;
import com.bytedance.applog.IExtraParams;
import com.bytedance.applog.IHeaderCustomTimelyCallback;
import com.bytedance.applog.IOaidObserver;
import com.bytedance.applog.IPresetEventObserver;
import com.bytedance.applog.IPullAbTestConfigCallback;
import com.bytedance.applog.ISessionObserver;
import com.bytedance.applog.InitConfig;
import com.bytedance.applog.Level;
import com.bytedance.applog.alink.IALinkListener;
import com.bytedance.applog.event.IEventHandler;
import com.bytedance.applog.exposure.ViewExposureManager;
import com.bytedance.applog.network.INetworkClient;
import com.bytedance.applog.oneid.IDBindCallback;
import com.bytedance.applog.profile.UserProfileCallback;
import com.bytedance.bdtracker.f_2;

import app.impl.DefaultAppLogInstance;
import app.impl.ValidationUtils;
import app.log.config.AbTestConfig;
import app.log.device.GaidSettings;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class AppLog {
    /**
     * Set during class initialization, before any other static method here can run, so no wrapper
     * sees null; being final, it stays the one object that every forwarding method and getInstance
     * use.
     */
    public static final IAppLogInstance appLogInstance = createInstance();

    /**
     * Written only by init and initWithActivity inside their synchronized blocks; volatile makes a
     * write visible to readers on other threads at once. It is public and non-final, so outside
     * code can also change it. It covers only the shared instance, not those from createInstance.
     */
    public static volatile boolean initialized = false;

    /**
     * Hands out the same object the static methods use, so state changed through either path is
     * shared.
     */
    public static IAppLogInstance getInstance() {
        return appLogInstance;
    }

    /**
     * Counterpart of removeEventObserver. No null check is made, so whatever is passed, null
     * included, reaches u1 unchanged; the same holds for every forwarder here.
     */
    public static void setEventObserver(final IEventObserver eventObserver) {
        appLogInstance.u1(eventObserver);
    }

    @NonNull
    public static INetworkClient getNetworkClient() {
        return appLogInstance.z1();
    }

    /**
     * Paired with removeEventObservers, which takes the same two observer types in the same order.
     */
    public static void setEventObservers(final IEventObserver eventObserver,
                                         final IPresetEventObserver presetEventObserver) {
        appLogInstance.s(eventObserver, presetEventObserver);
    }

    @NonNull
    public static String getDid() {
        return appLogInstance.i1();
    }

    public static void setUserUniqueId(final String userUniqueId) {
        appLogInstance.E0(userUniqueId);
    }

    public static Map<String, String> getHeader() {
        return appLogInstance.l();
    }

    public static void setOaidObserver(@Nullable final IOaidObserver oaidObserver) {
        appLogInstance.y1(oaidObserver);
    }

    @NonNull
    public static String getSdkVersion() {
        return appLogInstance.Y();
    }

    public static void setSessionObserver(final ISessionObserver sessionObserver) {
        appLogInstance.X(sessionObserver);
    }

    @NonNull
    public static String getSsid() {
        return appLogInstance.Z();
    }

    /**
     * Deprecated but still live: callers get M0's answer, with only a compiler warning.
     */
    @Deprecated
    public static boolean isActive() {
        return appLogInstance.M0();
    }

    @NonNull
    public static String getClientId() {
        return appLogInstance.F();
    }

    public static void setAppKey(final String appKey) {
        appLogInstance.f(appKey);
    }

    /**
     * setCustomHeader, setCustomKeyValue and addHeaderParams each reach a different instance
     * method (H0, b0 and A), so how their values combine is decided by the instance, not here.
     */
    public static void setCustomHeader(final Map<String, String> headerMap) {
        appLogInstance.H0(headerMap);
    }

    public static void setALinkListener(final IALinkListener aLinkListener) {
        appLogInstance.z0(aLinkListener);
    }

    @NonNull
    public static String getAbVersion() {
        return appLogInstance.e0();
    }

    public static void setAccount(final Account account) {
        appLogInstance.e1(account);
    }

    @Nullable
    public static UniqueIdInfo getUniqueIdInfo() {
        return appLogInstance.O0();
    }

    public static void setActiveCustomParamsCallback(final IActiveCustomParamsCallback activeCustomParamsvCallback) {
        appLogInstance.J(activeCustomParamsvCallback);
    }

    @Nullable
    public static String getLastSessionId() {
        return appLogInstance.N();
    }

    public static void setAppContextInfo(@NonNull final f_2 appContextInfo) {
        appLogInstance.d0(appContextInfo);
    }

    @NonNull
    public static String getDeviceTag() {
        return appLogInstance.S();
    }

    public static void setCustomKeyValue(@NonNull final String key, @NonNull final String value) {
        appLogInstance.b0(key, value);
    }

    public static ViewExposureManager getExposureManager() {
        return appLogInstance.k1();
    }

    public static void addHeaderParams(JSONObject headerCustom) {
        appLogInstance.A(headerCustom);
    }

    public static JSONObject getViewData(final View view) {
        return appLogInstance.l1(view);
    }

    public static void setEncryptEnabled(final boolean encryptEnabled) {
        appLogInstance.D(encryptEnabled);
    }

    public static boolean isStarted() {
        return appLogInstance.s0();
    }

    /**
     * Unlike its neighbours, this skips appLogInstance and calls GaidSettings.setEnabled directly,
     * so the setting is not routed through the shared instance or through any instance from
     * createInstance.
     */
    public static void setGaidEnabled(final boolean enabled) {
        GaidSettings.setEnabled(enabled);
    }

    public static void markViewExposure(final View view) {
        appLogInstance.g1(view);
    }

    public static void setLogEnabled(final boolean enabled) {
        appLogInstance.T0(enabled);
    }

    /**
     * ignoreClasses and ignoreAutoTrackClasses go to different methods, n0 and g0, and
     * isClassIgnored asks N0, so which list that check reflects is up to the instance. A call with
     * no arguments passes an empty array, not null.
     */
    public static void ignoreClasses(final Class<?>... classes) {
        appLogInstance.n0(classes);
    }

    public static void setWhiteList(List<String> whiteList, boolean append) {
        appLogInstance.M(whiteList, append);
    }

    public static void ignoreAutoTrackClasses(final Class<?>... classes) {
        appLogInstance.g0(classes);
    }

    public static void setEventHandler(final IEventHandler eventHandler) {
        appLogInstance.y(eventHandler);
    }

    /**
     * Starts the shared instance at most once: warnIf gets the flag and a message, and a true
     * result ends the call with the config untouched. Otherwise the flag is set first, then the
     * config default, then X0 runs. All of this happens under the AppLog class lock that
     * initWithActivity also takes, so the two cannot both start the instance; whichever runs first
     * wins. Because the flag is set before X0, an exception from X0 still leaves later init calls
     * refused.
     */
    public static void init(@NonNull final Context context,
                            @NonNull final InitConfig initConfig) {
        synchronized (AppLog.class) {
            if (ValidationUtils.warnIf(initialized, "Default AppLog is initialized, " +
                "please create another instance by `AppLog.newInstance()`")) {
                return;
            }
            initialized = true;
            // TextUtils.isEmpty treats null and an empty string alike, so either gets
            // applog_stats. U1 is called on the caller's own InitConfig object, which is then
            // handed to X0.
            if (TextUtils.isEmpty(initConfig.N())) {
                initConfig.U1("applog_stats");
            }
            appLogInstance.X0(context, initConfig);
        }
    }

    public static void setRegionCode(@NonNull final String region) {
        appLogInstance.B(region);
    }

    /**
     * Uses the same guard, lock and default as init, but starts the instance through U0 with the
     * activity, which has no nullness annotation and is passed on unchecked.
     */
    public static void initWithActivity(@NonNull final Context context,
                                        @NonNull final InitConfig initConfig, final Activity activity) {
        synchronized (AppLog.class) {
            if (ValidationUtils.warnIf(initialized, "Default AppLog is initialized, please create another instance by `new AppLogInstance()`")) {
                return;
            }
            initialized = true;
            if (TextUtils.isEmpty(initConfig.N())) {
                initConfig.U1("applog_stats");
            }
            appLogInstance.U0(context, initConfig, activity);
        }
    }

    public static void setExtraParams(IExtraParams ep) {
        appLogInstance.b1(ep);
    }

    public static void setViewTag(@NonNull final View view,
                                  @NonNull final String tag) {
        appLogInstance.E(view, tag);
    }

    @Deprecated
    public static void setCrashEnabled(final boolean crashEnabled) {
        appLogInstance.n(crashEnabled);
    }

    public static void setViewId(@NonNull final View view,
                                 @NonNull final String id) {
        appLogInstance.c1(view, id);
    }

    /**
     * Coordinates arrive as float and ts as a string, and both are passed to k unconverted.
     */
    public static void setLocation(float lat, float lng, String ts) {
        appLogInstance.k(lat, lng, ts);
    }

    public static boolean isViewExposed(View view) {
        return appLogInstance.Q0(view);
    }

    public static void setPlatform(@NonNull final String platform) {
        appLogInstance.K(platform);
    }

    public static boolean isClassIgnored(Class<?> cls) {
        return appLogInstance.N0(cls);
    }

    public static void setCustomValue(String type, Object value) {
        appLogInstance.o1(type, value);
    }

    public static boolean isDataCollectEnabled() {
        return appLogInstance.q1();
    }

    /**
     * Declared with HashMap rather than Map, so a caller holding another Map type must copy it
     * first.
     */
    public static void setDynamicParams(HashMap<String, Object> params) {
        appLogInstance.D0(params);
    }

    public static boolean isAutoTrackEnabled() {
        return appLogInstance.u0();
    }

    @AnyThread
    public static void setGaidObserver(@Nullable final IOaidObserver oaidObserver) {
        appLogInstance.C0(oaidObserver);
    }

    /**
     * None of the five checked exceptions is handled here, so each caller must catch or declare
     * all of them.
     */
    public static void handleDeepLink(Uri uri) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException, JSONException {
        appLogInstance.u(uri);
    }

    public static boolean isFirstLaunch() {
        return appLogInstance.a0();
    }

    public static void setLogReportEnabled(boolean logReportEnabled) {
        appLogInstance.f1(logReportEnabled);
    }

    public static void addDataObserver(IDataObserver observer) {
        appLogInstance.p1(observer);
    }

    public static boolean isBackgroundEnabled() {
        return appLogInstance.i0();
    }

    /**
     * Takes a boxed Long, so null is accepted here and passed to i as is.
     */
    public static void setSessionTimeout(Long timeMillis) {
        appLogInstance.i(timeMillis);
    }

    public static void removeEventObserver(final IEventObserver eventObserver) {
        appLogInstance.z(eventObserver);
    }

    public static boolean isAdTrackingEnabled() {
        return appLogInstance.S0();
    }

    public static void setDeviceIdEnabled(boolean deviceIdEnabled, String aBTestDid) {
        appLogInstance.w1(deviceIdEnabled, aBTestDid);
    }

    public static void removeEventObservers(final IEventObserver eventObserver,
                                            final IPresetEventObserver presetEventObserver) {
        appLogInstance.B0(eventObserver, presetEventObserver);
    }

    public static AbTestConfig getAbTestConfig(@NonNull final String tag) {
        return appLogInstance.Q(tag);
    }

    public static void setAbTestGroup(@NonNull final String group) {
        appLogInstance.h(group);
    }

    public static String log(Context context, String appId, boolean isV3, Level logLevel) {
        return appLogInstance.l0(context, appId, isV3, logLevel);
    }

    /**
     * Each call builds a new DefaultAppLogInstance, and the class initializer calls it once for
     * the shared instance. Instances from later calls are separate: the initialized flag, the
     * class lock and the applog_stats default in init never apply to them.
     */
    public static IAppLogInstance createInstance() {
        return new DefaultAppLogInstance();
    }

    public static void setEventParams(JSONObject appLogEventParams) {
        appLogInstance.x(appLogEventParams);
    }

    public static void removeSessionObserver(ISessionObserver sessionObserver) {
        appLogInstance.q0(sessionObserver);
    }

    public static void clearLocalData() {
        appLogInstance.m1();
    }

    public static void setUniqueIdInfo(UniqueIdInfo uniqueIdInfo) {
        appLogInstance.W0(uniqueIdInfo);
    }

    public static void bindOneId(Map<String, String> params, IDBindCallback callback) {
        appLogInstance.x0(params, callback);
    }

    public static void requestPermission(@NonNull final Activity activity, final int ttRequestCode) {
        appLogInstance.o(activity, ttRequestCode);
    }

    public static void setSessionKey(@NonNull final String sessionKey) {
        appLogInstance.A0(sessionKey);
    }

    @WorkerThread
    public static void resumeEvents() {
        appLogInstance.A1();
    }

    /**
     * The track methods split by payload type: Bundle forms go to v1 and j0, JSONObject forms go
     * to onEventV3, w0, v and j, and any priority int is passed through unchanged.
     */
    public static void trackEventWithBundle(
            @NonNull final String eventName,
            @Nullable final Bundle eventParams) {
        appLogInstance.v1(eventName, eventParams);
    }

    public static void setSessionStartTime(long time) {
        appLogInstance.n1(time);
    }

    @WorkerThread
    public static void flushEvents() {
        appLogInstance.flush();
    }

    public static void trackEventDelayed(
            @NonNull final String eventName,
            @Nullable final Bundle eventParams,
            int priority) {
        appLogInstance.j0(eventName, eventParams, priority);
    }

    public static void setEventFilter(@Nullable final String eventFilter) {
        appLogInstance.b(eventFilter);
    }

    /**
     * T is inferred from defValue, and unlike getConfigValueOfType no Class is passed, so the
     * instance has no runtime type to check the stored value against.
     */
    @Nullable
    public static <T> T getConfigValue(String type, T defValue) {
        return appLogInstance.k0(type, defValue);
    }

    public static void trackEventV3Object(
            @NonNull final String eventName,
            @Nullable final JSONObject eventParams) {
        appLogInstance.onEventV3(eventName, eventParams);
    }

    public static void setUserInfo(@Nullable final String uuid, @Nullable final String eventParams) {
        appLogInstance.W(uuid, eventParams);
    }

    @NonNull
    public static String getAbFlags() {
        return appLogInstance.c();
    }

    public static void trackEventWithPriority(
            @NonNull final String eventName,
            @Nullable final JSONObject eventParams,
            int priority) {
        appLogInstance.w0(eventName, eventParams, priority);
    }

    public static void trackDialog(Dialog dialog, String eventName) {
        appLogInstance.t1(dialog, eventName);
    }

    @Nullable
    public static IActiveCustomParamsCallback getActiveCustomParamsCallback() {
        return appLogInstance.I0();
    }

    public static void trackEventWithParams(
            @NonNull final String eventName,
            @Nullable final JSONObject eventParams) {
        appLogInstance.v(eventName, eventParams);
    }

    public static void setViewLabel(View view, String label) {
        appLogInstance.I(view, label);
    }

    /**
     * Deprecated name that returns getAid from the instance; getAppId is a separate call to the
     * instance's getAppId.
     */
    @Deprecated
    public static String getAppLogId() {
        return appLogInstance.getAid();
    }

    /**
     * setContext and bindContext both take a Context but reach different instance methods, h1 and
     * O.
     */
    public static void setContext(@NonNull final Context context) {
        appLogInstance.h1(context);
    }

    public static void setObjectTag(Object object, String tag) {
        appLogInstance.K0(object, tag);
    }

    @NonNull
    public static JSONObject getBaseHeader() {
        return appLogInstance.T();
    }

    public static void bindContext(@NonNull final Context context) {
        appLogInstance.O(context);
    }

    public static void trackViewEvent(View view, JSONObject properties) {
        appLogInstance.R(view, properties);
    }

    @Nullable
    public static f_2 getAppContext() {
        return appLogInstance.getAppContext();
    }

    public static void setEventPrefix(String prefix) {
        appLogInstance.F0(prefix);
    }

    /**
     * Session control maps startSession to start, pauseSession to H and stopSession to g.
     */
    public static void startSession() {
        appLogInstance.start();
    }

    /**
     * Name-only form; trackEventV3Object sends a name with a JSONObject through the two-argument
     * onEventV3.
     */
    public static void onEventV3(@NonNull final String eventName) {
        appLogInstance.onEventV3(eventName);
    }

    @NonNull
    public static String getAppId() {
        return appLogInstance.getAppId();
    }

    public static void setProfileData(JSONObject data) {
        appLogInstance.x1(data);
    }

    public static void setEventNameFilter(String eventNameFilter) {
        appLogInstance.r0(eventNameFilter);
    }

    @NonNull
    public static String getSdkInfo() {
        return appLogInstance.V();
    }

    public static void trackProfileSet(final JSONObject profileJson) {
        appLogInstance.R0(profileJson);
    }

    public static void setAppUrl(@NonNull final String appUrl) {
        appLogInstance.P0(appUrl);
    }

    /**
     * Returns the instance's getContext despite the different name.
     */
    public static Context getContextInfo() {
        return appLogInstance.getContext();
    }

    public static void setDeviceHeader(JSONObject deviceHeader) {
        appLogInstance.h0(deviceHeader);
    }

    public static void trackEventData(String eventName, JSONObject eventData) {
        appLogInstance.j(eventName, eventData);
    }

    @NonNull
    public static String getSsidCached() {
        return appLogInstance.Z0();
    }

    public static void setReportData(JSONObject data) {
        appLogInstance.J0(data);
    }

    public static void trackViewClick(View view) {
        appLogInstance.C(view);
    }

    public static boolean isReportPending() {
        return appLogInstance.r1();
    }

    public static void setEventAlias(String alias) {
        appLogInstance.G(alias);
    }

    public static void setViewProperties(final View view, final JSONObject propertiesV2) {
        appLogInstance.s1(view, propertiesV2);
    }

    @Nullable
    public static String getAppKey() {
        return appLogInstance.y0();
    }

    public static void pauseSession() {
        appLogInstance.H();
    }

    public static void onActivityResumed(final Activity activity) {
        appLogInstance.v0(activity);
    }

    @Nullable
    public static JSONObject getHeaderExtra() {
        return appLogInstance.c0();
    }

    public static void pullAbTestConfig(int mode, final IPullAbTestConfigCallback callback) {
        appLogInstance.o0(mode, callback);
    }

    public static void trackActivityEvent(Activity activity, JSONObject pageParams) {
        appLogInstance.t0(activity, pageParams);
    }

    public static IHeaderCustomTimelyCallback getHeaderCallback() {
        return appLogInstance.U();
    }

    public static void setLogger(final Context context, final Map<String, String> domains,
                                 boolean playLog, final Level logLevel) {
        appLogInstance.L(context, domains, playLog, logLevel);
    }

    public static void setUserExtras(Object extra) {
        appLogInstance.f0(extra);
    }

    /**
     * Passes tClass, so the instance has a runtime type for the stored value, which getConfigValue
     * lacks.
     */
    public static <T> T getConfigValueOfType(String type, T defValue, Class<T> tClass) {
        return appLogInstance.p0(type, defValue, tClass);
    }

    public static void setHeaderCallback(IHeaderCustomTimelyCallback headerCallback) {
        appLogInstance.r(headerCallback);
    }

    public static void setProfileFor(Object profileId, JSONObject data) {
        appLogInstance.a1(profileId, data);
    }

    @NonNull
    public static String getUserAgent() {
        return appLogInstance.j1();
    }

    public static void stopSession() {
        appLogInstance.g();
    }

    public static void setUserProfile(JSONObject data, UserProfileCallback callback) {
        appLogInstance.P(data, callback);
    }

    @Nullable
    public static InitConfig getInitConfig() {
        return appLogInstance.t();
    }

    /**
     * Counterpart of addDataObserver, which hands observers to p1.
     */
    public static void removeDataObserver(IDataObserver observer) {
        appLogInstance.e(observer);
    }

    public static void updateUserProfile(JSONObject data, UserProfileCallback callback) {
        appLogInstance.d1(data, callback);
    }
}
