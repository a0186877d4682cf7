/*
 * Runs a launch task with the application context: inline when the task is synchronous, otherwise
 * on a background thread.
 */
package app.util;

import com.jb.common.App;
import com.jb.common.base.LaunchTask;

import java.util.concurrent.Executors;

public class LaunchRunner {

    public static void runLaunchTask(final LaunchTask task) {
        if(!task.isSynchronous()) {
            // Each asynchronous call creates a new cached pool.
            Executors.newCachedThreadPool().execute(new Runnable() {
                @Override
                public void run() {
                    task.init(App.getContext());
                }
            });
        } else {
            task.init(App.getContext());
        }
    }
}
