/*
 * A CoordinatorLayout behavior that follows vertical nested scrolls and shows a short toast under
 * one scroll condition. It remembers the child's top from the previous callback to compare
 * positions.
 */
package com.jb.taoquan.customs;

import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class MyBehavior extends CoordinatorLayout.Behavior<View> {

    private int lastTop;

    @Override
    public void onNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child, @NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
        // The toast appears only when the scroll target consumed downward motion (dyConsumed > 0)
        // and the child's top is now below where it was on the previous call.
        if (dyConsumed > 0) {
            if (lastTop < child.getTop()) {
                Toast.makeText(coordinatorLayout.getContext(), "滑动到了顶部", Toast.LENGTH_SHORT).show();
            }
        }
        // Updated on every callback, so each comparison is made against the immediately previous
        // position.
        lastTop = child.getTop();
    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child,@NonNull View directTargetChild, @NonNull View target, int axes, int type) {
        // Accepting only nested scrolls with a vertical axis means horizontal scrolls never reach
        // onNestedScroll.
        return (axes & View.SCROLL_AXIS_VERTICAL) != 0;
    }


}
