/*
 * Keeps one TbAccountInfo in an eagerly created singleton: the setter replaces it, and the getter
 * returns the last value set, or null before any set.
 */
package app.core.business.manager;

import com.jb.taoquan.model.TbAccountInfo;

/**
 * The Taobao account block of the latest home reply.
 */
public class AccountManager {

    private static final AccountManager INSTANCE = new AccountManager();

    /**
     * Volatile, so a value set on one thread is seen by readers on other threads.
     */
    private volatile TbAccountInfo tbAccountInfo;

    public static AccountManager getInstance() {
        return INSTANCE;
    }

    public void setTbAccountInfo(TbAccountInfo tbAccountInfo) {
        this.tbAccountInfo = tbAccountInfo;
    }

    public TbAccountInfo getTbAccountInfo() {
        return tbAccountInfo;
    }
}
