/*
 * Room data-access implementation for ExchangeRate rows, built around one RoomDatabase. The
 * constructor prepares adapters for insert-or-replace, and for delete and update keyed by the
 * currency pair, plus a shared statement that wipes the table. Each write method wraps its adapter
 * call in a transaction. The two read methods return Flows that rerun their query whenever the
 * ExchangeRate table changes: one lists stored rows, and one derives cross rates to every currency
 * from a chosen one.
 */
package com.taldavo.hopwallet.data.db;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.taldavo.hopwallet.vo.ExchangeRate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ExchangeRateDao_Impl implements ExchangeRateDao {
  private final RoomDatabase __db;

  // Writes a row with all four columns; a row that conflicts on a key or unique constraint is
  // replaced rather than failing the insert.
  private final EntityInsertionAdapter<ExchangeRate> __insertionAdapterOfExchangeRate;

  // Deletes by currency_from and currency_to only, so the timestamp and fx_value of the passed
  // object are ignored.
  private final EntityDeletionOrUpdateAdapter<ExchangeRate> __deletionAdapterOfExchangeRate;

  // Matches the row by the object's own currency pair and writes that pair back unchanged, so this
  // adapter cannot rename a pair.
  private final EntityDeletionOrUpdateAdapter<ExchangeRate> __updateAdapterOfExchangeRate;

  // One reusable statement for deleteAll; it must be acquired and released around each use.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ExchangeRateDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfExchangeRate = new EntityInsertionAdapter<ExchangeRate>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ExchangeRate` (`currency_from`,`currency_to`,`timestamp`,`fx_value`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ExchangeRate value) {
        // Text columns are checked first because a null must be bound with bindNull; bindString
        // rejects null.
        if (value.getCurrency_from() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCurrency_from());
        }
        if (value.getCurrency_to() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCurrency_to());
        }
        // Timestamp and fx_value are primitives, so they are always bound and can't be null.
        stmt.bindLong(3, value.getTimestamp());
        stmt.bindDouble(4, value.getFx_value());
      }
    };
    this.__deletionAdapterOfExchangeRate = new EntityDeletionOrUpdateAdapter<ExchangeRate>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `ExchangeRate` WHERE `currency_from` = ? AND `currency_to` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ExchangeRate value) {
        if (value.getCurrency_from() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCurrency_from());
        }
        if (value.getCurrency_to() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCurrency_to());
        }
      }
    };
    this.__updateAdapterOfExchangeRate = new EntityDeletionOrUpdateAdapter<ExchangeRate>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `ExchangeRate` SET `currency_from` = ?,`currency_to` = ?,`timestamp` = ?,`fx_value` = ? WHERE `currency_from` = ? AND `currency_to` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ExchangeRate value) {
        if (value.getCurrency_from() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCurrency_from());
        }
        if (value.getCurrency_to() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCurrency_to());
        }
        stmt.bindLong(3, value.getTimestamp());
        stmt.bindDouble(4, value.getFx_value());
        // Parameters 5 and 6 fill the WHERE clause with the same pair as 1 and 2, so the row
        // updated is the one already holding this pair.
        if (value.getCurrency_from() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCurrency_from());
        }
        if (value.getCurrency_to() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCurrency_to());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ExchangeRate";
        return _query;
      }
    };
  }

  @Override
  public void insert(final ExchangeRate obj) {
    // Room rejects this blocking call if it is made inside a suspending transaction, before this
    // method opens its own.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfExchangeRate.insert(obj);
      // Marking success before endTransaction commits the write; if the adapter throws, the
      // finally block ends the transaction unmarked and it rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final ExchangeRate... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All objects are written in one transaction, so an exception on any of them leaves none
      // inserted.
      __insertionAdapterOfExchangeRate.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ExchangeRate obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A passed object with no matching row deletes nothing and raises no error.
      __deletionAdapterOfExchangeRate.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final ExchangeRate obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfExchangeRate.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final ExchangeRate... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All updates share one transaction and commit or roll back together.
      __updateAdapterOfExchangeRate.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before the transaction and released in finally after it ends,
    // so it goes back for reuse even if the delete fails.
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
  public Flow<List<ExchangeRate>> findAllExchangeRatesFrom(final String currencyFrom) {
    // Rows are treated as rates from a common base currency_from. erFrom picks rows whose target
    // is the requested currency, erTo is every row with the same base, and dividing the two gives
    // the cross rate. Example: base USD with USD to EUR 0.9 and USD to GBP 0.8, asking from EUR
    // gives EUR to EUR 1.0 and EUR to GBP 0.8/0.9, about 0.889, stamped with erTo's timestamp. A
    // currency reachable from several bases yields one row per base.
    final String _sql = "SELECT erFrom.currency_to AS currency_from,  erTo.currency_to AS currency_to,  erTo.timestamp AS timestamp,  erTo.fx_value/erFrom.fx_value AS fx_value  FROM ExchangeRate erTo JOIN ExchangeRate erFrom ON(erTo.currency_from=erFrom.currency_from)  WHERE erFrom.currency_to = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null currency binds NULL, and the = comparison then matches no row, so the Flow emits
    // empty lists.
    if (currencyFrom == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, currencyFrom);
    }
    // Not run in a transaction; the Flow re-runs call whenever Room reports a change to the
    // ExchangeRate table, emitting a fresh list each time.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"ExchangeRate"}, new Callable<List<ExchangeRate>>() {
      @Override
      protected void finalize() {
        // Every re-run reuses the query object, so it goes back to Room's pool only when this
        // callable is garbage-collected.
        _statement.release();
      }

      @Override
      public List<ExchangeRate> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<ExchangeRate> _result = new ArrayList<ExchangeRate>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ExchangeRate _item;
            final String _tmpCurrency_from;
            // Columns are read by position because the SELECT fixes their order as currency_from,
            // currency_to, timestamp, fx_value.
            if (_cursor.isNull(0)) {
              _tmpCurrency_from = null;
            } else {
              _tmpCurrency_from = _cursor.getString(0);
            }
            final String _tmpCurrency_to;
            if (_cursor.isNull(1)) {
              _tmpCurrency_to = null;
            } else {
              _tmpCurrency_to = _cursor.getString(1);
            }
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(2);
            final double _tmpFx_value;
            _tmpFx_value = _cursor.getDouble(3);
            _item = new ExchangeRate(_tmpCurrency_from,_tmpCurrency_to,_tmpTimestamp,_tmpFx_value);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public Flow<List<ExchangeRate>> findAll() {
    final String _sql = "SELECT * FROM ExchangeRate";
    // There are no arguments to bind, so the pooled query is sized for zero.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"ExchangeRate"}, new Callable<List<ExchangeRate>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<ExchangeRate> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // SELECT * gives no fixed column order, so each index is looked up by name and a missing
          // column throws.
          final int _cursorIndexOfCurrencyFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_from");
          final int _cursorIndexOfCurrencyTo = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_to");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfFxValue = CursorUtil.getColumnIndexOrThrow(_cursor, "fx_value");
          final List<ExchangeRate> _result = new ArrayList<ExchangeRate>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ExchangeRate _item;
            final String _tmpCurrency_from;
            if (_cursor.isNull(_cursorIndexOfCurrencyFrom)) {
              _tmpCurrency_from = null;
            } else {
              _tmpCurrency_from = _cursor.getString(_cursorIndexOfCurrencyFrom);
            }
            final String _tmpCurrency_to;
            if (_cursor.isNull(_cursorIndexOfCurrencyTo)) {
              _tmpCurrency_to = null;
            } else {
              _tmpCurrency_to = _cursor.getString(_cursorIndexOfCurrencyTo);
            }
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            final double _tmpFx_value;
            _tmpFx_value = _cursor.getDouble(_cursorIndexOfFxValue);
            _item = new ExchangeRate(_tmpCurrency_from,_tmpCurrency_to,_tmpTimestamp,_tmpFx_value);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  // Empty, because this DAO needs no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
