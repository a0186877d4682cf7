/*
 * Stores a token as JSON in one private preferences file. Two long IDs are kept both in that file
 * and on the user held by UserManager. Saving an ID writes the file first, then loads the stored
 * user, sets the ID on it and hands it to UserManager. The two ID getters read only from
 * UserManager, never from the file, and return 0 when no one is logged in.
 */
package app.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.jb.common.App;
import com.jb.taoquan.model.UserInfo;
import com.jb.taoquan.services.model.taobao.TaoBaoTokenModel;

import app.user.UserManager;

/**
 * 淘宝登录态与 vip_id/relationId 本地存储。
 */
public class TaoBaoSession {

    private static final String ACCESS_TOKEN_PREF = "access_token";
    private static final String ACCESS_TOKEN_KEY = "access_token_key";
    private static final String VIP_ID_KEY = "vip_id_key";

    public static TaoBaoTokenModel getTaoBaoToken() {
        App.getInstance();
        SharedPreferences preferences = App.getContext().getSharedPreferences(ACCESS_TOKEN_PREF, Context.MODE_PRIVATE);
        String tokenJson = preferences.getString(ACCESS_TOKEN_KEY, "");
        if (!TextUtils.isEmpty(tokenJson)) {
            // A malformed stored string is not caught here, so the parse error reaches the caller;
            // a missing or empty value returns null.
            return GsonHolder.getGson().fromJson(tokenJson, TaoBaoTokenModel.class);
        }
        return null;
    }

    /**
     * Passing null stores the JSON text null. That text is not empty, so the next read hands it to
     * the parser, which gives null back.
     */
    public static void saveTaoBaoToken(TaoBaoTokenModel obj) {
        App.getInstance();
        App.getContext().getSharedPreferences(ACCESS_TOKEN_PREF, Context.MODE_PRIVATE)
                .edit().putString(ACCESS_TOKEN_KEY, new Gson().toJson(obj)).apply();
    }

    /**
     * Both ID savers write to VIP_ID_KEY, so the file holds only whichever ID was saved last. The
     * user object, by contrast, gets a separate field for each ID.
     */
    public static void saveRelationId(long relationId) {
        App.getInstance();
        App.getContext().getSharedPreferences(ACCESS_TOKEN_PREF, Context.MODE_PRIVATE)
                .edit().putLong(VIP_ID_KEY, relationId).apply();
        // The user comes from UserStorage, not from UserManager. UserStorage returns a new object
        // for empty data, so this null check only covers stored text that parses to null.
        UserInfo userInfo = UserStorage.getUserInfo();
        if (userInfo == null) {
            userInfo = new UserInfo();
        }
        userInfo.setRelationId(relationId);
        UserManager.getInstance().setUserInfo(userInfo);
    }

    public static void saveSpecialId(long specialId) {
        App.getInstance();
        App.getContext().getSharedPreferences(ACCESS_TOKEN_PREF, Context.MODE_PRIVATE)
                .edit().putLong(VIP_ID_KEY, specialId).apply();
        UserInfo userInfo = UserStorage.getUserInfo();
        if (userInfo == null) {
            userInfo = new UserInfo();
        }
        userInfo.setSpecialId(specialId);
        UserManager.getInstance().setUserInfo(userInfo);
    }

    public static long getSpecialId() {
        return (UserManager.getInstance().isLogin() ? UserManager.getInstance().getSpecialId() : 0);
    }

    public static long getRelationId() {
        return (UserManager.getInstance().isLogin() ? UserManager.getInstance().getRelationId() : 0);
    }
}
