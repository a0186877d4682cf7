/*
 * Posts delayed work to the main looper through a Handler owned by each instance.
 */
package app.common;

import android.os.Handler;
import android.os.Looper;

/**
 * 在主线程上执行延迟任务
 */
public class MainThreadScheduler {

    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * 主线程执行延迟任务
     */
    public void runOnMainDelayed(final Runnable task, long millis) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (task != null) {
                    task.run();
                }
            }
        }, millis);
    }

    /**
     * 取消任务，并清除所有待执行的回调和消息
     */
    public void cancel(final Runnable task) {
        handler.removeCallbacks(task);
        // The handler receives a wrapper, not task itself, so removing task alone does not match
        // it. Clearing with null drops every pending item on this instance's handler, including
        // other tasks.
        handler.removeCallbacksAndMessages(null);
    }

}
