/*
 * Tests the footprint list screen, opened with trace_key 0 on a tall screen: tapping cards,
 * entering edit mode by long press or through the header, selecting cards and deleting them.
 * openFootprints empties the shared trace database on the app's serial thread, saves goods fetched
 * from the local backend, opens the screen and waits until the adapter holds all of them. Counts
 * are also queued on that serial thread, so a count queued after a delete sees the delete's
 * result.
 */
package com.jb.taoquan.fragments.mine.activitys;

import static localserver.Screen.idle;
import static localserver.Screen.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jb.common.App;
import com.jb.taoquan.R;
import com.jb.taoquan.services.model.MainRecommendModel;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import app.api.TaoQuanApi;
import app.common.ThreadUtils;
import app.shop.trace.ShopTrace;
import app.trace.TraceRepository;
import localserver.LocalServerRule;
import localserver.ServiceResult;

/** J-MINE-5: the full footprint list, its edit mode and deleting from it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class LookTraceActivityTest {

    /**
     * One local backend serves the whole class and supplies the goods saved as footprints.
     */
    @ClassRule
    public static final LocalServerRule server = new LocalServerRule();

    /**
     * Set by openFootprints; it stays null if a test fails before the screen is opened.
     */
    private ActivityController<LookTraceActivity> screen;

    @After
    public void tearDown() {
        if (screen != null) screen.pause().stop().destroy();
    }

    private RecyclerView openFootprints() throws Exception {
        // Two footprints are enough for the select and delete tests.
        return openFootprints(2);
    }

    /** Saves this many goods of the backend as footprints, alone in the store, and opens the footprint list. */
    private RecyclerView openFootprints(int count) throws Exception {
        // the database outlives a test and is written on the app's serial thread, as the app does
        TraceRepository traces = TraceRepository.getInstance();
        // Set by the serial-thread job once the store is empty; the test waits on it before saving
        // new goods.
        AtomicBoolean cleared = new AtomicBoolean();
        ThreadUtils.runOnSerialThread(() -> {
            traces.deleteShopTraces(traces.getShopTraces().toArray(new ShopTrace[0]));
            cleared.set(true);
        });
        assertTrue(waitFor(cleared::get));
        ServiceResult<List<MainRecommendModel>> found = new ServiceResult<>();
        // An empty keyword with count as the page size asks for count goods from page 1.
        TaoQuanApi.searchOptionalMaterials("", "", count, 1, null, found);
        for (MainRecommendModel goods : found.await()) TraceRepository.getInstance().saveShopTrace(goods);
        screen = Robolectric.buildActivity(LookTraceActivity.class,
                new Intent(App.getInstance(), LookTraceActivity.class).putExtra("trace_key", 0)).setup();
        RecyclerView list = screen.get().findViewById(R.id.recyclerview);
        // Waits until the adapter holds every saved footprint; idle then lets the cards lay out.
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == count));
        idle();
        return list;
    }

    private TextView header() {
        // The header's tv_right toggles edit mode: it reads 编辑 outside edit mode and 取消 inside it.
        return screen.get().findViewById(R.id.tv_right);
    }

    @Test
    public void longPressSelectAndDeleteRemovesTheFootprint() throws Exception {
        RecyclerView list = openFootprints();
        assertEquals("编辑", header().getText().toString());

        // outside edit mode a card opens the goods
        list.getChildAt(0).performClick();
        // Outside edit mode, a tap opens the goods' detail screen.
        Intent detail = shadowOf(App.getInstance()).getNextStartedActivity();
        assertEquals("com.jb.taoquan.activitys.GoodsDetailActivity", detail.getComponent().getClassName());

        // A long press enters edit mode and shows the delete button.
        list.getChildAt(0).performLongClick();
        idle();
        assertEquals("取消", header().getText().toString());
        View delete = screen.get().findViewById(R.id.tv_delete);
        assertEquals(View.VISIBLE, delete.getVisibility());
        list.getChildAt(0).performClick();
        // In edit mode the tap only selects, so nothing is started.
        assertNull("a tap in edit mode opens nothing", shadowOf(App.getInstance()).getNextStartedActivity());

        // The second card is selected through its mark, then deleted.
        list.getChildAt(1).findViewById(R.id.iv_select).performClick();
        delete.performClick();
        // The delete ends when one card is left; it also hides the delete button and leaves edit
        // mode.
        assertTrue(waitFor(() -> list.getChildCount() == 1));
        assertEquals(View.GONE, delete.getVisibility());
        assertEquals("编辑", header().getText().toString());
    }

    /** Checked mistake: deleting with nothing selected only leaves edit mode. */
    @Test
    public void deleteWithNothingSelectedOnlyLeavesEditMode() throws Exception {
        RecyclerView list = openFootprints();
        // The header enters edit mode, which shows each card's select mark.
        header().performClick();
        idle();
        View delete = screen.get().findViewById(R.id.tv_delete);
        assertEquals("取消", header().getText().toString());
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.iv_select).getVisibility());

        // With nothing selected, delete only leaves edit mode: the marks hide and both cards
        // remain.
        delete.performClick();
        idle();
        assertEquals(View.GONE, delete.getVisibility());
        assertEquals("编辑", header().getText().toString());
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.iv_select).getVisibility());
        assertEquals(2, list.getChildCount());
    }

    /** A selection made before leaving edit mode is forgotten: deleting later removes nothing. */
    @Test
    public void cancelledSelectionIsNotDeleted() throws Exception {
        RecyclerView list = openFootprints();
        header().performClick();
        idle();
        // Selects the first card, then leaves edit mode and enters it again.
        list.getChildAt(0).findViewById(R.id.iv_select).performClick();
        header().performClick();
        idle();
        header().performClick();
        idle();

        // A delete after re-entering must find no selection left.
        screen.get().findViewById(R.id.tv_delete).performClick();
        // a delete runs on the serial thread, so a count queued after it sees its result
        AtomicInteger left = new AtomicInteger(-1);
        // The count is queued after the delete on the same serial thread.
        ThreadUtils.runOnSerialThread(() -> left.set(TraceRepository.getInstance().getShopTraces().size()));
        // -1 marks the count as not yet taken.
        assertTrue(waitFor(() -> left.get() >= 0));
        assertEquals(2, left.get());
    }

    /** A selected footprint scrolled away and back keeps its mark, as the screen keeps it selected. */
    @Test
    @Config(qualifiers = "w360dp-h400dp")
    public void selectionKeepsItsMarkWhenScrolledBack() throws Exception {
        RecyclerView list = openFootprints(18);
        header().performClick();
        idle();
        list.getChildAt(0).findViewById(R.id.iv_select).performClick();

        // Scrolling far past either end stops at that end, so this goes to the bottom and back to
        // the top.
        list.scrollBy(0, 10000);
        idle();
        list.scrollBy(0, -10000);
        idle();
        // The view bound to position 0 after scrolling back, possibly a recycled one, must still
        // show the mark as selected.
        assertTrue(list.getLayoutManager().findViewByPosition(0).findViewById(R.id.iv_select).isSelected());
    }
}
