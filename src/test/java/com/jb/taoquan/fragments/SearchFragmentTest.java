/*
 * Opens SearchActivity on a chosen platform tab and checks its history tags and hot words,
 * including the fallback to the words kept from an earlier load. open passes the tab as the
 * "search_type" extra; shownTab waits for a resumed fragment with a view. tapTag clicks tags by
 * text, and assertResultPageOpened pops the next started Intent and compares its key and type.
 */
package com.jb.taoquan.fragments;

import static localserver.Screen.idle;
import static localserver.Screen.texts;
import static localserver.Screen.waitFor;
import static localserver.Screen.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.jb.common.App;
import com.jb.taoquan.R;
import com.jb.taoquan.activitys.SearchActivity;
import com.jb.taoquan.manager.HotSearchManager;
import com.jb.taoquan.utills.HistoryUtil;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import localserver.LocalServerRule;

/** J-SEARCH-3 and J-SEARCH-4: the search page's history and hot words. */
@RunWith(RobolectricTestRunner.class)
public class SearchFragmentTest {

    @ClassRule
    public static final LocalServerRule server = new LocalServerRule();

    /**
     * Hot words in the order the server gives them; the tag groups must show them in this order.
     */
    private static final List<String> HOT_WORDS = Arrays.asList("T恤", "耳机", "保温杯", "连衣裙", "坚果");

    private static SearchActivity open(int type) {
        return Robolectric.buildActivity(SearchActivity.class,
                new Intent(App.getInstance(), SearchActivity.class).putExtra("search_type", type)).setup().get();
    }

    /** The platform tab shown: the pager's resumed page. */
    private static View shownTab(SearchActivity search) throws InterruptedException {
        // A one-element array lets the lambda record the fragment it finds; when several are
        // resumed, the last one listed wins.
        Fragment[] shown = new Fragment[1];
        waitFor(() -> {
            for (Fragment f : search.getSupportFragmentManager().getFragments()) {
                if (f.isResumed() && f.getView() != null) shown[0] = f;
            }
            return shown[0] != null;
        });
        return shown[0].getView();
    }

    private static void tapTag(ViewGroup tags, String text) {
        for (int i = 0; i < tags.getChildCount(); i++) {
            // contentEquals compares the CharSequence of each tag, and every tag with that text is
            // clicked.
            if (text.contentEquals(((TextView) tags.getChildAt(i)).getText())) tags.getChildAt(i).performClick();
        }
    }

    private static void assertResultPageOpened(String key, int type) {
        Intent next = shadowOf(App.getInstance()).getNextStartedActivity();
        // Both sides are joined into one string so a failure shows the key and the type together.
        assertEquals("/search/result/page " + key + " " + type, "/search/result/page "
                + next.getStringExtra("search_key") + " " + next.getIntExtra("search_type", -1));
    }

    /** J-SEARCH-3: a searched word shows in the history, its tag searches it again, the bin clears the history. */
    @Test
    public void historyTagSearchesAgainAndTheBinClearsIt() throws Exception {
        SearchActivity search = open(2);
        ViewGroup history = shownTab(search).findViewById(R.id.history_tag_group);
        ((TextView) search.findViewById(R.id.edit_view)).setText("保温杯");
        search.findViewById(R.id.tv_search).performClick();
        // Lets the posted work of the search click run, so the result page has started and the
        // history shows the word.
        idle();
        assertResultPageOpened("保温杯", 2);
        assertEquals(Arrays.asList("保温杯"), texts(history));

        tapTag(history, "保温杯");
        assertResultPageOpened("保温杯", 2);

        // The bin must empty both the tag group and the stored history read by HistoryUtil.
        shownTab(search).findViewById(R.id.iv_clear).performClick();
        assertTrue(texts(history).isEmpty());
        assertTrue(HistoryUtil.getHistory().isEmpty());
    }

    /** J-SEARCH-4: the Taobao tab shows the backend's hot words; a tap searches the word. */
    @Test
    public void hotWordSearchesIt() throws Exception {
        SearchActivity search = open(0);
        View tab = shownTab(search);
        ViewGroup hot = tab.findViewById(R.id.hot_tag_group);
        assertEquals(HOT_WORDS, waitForText(hot, "坚果"));

        tapTag(hot, "坚果");
        assertResultPageOpened("坚果", 0);
        // Searching from a hot tag must add the word to the same tab's history.
        assertEquals(Arrays.asList("坚果"), texts(tab.findViewById(R.id.history_tag_group)));
    }

    /** J-SEARCH-4 checked mistake: when the request fails, the Taobao tab shows the words kept from the last load, as the other tabs do. */
    @Test
    public void hotWordsFallBackToTheKeptOnes() throws Exception {
        HotSearchManager.getInstance().loadSearchTags(null);
        // First load while the server is up, so HotSearchManager holds words for tab 0 before the
        // request is made to fail.
        assertTrue(waitFor(() -> !HotSearchManager.getInstance().getHotSearchTags(0).isEmpty()));
        String backend = System.getProperty("app.server");
        System.setProperty("app.server", "http://127.0.0.1:9");
        try {
            // With the port unreachable, tab 0 (whose request now fails) and tab 1 must both show
            // the kept words in server order.
            ViewGroup taobao = shownTab(open(0)).findViewById(R.id.hot_tag_group);
            assertEquals(HOT_WORDS, waitForText(taobao, "坚果"));
            ViewGroup pdd = shownTab(open(1)).findViewById(R.id.hot_tag_group);
            assertEquals(HOT_WORDS, waitForText(pdd, "坚果"));
        } finally {
            System.setProperty("app.server", backend);
        }
    }
}
