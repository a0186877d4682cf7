/*
 * Implements IAppLogInstance entirely in memory. The event calls v1, j0, both onEventV3 forms, w0,
 * v and j each append a name and its parameters to one synchronized list through keep, in call
 * order, and m1 empties that list. H0 and b0 write into a single header map, which l returns as
 * the live object. X0, U0, h1 and O store the application context. X0 and U0 also store the
 * InitConfig that getAid, getAppId and t read back. start and g set and clear the flag that s0
 * reports, and most other calls do nothing or return a fixed null, empty string, false or empty
 * JSONObject.
 */
package app.impl;

import android.accounts.Account;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.bytedance.applog.alink.IALinkListener;
import com.bytedance.applog.event.IEventHandler;
import com.bytedance.applog.exposure.ViewExposureManager;
import com.bytedance.applog.network.INetworkClient;
import com.bytedance.applog.oneid.IDBindCallback;
import com.bytedance.applog.profile.UserProfileCallback;
import com.bytedance.bdtracker.f_2;

import com.bytedance.applog.IAppLogInstance;
import com.bytedance.applog.IActiveCustomParamsCallback;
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

import app.log.UniqueIdInfo;
import app.log.config.AbTestConfig;

import java.util.HashMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * The analytics instance behind AppLog. Nothing is sent anywhere: tracked events are kept in
 * memory, in order, and the rest of the calls take their settings or answer defaults.
 */
public class DefaultAppLogInstance implements IAppLogInstance {
    /**
     * Only Y reads this constant, and it returns it as is.
     */
    private static final String SDK_VERSION = "6.14.3";

    /** One tracked event: its name and parameters (a JSONObject or a Bundle, or null). */
    private static final class Event {
        final String name;
        /**
         * Holds the JSONObject or Bundle the caller passed, by reference, or null for the
         * one-argument onEventV3. A caller that changes the object later also changes the kept
         * event.
         */
        final Object params;

        Event(String name, Object params) {
            this.name = name;
            this.params = params;
        }
    }

    /**
     * Wrapped by Collections.synchronizedList, so an add from keep and a clear from m1 can come
     * from different threads.
     */
    private final List<Event> events = Collections.synchronizedList(new ArrayList<>());
    /**
     * H0 and b0 fill this map, and a later value for the same key overwrites the earlier one. l
     * returns this same instance, so callers see every entry and can change it.
     */
    private final Map<String, String> header = new HashMap<>();
    /**
     * Once set, this is always the application context and never the Activity passed in. It is
     * null until X0, U0, h1 or O runs.
     */
    private Context context;
    private InitConfig initConfig;
    private String userUniqueId;
    /**
     * Volatile, so a start or g on one thread is seen by s0 on another. It starts as false.
     */
    private volatile boolean started;

    /**
     * Appends in call order, with no filtering or de-duplication. The list grows until m1 clears
     * it.
     */
    private void keep(String name, Object params) {
        events.add(new Event(name, params));
    }

    @Override
    public void u1(IEventObserver eventObserver) {
    }

    @Override
    public INetworkClient z1() {
        // Always null, so a caller that dereferences the result gets a NullPointerException.
        return null;
    }

    @Override
    public void s(IEventObserver eventObserver, IPresetEventObserver presetEventObserver) {
    }

    @Override
    public String i1() {
        return "";
    }

    @Override
    public void E0(String userUniqueId) {
        // Stores the id as given. Null is accepted and replaces any earlier value.
        this.userUniqueId = userUniqueId;
    }

    @Override
    public Map<String, String> l() {
        // Returns the live header map, not a copy. Later H0 or b0 calls show up in it, and edits
        // made by the caller change what later calls see.
        return header;
    }

    @Override
    public void y1(IOaidObserver oaidObserver) {
    }

    @Override
    public String Y() {
        return SDK_VERSION;
    }

    @Override
    public void X(ISessionObserver sessionObserver) {
    }

    @Override
    public String Z() {
        return "";
    }

    @Override
    public boolean M0() {
        return false;
    }

    @Override
    public String F() {
        return "";
    }

    @Override
    public void f(String appKey) {
    }

    @Override
    public void H0(Map<String, String> headerMap) {
        // A null map is ignored. Otherwise every entry is merged in and overwrites values with the
        // same key; for example, {a:1} followed by {a:2,b:3} leaves {a:2,b:3}.
        if (headerMap != null) {
            header.putAll(headerMap);
        }
    }

    @Override
    public void z0(IALinkListener aLinkListener) {
    }

    @Override
    public String e0() {
        return "";
    }

    @Override
    public void e1(Account account) {
    }

    @Override
    public UniqueIdInfo O0() {
        return null;
    }

    @Override
    public void J(IActiveCustomParamsCallback activeCustomParamsvCallback) {
    }

    @Override
    public String N() {
        return "";
    }

    @Override
    public void d0(f_2 appContextInfo) {
    }

    @Override
    public String S() {
        return "";
    }

    @Override
    public void b0(String key, String value) {
        // Single-entry counterpart of H0, with no null guard. HashMap accepts a null key or value,
        // so both are stored.
        header.put(key, value);
    }

    @Override
    public ViewExposureManager k1() {
        return null;
    }

    @Override
    public void A(JSONObject headerCustom) {
    }

    @Override
    public JSONObject l1(View view) {
        return new JSONObject();
    }

    @Override
    public void D(boolean encryptEnabled) {
    }

    @Override
    public boolean s0() {
        // True only between start and the next g, and false before start is ever called.
        return started;
    }

    @Override
    public void g1(View view) {
    }

    @Override
    public void T0(boolean enabled) {
    }

    @Override
    public void n0(Class<?>... classes) {
    }

    @Override
    public void M(List<String> whiteList, boolean append) {
    }

    @Override
    public void g0(Class<?>... classes) {
    }

    @Override
    public void y(IEventHandler eventHandler) {
    }

    @Override
    public void X0(Context context, InitConfig initConfig) {
        // Calls getApplicationContext on the argument, so a null context throws
        // NullPointerException before initConfig is stored.
        this.context = context.getApplicationContext();
        this.initConfig = initConfig;
    }

    @Override
    public void B(String region) {
    }

    @Override
    public void U0(Context context, InitConfig initConfig, Activity activity) {
        this.context = context.getApplicationContext();
        this.initConfig = initConfig;
    }

    @Override
    public void b1(IExtraParams ep) {
    }

    @Override
    public void E(View view, String tag) {
    }

    @Override
    public void n(boolean crashEnabled) {
    }

    @Override
    public void c1(View view, String id) {
    }

    @Override
    public void k(float lat, float lng, String ts) {
    }

    @Override
    public boolean Q0(View view) {
        return false;
    }

    @Override
    public void K(String platform) {
    }

    @Override
    public boolean N0(Class<?> cls) {
        return false;
    }

    @Override
    public void o1(String type, Object value) {
    }

    @Override
    public boolean q1() {
        return false;
    }

    @Override
    public void D0(HashMap<String, Object> params) {
    }

    @Override
    public boolean u0() {
        return false;
    }

    @Override
    public void C0(IOaidObserver oaidObserver) {
    }

    @Override
    public void u(Uri uri) {
    }

    @Override
    public boolean a0() {
        // The only boolean query here that returns true on every call; s0 follows the flag, and
        // all the others return false.
        return true;
    }

    @Override
    public void f1(boolean logReportEnabled) {
    }

    @Override
    public void p1(IDataObserver observer) {
    }

    @Override
    public boolean i0() {
        return false;
    }

    @Override
    public void i(Long timeMillis) {
    }

    @Override
    public void z(IEventObserver eventObserver) {
    }

    @Override
    public boolean S0() {
        return false;
    }

    @Override
    public void w1(boolean deviceIdEnabled, String aBTestDid) {
    }

    @Override
    public void B0(IEventObserver eventObserver, IPresetEventObserver presetEventObserver) {
    }

    @Override
    public AbTestConfig Q(String tag) {
        return null;
    }

    @Override
    public void h(String group) {
    }

    @Override
    public String l0(Context context, String appId, boolean isV3, Level logLevel) {
        return "";
    }

    @Override
    public void x(JSONObject appLogEventParams) {
    }

    @Override
    public void q0(ISessionObserver sessionObserver) {
    }

    @Override
    public void m1() {
        // Drops every kept event; the header map, context, config and started flag are left as
        // they are.
        events.clear();
    }

    @Override
    public void W0(UniqueIdInfo uniqueIdInfo) {
    }

    @Override
    public void x0(Map<String, String> params, IDBindCallback callback) {
    }

    @Override
    public void o(Activity activity, int ttRequestCode) {
    }

    @Override
    public void A0(String sessionKey) {
    }

    @Override
    public void A1() {
    }

    @Override
    public void v1(String eventName, Bundle eventParams) {
        // The Bundle itself becomes the params object, so the list can hold a mix of Bundle and
        // JSONObject parameters.
        keep(eventName, eventParams);
    }

    @Override
    public void n1(long time) {
    }

    @Override
    public void flush() {
    }

    @Override
    public void j0(String eventName, Bundle eventParams, int priority) {
        // The priority is dropped, and the event is kept just as v1 keeps it.
        keep(eventName, eventParams);
    }

    @Override
    public void b(String eventFilter) {
    }

    @Override
    public <T> T k0(String type, T defValue) {
        // Returns the caller's default on every call, so no key ever yields a stored value.
        return defValue;
    }

    @Override
    public void onEventV3(String eventName, JSONObject eventParams) {
        keep(eventName, eventParams);
    }

    @Override
    public void W(String uuid, String eventParams) {
    }

    @Override
    public String c() {
        return "";
    }

    @Override
    public void w0(String eventName, JSONObject eventParams, int priority) {
        keep(eventName, eventParams);
    }

    @Override
    public void t1(Dialog dialog, String eventName) {
    }

    @Override
    public IActiveCustomParamsCallback I0() {
        return null;
    }

    @Override
    public void v(String eventName, JSONObject eventParams) {
        keep(eventName, eventParams);
    }

    @Override
    public void I(View view, String label) {
    }

    @Override
    public String getAid() {
        // Reads aid from the stored InitConfig. getAppId does the same, so both return the same
        // value, or an empty string before X0 or U0 has run.
        return initConfig == null ? "" : initConfig.getAid();
    }

    @Override
    public void h1(Context context) {
        // h1 and O replace the context the same way X0 does but leave initConfig untouched.
        this.context = context.getApplicationContext();
    }

    @Override
    public void K0(Object object, String tag) {
    }

    @Override
    public JSONObject T() {
        return new JSONObject();
    }

    @Override
    public void O(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public void R(View view, JSONObject properties) {
    }

    @Override
    public f_2 getAppContext() {
        return null;
    }

    @Override
    public void F0(String prefix) {
    }

    @Override
    public void start() {
        // Only sets the flag; nothing is flushed or scheduled, and calling it twice has the same
        // effect as calling it once.
        started = true;
    }

    @Override
    public void onEventV3(String eventName) {
        keep(eventName, null);
    }

    @Override
    public String getAppId() {
        return initConfig == null ? "" : initConfig.getAid();
    }

    @Override
    public void x1(JSONObject data) {
    }

    @Override
    public void r0(String eventNameFilter) {
    }

    @Override
    public String V() {
        return "";
    }

    @Override
    public void R0(JSONObject profileJson) {
    }

    @Override
    public void P0(String appUrl) {
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public void h0(JSONObject deviceHeader) {
    }

    @Override
    public void j(String eventName, JSONObject eventData) {
        keep(eventName, eventData);
    }

    @Override
    public String Z0() {
        return "";
    }

    @Override
    public void J0(JSONObject data) {
    }

    @Override
    public void C(View view) {
    }

    @Override
    public boolean r1() {
        return false;
    }

    @Override
    public void G(String alias) {
    }

    @Override
    public void s1(View view, JSONObject propertiesV2) {
    }

    @Override
    public String y0() {
        return "";
    }

    @Override
    public void H() {
    }

    @Override
    public void v0(Activity activity) {
    }

    @Override
    public JSONObject c0() {
        return new JSONObject();
    }

    @Override
    public void o0(int mode, IPullAbTestConfigCallback callback) {
    }

    @Override
    public void t0(Activity activity, JSONObject pageParams) {
    }

    @Override
    public IHeaderCustomTimelyCallback U() {
        return null;
    }

    @Override
    public void L(Context context, Map<String, String> domains, boolean playLog, Level logLevel) {
    }

    @Override
    public void f0(Object extra) {
    }

    @Override
    public <T> T p0(String type, T defValue, Class<T> tClass) {
        // As with k0, neither the type nor the class affects the result, and defValue comes
        // straight back.
        return defValue;
    }

    @Override
    public void r(IHeaderCustomTimelyCallback headerCallback) {
    }

    @Override
    public void a1(Object profileId, JSONObject data) {
    }

    @Override
    public String j1() {
        return "";
    }

    @Override
    public void g() {
        // Clears the started flag only; kept events stay until m1 runs.
        started = false;
    }

    @Override
    public void P(JSONObject data, UserProfileCallback callback) {
    }

    @Override
    public InitConfig t() {
        // The InitConfig from the most recent X0 or U0 call, or null before either has run.
        return initConfig;
    }

    @Override
    public void e(IDataObserver observer) {
    }

    @Override
    public void d1(JSONObject data, UserProfileCallback callback) {
    }
}
