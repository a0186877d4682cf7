/*
 * Tracks whether the app is in the foreground and which activity is current, and tells registered
 * callbacks when the foreground state flips. register installs ActivityRecordManager's observer
 * and a list-cutting rule built on the injected boundary and reset classes, then adds its own
 * observer. That observer updates the flag, the current activity and the per-activity resume
 * times. Fragment resume times are filled and cleared by callers, and both maps use weak keys, so
 * an entry does not keep its activity or fragment alive.
 */
package com.jb.taoquan.utills;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;

import androidx.fragment.app.Fragment;

import app.common.ActivityLifecycleAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

public class AppLifecycleMonitor {

    public static final String TAG = "AppLifecycleMonitor";

    public interface IInjectInterface {

        Class<? extends Activity> getBoundaryActivityClass();

        Class<? extends Activity> getResetActivityClass();
    }

    public interface Holder {

        /**
         * Interface fields are implicitly static and final, so INSTANCE is created when Holder is
         * first used.
         */
        @SuppressLint("StaticFieldLeak")
        AppLifecycleMonitor INSTANCE = new AppLifecycleMonitor();
    }

    private AppLifecycleMonitor() {
    }

    /**
     * Observer
     */
    private volatile boolean foreground = false;
    private final Set<AppLifecycleCallback> callbacks = Collections.synchronizedSet(new HashSet<>());
    private Activity currentActivity = null;
    private WeakHashMap<Activity, Long> activityResumeTimes = new WeakHashMap<>();
    private WeakHashMap<Fragment, Long> fragmentResumeTimes = new WeakHashMap<>();

    /**
     * Inject
     */
    private IInjectInterface injector;

    /**
     * Takes an array copy so a callback may add or remove callbacks during dispatch; the flag is
     * set first, so isAppForeground already reports the new state inside the callbacks.
     */
    private void dispatchForeground(boolean forground) {
        this.foreground = forground;
        AppLifecycleCallback[] frontAppCallbacks = callbacks.toArray(new AppLifecycleCallback[0]);
        if (null == frontAppCallbacks) {
            return;
        }
        for (AppLifecycleCallback callback : frontAppCallbacks) {
            if (callback != null) {
                if (forground) {
                    callback.onForeground();
                } else {
                    callback.onBackground();
                }
            }
        }
    }

    public static AppLifecycleMonitor getInstance() {
        return Holder.INSTANCE;
    }

    public void addCallback(AppLifecycleCallback callback) {
        if (callback == null) {
            return;
        }
        callbacks.add(callback);
    }

    /**
     * With notify set, the callback first gets the current state on the calling thread and is then
     * added.
     */
    public void addCallbackNotify(AppLifecycleCallback callback, boolean notify) {
        if (notify && callback != null) {
            if (isAppForeground()) {
                callback.onForeground();
            } else {
                callback.onBackground();
            }
        }
        addCallback(callback);
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    public Long getFragmentResumeTime(Fragment fragment) {
        return fragmentResumeTimes.get(fragment);
    }

    /**
     * Call once, because each call registers more lifecycle observers.
     */
    public void register(Application application) {
        ActivityRecordManager.getInstance();
        //注册Activity生命周期观察者
        ActivityRecordManager.register(application);
        ActivityRecordManager.getInstance().setCutActivityListProvider(new ActivityRecordManager.ProvideCutActivityList() {
            @Override
            public List<Activity> cutActivities(List<Activity> activities, Activity cur) {
                // Walks the list in order and appends each activity. A reset-class activity
                // instead discards everything gathered so far, itself included. The first
                // boundary-class activity ends the walk: it is appended, unless it is cur, in
                // which case the result becomes empty. For [A, R, B, X, C] with R as the reset
                // class, X as the boundary and C as current, the result is [B, X]. Without an
                // injector, every activity is returned.
                List<Activity> res = new ArrayList<>();
                for (Activity activity : activities) {
                    Class bound = activity.getClass();
                    if (null != injector && bound == injector.getBoundaryActivityClass()) {
                        if (activity == cur) {
                            res.clear();
                        } else {
                            res.add(activity);
                        }
                        break;
                    }
                    if (null != injector && bound == injector.getResetActivityClass()) {
                        res = new ArrayList<>();
                    } else {
                        res.add(activity);
                    }
                }
                return res;
            }
        });
        application.registerActivityLifecycleCallbacks(new ActivityLifecycleAdapter() {

            @Override
            public void onActivityStarted(Activity activity) {
                currentActivity = activity;
                // Start and resume switch to foreground only on the first transition, so moving
                // between activities does not repeat onForeground.
                if (!foreground) {
                    dispatchForeground(true);
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
                // Background is reported only when the stopped activity is the current one. Going
                // from A to B starts B before A stops, so A's stop is ignored, while leaving B for
                // the home screen stops B itself.
                if (foreground) {
                    if (currentActivity == activity) {
                        dispatchForeground(false);
                    }
                }
                activityResumeTimes.remove(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                super.onActivityDestroyed(activity);
                if (currentActivity == activity) {
                    currentActivity = null;
                }
                activityResumeTimes.remove(activity);
            }

            @Override
            public void onActivityResumed(Activity activity) {
                super.onActivityResumed(activity);
                currentActivity = activity;
                if (!foreground) {
                    dispatchForeground(true);
                }
                activityResumeTimes.put(activity, System.currentTimeMillis());
            }
        });
    }

    public void removeCallback(AppLifecycleCallback callback) {
        if (callback == null) {
            return;
        }
        callbacks.remove(callback);
    }

    public boolean isAppForeground() {
        return foreground;
    }

    public void putFragmentResumeTime(Fragment fragment, Long time) {
        fragmentResumeTimes.put(fragment, time);
    }

    public void removeFragmentResumeTime(Fragment fragment) {
        fragmentResumeTimes.remove(fragment);
    }

    public void setInjector(IInjectInterface injector) {
        this.injector = injector;
    }

    public interface AppLifecycleCallback {

        void onForeground();

        void onBackground();
    }
}
