/*
 * Room DAO for the CollectShopTraceEntry table, whose columns are shop_id, shop_json and time. The
 * constructor prepares four reusable statement objects: insert-or-replace, delete-by-key,
 * update-by-key and delete-all. Each write method wraps one of them in a database transaction.
 * Each read acquires a pooled RoomSQLiteQuery, walks the cursor into CollectShopTrace objects, and
 * closes the cursor and releases the query in finally. Lists come back newest first. findEarliest
 * and count support the size cap that TraceRepository enforces after every save.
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

import app.shop.trace.CollectShopTrace;

import com.jb.taoquan.room.dao.CollectShopTraceEntryDao;

import java.util.ArrayList;
import java.util.List;

public final class CollectShopTraceDaoImpl implements CollectShopTraceEntryDao {
  /**
   * Database used for every statement here. Its beginTransaction, setTransactionSuccessful and
   * endTransaction calls bracket each write.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CollectShopTrace> __insertionAdapterOfCollectShopTrace;

  private final EntityDeletionOrUpdateAdapter<CollectShopTrace> __deletionAdapterOfCollectShopTrace;

  private final EntityDeletionOrUpdateAdapter<CollectShopTrace> __updateAdapterOfCollectShopTrace;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CollectShopTraceDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCollectShopTrace = new EntityInsertionAdapter<CollectShopTrace>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE: if the new row breaks a uniqueness constraint, SQLite removes the
        // conflicting row first, so saving the same key again overwrites it instead of failing.
        return "INSERT OR REPLACE INTO `CollectShopTraceEntry` (`shop_id`,`shop_json`,`time`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CollectShopTrace value) {
        // Null strings go through bindNull, so the column stores SQL NULL.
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
        // time is bound as a primitive long with no null branch.
        stmt.bindLong(3, value.time);
      }
    };
    this.__deletionAdapterOfCollectShopTrace = new EntityDeletionOrUpdateAdapter<CollectShopTrace>(__db) {
      @Override
      public String createQuery() {
        // Matches on shop_id alone, so the JSON and time of the passed object play no part in
        // which row is removed.
        return "DELETE FROM `CollectShopTraceEntry` WHERE `shop_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CollectShopTrace value) {
        if (value.shopId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.shopId);
        }
      }
    };
    this.__updateAdapterOfCollectShopTrace = new EntityDeletionOrUpdateAdapter<CollectShopTrace>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT: a constraint violation fails this statement and leaves the row as it was.
        return "UPDATE OR ABORT `CollectShopTraceEntry` SET `shop_id` = ?,`shop_json` = ?,`time` = ? WHERE `shop_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CollectShopTrace value) {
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
        // Parameter 4 is the WHERE key and gets the same value as parameter 1. An update can
        // therefore change the JSON and time but never move a row to a different key.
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
        // Compiled once and shared. deleteAll must pair acquire with release so the statement can
        // be handed out again.
        final String _query = "delete from CollectShopTraceEntry";
        return _query;
      }
    };
  }

  @Override
  public void insert(CollectShopTrace collectShopTrace) {
    // Room check that rejects this blocking call when the thread is inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCollectShopTrace.insert(collectShopTrace);
      // Marked successful only after the insert returns. If the insert throws, endTransaction
      // rolls the transaction back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(CollectShopTrace collectShopTrace) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows removed, which is 0 when no row has that shop_id.
      _total +=__deletionAdapterOfCollectShopTrace.handle(collectShopTrace);
      __db.setTransactionSuccessful();
      // Returning from inside try still runs finally, so the transaction is closed before the
      // caller sees the count.
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(CollectShopTrace collectShopTrace) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count is the rows rewritten, and 0 when the key is absent.
      _total +=__updateAdapterOfCollectShopTrace.handle(collectShopTrace);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally after endTransaction, so the shared
    // statement is returned even when the delete throws.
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
  public List<CollectShopTrace> getAll() {
    // Ordered newest first by time. Rows with equal time have no fixed relative order.
    final String _sql = "SELECT `CollectShopTraceEntry`.`shop_id` AS `shop_id`, `CollectShopTraceEntry`.`shop_json` AS `shop_json`, `CollectShopTraceEntry`.`time` AS `time` FROM CollectShopTraceEntry ORDER BY time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false keeps the cursor as returned instead of copying it into memory.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfShopId = CursorUtil.getColumnIndexOrThrow(_cursor, "shop_id");
      final int _cursorIndexOfShopJson = CursorUtil.getColumnIndexOrThrow(_cursor, "shop_json");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      // Pre-sized to the row count so the list does not grow while it fills.
      final List<CollectShopTrace> _result = new ArrayList<CollectShopTrace>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CollectShopTrace _item;
        final String _tmpShopId;
        _tmpShopId = _cursor.getString(_cursorIndexOfShopId);
        final String _tmpShopJson;
        _tmpShopJson = _cursor.getString(_cursorIndexOfShopJson);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _item = new CollectShopTrace(_tmpShopId,_tmpShopJson,_tmpTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public CollectShopTrace findByShopId(String shopId) {
    final String _sql = "select `CollectShopTraceEntry`.`shop_id` AS `shop_id`, `CollectShopTraceEntry`.`shop_json` AS `shop_json`, `CollectShopTraceEntry`.`time` AS `time` from CollectShopTraceEntry where shop_id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null shopId binds NULL. In SQL, shop_id = NULL is never true, so the method then returns
    // null.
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
      final CollectShopTrace _result;
      // Only the first row is read. Any further rows with the same shop_id are ignored.
      if (_cursor.moveToFirst()) {
        final String _tmpShopId;
        _tmpShopId = _cursor.getString(_cursorIndexOfShopId);
        final String _tmpShopJson;
        _tmpShopJson = _cursor.getString(_cursorIndexOfShopJson);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _result = new CollectShopTrace(_tmpShopId,_tmpShopJson,_tmpTime);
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
  public CollectShopTrace findEarliest() {
    // Smallest time first, limited to one row. This is the row TraceRepository trims, and it is
    // null on an empty table.
    final String _sql = "SELECT `CollectShopTraceEntry`.`shop_id` AS `shop_id`, `CollectShopTraceEntry`.`shop_json` AS `shop_json`, `CollectShopTraceEntry`.`time` AS `time` FROM CollectShopTraceEntry ORDER BY time ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfShopId = CursorUtil.getColumnIndexOrThrow(_cursor, "shop_id");
      final int _cursorIndexOfShopJson = CursorUtil.getColumnIndexOrThrow(_cursor, "shop_json");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final CollectShopTrace _result;
      if (_cursor.moveToFirst()) {
        final String _tmpShopId;
        _tmpShopId = _cursor.getString(_cursorIndexOfShopId);
        final String _tmpShopJson;
        _tmpShopJson = _cursor.getString(_cursorIndexOfShopJson);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _result = new CollectShopTrace(_tmpShopId,_tmpShopJson,_tmpTime);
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
  public int deleteMultiple(CollectShopTrace... collectShopTraces) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the delete once per element and adds up the rows. All elements share one transaction,
      // so a failure part way through also undoes the earlier deletes.
      _total +=__deletionAdapterOfCollectShopTrace.handleMultiple(collectShopTraces);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int count() {
    final String _sql = "select count(*) from CollectShopTraceEntry";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // count(*) always produces one row. The 0 branch only covers a cursor that returns none.
      if (_cursor.moveToFirst()) {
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
