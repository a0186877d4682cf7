/*
 * Checks that a ranking board lists the same goods, with no id repeated, before and after its host
 * activity is paused, stopped, restarted and resumed, as when a user opens a detail and comes
 * back. The fragment sits in a bare FragmentActivity. Its adapter is read straight from the
 * pull-to-refresh list, and a fixed wait lets pending replies land before the ids are collected.
 */
package com.jb.taoquan.fragments.rank;

import static localserver.Screen.waitMs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.jb.common.view.recycleview.multitype.MultiTypeAdapter;
import com.jb.pulltorefresh.library.PullToRefreshRecyclerView;
import com.jb.taoquan.R;
import com.jb.taoquan.services.model.MainRecommendModel;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import localserver.LocalServerRule;

/** J-RANK-1: a board lists each good once, also after the screen comes back. */
@RunWith(RobolectricTestRunner.class)
public class TaoBaoRankItemFragmentTest {

    @ClassRule
    public static final LocalServerRule server = new LocalServerRule();

    /**
     * Sleeps a fixed 2000 ms instead of polling, so items that arrive later are not seen. Each
     * adapter item is cast to MainRecommendModel, so an item of any other type throws
     * ClassCastException.
     */
    private static List<String> idsAfterReplies(MultiTypeAdapter adapter) throws InterruptedException {
        waitMs(2000);
        List<String> ids = new ArrayList<>();
        for (Object item : adapter.getItems()) {
            ids.add(((MainRecommendModel) item).getItem_id());
        }
        return ids;
    }

    @Test
    public void boardHasNoDuplicatesAfterReturn() throws Exception {
        // setup() runs the activity through create, start and resume, so the host is showing
        // before the fragment is added to its content view.
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        TaoBaoRankItemFragment board = TaoBaoRankItemFragment.newInstance(1, 0);
        controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, board).commitNow();
        PullToRefreshRecyclerView list = board.getView().findViewById(R.id.recommond_rec_view);
        MultiTypeAdapter adapter = (MultiTypeAdapter) list.getRefreshableView().getAdapter();
        List<String> shown = idsAfterReplies(adapter);
        assertTrue(shown.size() > 0);

        // to a goods detail and back
        controller.pause().stop().restart().start().resume();
        List<String> after = idsAfterReplies(adapter);
        // Equal lists mean the same goods in the same order. The HashSet size check that follows
        // catches an id listed twice, which equality alone misses if both reads repeat it the same
        // way.
        assertEquals(shown, after);
        assertEquals(after.size(), new HashSet<>(after).size());
    }
}
