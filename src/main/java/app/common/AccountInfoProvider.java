package app.common;

import com.jb.taoquan.model.TbAccountInfo;

import app.core.business.manager.AccountManager;

/**
 * Taobao promotion (taoke) account values, from the home reply's account block or, before one
 * arrives, its defaults.
 */
public class AccountInfoProvider {

    /**
     * The adzone id sent with the material requests.
     */
    public static String getAdzoneId() {
        return account().getAdzoneId();
    }

    /**
     * The pid for opening goods and activity links.
     */
    public static String getActivityPid() {
        return account().getAdzoneActivePId();
    }

    /**
     * The pid for opening shop links.
     */
    public static String getShopPid() {
        return account().getAdzoneShopPId();
    }

    private static TbAccountInfo account() {
        TbAccountInfo info = AccountManager.getInstance().getTbAccountInfo();
        return info != null ? info : new TbAccountInfo();
    }
}
