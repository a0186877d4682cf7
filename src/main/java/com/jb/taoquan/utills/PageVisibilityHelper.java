/*
 * A page counts as visible only while it is both resumed and user-visible, and listeners are told
 * only when that combined value changes.
 */
package com.jb.taoquan.utills;

import java.util.HashSet;

/**
 * 页面可见性帮助者
 */
public class PageVisibilityHelper {

    public interface VisibleListener {

        void onVisible();

        void onInvisible();
    }

    public static class CompositeVisibleListener implements VisibleListener {

        /**
         * Being a HashSet, adding the same listener twice keeps one entry, and the notification
         * order is unspecified.
         */
        private final HashSet<VisibleListener> listenerSet = new HashSet<>();

        private CompositeVisibleListener() {
        }

        @Override
        public void onVisible() {
            // Iterates over an array copy so a listener may add or remove listeners while being
            // notified.
            VisibleListener[] listeners = listenerSet.toArray(new VisibleListener[0]);
            for (VisibleListener listener : listeners) {
                listener.onVisible();
            }
        }

        @Override
        public void onInvisible() {
            VisibleListener[] listeners = listenerSet.toArray(new VisibleListener[0]);
            for (VisibleListener listener : listeners) {
                listener.onInvisible();
            }
        }
    }

    /**
     * Starts true, so the first setResumed(true) alone makes the page visible.
     */
    private boolean userVisible = true;
    private boolean resumed = false;
    private final CompositeVisibleListener listeners = new CompositeVisibleListener();

    public PageVisibilityHelper() {
    }

    private void dispatchVisibilityChange(boolean lastVisible, boolean nowVisible) {
        String.valueOf(lastVisible == nowVisible);
        if (lastVisible == nowVisible) {
            return;
        }
        if (nowVisible) {
            listeners.onVisible();
        } else {
            listeners.onInvisible();
        }
    }

    public boolean isVisible() {
        return resumed && userVisible;
    }

    public void addVisibleListener(VisibleListener listener) {
        // A null listener throws NullPointerException here before the set is touched.
        listener.toString();
        listeners.listenerSet.add(listener);
    }

    public void removeAllListeners() {
        listeners.listenerSet.clear();
    }

    /**
     * Compares visibility before and after the change: from resumed false with userVisible true,
     * setResumed(true) fires onVisible, and repeating it fires nothing.
     */
    public void setResumed(boolean resumed) {
        boolean lastVisible = isVisible();
        this.resumed = resumed;
        boolean nowVisible = isVisible();
        dispatchVisibilityChange(lastVisible, nowVisible);
    }

    public void setUserVisible(boolean userVisible) {
        boolean lastVisible = isVisible();
        this.userVisible = userVisible;
        boolean nowVisible = isVisible();
        dispatchVisibilityChange(lastVisible, nowVisible);
    }

    public void removeVisibleListener(VisibleListener listener) {
        listener.toString();
        listeners.listenerSet.remove(listener);
    }
}
