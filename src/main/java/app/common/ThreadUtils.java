/*
 * Static entry points to three shared executors: a Handler on the main looper, one background
 * thread for ordered work, and a cached pool for concurrent work. All three are created when the
 * class loads, and no method here shuts them down.
 */
package app.common;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadUtils {
    private static Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Runs tasks one at a time, in the order they were submitted.
     */
    private static ExecutorService singleThreadExecutor = Executors.newSingleThreadExecutor();
    /**
     * Reuses idle threads and creates new ones as needed, with no upper bound on their number.
     */
    private static ExecutorService cachedThreadPool = Executors.newCachedThreadPool();

    public static void runOnCachedThread(Runnable runnable) {
        cachedThreadPool.execute(runnable);
    }

    public static void runOnSerialThread(Runnable runnable) {
        singleThreadExecutor.execute(runnable);
    }

    /**
     * The runnable runs ahead of any messages already queued on the main thread.
     */
    public static void postAtFrontOfQueue(Runnable runable) {
        mainHandler.postAtFrontOfQueue(runable);
    }

    /**
     * delay is in milliseconds, counted on the main looper.
     */
    public static void postDelayed(Runnable runnable, long delay) {
        mainHandler.postDelayed(runnable, delay);
    }

    public static void post(Runnable runnable) {
        mainHandler.post(runnable);
    }

}
