/*
 * Stores the pid received after authorization on the current user's UserInfo, and returns it in
 * place of a caller-supplied default. getPddPidOrDefault returns the default when the user is not
 * logged in or no pid is stored.
 */
package app.common;

import android.text.TextUtils;

import app.user.UserManager;
import app.util.DebugLog;
import com.jb.taoquan.model.UserInfo;

public class PddPidStore {

    /**
     * 保存拼多多授权后获取到的pid，为空时不保存
     * @param pid 授权后获取到的pid
     */
    public static void savePddPid(String pid) {
        // The pid is logged before the emptiness check, so empty values are logged too.
        DebugLog.logErrorWithTag("savePddPid", pid);
        if (TextUtils.isEmpty(pid)) {
            return;
        }
        // Changes the UserInfo object and then writes it back through setUserInfo, so the update
        // goes through the manager rather than only changing the object in place.
        UserInfo userInfo =  UserManager.getInstance().getUserInfo();
        userInfo.setPddPid(pid);
        UserManager.getInstance().setUserInfo(userInfo);
    }

    /**
     * 获取pdd pid，未登录或授权后的pid为空时返回默认的pid
     * @param defaultPid 默认的pid
     * @return 返回授权后的pid，为空返回默认的pid
     */
    public static String getPddPidOrDefault(String defaultPid) {
        if (!UserManager.getInstance().isLogin()) {
            return defaultPid;
        }
        // Reads the pid through UserManager.getPddPid rather than directly from the UserInfo
        // object.
        String pid = UserManager.getInstance().getPddPid();
        if (TextUtils.isEmpty(pid)) {
            return defaultPid;
        }
        return pid;
    }

}
