/*
 * Tests two search-page flows against the local backend. In the first, a typed keyword and the
 * search button start SearchResultActivity, which is then built from that intent and must show the
 * matching goods. In the second, a later intent delivered through newIntent to the live page
 * replaces its search type and hint. Both tests store privacy consent first and build pages from
 * explicit intents on the App instance.
 */
package com.jb.taoquan.activitys;

import static localserver.Screen.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.jb.common.App;
import com.jb.taoquan.R;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.common.PrivacyPrefs;
import localserver.LocalServerRule;

/** J-SEARCH-2 and J-SEARCH-5: the search page takes a keyword and opens the results with the matching goods. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    @ClassRule
    public static final LocalServerRule server = new LocalServerRule();

    @Test
    public void keywordSearchOpensResultsWithTheMatchingGoods() throws Exception {
        PrivacyPrefs.setPrivacyAgreed();
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class,
                new Intent(App.getInstance(), SearchActivity.class).putExtra("search_type", 0)).setup().get();
        // Waiting for one platform name and then checking for another ensures the platform row is
        // loaded before typing.
        assertTrue(waitForText(search, "淘宝").contains("唯品会"));

        ((TextView) search.findViewById(R.id.edit_view)).setText("耳机");
        search.findViewById(R.id.tv_search).performClick();
        // Idling the main looper lets the click's work finish before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();

        // getNextStartedActivity returns null if nothing started, hence the null check before
        // reading the component.
        Intent next = shadowOf(App.getInstance()).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(SearchResultActivity.class.getName(), next.getComponent().getClassName());
        // The result page is built from the exact intent the search page sent, so it receives the
        // keyword and type as extras.
        SearchResultActivity result = Robolectric.buildActivity(SearchResultActivity.class, next).setup().get();
        assertTrue(waitForText(result, "蓝牙无线耳机 降噪").contains("蓝牙无线耳机 降噪"));
    }

    /** J-HOME-2: the search page, kept as one task and opened again from another bar, takes that bar's type and hint. */
    @Test
    public void reopenedSearchTakesTheNewTypeAndHint() throws Exception {
        PrivacyPrefs.setPrivacyAgreed();
        ActivityController<SearchActivity> screen = Robolectric.buildActivity(SearchActivity.class,
                new Intent(App.getInstance(), SearchActivity.class).putExtra("search_type", 0)).setup();
        SearchActivity search = screen.get();
        waitForText(search, "淘宝");

        // newIntent delivers the intent to the running activity without rebuilding it, so search
        // still points at the same page.
        screen.newIntent(new Intent(App.getInstance(), SearchActivity.class)
                .putExtra("search_type", 2).putExtra("search_hint_key", "键盘"));
        EditText box = search.findViewById(R.id.edit_view);
        // String.valueOf turns a null hint into the text null, so a missing hint fails the
        // comparison instead of throwing.
        assertEquals("键盘", String.valueOf(box.getHint()));
        box.setText("耳机");
        search.findViewById(R.id.tv_search).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The search started after newIntent carries type 2 from the newer intent, not 0 from the
        // first.
        assertEquals(2, shadowOf(App.getInstance()).getNextStartedActivity().getIntExtra("search_type", -1));
    }
}
