/*
 * Supplies the concrete Room database. createOpenHelper wraps a RoomOpenHelper delegate that
 * creates, drops, validates and opens the two trace tables, and on open it stores the connection
 * and starts the tracker built by createInvalidationTracker. The DAO getters lazily build one
 * implementation each. clearAllTables empties both tables in one transaction. The DDL in
 * createAllTables and the expected layout in onValidateSchema describe the same columns, so they
 * must be edited together.
 */
package com.jb.taoquan.room.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.jb.taoquan.room.dao.CollectShopTraceEntryDao;
import com.jb.taoquan.room.dao.ShopTraceEntryDao;

import app.trace.dao.CollectShopTraceDaoImpl;
import app.trace.dao.ShopTraceDaoImpl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SQLDatabase_Impl extends SQLDatabase {
  private volatile ShopTraceEntryDao _shopTraceEntryDao;

  private volatile CollectShopTraceEntryDao _collectShopTraceEntryDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate version 1 matches the @Database version. RoomOpenHelper checks the two hash strings
    // against the one stored in room_master_table when an existing file opens.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Both tables have the same shape. shop_id is a non-null text primary key, so a second row
        // with the same shop_id conflicts; shop_json may be null; time is a non-null integer.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ShopTraceEntry` (`shop_id` TEXT NOT NULL, `shop_json` TEXT, `time` INTEGER NOT NULL, PRIMARY KEY(`shop_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CollectShopTraceEntry` (`shop_id` TEXT NOT NULL, `shop_json` TEXT, `time` INTEGER NOT NULL, PRIMARY KEY(`shop_id`))");
        // Records the identity hash in a fixed-id row. INSERT OR REPLACE keeps a single row even
        // if this runs again.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '532597257be663082cab142ffe136666')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs on destructive migration. After both tables are dropped, each registered callback
        // is told, and the tables are then recreated.
        _db.execSQL("DROP TABLE IF EXISTS `ShopTraceEntry`");
        _db.execSQL("DROP TABLE IF EXISTS `CollectShopTraceEntry`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection is stored and the invalidation tracker is initialised before user
        // callbacks run, so callbacks that query or observe see a working database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Builds the expected ShopTraceEntry layout and compares it with what TableInfo.read finds
        // on disk. Column takes the name, the type, a not-null flag, the primary-key position (1
        // for shop_id, 0 for the others), a default and an origin.
        final HashMap<String, TableInfo.Column> _columnsShopTraceEntry = new HashMap<String, TableInfo.Column>(3);
        _columnsShopTraceEntry.put("shop_id", new TableInfo.Column("shop_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopTraceEntry.put("shop_json", new TableInfo.Column("shop_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopTraceEntry.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysShopTraceEntry = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesShopTraceEntry = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoShopTraceEntry = new TableInfo("ShopTraceEntry", _columnsShopTraceEntry, _foreignKeysShopTraceEntry, _indicesShopTraceEntry);
        final TableInfo _existingShopTraceEntry = TableInfo.read(_db, "ShopTraceEntry");
        // Any difference, such as shop_json being NOT NULL on disk, returns a failed result
        // carrying both layouts, and Room then rejects the database instead of opening it.
        if (!_infoShopTraceEntry.equals(_existingShopTraceEntry)) {
          return new RoomOpenHelper.ValidationResult(false, "ShopTraceEntry(com.jb.taoquan.room.entity.ShopTraceEntry).\n"
                  + " Expected:\n" + _infoShopTraceEntry + "\n"
                  + " Found:\n" + _existingShopTraceEntry);
        }
        final HashMap<String, TableInfo.Column> _columnsCollectShopTraceEntry = new HashMap<String, TableInfo.Column>(3);
        _columnsCollectShopTraceEntry.put("shop_id", new TableInfo.Column("shop_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectShopTraceEntry.put("shop_json", new TableInfo.Column("shop_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectShopTraceEntry.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCollectShopTraceEntry = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCollectShopTraceEntry = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCollectShopTraceEntry = new TableInfo("CollectShopTraceEntry", _columnsCollectShopTraceEntry, _foreignKeysCollectShopTraceEntry, _indicesCollectShopTraceEntry);
        final TableInfo _existingCollectShopTraceEntry = TableInfo.read(_db, "CollectShopTraceEntry");
        if (!_infoCollectShopTraceEntry.equals(_existingCollectShopTraceEntry)) {
          return new RoomOpenHelper.ValidationResult(false, "CollectShopTraceEntry(com.jb.taoquan.room.entity.CollectShopTraceEntry).\n"
                  + " Expected:\n" + _infoCollectShopTraceEntry + "\n"
                  + " Found:\n" + _existingCollectShopTraceEntry);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "532597257be663082cab142ffe136666", "fd246828e815c2ef94ec2fc6d07bd2a9");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The helper comes from whatever factory the configuration carries, and the callback above
    // receives its create, upgrade and open events for the configured file name.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // No shadow tables or views exist here, so both maps are empty and only the two entity tables
    // are tracked for change notifications.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ShopTraceEntry","CollectShopTraceEntry");
  }

  @Override
  public void clearAllTables() {
    // Rejects calls on the main thread unless main-thread queries were allowed, since the deletes
    // and VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction, so if either fails, endTransaction rolls both back and
      // neither table is left half cleared.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `ShopTraceEntry`");
      _db.execSQL("DELETE FROM `CollectShopTraceEntry`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs whether or not the deletes succeeded. A full checkpoint moves WAL contents into the
      // main file. VACUUM then reclaims freed pages, but only when no outer transaction is still
      // open, because SQLite cannot VACUUM inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public ShopTraceEntryDao shopTraceEntryDao() {
    // Double-checked locking: the unlocked volatile read serves the common case, and the second
    // null check under the lock stops two threads from each creating a ShopTraceDaoImpl.
    if (_shopTraceEntryDao != null) {
      return _shopTraceEntryDao;
    } else {
      synchronized(this) {
        if(_shopTraceEntryDao == null) {
          _shopTraceEntryDao = new ShopTraceDaoImpl(this);
        }
        return _shopTraceEntryDao;
      }
    }
  }

  @Override
  public CollectShopTraceEntryDao collectShopTraceEntryDao() {
    // Uses the same lazy, single-instance creation for the collect DAO, sharing the lock on this
    // database instance with the other getter.
    if (_collectShopTraceEntryDao != null) {
      return _collectShopTraceEntryDao;
    } else {
      synchronized(this) {
        if(_collectShopTraceEntryDao == null) {
          _collectShopTraceEntryDao = new CollectShopTraceDaoImpl(this);
        }
        return _collectShopTraceEntryDao;
      }
    }
  }
}
