/*
 * Room DAO for the ShopTraceEntry table, laid out exactly like the collect DAO: shop_id, shop_json
 * and time. Prepared insert-or-replace, delete, update and delete-all statements are built once in
 * the constructor and reused by the write methods, each inside a transaction. Queries turn cursor
 * rows into ShopTrace objects and always close the cursor and release the pooled query in finally.
 * getAll is newest first, and findEarliest plus count let TraceRepository hold the table at its
 * cap.
 */
package app.trace.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.shop.trace.ShopTrace;

import com.jb.taoquan.room.dao.ShopTraceEntryDao;

import java.util.ArrayList;
import java.util.List;

public final class ShopTraceDaoImpl implements ShopTraceEntryDao {
  /**
   * Target database. Writes open and close a transaction on it, and queries run through
   * DBUtil.query against it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ShopTrace> __insertionAdapterOfShopTrace;

  private final EntityDeletionOrUpdateAdapter<ShopTrace> __deletionAdapterOfShopTrace;

  private final EntityDeletionOrUpdateAdapter<ShopTrace> __updateAdapterOfShopTrace;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ShopTraceDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfShopTrace = new EntityInsertionAdapter<ShopTrace>(__db) {
      @Override
      public String createQuery() {
        // When an inserted row conflicts with a unique key, SQLite deletes the old row and writes
        // the new one instead of raising an error.
        return "INSERT OR REPLACE INTO `ShopTraceEntry` (`shop_id`,`shop_json`,`time`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ShopTrace value) {
        // A null shopId or shopJson becomes SQL NULL through bindNull.
        if (value.shopId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.shopId);
        }
        if (value.shopJson == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.shopJson);
        }
        stmt.bindLong(3, value.time);
      }
    };
    this.__deletionAdapterOfShopTrace = new EntityDeletionOrUpdateAdapter<ShopTrace>(__db) {
      @Override
      public String createQuery() {
        // Only shop_id is bound, so any ShopTrace carrying the right key deletes the stored row
        // whatever its other fields hold.
        return "DELETE FROM `ShopTraceEntry` WHERE `shop_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ShopTrace value) {
        if (value.shopId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.shopId);
        }
      }
    };
    this.__updateAdapterOfShopTrace = new EntityDeletionOrUpdateAdapter<ShopTrace>(__db) {
      @Override
      public String createQuery() {
        // Aborts the single statement on a constraint conflict and leaves the stored row
        // unchanged.
        return "UPDATE OR ABORT `ShopTraceEntry` SET `shop_id` = ?,`shop_json` = ?,`time` = ? WHERE `shop_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ShopTrace value) {
        if (value.shopId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.shopId);
        }
        if (value.shopJson == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.shopJson);
        }
        stmt.bindLong(3, value.time);
        // The WHERE key repeats the shop_id bound at position 1, so the key itself never changes
        // through update.
        if (value.shopId == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.shopId);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Shared statement that removes every row. deleteAll has to release it after use so it can
        // be reused.
        final String _query = "delete from ShopTraceEntry";
        return _query;
      }
    };
  }

  @Override
  public void insert(ShopTrace shopTrace) {
    // Room guard that throws if the thread is inside a suspending transaction, which this blocking
    // call cannot join.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfShopTrace.insert(shopTrace);
      // Reached only when the insert did not throw. Otherwise endTransaction discards the change.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(ShopTrace shopTrace) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Rows deleted for this key, which is 0 when nothing matched.
      _total +=__deletionAdapterOfShopTrace.handle(shopTrace);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(ShopTrace shopTrace) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Rows updated, which is 0 when no stored row has the key.
      _total +=__updateAdapterOfShopTrace.handle(shopTrace);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired outside the transaction and released last in finally, so the statement goes back to
    // the shared slot even on failure.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<ShopTrace> getAll() {
    // Sorted descending by time, so index 0 is the most recent trace.
    final String _sql = "SELECT `ShopTraceEntry`.`shop_id` AS `shop_id`, `ShopTraceEntry`.`shop_json` AS `shop_json`, `ShopTraceEntry`.`time` AS `time` FROM ShopTraceEntry ORDER BY time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor is read directly rather than copied into memory first.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfShopId = CursorUtil.getColumnIndexOrThrow(_cursor, "shop_id");
      final int _cursorIndexOfShopJson = CursorUtil.getColumnIndexOrThrow(_cursor, "shop_json");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      // Capacity comes from the cursor's row count, so the list does not grow while it fills.
      final List<ShopTrace> _result = new ArrayList<ShopTrace>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ShopTrace _item;
        final String _tmpShopId;
        _tmpShopId = _cursor.getString(_cursorIndexOfShopId);
        final String _tmpShopJson;
        _tmpShopJson = _cursor.getString(_cursorIndexOfShopJson);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _item = new ShopTrace(_tmpShopId,_tmpShopJson,_tmpTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ShopTrace findByShopId(String shopId) {
    final String _sql = "select `ShopTraceEntry`.`shop_id` AS `shop_id`, `ShopTraceEntry`.`shop_json` AS `shop_json`, `ShopTraceEntry`.`time` AS `time` from ShopTraceEntry where shop_id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding NULL makes the condition shop_id = NULL, which SQL never treats as true, so a null
    // argument always yields null.
    if (shopId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, shopId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfShopId = CursorUtil.getColumnIndexOrThrow(_cursor, "shop_id");
      final int _cursorIndexOfShopJson = CursorUtil.getColumnIndexOrThrow(_cursor, "shop_json");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final ShopTrace _result;
      // Reads only the first matching row. An empty result gives null, which TraceRepository
      // treats as no duplicate.
      if (_cursor.moveToFirst()) {
        final String _tmpShopId;
        _tmpShopId = _cursor.getString(_cursorIndexOfShopId);
        final String _tmpShopJson;
        _tmpShopJson = _cursor.getString(_cursorIndexOfShopJson);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _result = new ShopTrace(_tmpShopId,_tmpShopJson,_tmpTime);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ShopTrace findEarliest() {
    // Oldest row by time, one at most. This is what TraceRepository deletes once the count passes
    // the cap. It returns null when the table is empty.
    final String _sql = "SELECT `ShopTraceEntry`.`shop_id` AS `shop_id`, `ShopTraceEntry`.`shop_json` AS `shop_json`, `ShopTraceEntry`.`time` AS `time` FROM ShopTraceEntry ORDER BY time ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfShopId = CursorUtil.getColumnIndexOrThrow(_cursor, "shop_id");
      final int _cursorIndexOfShopJson = CursorUtil.getColumnIndexOrThrow(_cursor, "shop_json");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final ShopTrace _result;
      if (_cursor.moveToFirst()) {
        final String _tmpShopId;
        _tmpShopId = _cursor.getString(_cursorIndexOfShopId);
        final String _tmpShopJson;
        _tmpShopJson = _cursor.getString(_cursorIndexOfShopJson);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _result = new ShopTrace(_tmpShopId,_tmpShopJson,_tmpTime);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int deleteMultiple(ShopTrace... shopTraces) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes each element and sums the counts inside one transaction. If any delete throws,
      // none of them are kept.
      _total +=__deletionAdapterOfShopTrace.handleMultiple(shopTraces);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int count() {
    final String _sql = "select count(*) from ShopTraceEntry";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        // Reads the single count(*) value. The fallback 0 only applies if the cursor has no first
        // row.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
