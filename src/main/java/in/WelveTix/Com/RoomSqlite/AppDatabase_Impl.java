/*
 * Supplies the app's Room database, which has one table, UserDataBean, at schema version 1.
 * createOpenHelper wraps a delegate that creates, drops, opens and validates that table, and
 * passes it to the configured SQLite helper factory. The invalidation tracker watches the same
 * table, and clearAllTables empties it. userCredentialDao lazily builds one DAO that is bound to
 * this database and shared by all callers.
 */
package in.WelveTix.Com.RoomSqlite;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import in.WelveTix.Com.RoomSqlite.DaoClass.UserCredentialDao;
import in.WelveTix.Com.RoomSqlite.DaoClass.UserCredentialDao_Impl;

import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings("unchecked")
public class AppDatabase_Impl extends AppDatabase {
  /**
   * Volatile, so that the unlocked read in userCredentialDao sees a fully built DAO once another
   * thread has stored it.
   */
  private volatile UserCredentialDao _userCredentialDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) sets the schema version. The two hash strings passed after the delegate let
    // RoomOpenHelper check whether an existing database file matches this schema.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The column types and NOT NULL flags here must agree with the TableInfo built in
        // validateMigration, or opening after a migration throws.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UserDataBean` (`id` INTEGER NOT NULL, `name` TEXT, `email` TEXT, `pin_code` TEXT, `coin` INTEGER NOT NULL, `district` TEXT, `referral_code` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The stored identity hash must stay equal to the first hash given to RoomOpenHelper
        // below.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"c564295a83c5996f990a8d39b35c754a\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only UserDataBean is dropped; room_master_table is left in place.
        _db.execSQL("DROP TABLE IF EXISTS `UserDataBean`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The opened database is stored before the invalidation tracker is initialised and before
        // any registered callbacks run.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Rebuilds the expected shape of the table. The last argument of each column is its
        // primary-key position, so id is 1 and every other column is 0.
        final HashMap<String, TableInfo.Column> _columnsUserDataBean = new HashMap<String, TableInfo.Column>(7);
        _columnsUserDataBean.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsUserDataBean.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsUserDataBean.put("email", new TableInfo.Column("email", "TEXT", false, 0));
        _columnsUserDataBean.put("pin_code", new TableInfo.Column("pin_code", "TEXT", false, 0));
        _columnsUserDataBean.put("coin", new TableInfo.Column("coin", "INTEGER", true, 0));
        _columnsUserDataBean.put("district", new TableInfo.Column("district", "TEXT", false, 0));
        _columnsUserDataBean.put("referral_code", new TableInfo.Column("referral_code", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserDataBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserDataBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserDataBean = new TableInfo("UserDataBean", _columnsUserDataBean, _foreignKeysUserDataBean, _indicesUserDataBean);
        final TableInfo _existingUserDataBean = TableInfo.read(_db, "UserDataBean");
        // Any difference in columns, foreign keys or indices between the expected table and the
        // table on disk aborts the open, and the message shows both descriptions.
        if (! _infoUserDataBean.equals(_existingUserDataBean)) {
          throw new IllegalStateException("Migration didn't properly handle UserDataBean(in.WelveTix.Com.Bean.UserDataBean).\n"
                  + " Expected:\n" + _infoUserDataBean + "\n"
                  + " Found:\n" + _existingUserDataBean);
        }
      }
    }, "c564295a83c5996f990a8d39b35c754a", "61cf00664ffb0079d5f7d0854bedf53b");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, "UserDataBean");
  }

  @Override
  public void clearAllTables() {
    // This must run off the main thread. The delete is committed in its own transaction before the
    // cleanup steps.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `UserDataBean`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint flushes the write-ahead log. VACUUM runs only when no outer transaction is
      // open, because SQLite rejects VACUUM inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public UserCredentialDao userCredentialDao() {
    // The fast path skips the lock once the DAO exists. The second null check inside the lock
    // stops two threads from each building a DAO.
    if (_userCredentialDao != null) {
      return _userCredentialDao;
    } else {
      synchronized(this) {
        if(_userCredentialDao == null) {
          _userCredentialDao = new UserCredentialDao_Impl(this);
        }
        return _userCredentialDao;
      }
    }
  }
}
