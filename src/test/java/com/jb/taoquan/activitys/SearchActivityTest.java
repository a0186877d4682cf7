package com.jb.taoquan.activitys;

import static localserver.Screen.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.jb.common.App;
import com.jb.taoquan.R;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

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
        assertTrue(waitForText(search, "淘宝").contains("唯品会"));

        ((TextView) search.findViewById(R.id.edit_view)).setText("耳机");
        search.findViewById(R.id.tv_search).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(App.getInstance()).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(SearchResultActivity.class.getName(), next.getComponent().getClassName());
        SearchResultActivity result = Robolectric.buildActivity(SearchResultActivity.class, next).setup().get();
        assertTrue(waitForText(result, "蓝牙无线耳机 降噪").contains("蓝牙无线耳机 降噪"));
    }
}
