/*
 * Keeps two ordered records of the app's activities, fed by the lifecycle observer that register
 * installs. One record holds every activity that has been created and not yet destroyed, and the
 * other holds activities between their start and stop callbacks. Both lists keep insertion order,
 * so the "top" and "previous" queries read from the end. Finishing methods only ask activities to
 * close, and the entries leave the list when the destroy callback runs, except in
 * finishActivitiesOf, which removes them at once.
 */
package com.jb.taoquan.utills;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Process;

import androidx.annotation.Nullable;

import app.core.main.manager.PageTracker;
import app.common.ActivityLifecycleAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class ActivityRecordManager {

    public static final String ACTION_APP_TURN_TO_FRONT = "action_app_turn_to_front";
    public static final String ACTION_APP_TURN_TO_BACKSTAGE = "action_app_turn_to_backstage";
    public static final String ACTION_APP_TURN_TO_DESTROY = "action_app_turn_to_destroy";

    private static final String TAG = "ActivityRecordManager";
    /**
     * Activities in creation order, added on create and removed on destroy; the contains check
     * keeps an activity from appearing twice.
     */
    private final List<Activity> activities = Collections.synchronizedList(new ArrayList<Activity>());
    /**
     * Activities in start order, added on start and removed on stop.
     */
    private final List<Activity> startedActivities = Collections.synchronizedList(new ArrayList<Activity>());
    private static final ActivityRecordManager instance = new ActivityRecordManager();
    private ProvideCutActivityList cutProvider = null;

    public interface ProvideCutActivityList {

        /**
         * 返回应该剪边的Activity
         */
        List<Activity> cutActivities(List<Activity> activities, Activity cur);
    }

    private ActivityRecordManager() {

    }

    /**
     * Call once, because each call adds another observer, and every page resume and destroy would
     * then reach PageTracker once per observer.
     */
    public static void register(Application application) {
        application.registerActivityLifecycleCallbacks(new ActivityLifecycleAdapter() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                super.onActivityCreated(activity, savedInstanceState);
                ActivityRecordManager.getInstance().addActivity(activity);
            }

            @Override
            public void onActivityStopped(Activity activity) {
                super.onActivityStopped(activity);
                ActivityRecordManager.getInstance().removeStartedActivity(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                super.onActivityStarted(activity);
                ActivityRecordManager.getInstance().addStartedActivity(activity);
            }

            @Override
            public void onActivityResumed(Activity activity) {
                super.onActivityResumed(activity);
                // addStartedActivity ignores an activity that is already in the list, so this only
                // records a resumed activity missing from it and never moves an existing entry to
                // the end.
                if (ActivityRecordManager.getInstance().getTopStartedActivity() != activity) {
                    ActivityRecordManager.getInstance().addStartedActivity(activity);
                }
                PageTracker.getInstance().onPageResume(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
                super.onActivityPaused(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                super.onActivityDestroyed(activity);
                ActivityRecordManager.getInstance().removeActivity(activity);
                PageTracker.getInstance().onPageDestroy(activity);
            }
        });
    }

    public static synchronized ActivityRecordManager getInstance() {
        return instance;
    }

    /**
     * Matches the exact runtime class, not subclasses, and counts an instance only if it is
     * neither finishing nor destroyed; a null class gives false.
     */
    public boolean isActivityAlive(Class<?> activityClass) {
        if (null == activityClass) {
            return false;
        }
        for (Activity activity : activities) {
            if (activity.getClass() == activityClass) {
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    return true;
                }
            }
        }
        return false;
    }

    public void addActivity(Activity activity) {
        if (activity == null) {
            return;
        }
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public void addStartedActivity(Activity activity) {
        if (activity == null) {
            return;
        }
        if (!startedActivities.contains(activity)) {
            startedActivities.add(activity);
        }
    }

    /**
     * Works on a reversed copy so the newest activities finish first; isInstance spares the class
     * and its subclasses, and a null class throws NullPointerException.
     */
    public void finishActivitiesExcept(Class<? extends Activity> aClass) {
        List<Activity> activitiesToFinish = new ArrayList<>(activities);
        Collections.reverse(activitiesToFinish);
        for (Activity activity : activitiesToFinish) {
            if (!aClass.isInstance(activity)) {
                activity.finish();
            }
        }
    }

    public void finishAll() {
        for (Activity activity : activities) {
            activity.finish();
        }
    }

    /**
     * finishAffinity closes the given activity and those below it in its task with the same
     * affinity, then the process is killed; a null activity goes straight to the kill.
     */
    public void exitApp(Activity activity) {
        if (activity != null) {
            activity.finishAffinity();
        }
        Process.killProcess(Process.myPid());
        System.exit(0);
    }

    /**
     * With zero or one recorded activity nothing happens; otherwise every activity except the most
     * recently created one is finished.
     */
    public void finishAllButTop() {
        if (activities.size() > 1) {
            for (int i = 0; i < activities.size() - 1; i++) {
                activities.get(i).finish();
            }
        }
    }

    /**
     * Uses exact class equality and removes matches through the iterator right away, so the later
     * destroy callback finds nothing left to remove.
     */
    public void finishActivitiesOf(Class aClass) {
        Iterator<Activity> iterator = activities.iterator();
        while (iterator.hasNext()) {
            Activity activity = iterator.next();
            if (activity.getClass() == aClass) {
                activity.finish();
                iterator.remove();
            }
        }
    }

    /**
     * Returns the live synchronized list itself, so callers that iterate it should hold its lock,
     * and any change they make alters this record.
     */
    public List<Activity> getActivities() {
        return activities;
    }

    @Nullable
    public Activity getTopActivity() {
        if (activities.isEmpty()) {
            return null;
        }
        return activities.get(activities.size() - 1);
    }

    @Nullable
    public Activity getTopStartedActivity() {
        if (startedActivities.isEmpty()) {
            return null;
        }
        // If another thread shrinks the list between the emptiness check and the read, the index
        // error is caught and null is returned.
        try {
            return startedActivities.get(startedActivities.size() - 1);
        } catch (Exception e) {
        }
        return null;
    }

    @Nullable
    public Activity getPreviousActivity() {
        if (activities.size() < 2) {
            return null;
        }
        return activities.get(activities.size() - 2);
    }

    /**
     * Counts from the end starting at one: with three activities, 1 reads index 2 (the top) and 2
     * reads index 1; a value above the size gives null.
     */
    @Nullable
    public Activity getActivityFromTop(int top) {
        if (activities.size() < top) {
            return null;
        }
        return activities.get(activities.size() - top);
    }

    public boolean hasStartedActivity() {
        return getInstance().getTopStartedActivity() != null;
    }

    public void removeActivity(Activity activity) {
        if (activity == null) {
            return;
        }
        activities.remove(activity);
        activities.isEmpty();
    }

    public void removeStartedActivity(Activity activity) {
        if (activity == null) {
            return;
        }
        startedActivities.remove(activity);
        startedActivities.isEmpty();
    }

    public void setCutActivityListProvider(ProvideCutActivityList provider) {
        cutProvider = provider;
    }

    /**
     * Matches the exact class like isActivityAlive does, but finishing or destroyed instances
     * still count here.
     */
    public boolean containsActivityOfClass(Class cla) {
        for (Activity activity : activities) {
            if (activity.getClass() == cla) {
                return true;
            }
        }
        return false;
    }
}
