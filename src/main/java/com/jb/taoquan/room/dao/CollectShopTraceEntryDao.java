/*
 * Room data access for stored shop-trace rows: list them newest first, look one up by shop id,
 * find the oldest, count, and insert, update or delete rows.
 */
package com.jb.taoquan.room.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import app.shop.trace.CollectShopTrace;

import java.util.List;

@Dao
public interface CollectShopTraceEntryDao {

    /**
     * Newest first by the time column, so index 0 is the latest trace.
     */
    @Query("SELECT * FROM CollectShopTraceEntry ORDER BY time DESC")
    List<CollectShopTrace> getAll();

    @Query("delete from CollectShopTraceEntry")
    void deleteAll();

    /**
     * Room returns null when no row has this shop id.
     */
    @Query("select * from CollectShopTraceEntry where shop_id =:shop_id")
    CollectShopTrace findByShopId(String shop_id);

    /**
     * Ascending by time with limit 1 gives the single oldest row, or null on an empty table.
     */
    @Query("SELECT * FROM CollectShopTraceEntry ORDER BY time ASC LIMIT 1")
    CollectShopTrace findEarliest();

    @Query("select count(*) from CollectShopTraceEntry")
    int count();

    /**
     * A row with the same primary key is replaced, not rejected.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(CollectShopTrace collectShopTrace);

    /**
     * Rows are matched by primary key; the return value is the number actually deleted.
     */
    @Delete
    int deleteMultiple(CollectShopTrace ... collectShopTraces);

    @Delete
    int delete(CollectShopTrace collectShopTraces);

    /**
     * Returns how many rows matched the primary key and were updated, 0 if none.
     */
    @Update
    int update(CollectShopTrace collectShopTraces);

}
