/*
 * Checks that BaseFragment reports visibility only for the ViewPager's current page, and that the
 * report moves when the selection changes. Page records every onVisible and onInvisible callback,
 * in order, in its events list. The test attaches two Pages to a Robolectric activity through
 * MyFragmentViewPagerPagerAdapter. It idles the main looper after each change, so fragment
 * transactions and their callbacks have run before anything is asserted.
 */
package com.jb.taoquan.base;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.jb.taoquan.adapters.MyFragmentViewPagerPagerAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BaseFragmentTest {

    /**
     * Page's root is a bare View, so only the visibility callbacks are under test. Each override
     * calls super first, so BaseFragment's own handling still runs before the event is recorded.
     */
    public static class Page extends BaseFragment {
        final List<String> events = new ArrayList<>();

        @Override
        public View onCreateRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return new View(inflater.getContext());
        }

        @Override
        public void onVisible(boolean isVisible) {
            super.onVisible(isVisible);
            // onVisible(true) records "visible" and onVisible(false) records "hidden", so one list
            // shows both the order of calls and their arguments.
            events.add(isVisible ? "visible" : "hidden");
        }

        @Override
        public void onInvisible() {
            super.onInvisible();
            events.add("invisible");
        }
    }

    @Test
    public void onlyThePagerCurrentPageIsVisibleAndVisibilityMovesWithTheSelection() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ViewPager pager = new ViewPager(activity);
        // The pager gets a generated id so the fragment manager has a container id to attach the
        // pages to.
        pager.setId(View.generateViewId());
        activity.setContentView(pager);
        Page first = new Page();
        Page second = new Page();
        List<Fragment> pages = new ArrayList<>();
        pages.add(first);
        pages.add(second);
        pager.setAdapter(new MyFragmentViewPagerPagerAdapter(activity.getSupportFragmentManager(), pages));
        // Without this idle, the pager's pending fragment transaction would not have committed,
        // and both event lists would still be empty.
        shadowOf(Looper.getMainLooper()).idle();

        // both pages are created and resumed by the pager, only the current one is in sight
        assertEquals(List.of("visible"), first.events);
        assertEquals(List.of(), second.events);

        pager.setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idle();

        // Moving to page 1 must call onVisible(false) and then onInvisible on the first page, in
        // that order. The second page must get exactly one "visible".
        assertEquals(List.of("visible", "hidden", "invisible"), first.events);
        assertEquals(List.of("visible"), second.events);
    }
}
