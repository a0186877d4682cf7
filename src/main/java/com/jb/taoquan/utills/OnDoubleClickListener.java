/*
 * Fires the callback when two touch-downs on a view come within one second; only ACTION_DOWN
 * counts, and onTouch returns true for every event, consuming it.
 */
package com.jb.taoquan.utills;

import android.view.MotionEvent;
import android.view.View;

public class OnDoubleClickListener implements View.OnTouchListener {

    public interface DoubleClickCallback {

        void onDoubleClick();
    }

    private DoubleClickCallback callback;
    private int clickCount = 0;
    private long firstClickTime = 0;
    private long lastClickTime = 0;
    private final int intervalMillis = 1000;

    public OnDoubleClickListener(DoubleClickCallback callback) {
        this.callback = callback;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            ++clickCount;
            if (1 == clickCount) {
                firstClickTime = System.currentTimeMillis();
            } else if (2 == clickCount) {
                lastClickTime = System.currentTimeMillis();
                long duration = lastClickTime - firstClickTime;
                // For downs at 0 ms and 1500 ms the gap is too long, so the second becomes the new
                // first; a third at 2200 ms is 700 ms later, which fires the callback and resets
                // the count.
                if (duration < intervalMillis) {
                    if (null != callback) {
                        callback.onDoubleClick();
                    }
                    clickCount = 0;
                    firstClickTime = 0;
                } else {
                    firstClickTime = lastClickTime;
                    clickCount = 1;
                }
                lastClickTime = 0;
            }
        }
        return true;
    }
}
