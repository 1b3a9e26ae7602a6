/*
 * Runs the user-table queries against the Room database passed to the constructor. The constructor
 * prepares one insertion adapter and three reusable statements. Each write method acquires its
 * statement, binds arguments in placeholder order, executes inside a transaction and releases the
 * statement in finally. The read builds a UserDataBean from the first cursor row, or returns null
 * when the table is empty.
 */
package in.WelveTix.Com.RoomSqlite.DaoClass;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import in.WelveTix.Com.Bean.UserDataBean;

public class UserCredentialDao_Impl implements UserCredentialDao {
  private final RoomDatabase __db;

  /**
   * Holds the INSERT OR REPLACE statement, so inserting a bean whose id already exists overwrites
   * that row instead of failing.
   */
  private final EntityInsertionAdapter __insertionAdapterOfUserDataBean;

  private final SharedSQLiteStatement __preparedStmtOfUpdateProfile;

  private final SharedSQLiteStatement __preparedStmtOfUpdateCoin;

  private final SharedSQLiteStatement __preparedStmtOfDetete;

  public UserCredentialDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserDataBean = new EntityInsertionAdapter<UserDataBean>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `UserDataBean`(`id`,`name`,`email`,`pin_code`,`coin`,`district`,`referral_code`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserDataBean value) {
        // Bind indexes follow the column order in createQuery: 1 id, 2 name, 3 email, 4 pin_code,
        // 5 coin, 6 district, 7 referral_code.
        stmt.bindLong(1, value.getId());
        // Text fields that are null are bound as SQL NULL, because bindString is never given null.
        // The id and coin columns are NOT NULL and are bound unconditionally.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEmail());
        }
        if (value.getPin_code() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPin_code());
        }
        stmt.bindLong(5, value.getCoin());
        if (value.getDistrict() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDistrict());
        }
        if (value.getReferral_code() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getReferral_code());
        }
      }
    };
    // SharedSQLiteStatement compiles its query once and hands the same statement out again after
    // release, so each acquire must be paired with a release.
    this.__preparedStmtOfUpdateProfile = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE UserDataBean SET name = ? ,pin_code= ? WHERE  id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCoin = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE UserDataBean SET coin = ? WHERE  id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDetete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM UserDataBean";
        return _query;
      }
    };
  }

  @Override
  public void insert(UserDataBean userData) {
    // The insert runs in its own transaction. If it throws, endTransaction runs without
    // setTransactionSuccessful and the insert is rolled back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserDataBean.insert(userData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateProfile(String name, String pin, int id) {
    // The statement is acquired before the transaction opens and released in finally after the
    // transaction ends, so a failed bind or update still returns it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateProfile.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // Example: updateProfile(null, "110001", 5) binds NULL to name, the pin to slot 2 and 5 to
      // the id slot. Email, coin, district and referral_code stay untouched.
      if (name == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, name);
      }
      _argIndex = 2;
      if (pin == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, pin);
      }
      _argIndex = 3;
      _stmt.bindLong(_argIndex, id);
      // If no row has this id, nothing changes and no error is raised.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateProfile.release(_stmt);
    }
  }

  @Override
  public void updateCoin(int coin, int id) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCoin.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, coin);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, id);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateCoin.release(_stmt);
    }
  }

  @Override
  public void detete() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDetete.acquire();
    __db.beginTransaction();
    try {
      // Removes every row regardless of id; ProfileFragmentPresenter.logout uses this to empty the
      // local user table.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDetete.release(_stmt);
    }
  }

  @Override
  public UserDataBean getUserCredential() {
    final String _sql = "SELECT * FROM UserDataBean";
    // The query takes no arguments, so the RoomSQLiteQuery holds zero bindings. It goes back to
    // Room's pool in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indexes are looked up by name once, before any row is read. getColumnIndexOrThrow
      // throws if the table lacks a column.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfEmail = _cursor.getColumnIndexOrThrow("email");
      final int _cursorIndexOfPinCode = _cursor.getColumnIndexOrThrow("pin_code");
      final int _cursorIndexOfCoin = _cursor.getColumnIndexOrThrow("coin");
      final int _cursorIndexOfDistrict = _cursor.getColumnIndexOrThrow("district");
      final int _cursorIndexOfReferralCode = _cursor.getColumnIndexOrThrow("referral_code");
      final UserDataBean _result;
      // Only the first row is mapped, and any further rows are ignored. With no rows the method
      // returns null, so callers must check for null.
      if(_cursor.moveToFirst()) {
        _result = new UserDataBean();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        _result.setEmail(_tmpEmail);
        final String _tmpPin_code;
        _tmpPin_code = _cursor.getString(_cursorIndexOfPinCode);
        _result.setPin_code(_tmpPin_code);
        final int _tmpCoin;
        _tmpCoin = _cursor.getInt(_cursorIndexOfCoin);
        _result.setCoin(_tmpCoin);
        final String _tmpDistrict;
        _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
        _result.setDistrict(_tmpDistrict);
        final String _tmpReferral_code;
        _tmpReferral_code = _cursor.getString(_cursorIndexOfReferralCode);
        _result.setReferral_code(_tmpReferral_code);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }
}
