/*
 * Drives a PullToRefreshRecyclerView under Robolectric with synthetic touch gestures and counts
 * how often its refresh listener fires. setUp places the view in a live activity, gives its list a
 * layout manager and registers a listener that increments refreshes. pull() replays one down, ten
 * moves and one up, then advances the main looper so each gesture's animations finish. The tests
 * check three things: a long pull refreshes once, no second refresh starts until
 * onRefreshComplete, and short pulls or a disabled view never refresh.
 */
package com.jb.pulltorefresh.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.Robolectric;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PullToRefreshRecyclerViewTest {

    private PullToRefreshRecyclerView view;
    /**
     * JUnit creates a new instance for each test, so this counter starts at 0 in every test.
     */
    private int refreshes;

    @Before
    public void setUp() {
        Activity context = Robolectric.buildActivity(Activity.class).setup().get();
        view = new PullToRefreshRecyclerView(context);
        view.getRefreshableView().setLayoutManager(new LinearLayoutManager(context));
        view.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<RecyclerView>() {
            @Override
            public void onRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                refreshes++;
            }
        });
        // attached to a window, so the list's own scroll animations run and end
        context.setContentView(view);
        // Runs the pending main-looper work so the view is laid out before the first gesture
        // reaches it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * For example, pull(600) moves from y 100 to 700 in 60 px steps, 10 ms apart, and lifts at t +
     * 200 ms. pull(40) moves only 4 px per step.
     */
    private void pull(float distance) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        for (int i = 1; i <= 10; i++) {
            // distance is a float, so distance * i / 10 keeps fractions rather than truncating.
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 100, 100 + distance * i / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, 100, 100 + distance, 0));
        // let the gesture's animations finish before the next one
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void pullingDownFarEnoughHandsTheRefreshToTheListenerOnce() {
        pull(600);
        assertEquals(1, refreshes);
        assertTrue(view.isRefreshing());

        // A second full pull while the first refresh is still running must not reach the listener.
        pull(600);
        assertEquals("no second refresh while one runs", 1, refreshes);

        view.onRefreshComplete();
        assertFalse(view.isRefreshing());
        pull(600);
        assertEquals(2, refreshes);
    }

    @Test
    public void aShortPullOrADisabledViewDoesNotRefresh() {
        pull(40);
        assertEquals(0, refreshes);

        view.setPullToRefreshEnabled(false);
        pull(600);
        assertEquals(0, refreshes);
    }
}
