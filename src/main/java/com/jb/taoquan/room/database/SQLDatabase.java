/*
 * Declares the Room database over the ShopTrace and CollectShopTrace entities at schema version 1,
 * with one DAO accessor per entity that the implementation class must supply.
 */
package com.jb.taoquan.room.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.jb.taoquan.room.dao.CollectShopTraceEntryDao;
import com.jb.taoquan.room.dao.ShopTraceEntryDao;

import app.shop.trace.CollectShopTrace;
import app.shop.trace.ShopTrace;

@Database(entities = {ShopTrace.class, CollectShopTrace.class}, version = 1)
public abstract class SQLDatabase extends RoomDatabase {

    public abstract ShopTraceEntryDao shopTraceEntryDao();

    public abstract CollectShopTraceEntryDao collectShopTraceEntryDao();

}
