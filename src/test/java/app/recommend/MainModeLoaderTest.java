/*
 * Loads the channel's home page through MainModeLoader, then the next page, and checks that the
 * second page brings goods not on the first. The loader reports through a listener that appends
 * each page's item ids to pages, or null on error. awaitPage runs the main looper until the wanted
 * number of pages has arrived.
 */
package app.recommend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.jb.taoquan.interfaces.IRecommendListenerImpl;
import com.jb.taoquan.model.MainModeInfo;
import com.jb.taoquan.services.model.MainRecommendModel;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import localserver.LocalServerRule;

/** J-HOME-3: the Taobao main channel pages on from its home page. */
@RunWith(RobolectricTestRunner.class)
public class MainModeLoaderTest {

    @ClassRule
    public static final LocalServerRule server = new LocalServerRule();

    /**
     * There is one entry per callback, in arrival order: a list of item ids for a success, or null
     * for an error.
     */
    private final List<List<String>> pages = new ArrayList<>();

    private final MainModeLoader loader = new MainModeLoader(new IRecommendListenerImpl<MainModeInfo>() {
        @Override
        public void clearAdapter() {
        }

        @Override
        public void onStartRequest() {
        }

        @Override
        public void onError() {
            // Null stands for a failed page, so a failure still counts towards the number
            // awaitPage waits for.
            pages.add(null);
        }

        @Override
        public void onSucceed(MainModeInfo info) {
            List<String> titles = new ArrayList<>();
            // Item ids, not titles, are collected despite the variable name, because overlap
            // between the pages is judged by id.
            for (MainRecommendModel goods : info.getMainRecommendModels()) titles.add(goods.getItem_id());
            pages.add(titles);
        }
    });

    /** Lets the reply arrive and its callback run, for at most 5 s. */
    private List<String> awaitPage(int count) throws InterruptedException {
        // 250 passes of 20 ms give the 5 s limit, and each pass idles the main looper so a reply
        // posted there reaches the listener.
        for (int i = 0; i < 250 && pages.size() < count; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Exactly count pages are expected, so an extra callback also fails here.
        assertEquals(count, pages.size());
        return pages.get(count - 1);
    }

    @Test
    public void pageTwoAfterTheHomePageBringsTheNextGoods() throws Exception {
        loader.loadHome();
        List<String> home = awaitPage(1);
        assertEquals(10, home.size());

        // After the home page, the loader's current page must become 2.
        loader.loadPage("86637");
        List<String> next = awaitPage(2);

        assertEquals(2, loader.getCurrentPage());
        assertFalse(next.isEmpty());
        // The message prints both id lists, so any repeated goods are easy to see.
        assertTrue(next + " repeats " + home, Collections.disjoint(home, next));
    }
}
