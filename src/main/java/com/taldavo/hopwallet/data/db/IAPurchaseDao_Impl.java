/*
 * Maps IAPurchase objects to rows of the IAPurchase table and back, on top of a Room database.
 * Writes (insert, update, delete, delete by token) run synchronously in their own transaction
 * through adapters and a shared statement that the constructor builds once and that later calls
 * reuse. Reads return observable results: a LiveData list and two coroutine Flows that re-run
 * their query whenever Room marks the IAPurchase table as changed. The read paths share the same
 * cursor-to-object mapping, where the integer flag becomes a boolean and NULL text columns become
 * null strings.
 */
package com.taldavo.hopwallet.data.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.taldavo.hopwallet.vo.IAPurchase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class IAPurchaseDao_Impl implements IAPurchaseDao {
  // Database every adapter and query runs against; each write method opens and closes its
  // transaction here.
  private final RoomDatabase __db;

  // Builds and binds the INSERT OR REPLACE statement; a row that conflicts on a unique constraint
  // is overwritten instead of making the insert fail.
  private final EntityInsertionAdapter<IAPurchase> __insertionAdapterOfIAPurchase;

  // Deletes by matching order_id only, so the other fields of the object passed in do not affect
  // which row goes.
  private final EntityDeletionOrUpdateAdapter<IAPurchase> __deletionAdapterOfIAPurchase;

  // Rewrites every column of the row whose order_id matches the object's order_id.
  private final EntityDeletionOrUpdateAdapter<IAPurchase> __updateAdapterOfIAPurchase;

  // Reusable compiled DELETE keyed on purchase_token; callers must acquire it before binding and
  // release it afterwards.
  private final SharedSQLiteStatement __preparedStmtOfDeletePurchaseToken;

  // All statements and adapters are created here once, so later DAO calls only bind values and
  // execute.
  public IAPurchaseDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfIAPurchase = new EntityInsertionAdapter<IAPurchase>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `IAPurchase` (`order_id`,`product_id`,`purchase_time`,`is_auto_renewing`,`purchase_token`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, IAPurchase value) {
        // Bind indexes start at 1 and follow the column order in the SQL above; a null string must
        // go through bindNull because bindString rejects null.
        if (value.getOrder_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getOrder_id());
        }
        if (value.product_id == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.product_id);
        }
        // purchase_time is a primitive long, so it is always bound and can never be stored as NULL
        // from this path.
        stmt.bindLong(3, value.purchase_time);
        final int _tmp;
        // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false.
        _tmp = value.is_auto_renewing ? 1 : 0;
        stmt.bindLong(4, _tmp);
        if (value.purchase_token == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.purchase_token);
        }
      }
    };
    this.__deletionAdapterOfIAPurchase = new EntityDeletionOrUpdateAdapter<IAPurchase>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `IAPurchase` WHERE `order_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, IAPurchase value) {
        if (value.getOrder_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getOrder_id());
        }
      }
    };
    this.__updateAdapterOfIAPurchase = new EntityDeletionOrUpdateAdapter<IAPurchase>(__db) {
      @Override
      public String createQuery() {
        // order_id is bound twice, as the new value and in the WHERE clause, and both come from
        // the same getter, so an update never changes a row's order_id. UPDATE OR ABORT makes a
        // constraint violation fail the statement.
        return "UPDATE OR ABORT `IAPurchase` SET `order_id` = ?,`product_id` = ?,`purchase_time` = ?,`is_auto_renewing` = ?,`purchase_token` = ? WHERE `order_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, IAPurchase value) {
        if (value.getOrder_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getOrder_id());
        }
        if (value.product_id == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.product_id);
        }
        stmt.bindLong(3, value.purchase_time);
        final int _tmp;
        _tmp = value.is_auto_renewing ? 1 : 0;
        stmt.bindLong(4, _tmp);
        if (value.purchase_token == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.purchase_token);
        }
        // Slot 6 is the WHERE argument; a null order_id here matches no row because comparing with
        // NULL in SQL is never true.
        if (value.getOrder_id() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getOrder_id());
        }
      }
    };
    this.__preparedStmtOfDeletePurchaseToken = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM IAPurchase WHERE purchase_token = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final IAPurchase obj) {
    // Throws if this blocking call is made while a suspending transaction is active on another
    // thread, avoiding a deadlock on the database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfIAPurchase.insert(obj);
      // Only marked successful after the write returns; if it throws, endTransaction in the
      // finally block rolls the change back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final IAPurchase... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All objects are written in one transaction, so either every one is stored or, on an
      // exception, none is.
      __insertionAdapterOfIAPurchase.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final IAPurchase obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the DELETE for this object's order_id; a missing row is not an error and
      // simply deletes nothing.
      __deletionAdapterOfIAPurchase.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final IAPurchase obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfIAPurchase.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final IAPurchase... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each object is updated in turn inside the same transaction, so a failure part way through
      // rolls back the earlier updates too.
      __updateAdapterOfIAPurchase.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deletePurchaseToken(final String purchase_token) {
    __db.assertNotSuspendingTransaction();
    // The statement is bound before the transaction starts; acquire hands out the shared compiled
    // instance so it is not recompiled on each call.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePurchaseToken.acquire();
    int _argIndex = 1;
    // A null token is bound as NULL, and purchase_token = NULL is never true in SQL, so such a
    // call deletes no rows.
    if (purchase_token == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, purchase_token);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release runs in finally after the transaction ends, so the shared statement is returned
      // even when the delete throws.
      __preparedStmtOfDeletePurchaseToken.release(_stmt);
    }
  }

  @Override
  public LiveData<List<IAPurchase>> findAllPurchases() {
    // Newest first: purchases with times 200 and 100 come back in that order.
    final String _sql = "SELECT * FROM IAPurchase ORDER BY purchase_time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query re-runs on a background thread while the LiveData is observed and again whenever
    // the IAPurchase table is invalidated by a write; false means it is not wrapped in a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"IAPurchase"}, false, new Callable<List<IAPurchase>>() {
      @Override
      public List<IAPurchase> call() throws Exception {
        // Every re-run reuses the same acquired query object, which holds no bind arguments
        // because the SQL has no placeholders.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up once per run rather than per row; a missing column throws
          // instead of returning -1.
          final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
          final int _cursorIndexOfPurchaseTime = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_time");
          final int _cursorIndexOfIsAutoRenewing = CursorUtil.getColumnIndexOrThrow(_cursor, "is_auto_renewing");
          final int _cursorIndexOfPurchaseToken = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_token");
          // Presized to the row count; an empty table yields an empty list, not null.
          final List<IAPurchase> _result = new ArrayList<IAPurchase>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final IAPurchase _item;
            final String _tmpOrder_id;
            if (_cursor.isNull(_cursorIndexOfOrderId)) {
              _tmpOrder_id = null;
            } else {
              _tmpOrder_id = _cursor.getString(_cursorIndexOfOrderId);
            }
            final String _tmpProduct_id;
            if (_cursor.isNull(_cursorIndexOfProductId)) {
              _tmpProduct_id = null;
            } else {
              _tmpProduct_id = _cursor.getString(_cursorIndexOfProductId);
            }
            final long _tmpPurchase_time;
            _tmpPurchase_time = _cursor.getLong(_cursorIndexOfPurchaseTime);
            final boolean _tmp_is_auto_renewing;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsAutoRenewing);
            // Any nonzero value maps to true, so a stored 2 reads back as true, as 1 does.
            _tmp_is_auto_renewing = _tmp != 0;
            final String _tmpPurchase_token;
            if (_cursor.isNull(_cursorIndexOfPurchaseToken)) {
              _tmpPurchase_token = null;
            } else {
              _tmpPurchase_token = _cursor.getString(_cursorIndexOfPurchaseToken);
            }
            _item = new IAPurchase(_tmpOrder_id,_tmpProduct_id,_tmpPurchase_time,_tmp_is_auto_renewing,_tmpPurchase_token);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query object only when the callable itself is garbage collected,
        // because every re-run of the LiveData needs it until then.
        _statement.release();
      }
    });
  }

  @Override
  public Flow<IAPurchase> findLastPurchase() {
    // Sorting by purchase_time descending and keeping one row selects the newest purchase, such as
    // the row with time 200 over the one with time 100.
    final String _sql = "SELECT * FROM IAPurchase ORDER BY purchase_time DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Emits a fresh result on collection and after each change to IAPurchase, running the query
    // off the caller's thread.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"IAPurchase"}, new Callable<IAPurchase>() {
      @Override
      public IAPurchase call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
          final int _cursorIndexOfPurchaseTime = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_time");
          final int _cursorIndexOfIsAutoRenewing = CursorUtil.getColumnIndexOrThrow(_cursor, "is_auto_renewing");
          final int _cursorIndexOfPurchaseToken = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_token");
          final IAPurchase _result;
          // moveToFirst is false on an empty table, so the Flow then emits null rather than
          // throwing.
          if(_cursor.moveToFirst()) {
            final String _tmpOrder_id;
            if (_cursor.isNull(_cursorIndexOfOrderId)) {
              _tmpOrder_id = null;
            } else {
              _tmpOrder_id = _cursor.getString(_cursorIndexOfOrderId);
            }
            final String _tmpProduct_id;
            if (_cursor.isNull(_cursorIndexOfProductId)) {
              _tmpProduct_id = null;
            } else {
              _tmpProduct_id = _cursor.getString(_cursorIndexOfProductId);
            }
            final long _tmpPurchase_time;
            _tmpPurchase_time = _cursor.getLong(_cursorIndexOfPurchaseTime);
            final boolean _tmp_is_auto_renewing;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsAutoRenewing);
            _tmp_is_auto_renewing = _tmp != 0;
            final String _tmpPurchase_token;
            if (_cursor.isNull(_cursorIndexOfPurchaseToken)) {
              _tmpPurchase_token = null;
            } else {
              _tmpPurchase_token = _cursor.getString(_cursorIndexOfPurchaseToken);
            }
            _result = new IAPurchase(_tmpOrder_id,_tmpProduct_id,_tmpPurchase_time,_tmp_is_auto_renewing,_tmpPurchase_token);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<IAPurchase>> findAllPurchasesFlow() {
    final String _sql = "SELECT * FROM IAPurchase ORDER BY purchase_time DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"IAPurchase"}, new Callable<List<IAPurchase>>() {
      @Override
      public List<IAPurchase> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
          final int _cursorIndexOfPurchaseTime = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_time");
          final int _cursorIndexOfIsAutoRenewing = CursorUtil.getColumnIndexOrThrow(_cursor, "is_auto_renewing");
          final int _cursorIndexOfPurchaseToken = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_token");
          // Sized from the cursor's row count, so the list holds exactly the rows the query
          // returned, and is empty when none match.
          final List<IAPurchase> _result = new ArrayList<IAPurchase>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final IAPurchase _item;
            final String _tmpOrder_id;
            if (_cursor.isNull(_cursorIndexOfOrderId)) {
              _tmpOrder_id = null;
            } else {
              _tmpOrder_id = _cursor.getString(_cursorIndexOfOrderId);
            }
            final String _tmpProduct_id;
            if (_cursor.isNull(_cursorIndexOfProductId)) {
              _tmpProduct_id = null;
            } else {
              _tmpProduct_id = _cursor.getString(_cursorIndexOfProductId);
            }
            final long _tmpPurchase_time;
            _tmpPurchase_time = _cursor.getLong(_cursorIndexOfPurchaseTime);
            final boolean _tmp_is_auto_renewing;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsAutoRenewing);
            _tmp_is_auto_renewing = _tmp != 0;
            final String _tmpPurchase_token;
            if (_cursor.isNull(_cursorIndexOfPurchaseToken)) {
              _tmpPurchase_token = null;
            } else {
              _tmpPurchase_token = _cursor.getString(_cursorIndexOfPurchaseToken);
            }
            _item = new IAPurchase(_tmpOrder_id,_tmpProduct_id,_tmpPurchase_time,_tmp_is_auto_renewing,_tmpPurchase_token);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query stays held for as long as the Flow's callable can still run and is given
      // back on garbage collection.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // No type converters are needed because every column maps directly to a string, long or integer.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
