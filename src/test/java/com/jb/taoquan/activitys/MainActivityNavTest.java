/*
 * Checks the main page's navigation: a double tap on the Home tab, and the back key on Home and on
 * another tab. Each test instance builds its own MainActivity through the field initializers.
 * homeChannel digs the channel fragment out of the first tab's child fragment manager once its
 * view exists. tearDown calls forgetHomeReply on the first fragment, then pauses, stops and
 * destroys the activity.
 */
package com.jb.taoquan.activitys;

import static localserver.Screen.forgetHomeReply;
import static localserver.Screen.idle;
import static localserver.Screen.texts;
import static localserver.Screen.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jb.taoquan.R;
import com.jb.taoquan.customs.TopPullToRefreshRecyclerView;
import com.jb.taoquan.fragments.MainFragment;
import com.jb.taoquan.fragments.MainRecommendFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import localserver.LocalServerRule;

/** J-NAV-2 and J-NAV-3: the Home tab's double tap and the back key on the main page. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityNavTest {

    @ClassRule
    public static final LocalServerRule server = new LocalServerRule();

    /**
     * JUnit makes a new instance per test, so every test gets a fresh MainActivity that has
     * already gone through setup.
     */
    private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    private final MainActivity main = controller.get();

    @After
    public void tearDown() throws Exception {
        // The cast relies on the first entry of fragments being the MainFragment.
        forgetHomeReply(List.of((MainFragment) main.fragments.get(0)));
        controller.pause().stop().destroy();
    }

    /** The home channel page once the home reply is in. */
    private MainRecommendFragment homeChannel() throws InterruptedException {
        MainFragment home = (MainFragment) main.fragments.get(0);
        // waitFor polls until a MainRecommendFragment with a view exists; the loop then returns
        // it, so the AssertionError below is reached only if the wait failed.
        assertTrue(waitFor(() -> home.getChildFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof MainRecommendFragment && f.getView() != null)));
        for (Fragment f : home.getChildFragmentManager().getFragments()) {
            if (f instanceof MainRecommendFragment) return (MainRecommendFragment) f;
        }
        throw new AssertionError();
    }

    /**
     * Two clicks with no time between them form the double tap.
     */
    private void doubleTapHome() {
        View tab = main.findViewById(R.id.layout_main);
        tab.performClick();
        tab.performClick();
    }

    /** J-NAV-2 (and its checked mistake) */
    @Test
    public void doubleTapOnHomeIsIgnoredBeforeTheFeedAndThenScrollsItToTop() throws Exception {
        // the home reply isn't in yet: nothing to scroll
        doubleTapHome();

        // the default screen is smaller than the feed, so it scrolls

        RecyclerView list = ((TopPullToRefreshRecyclerView) homeChannel().getView()
                .findViewById(R.id.recycle_view)).getRefreshableView();
        // Idling first lets the list lay out its items, so scrollBy has rows to move; the offset
        // check proves it moved.
        idle();
        list.scrollBy(0, 3000);
        assertNotEquals(0, list.computeVerticalScrollOffset());

        doubleTapHome();
        // idleFor advances the main looper by three seconds of looper time, so the scroll back to
        // the top can finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        assertEquals(0, list.computeVerticalScrollOffset());
    }

    /** J-NAV-3 */
    @Test
    public void backOnAnotherTabReturnsHome() {
        main.findViewById(R.id.layout_mine).performClick();
        // Page index 3 is where the Mine tab leads.
        assertEquals(3, main.viewPager.getCurrentItem());

        // Back on a non-home tab only switches to page 0 and selects the home label; no exit toast
        // appears and the activity stays open.
        main.onBackPressed();

        assertEquals(0, main.viewPager.getCurrentItem());
        assertTrue(main.findViewById(R.id.tv_layout_main).isSelected());
        assertFalse(main.isFinishing());
        assertNull(ShadowToast.getLatestToast());
    }

    /** J-NAV-3 */
    @Test
    public void backOnHomeRefreshesAndWarnsAndOnlyAQuickSecondPressLeaves() throws Exception {
        // The channel fragment's root view is the SmartRefreshLayout, so its state shows whether a
        // refresh is running.
        SmartRefreshLayout refresh = (SmartRefreshLayout) homeChannel().getView();
        assertEquals(RefreshState.None, refresh.getState());

        // A first back press on Home both starts a refresh and shows the exit warning toast.
        main.onBackPressed();
        assertNotEquals(RefreshState.None, refresh.getState());
        assertEquals("[再按一次退出程序]", texts(ShadowToast.getLatestToast().getView()).toString());
        assertFalse(main.isFinishing());

        // too late (the window is in wall-clock time): warns again
        Thread.sleep(1600);
        // After 1600 ms of real sleep this press falls outside the window, so it counts as a first
        // press again and the toast count reaches 2.
        main.onBackPressed();
        assertFalse(main.isFinishing());
        assertEquals(2, ShadowToast.shownToastCount());

        // This press follows the previous one at once, inside the window, so the activity
        // finishes.
        main.onBackPressed();
        assertTrue(main.isFinishing());
        // the refreshed feed is in
        assertTrue(waitFor(() -> refresh.getState() == RefreshState.None));
    }
}
