package com.jb.taoquan.activitys;

import static localserver.Screen.waitFor;
import static localserver.Screen.waitForText;
import static localserver.Screen.waitMs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jb.common.App;
import com.jb.taoquan.R;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import localserver.LocalServerRule;

/** J-SEARCH-1 and J-SEARCH-2's checked mistake: what the search page does with the text in its box. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityInputTest {

    @ClassRule
    public static final LocalServerRule server = new LocalServerRule();

    private static SearchActivity open(Intent intent) {
        return Robolectric.buildActivity(SearchActivity.class, intent.setClass(App.getInstance(), SearchActivity.class)).setup().get();
    }

    /** Types the text and lets the 200 ms pause pass. */
    private static void type(SearchActivity search, String text) {
        ((TextView) search.findViewById(R.id.edit_view)).setText(text);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    /** J-SEARCH-1: a typed word brings the suggestions; a tap on one opens its results. */
    @Test
    public void typedWordShowsSuggestionsAndATapSearchesIt() throws Exception {
        SearchActivity search = open(new Intent().putExtra("search_type", 0));
        RecyclerView hints = search.findViewById(R.id.search_hint_view);
        type(search, "耳机");
        assertTrue(waitForText(hints, "蓝牙无线耳机 降噪").contains("蓝牙无线耳机 降噪"));

        hints.getChildAt(0).performClick();
        Intent next = shadowOf(App.getInstance()).getNextStartedActivity();
        assertEquals(SearchResultActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("蓝牙无线耳机 降噪", next.getStringExtra("search_key"));
        assertEquals(0, next.getIntExtra("search_type", -1));
        assertEquals(View.GONE, hints.getVisibility());
    }

    /** J-SEARCH-1 checked mistake: blank text asks nothing; a failed lookup toasts and hides the list. */
    @Test
    public void blankTextAsksNothingAndAFailedLookupToasts() throws Exception {
        SearchActivity search = open(new Intent());
        RecyclerView hints = search.findViewById(R.id.search_hint_view);
        String backend = System.getProperty("app.server");
        // nothing listens there: each lookup fails
        System.setProperty("app.server", "http://127.0.0.1:9");
        try {
            type(search, "   ");
            waitMs(500);
            assertEquals(View.GONE, hints.getVisibility());
            assertNull(ShadowToast.getLatestToast());

            type(search, "耳机");
            assertTrue(waitFor(() -> ShadowToast.showedCustomToast("联想词搜索失败", R.id.tv_toast_message)));
            assertEquals(View.GONE, hints.getVisibility());
        } finally {
            System.setProperty("app.server", backend);
        }
    }

    /** J-SEARCH-2 checked mistake: with the box empty, 搜索 and the keyboard's search key put the hint in, and search nothing. */
    @Test
    public void emptyBoxTakesTheHintInsteadOfSearching() {
        SearchActivity search = open(new Intent().putExtra("search_hint_key", "连衣裙"));
        TextView box = search.findViewById(R.id.edit_view);
        search.findViewById(R.id.tv_search).performClick();
        assertEquals("连衣裙", box.getText().toString());

        box.setText("");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("连衣裙", box.getText().toString());
        assertNull(shadowOf(App.getInstance()).getNextStartedActivity());
    }
}
