/*
 * Keeps one PddAccountInfo in an eagerly created singleton; setPddAccountInfo replaces it, and it
 * is null until first set.
 */
package app.core.business.manager;

import com.jb.taoquan.model.PddAccountInfo;

/**
 * The PDD account block of the latest home reply.
 */
public class PddAccountManager {

    private static final PddAccountManager INSTANCE = new PddAccountManager();

    /**
     * Volatile, so a value set on one thread is visible to other threads.
     */
    private volatile PddAccountInfo pddAccountInfo;

    public static PddAccountManager getInstance() {
        return INSTANCE;
    }

    public void setPddAccountInfo(PddAccountInfo pddAccountInfo) {
        this.pddAccountInfo = pddAccountInfo;
    }
}
