/*
 * Room data access for browsed shop-trace rows: newest-first listing, lookup by shop id, oldest
 * row, count, and insert, update or delete.
 */
package com.jb.taoquan.room.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import app.shop.trace.ShopTrace;

import java.util.List;

@Dao
public interface ShopTraceEntryDao {

    /**
     * Sorted by time descending, so the most recent trace comes first.
     */
    @Query("SELECT * FROM ShopTraceEntry ORDER BY time DESC")
    List<ShopTrace> getAll();

    @Query("delete from ShopTraceEntry")
    void deleteAll();

    /**
     * Room returns null if no row has this shop id.
     */
    @Query("select * from ShopTraceEntry where shop_id =:shop_id")
    ShopTrace findByShopId(String shop_id);

    /**
     * Yields the oldest row by time, or null when the table is empty.
     */
    @Query("SELECT * FROM ShopTraceEntry ORDER BY time ASC LIMIT 1")
    ShopTrace findEarliest();

    @Query("select count(*) from ShopTraceEntry")
    int count();

    /**
     * An insert with an existing primary key overwrites that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(ShopTrace shopTrace);

    /**
     * Deletes by primary key and returns the count removed.
     */
    @Delete
    int deleteMultiple(ShopTrace ... shopTraces);

    @Delete
    int delete(ShopTrace shopTrace);

    /**
     * Returns the number of rows updated, 0 when the key is absent.
     */
    @Update
    int update(ShopTrace shopTrace);

}
