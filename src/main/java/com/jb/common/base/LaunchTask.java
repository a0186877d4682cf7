package com.jb.common.base;

import android.content.Context;

/**
 * One piece of start-up work (an SDK's init, ...), run on the main thread or in the background.
 */
public interface LaunchTask {

    String getTaskName();

    void init(Context context);

    /** Whether the task may run in the background. */
    boolean isAsync();

    /** Whether the task must run on the calling thread before start-up goes on. */
    default boolean isSynchronous() {
        return !isAsync();
    }
}
