/*
 * Provides two shared execution paths: a Handler on the main looper for UI work, and a single
 * background thread that runs submitted tasks one at a time in submission order.
 */
package app.util;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadUtils {

    private static Handler mainHandler;
    private static ExecutorService backgroundExecutor;
    static {
        mainHandler = new Handler(Looper.getMainLooper());
        backgroundExecutor = Executors.newSingleThreadExecutor();
    }

    public static void executeBackground(Runnable runnable) {
        backgroundExecutor.execute(runnable);
    }

    public static void postAtFront(Runnable runnable) {
        // Runs ahead of messages already queued on the main thread.
        mainHandler.postAtFrontOfQueue(runnable);
    }

    public static void postDelayed(Runnable runnable, long timeout) {
        // timeout is a delay in milliseconds.
        mainHandler.postDelayed(runnable, timeout);
    }

    public static void postToMain(Runnable runnable) {
        mainHandler.post(runnable);
    }
}
