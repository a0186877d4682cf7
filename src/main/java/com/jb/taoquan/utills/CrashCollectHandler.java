/*
 * Becomes the default uncaught exception handler, so that an uncaught exception closes every
 * activity through the supplied remover and then ends the process.
 */
package com.jb.taoquan.utills;

import android.os.Process;

public class CrashCollectHandler implements Thread.UncaughtExceptionHandler {

    private static CrashCollectHandler instance;
    private RemoveActivityInterface activityRemover;

    private Thread.UncaughtExceptionHandler defaultHandler = null;

    public interface RemoveActivityInterface {
        void removeAllActivities();
    }

    public static CrashCollectHandler getInstance() {
        if (null == instance) {
            synchronized (CrashCollectHandler.class) {
                if (null == instance) {
                    instance = new CrashCollectHandler();
                }
            }
        }
        return instance;
    }

    public void install(RemoveActivityInterface activityRemover) {
        this.activityRemover = activityRemover;
        // Saves the previous default handler before installing this one; the remover given here is
        // called on every crash, so it must not be null.
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread realThread, Throwable throwable) {
        if (null == throwable) {
            if (null != defaultHandler) {
                defaultHandler.uncaughtException(realThread, null);
            }
        }
        // Runs on the crashing thread before the process is killed.
        activityRemover.removeAllActivities();
        Process.killProcess(Process.myPid());
        System.exit(0);
    }
}
