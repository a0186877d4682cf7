/*
 * Checks the footprint list and the favourites kept by TraceRepository. Footprints are capped at
 * twenty, kept newest first and without repeats, and a favourite can be found by its platform id
 * until it is deleted. Saves are queued on a serial worker thread, so reads go through onWorker,
 * which queues behind those saves and waits for the answer. Footprints are cleared at the start of
 * the footprint test and after each test, and an EventBus subscription counts the update events.
 */
package app.trace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.jb.taoquan.events.UpdateTraceEvent;
import com.jb.taoquan.services.model.MainRecommendModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import app.common.ThreadUtils;
import app.shop.trace.CollectShopTrace;
import app.shop.trace.ShopTrace;

/** J-BG-5: footprints and favourites in the app's Room database. */
@RunWith(RobolectricTestRunner.class)
public class TraceRepositoryTest {

    private final TraceRepository repo = TraceRepository.getInstance();
    /**
     * The counter is atomic because EventBus may deliver on a thread other than the test's, such
     * as the worker.
     */
    private final AtomicInteger updates = new AtomicInteger();

    @Subscribe
    public void onTraceUpdate(UpdateTraceEvent event) {
        updates.incrementAndGet();
    }

    @After
    public void tearDown() throws Exception {
        EventBus.getDefault().unregister(this);
        clearFootprints();
    }

    private static MainRecommendModel goods(String itemId, int platform) {
        // Only item_id and platform_type are filled in; every other field keeps its default.
        return new Gson().fromJson("{\"item_id\":\"" + itemId + "\",\"platform_type\":" + platform + "}",
                MainRecommendModel.class);
    }

    /** Runs on the repository's own worker thread, after the saves queued there (Room refuses the main thread). */
    private static <T> T onWorker(Callable<T> call) throws Exception {
        FutureTask<T> task = new FutureTask<>(call);
        ThreadUtils.runOnSerialThread(task);
        // The 10 s limit keeps a stuck worker from hanging the test, and get turns a failure
        // inside the call into an exception here.
        return task.get(10, TimeUnit.SECONDS);
    }

    private void clearFootprints() throws Exception {
        // Deletes, in one call on the worker, every footprint that the read finds.
        onWorker(() -> repo.deleteShopTraces(repo.getShopTraces().toArray(new ShopTrace[0])));
    }

    private List<String> footprintIds() throws Exception {
        List<String> ids = new ArrayList<>();
        for (ShopTrace trace : onWorker(repo::getShopTraces)) {
            ids.add(trace.shopId);
        }
        return ids;
    }

    @Test
    public void footprintsKeepTheLatestTwentyNewestFirst() throws Exception {
        clearFootprints();
        // The subscriber is registered after clearing, so only the 21 saves below are counted.
        EventBus.getDefault().register(this);
        // 21 saves against a limit of 20 push out the oldest, p1: p21 leads the list and p2 ends
        // it.
        for (int i = 1; i <= 21; i++) {
            repo.saveShopTrace(goods("p" + i, 1));
        }
        List<String> ids = footprintIds();
        assertEquals(20, ids.size());
        assertEquals("p21", ids.get(0));
        assertEquals("p2", ids.get(19));
        // Each save posts exactly one update event.
        assertEquals(21, updates.get());

        // seeing a goods again moves it to the front, once
        repo.saveShopTrace(goods("p5", 1));
        ids = footprintIds();
        assertEquals(20, ids.size());
        assertEquals("p5", ids.get(0));
        // p5 must appear once, so the old entry was moved rather than duplicated.
        assertEquals(1, ids.stream().filter("p5"::equals).count());
    }

    @Test
    public void favouriteIsKeptUnderItsPlatformIdUntilRemoved() throws Exception {
        MainRecommendModel taobao = goods("tbk-60601", 0);
        repo.saveCollectShop(taobao);
        CollectShopTrace saved = onWorker(() -> repo.findCollectShop(taobao));
        // The stored shop id is the item id without its "tbk-" prefix, so "tbk-60601" becomes
        // "60601", while the JSON still holds the full id.
        assertEquals("60601", saved.shopId);
        assertTrue(saved.shopJson.contains("tbk-60601"));

        // The cast picks the numeric assertEquals, since passing an Integer would make the call
        // ambiguous; one deleted row is expected.
        assertEquals(1, (int) onWorker(() -> repo.deleteCollectShop(saved)));
        assertNull(onWorker(() -> repo.findCollectShop(taobao)));
    }
}
