package app.user;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.jb.common.App;
import com.jb.taoquan.model.UserInfo;

import app.common.UserStorage;

/**
 * The logged-in user. The user info is kept by UserStorage, so it survives a new launch; the
 * commission bounds from the home reply are kept in their own prefs file.
 */
public class UserManager {

    private static final String PREFS = "user_manager";
    private static final String KEY_MAX_COMMISSION = "max_commission";
    private static final String KEY_MIN_COMMISSION = "min_commission";
    // the home reply's defaults (MainModel)
    private static final float DEFAULT_MAX_COMMISSION = 0.5f;
    private static final float DEFAULT_MIN_COMMISSION = 0.2f;

    private static volatile UserManager instance;

    private UserInfo userInfo;

    private UserManager() {
    }

    public static UserManager getInstance() {
        if (instance == null) {
            synchronized (UserManager.class) {
                if (instance == null) {
                    instance = new UserManager();
                }
            }
        }
        return instance;
    }

    public synchronized UserInfo getUserInfo() {
        if (userInfo == null) {
            userInfo = UserStorage.getUserInfo();
        }
        return userInfo;
    }

    /**
     * Stores the user; null logs the user out.
     */
    public synchronized void setUserInfo(UserInfo info) {
        UserStorage.saveUserInfo(info);
        userInfo = info == null ? new UserInfo() : info;
    }

    public boolean isLogin() {
        return getUserInfo().isLogin();
    }

    /**
     * The user id as a number, 0 when logged out.
     */
    public long getUserId() {
        try {
            return Long.parseLong(getUserInfo().getUserId());
        } catch (Exception e) {
            return 0;
        }
    }

    public String getToken() {
        return getUserInfo().getToken();
    }

    public String getAuthToken() {
        return getToken();
    }

    public String getUserName() {
        return getUserInfo().getName();
    }

    public int getGender() {
        return getUserInfo().getGender();
    }

    public String getInviteCode() {
        return getUserInfo().getInvite_code();
    }

    /**
     * The bound phone number.
     */
    public String getPhone() {
        return getUserInfo().getTel();
    }

    /**
     * The id the platforms' promotion links carry for this user (sid, open id, sub union id):
     * the user id when logged in, "" otherwise.
     */
    public String getSid() {
        return isLogin() ? getUserInfo().getUserId() : "";
    }

    public String getOpenId() {
        return getSid();
    }

    public String getSubUnionId() {
        return getSid();
    }

    public long getRelationId() {
        return getUserInfo().getRelationId();
    }

    public long getSpecialId() {
        return getUserInfo().getSpecialId();
    }

    /**
     * Taobao authorisation id: the relation id the authorisation gave, 0 when not authorised.
     */
    public long getTaoBaoAuthId() {
        return isLogin() ? getRelationId() : 0;
    }

    public String getPddPid() {
        return getUserInfo().getPddPid();
    }

    public boolean isPddBound() {
        return !TextUtils.isEmpty(getPddPid()) && getUserInfo().isPddPidAutoStatus();
    }

    /**
     * The user info carries no expiry for the pid, so a stored pid stays in use and its
     * authorisation is queried again (PddAuthorizationUtil.authorizePdd).
     */
    public boolean isPddPidExpired() {
        return false;
    }

    public float getMaxCommissionRate() {
        return prefs().getFloat(KEY_MAX_COMMISSION, DEFAULT_MAX_COMMISSION);
    }

    public float getNormalCommissionRate() {
        return prefs().getFloat(KEY_MIN_COMMISSION, DEFAULT_MIN_COMMISSION);
    }

    public void setMaxCommission(float rate) {
        prefs().edit().putFloat(KEY_MAX_COMMISSION, rate).apply();
    }

    public void setMinCommission(float rate) {
        prefs().edit().putFloat(KEY_MIN_COMMISSION, rate).apply();
    }

    private static SharedPreferences prefs() {
        return App.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
