/*
 * Persists the current user as JSON and a login token as plain text in the default MMKV store,
 * under fixed keys.
 */
package app.common;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.jb.taoquan.model.UserInfo;
import com.tencent.mmkv.MMKV;

/**
 * 用户信息与 token 存储
 */
public class UserStorage {

    /**
     * Null clears the record by storing an empty string, which getUserInfo then reads as no user.
     */
    public static void saveUserInfo(UserInfo userInfo) {
        if (userInfo == null){
            MMKV.defaultMMKV().putString("user_info", "");
        }else {
            MMKV.defaultMMKV().putString("user_info", new Gson().toJson(userInfo));
        }
    }

    /**
     * Empty or unparseable data both give a new empty UserInfo instead of null, so callers cannot
     * tell a missing user from a blank one by a null check.
     */
    public static UserInfo getUserInfo() {
        String userinfo = MMKV.defaultMMKV().getString("user_info", "");
        if (TextUtils.isEmpty(userinfo)) {
            return new UserInfo();
        }else {
            try {
                return GsonHolder.getGson().fromJson(userinfo, UserInfo.class);
            } catch (Exception e) {
                return new UserInfo();
            }
        }
    }

    /**
     * A token that was never saved reads as the empty string.
     */
    public static String getTaoquanToken() {
        return MMKV.defaultMMKV().getString("taoquan_token", "");
    }

    public static void saveTaoquanToken(String token) {
        MMKV.defaultMMKV().putString("taoquan_token", token);
    }
}
