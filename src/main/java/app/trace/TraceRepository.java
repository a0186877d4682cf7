/*
 * Keeps two newest-first histories of recommended items, a collect table and a shop-trace table,
 * in one Room database that is built when the class loads. A save derives a key with extractItemId
 * and stores the model as Gson JSON with a nanosecond timestamp. It then trims the table by
 * deleting the earliest row whenever the count passes MAX_ENTRIES. Every write path, deletes
 * included, then posts an UpdateTraceEvent on the default EventBus so listeners can reload. Reads
 * and deletes run on the caller's thread. The two saves do their work inside a Runnable passed to
 * ThreadUtils.runOnSerialThread.
 */
package app.trace;

import androidx.room.Room;

import com.jb.common.App;
import com.jb.taoquan.events.UpdateTraceEvent;
import com.jb.taoquan.room.database.SQLDatabase;
import com.jb.taoquan.services.model.MainRecommendModel;

import app.common.ThreadUtils;
import app.common.GsonHolder;
import app.shop.trace.CollectShopTrace;
import app.shop.trace.ShopTrace;
import app.common.PlatformType;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class TraceRepository {
    /**
     * Eager singleton: the database is built when this class is first initialised, so
     * App.getContext() must already return a usable context at that point.
     */
    private static final TraceRepository INSTANCE = new TraceRepository();
    private SQLDatabase database;
    /**
     * Row cap per table. A save that lifts the count to 21 deletes one row, the one with the
     * smallest time, bringing it back to 20.
     */
    private static final int MAX_ENTRIES = 20;
    private TraceRepository() {
        App.getInstance();

        // The builder does not call allowMainThreadQueries, so Room rejects the synchronous DAO
        // calls in this class if they are made on the main thread.
        database = Room.databaseBuilder(App.getContext(),
                SQLDatabase.class, "jb_taoquan").build();
    }
   public static TraceRepository getInstance() {
        return INSTANCE;
    }

    public int deleteCollectShop(CollectShopTrace collectShopTrace) {

        int rows = database.collectShopTraceEntryDao().delete(collectShopTrace);
        // Posted even when nothing matched and rows is 0.
        EventBus.getDefault().post(new UpdateTraceEvent());
        return rows;
    }

    public int deleteCollectShops(CollectShopTrace... collectShopTrace) {

        int rows = database.collectShopTraceEntryDao().deleteMultiple(collectShopTrace);
        EventBus.getDefault().post(new UpdateTraceEvent());
        return rows;
    }
    public int deleteShopTraces(ShopTrace... shopTrace) {

        int rows = database.shopTraceEntryDao().deleteMultiple(shopTrace);
        EventBus.getDefault().post(new UpdateTraceEvent());
        return rows;
    }
    public int deleteShopTrace(ShopTrace shopTrace) {

        int rows = database.shopTraceEntryDao().delete(shopTrace);
        EventBus.getDefault().post(new UpdateTraceEvent());
        return rows;
    }
    /**
     * For Taobao ids it takes the piece after the first "-", and for JD ids the piece after the
     * first "_". Any other platform keeps the whole id. For example, "tb-123" gives "123" and
     * "a-b-c" gives "b". With no separator, index 1 is out of range; a null id throws on split.
     * Both are caught and fall back to getItem_id(), which is null in the second case. A null
     * model throws from the platform check itself.
     */
    private String extractItemId(MainRecommendModel model) {
        String itemId ;
        if (model.getPlatform_type() == PlatformType.TAO_BAO) {
            try {
                itemId = model.getItem_id().split("-")[1];

            } catch (Exception t) {

                itemId = model.getItem_id();
            }


        } else if (model.getPlatform_type() == PlatformType.JD) {
            try {
                itemId = model.getItem_id().split("_")[1];

            } catch (Exception t) {

                itemId = model.getItem_id();
            }
        } else {
            itemId = model.getItem_id();
        }

        return itemId;
    }
    public List<CollectShopTrace> getCollectShops() {
        return database.collectShopTraceEntryDao().getAll();
    }
    public List<ShopTrace> getShopTraces() {
        return database.shopTraceEntryDao().getAll();
    }

    public void saveCollectShop(MainRecommendModel model){
        ThreadUtils.runOnSerialThread(new Runnable() {
            @Override
            public void run() {
                String itemID = extractItemId(model);

                // Milliseconds scaled to nanoseconds, for example 1,500 ms becomes 1,500,000,000.
                // Only the ordering is used, by getAll and findEarliest.
                CollectShopTrace collectShopTrace = new CollectShopTrace(itemID,
                        GsonHolder.getGson().toJson(model)
                        ,TimeUnit.MILLISECONDS.toNanos(System.currentTimeMillis()));
                // The DAO inserts with INSERT OR REPLACE. If the new key clashes with a unique
                // constraint, the existing row is replaced, the count does not grow, and nothing
                // is trimmed.
                database.collectShopTraceEntryDao().insert(collectShopTrace);
                // Checked after the insert so the new row is counted. With 20 rows, a new key
                // gives 21, which is more than 20, so the earliest row is removed.
                if(database.collectShopTraceEntryDao().count()>MAX_ENTRIES){

                    collectShopTrace = database.collectShopTraceEntryDao().findEarliest();

                    database.collectShopTraceEntryDao().delete(collectShopTrace);
                }

                EventBus.getDefault().post(new UpdateTraceEvent());
            }
        });

    }
    public void saveShopTrace(MainRecommendModel model){
        ThreadUtils.runOnSerialThread(new Runnable() {
            @Override
            public void run() {
                //如果前面有重复的，删除重复的
                ShopTrace shopTrace;
                if(model!=null) {

                    shopTrace=database.shopTraceEntryDao().findByShopId(model.getItem_id());
                    if(shopTrace!=null){
                        database.shopTraceEntryDao().delete(shopTrace);
                    }

                }

                String itemID = extractItemId(model);

                ShopTrace shopTrace1 = new ShopTrace(itemID,
                        GsonHolder.getGson().toJson(model)
                        ,TimeUnit.MILLISECONDS.toNanos(System.currentTimeMillis()));
                database.shopTraceEntryDao().insert(shopTrace1);
                if(database.shopTraceEntryDao().count()>MAX_ENTRIES){

                    shopTrace = database.shopTraceEntryDao().findEarliest();

                    database.shopTraceEntryDao().delete(shopTrace);
                }

                EventBus.getDefault().post(new UpdateTraceEvent());
            }
        });

    }
    /**
     * Runs synchronously on the caller's thread and returns null when no collect row has the
     * extracted key.
     */
    public CollectShopTrace findCollectShop(MainRecommendModel model){
        String itemID = extractItemId(model);
       return database.collectShopTraceEntryDao().findByShopId(itemID);
    }
}
