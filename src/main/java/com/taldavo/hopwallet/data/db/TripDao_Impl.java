/*
 * Room-backed implementation of TripDao for trips, expense categories and trip currencies, plus
 * read queries that join expenses, contacts, countries, currencies and exchange rates. Writes go
 * through entity adapters and shared statements built once in the constructor, each inside its own
 * transaction, so a call that throws rolls back everything it wrote. Reads either run once on the
 * calling thread or return a Flow or LiveData that reruns its query whenever one of its listed
 * tables changes. Values pass through RoomTypeConverter for UUIDs, dates and budget types, and a
 * NULL in a field the model needs non-null stops the read with IllegalStateException.
 */
package com.taldavo.hopwallet.data.db;

import android.database.Cursor;

import androidx.annotation.Nullable;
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

import com.taldavo.hopwallet.ui.tripexpenselist.dto.SingleTripAndExpensesModel;
import com.taldavo.hopwallet.ui.triplist.dto.TripAndExpensesModel;
import com.taldavo.hopwallet.vo.BudgetType;
import com.taldavo.hopwallet.vo.Country;
import com.taldavo.hopwallet.vo.CountryWithCurrency;
import com.taldavo.hopwallet.vo.ExpenseCategory;
import com.taldavo.hopwallet.vo.Trip;
import com.taldavo.hopwallet.vo.TripCurrency;
import com.taldavo.hopwallet.vo.TripWithExpenses;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

import org.threeten.bp.LocalDate;

/**
 * Each write method wraps its work in beginTransaction, setTransactionSuccessful and
 * endTransaction. When one is called from inside another transaction on the same connection, the
 * begin and end nest into the outer one, so nothing commits until the outermost transaction ends
 * successfully. A failed inner call makes the whole outer transaction roll back.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TripDao_Impl implements TripDao {
  // The database that owns every adapter and statement below. Its transactions guard the writes,
  // and its invalidation tracker tells the Flow and LiveData queries when a table they read has
  // changed.
  private final RoomDatabase __db;

  // The single-category insert uses OR REPLACE: a conflicting row, such as one with the same id,
  // is deleted and the new values are written. So insert(ExpenseCategory) doubles as an overwrite
  // and does not fail on a duplicate id.
  private final EntityInsertionAdapter<ExpenseCategory> __insertionAdapterOfExpenseCategory;

  // The vararg category insert uses this OR ABORT copy of the same statement instead. A duplicate
  // id there throws rather than replacing, and because the batch runs in one transaction, none of
  // its rows stay.
  private final EntityInsertionAdapter<ExpenseCategory> __insertionAdapterOfExpenseCategory_1;

  // Trips are inserted with OR ABORT too: a Trip whose non-zero id is already stored makes the
  // insert throw instead of overwriting, and update(Trip) is the call that changes an existing
  // row.
  private final EntityInsertionAdapter<Trip> __insertionAdapterOfTrip;

  // TripCurrency rows follow the same OR ABORT rule as trips.
  private final EntityInsertionAdapter<TripCurrency> __insertionAdapterOfTripCurrency;

  // The delete adapters bind only the id, so every other field of the passed object is ignored; an
  // object with a stale name or color still deletes the row with its id.
  private final EntityDeletionOrUpdateAdapter<ExpenseCategory> __deletionAdapterOfExpenseCategory;

  private final EntityDeletionOrUpdateAdapter<Trip> __deletionAdapterOfTrip;

  // The update adapters rewrite every column from the object, so it must carry all current values.
  // A field left null writes NULL over what was stored.
  private final EntityDeletionOrUpdateAdapter<ExpenseCategory> __updateAdapterOfExpenseCategory;

  private final EntityDeletionOrUpdateAdapter<Trip> __updateAdapterOfTrip;

  private final EntityDeletionOrUpdateAdapter<TripCurrency> __updateAdapterOfTripCurrency;

  // These four statements are compiled once and reused across calls. Each method acquires one,
  // binds its arguments and releases it in a finally block, so the next call can reuse it even
  // after an exception.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTripCurrencies;

  private final SharedSQLiteStatement __preparedStmtOfUpdateTargetCurrency;

  private final SharedSQLiteStatement __preparedStmtOfSetTripImage;

  private final SharedSQLiteStatement __preparedStmtOfMigrateExpenseCategoryToFallback;

  // The constructor only builds the adapters and statements; no SQL runs until one of the methods
  // below is called.
  public TripDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfExpenseCategory = new EntityInsertionAdapter<ExpenseCategory>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a bound id of 0 into NULL, which for an integer primary key lets
        // SQLite choose the id; any other id is written as given. Example: a new category with id
        // 0 is stored under an id SQLite picks, say 7, and insert returns 7.
        return "INSERT OR REPLACE INTO `ExpenseCategory` (`id`,`name`,`color`,`icon`,`is_hidden`,`is_fallback`,`rank`,`uid`,`timestamp`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ExpenseCategory value) {
        // Placeholders are numbered from 1 in the order of the column list in createQuery. Moving
        // a column in one place but not the other would write values into the wrong columns.
        stmt.bindLong(1, value.getId());
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        stmt.bindLong(3, value.color);
        if (value.icon == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.icon);
        }
        // The two flags and the rank are bound with bindLong, so the entity keeps them as whole
        // numbers, not booleans; the readers below get them back with getInt.
        stmt.bindLong(5, value.is_hidden());
        stmt.bindLong(6, value.is_fallback());
        stmt.bindLong(7, value.getRank());
        // The UUID is stored as whatever string fromUUID returns, and a null result is written as
        // NULL. Every reader later rejects a uid that converts back to null.
        final String _tmp = RoomTypeConverter.fromUUID(value.getUid());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp);
        }
        stmt.bindLong(9, value.getTimestamp());
      }
    };
    this.__insertionAdapterOfExpenseCategory_1 = new EntityInsertionAdapter<ExpenseCategory>(__db) {
      @Override
      public String createQuery() {
        // Identical to the adapter above except for OR ABORT, which makes a conflicting row throw
        // instead of replacing the stored one.
        return "INSERT OR ABORT INTO `ExpenseCategory` (`id`,`name`,`color`,`icon`,`is_hidden`,`is_fallback`,`rank`,`uid`,`timestamp`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ExpenseCategory value) {
        stmt.bindLong(1, value.getId());
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        stmt.bindLong(3, value.color);
        if (value.icon == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.icon);
        }
        stmt.bindLong(5, value.is_hidden());
        stmt.bindLong(6, value.is_fallback());
        stmt.bindLong(7, value.getRank());
        final String _tmp = RoomTypeConverter.fromUUID(value.getUid());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp);
        }
        stmt.bindLong(9, value.getTimestamp());
      }
    };
    this.__insertionAdapterOfTrip = new EntityInsertionAdapter<Trip>(__db) {
      @Override
      public String createQuery() {
        // Fourteen columns with photo_path last; bind fills them in exactly this order, slots 1
        // through 14.
        return "INSERT OR ABORT INTO `Trip` (`id`,`uid`,`base_country`,`base_currency`,`target_currency`,`name`,`start_date`,`end_date`,`daily_budget`,`trip_budget`,`budget_type`,`fun_fund_percent`,`timestamp`,`photo_path`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Trip value) {
        stmt.bindLong(1, value.id);
        final String _tmp = RoomTypeConverter.fromUUID(value.uid);
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        if (value.base_country == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.base_country);
        }
        if (value.base_currency == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.base_currency);
        }
        if (value.target_currency == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.target_currency);
        }
        if (value.name == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.name);
        }
        // Dates are stored as the strings fromLocalDate returns, and a null date is written as
        // NULL. The Trip readers pass NULL back through toLocalDate without a null check, so trip
        // dates are optional.
        final String _tmp_1 = RoomTypeConverter.fromLocalDate(value.start_date);
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_1);
        }
        final String _tmp_2 = RoomTypeConverter.fromLocalDate(value.end_date);
        if (_tmp_2 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_2);
        }
        // Both budgets are primitive doubles, so the row never holds NULL for them;
        // fun_fund_percent and timestamp below are likewise bound as longs.
        stmt.bindDouble(9, value.daily_budget);
        stmt.bindDouble(10, value.trip_budget);
        // The budget type goes through the converter. Every Trip reader throws when the stored
        // text converts back to null, so a type written here must convert back to a non-null
        // BudgetType.
        final String _tmp_3 = RoomTypeConverter.fromBudgetType(value.budget_type);
        if (_tmp_3 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_3);
        }
        stmt.bindLong(12, value.fun_fund_percent);
        stmt.bindLong(13, value.timestamp);
        if (value.photo_path == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.photo_path);
        }
      }
    };
    this.__insertionAdapterOfTripCurrency = new EntityInsertionAdapter<TripCurrency>(__db) {
      @Override
      public String createQuery() {
        // Nine columns. trip_id links each currency row to its trip and is the key that
        // deleteTripCurrencies and the currency queries select by.
        return "INSERT OR ABORT INTO `TripCurrency` (`id`,`trip_id`,`base_currency_code`,`target_currency_code`,`target_country_code`,`fx_value`,`uid`,`fx_timestamp`,`is_custom_fx_value`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TripCurrency value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.trip_id);
        if (value.base_currency_code == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.base_currency_code);
        }
        if (value.target_currency_code == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.target_currency_code);
        }
        if (value.target_country_code == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.target_country_code);
        }
        // fx_value is a primitive double and is_custom_fx_value is bound with bindLong, so the
        // custom flag is numeric; findTripCurrencies later copies it onto CountryWithCurrency with
        // getInt.
        stmt.bindDouble(6, value.fx_value);
        final String _tmp = RoomTypeConverter.fromUUID(value.uid);
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
        stmt.bindLong(8, value.fx_timestamp);
        stmt.bindLong(9, value.is_custom_fx_value);
      }
    };
    this.__deletionAdapterOfExpenseCategory = new EntityDeletionOrUpdateAdapter<ExpenseCategory>(__db) {
      @Override
      public String createQuery() {
        // Deletes match on id alone. handle reports how many rows were removed, but delete()
        // discards that count, so deleting a category that is not stored changes nothing and
        // raises no error.
        return "DELETE FROM `ExpenseCategory` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ExpenseCategory value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__deletionAdapterOfTrip = new EntityDeletionOrUpdateAdapter<Trip>(__db) {
      @Override
      public String createQuery() {
        // Trips are also matched by id alone. This DELETE touches only the Trip table; no
        // statement here removes the trip's currencies or expenses.
        return "DELETE FROM `Trip` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Trip value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfExpenseCategory = new EntityDeletionOrUpdateAdapter<ExpenseCategory>(__db) {
      @Override
      public String createQuery() {
        // Every column, id included, is set from the object, and the row is found by the same id
        // bound again in the last slot. So the row keeps its id, and a category whose id is not
        // stored updates nothing.
        return "UPDATE OR ABORT `ExpenseCategory` SET `id` = ?,`name` = ?,`color` = ?,`icon` = ?,`is_hidden` = ?,`is_fallback` = ?,`rank` = ?,`uid` = ?,`timestamp` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ExpenseCategory value) {
        stmt.bindLong(1, value.getId());
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        stmt.bindLong(3, value.color);
        if (value.icon == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.icon);
        }
        stmt.bindLong(5, value.is_hidden());
        stmt.bindLong(6, value.is_fallback());
        stmt.bindLong(7, value.getRank());
        final String _tmp = RoomTypeConverter.fromUUID(value.getUid());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp);
        }
        stmt.bindLong(9, value.getTimestamp());
        // Slot 10 feeds the WHERE clause; it repeats slot 1, so the id written equals the id
        // matched.
        stmt.bindLong(10, value.getId());
      }
    };
    this.__updateAdapterOfTrip = new EntityDeletionOrUpdateAdapter<Trip>(__db) {
      @Override
      public String createQuery() {
        // Fifteen slots: the fourteen Trip columns, then the id for WHERE in slot 15.
        return "UPDATE OR ABORT `Trip` SET `id` = ?,`uid` = ?,`base_country` = ?,`base_currency` = ?,`target_currency` = ?,`name` = ?,`start_date` = ?,`end_date` = ?,`daily_budget` = ?,`trip_budget` = ?,`budget_type` = ?,`fun_fund_percent` = ?,`timestamp` = ?,`photo_path` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Trip value) {
        stmt.bindLong(1, value.id);
        final String _tmp = RoomTypeConverter.fromUUID(value.uid);
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        if (value.base_country == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.base_country);
        }
        if (value.base_currency == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.base_currency);
        }
        if (value.target_currency == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.target_currency);
        }
        if (value.name == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.name);
        }
        final String _tmp_1 = RoomTypeConverter.fromLocalDate(value.start_date);
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_1);
        }
        final String _tmp_2 = RoomTypeConverter.fromLocalDate(value.end_date);
        if (_tmp_2 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_2);
        }
        stmt.bindDouble(9, value.daily_budget);
        stmt.bindDouble(10, value.trip_budget);
        final String _tmp_3 = RoomTypeConverter.fromBudgetType(value.budget_type);
        if (_tmp_3 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_3);
        }
        stmt.bindLong(12, value.fun_fund_percent);
        stmt.bindLong(13, value.timestamp);
        if (value.photo_path == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.photo_path);
        }
        stmt.bindLong(15, value.id);
      }
    };
    this.__updateAdapterOfTripCurrency = new EntityDeletionOrUpdateAdapter<TripCurrency>(__db) {
      @Override
      public String createQuery() {
        // Ten slots: the nine TripCurrency columns, then the id for WHERE. trip_id is rewritten
        // too, so an update can move a currency row to another trip.
        return "UPDATE OR ABORT `TripCurrency` SET `id` = ?,`trip_id` = ?,`base_currency_code` = ?,`target_currency_code` = ?,`target_country_code` = ?,`fx_value` = ?,`uid` = ?,`fx_timestamp` = ?,`is_custom_fx_value` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TripCurrency value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.trip_id);
        if (value.base_currency_code == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.base_currency_code);
        }
        if (value.target_currency_code == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.target_currency_code);
        }
        if (value.target_country_code == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.target_country_code);
        }
        stmt.bindDouble(6, value.fx_value);
        final String _tmp = RoomTypeConverter.fromUUID(value.uid);
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
        stmt.bindLong(8, value.fx_timestamp);
        stmt.bindLong(9, value.is_custom_fx_value);
        stmt.bindLong(10, value.id);
      }
    };
    this.__preparedStmtOfDeleteTripCurrencies = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every currency row of one trip in one statement; a trip with no rows is not an
        // error and nothing is deleted.
        final String _query = "DELETE FROM TripCurrency WHERE trip_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTargetCurrency = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Changes only target_currency of one trip and leaves the other columns as stored, unlike
        // update(Trip), which rewrites the whole row.
        final String _query = "UPDATE Trip SET target_currency = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSetTripImage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Writes the photo path of one trip; a null path stores NULL, clearing it.
        final String _query = "UPDATE Trip SET photo_path = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfMigrateExpenseCategoryToFallback = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Points every expense of one category at the category with id 1. Example: with categoryId
        // 4, each TripExpense row whose category_id is 4 gets 1, and rows of other categories stay
        // as they are. With categoryId 1, the rows are rewritten to the value they already hold.
        final String _query = "UPDATE TripExpense SET category_id = 1 WHERE category_id = ?";
        return _query;
      }
    };
  }

  // Returns the row id SQLite reports for the written row. Because of OR REPLACE, a category whose
  // id is already stored replaces that row instead of throwing.
  @Override
  public long insert(final ExpenseCategory expenseCategory) {
    // Room throws here when the call comes from inside a suspending Room transaction, where this
    // blocking call is not allowed.
    __db.assertNotSuspendingTransaction();
    // The write commits only if setTransactionSuccessful is reached; an exception skips it, and
    // endTransaction in finally then rolls back.
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfExpenseCategory.insertAndReturnId(expenseCategory);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the ids in argument order. This overload uses the OR ABORT adapter, so unlike the
  // single-category insert, a duplicate id throws SQLiteConstraintException and the whole batch is
  // rolled back.
  @Override
  public long[] insert(final ExpenseCategory... expenseCategory) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long[] _result = __insertionAdapterOfExpenseCategory_1.insertAndReturnIdsArray(expenseCategory);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the new row id. A Trip with id 0 gets an id chosen by SQLite, while a Trip whose id is
  // already stored makes the OR ABORT insert throw and nothing is written.
  @Override
  public long insert(final Trip trip) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfTrip.insertAndReturnId(trip);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // All trips go in one transaction, so if one row fails, none of the batch stays.
  @Override
  public long[] insert(final Trip... trip) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long[] _result = __insertionAdapterOfTrip.insertAndReturnIdsArray(trip);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final TripCurrency tripCurrency) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfTripCurrency.insertAndReturnId(tripCurrency);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Batch insert of currency rows: ids come back in argument order, and one failing row rolls back
  // all of them.
  @Override
  public long[] insert(final TripCurrency... tripCurrency) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long[] _result = __insertionAdapterOfTripCurrency.insertAndReturnIdsArray(tripCurrency);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Issues only the DELETE on ExpenseCategory and runs no statement on TripExpense.
  @Override
  public void delete(final ExpenseCategory category) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfExpenseCategory.handle(category);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Trip trip) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfTrip.handle(trip);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the total rows changed: handleMultiple runs the UPDATE once per category inside this
  // one transaction and sums the counts. Example: three categories, one of which has no stored
  // row, give 2.
  @Override
  public int update(final ExpenseCategory... categories) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfExpenseCategory.handleMultiple(categories);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns 1 when the category's id is stored and 0 otherwise.
  @Override
  public int update(final ExpenseCategory category) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfExpenseCategory.handle(category);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // The changed-row count is dropped, so the caller cannot tell whether a trip with that id was
  // stored.
  @Override
  public void update(final Trip trip) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfTrip.handle(trip);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final TripCurrency tripCurrency) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfTripCurrency.handle(tripCurrency);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the interface's default body inside one transaction, so every call it makes on this DAO
  // joins that transaction and all its changes commit or roll back together.
  @Override
  public void deleteCategoryAndMigrateExpenses(final ExpenseCategory category) {
    __db.beginTransaction();
    try {
      TripDao.DefaultImpls.deleteCategoryAndMigrateExpenses(TripDao_Impl.this, category);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Wraps the interface default in the same way: everything it reads or writes through this DAO
  // forms one unit, and the long returned is whatever that default returns.
  @Override
  public long upsert(final TripCurrency tripCurrency) {
    __db.beginTransaction();
    try {
      final long _result = TripDao.DefaultImpls.upsert(TripDao_Impl.this, tripCurrency);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // The interface default handles the trip, the base currency and the list of currencies under one
  // transaction. If any step throws, none of the changes to the trip or its currencies stay.
  @Override
  public int upsertTripWithCurrencies(final Trip trip, final TripCurrency baseCurrency,
      final List<TripCurrency> tripCurrencies) {
    __db.beginTransaction();
    try {
      final int _result = TripDao.DefaultImpls.upsertTripWithCurrencies(TripDao_Impl.this, trip, baseCurrency, tripCurrencies);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteTripCurrencies(final int tripId) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired and bound before the transaction begins and released in the outer
    // finally, so it goes back for reuse even if the DELETE throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTripCurrencies.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, tripId);
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete returns the number of rows removed, which this method does not pass
        // on.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteTripCurrencies.release(_stmt);
    }
  }

  @Override
  public void updateTargetCurrency(final int tripId, final String targetCurrency) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTargetCurrency.acquire();
    int _argIndex = 1;
    // A null targetCurrency binds NULL, so the same call clears the column.
    if (targetCurrency == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, targetCurrency);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, tripId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateTargetCurrency.release(_stmt);
    }
  }

  @Override
  public void setTripImage(final int tripId, final String path) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetTripImage.acquire();
    int _argIndex = 1;
    if (path == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, path);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, tripId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfSetTripImage.release(_stmt);
    }
  }

  @Override
  public void migrateExpenseCategoryToFallback(final int categoryId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfMigrateExpenseCategoryToFallback.acquire();
    int _argIndex = 1;
    // categoryId is the only bound value; the target id 1 is part of the SQL text itself.
    _stmt.bindLong(_argIndex, categoryId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfMigrateExpenseCategoryToFallback.release(_stmt);
    }
  }

  // Emits the category with that id, or null when none matches. It emits again after every write
  // to ExpenseCategory, even one to another row, because invalidation is tracked per table.
  @Override
  public Flow<ExpenseCategory> findExpenseCategory(final int categoryId) {
    final String _sql = "SELECT * FROM ExpenseCategory WHERE id = ?";
    // The query is taken from Room's pool and bound once; every rerun of the callable executes the
    // same bound statement.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, categoryId);
    // false runs each query without a wrapping transaction; ExpenseCategory is the only table
    // whose changes rerun it.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"ExpenseCategory"}, new Callable<ExpenseCategory>() {
      @Override
      @Nullable
      public ExpenseCategory call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name because the query uses SELECT *, so the read does not depend
          // on the table's column order; a missing column throws at once.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "is_hidden");
          final int _cursorIndexOfIsFallback = CursorUtil.getColumnIndexOrThrow(_cursor, "is_fallback");
          final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final ExpenseCategory _result;
          // Only the first row is read; the WHERE clause matches the id exactly.
          if (_cursor.moveToFirst()) {
            final ExpenseCategory _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpColor;
            _tmpColor = _cursor.getInt(_cursorIndexOfColor);
            final String _tmpIcon;
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _tmpIcon = null;
            } else {
              _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            }
            final int _tmpIsHidden;
            _tmpIsHidden = _cursor.getInt(_cursorIndexOfIsHidden);
            final int _tmpIsFallback;
            _tmpIsFallback = _cursor.getInt(_cursorIndexOfIsFallback);
            final int _tmpRank;
            _tmpRank = _cursor.getInt(_cursorIndexOfRank);
            final UUID _tmpUid;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfUid)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfUid);
            }
            final UUID _tmp_1 = RoomTypeConverter.toUUID(_tmp);
            // A NULL uid, or one the converter turns into null, throws IllegalStateException; the
            // error reaches the flow's collector instead of an emitted value.
            if (_tmp_1 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.UUID', but it was NULL.");
            } else {
              _tmpUid = _tmp_1;
            }
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            _item = new ExpenseCategory(_tmpId,_tmpName,_tmpColor,_tmpIcon,_tmpIsHidden,_tmpIsFallback,_tmpRank,_tmpUid,_tmpTimestamp);
            _result = _item;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the query to the pool only once the callable is garbage-collected, because the
      // flow may rerun it until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Ranks every category by how many expenses use it and keeps the first limit rows. The LEFT
  // OUTER JOIN keeps categories with no expenses, counted as 0 because count skips NULL. Example:
  // A with 3 expenses, B with 0 and C with 5, with limit 2, gives C then A. Limit 0 gives an empty
  // list, a negative limit means no limit in SQLite, and equal counts come in no set order.
  @Override
  public LiveData<List<ExpenseCategory>> findTopCategories(final int limit) {
    final String _sql = "SELECT ex.* FROM ExpenseCategory ex LEFT OUTER JOIN TripExpense tr ON tr.category_id = ex.id GROUP BY ex.id ORDER BY count(tr.id) DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    // The LiveData reruns after a change to either ExpenseCategory or TripExpense, since both feed
    // the ranking; false means no wrapping transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"ExpenseCategory", "TripExpense"}, false, new Callable<List<ExpenseCategory>>() {
      @Override
      @Nullable
      public List<ExpenseCategory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "is_hidden");
          final int _cursorIndexOfIsFallback = CursorUtil.getColumnIndexOrThrow(_cursor, "is_fallback");
          final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          // The list is sized from getCount and is empty, never null, when no category is stored.
          final List<ExpenseCategory> _result = new ArrayList<ExpenseCategory>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ExpenseCategory _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpColor;
            _tmpColor = _cursor.getInt(_cursorIndexOfColor);
            final String _tmpIcon;
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _tmpIcon = null;
            } else {
              _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            }
            final int _tmpIsHidden;
            _tmpIsHidden = _cursor.getInt(_cursorIndexOfIsHidden);
            final int _tmpIsFallback;
            _tmpIsFallback = _cursor.getInt(_cursorIndexOfIsFallback);
            final int _tmpRank;
            _tmpRank = _cursor.getInt(_cursorIndexOfRank);
            final UUID _tmpUid;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfUid)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfUid);
            }
            final UUID _tmp_1 = RoomTypeConverter.toUUID(_tmp);
            if (_tmp_1 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.UUID', but it was NULL.");
            } else {
              _tmpUid = _tmp_1;
            }
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            _item = new ExpenseCategory(_tmpId,_tmpName,_tmpColor,_tmpIcon,_tmpIsHidden,_tmpIsFallback,_tmpRank,_tmpUid,_tmpTimestamp);
            _result.add(_item);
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

  // Emits the number of categories, 0 for an empty table, and reruns after every write to
  // ExpenseCategory; count(id) leaves out rows whose id is NULL.
  @Override
  public Flow<Integer> findCategoryCount() {
    final String _sql = "SELECT count(id) FROM ExpenseCategory";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"ExpenseCategory"}, new Callable<Integer>() {
      @Override
      @Nullable
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              // The single aggregate column is read by position 0, since it has no column name to
              // look up.
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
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

  // Counts trips the same way. Updates that change no count still invalidate Trip, so collectors
  // can receive the same count again.
  @Override
  public Flow<Integer> findTripCount() {
    final String _sql = "SELECT count(id) FROM Trip";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"Trip"}, new Callable<Integer>() {
      @Override
      @Nullable
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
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

  // Emits the trip with that id, or null when none matches, and reruns on any Trip change. Unlike
  // findExpenseCategory, each run reads inside its own transaction.
  @Override
  public Flow<Trip> findById(final int tripId) {
    final String _sql = "SELECT * FROM Trip WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, tripId);
    return CoroutinesRoom.createFlow(__db, true, new String[] {"Trip"}, new Callable<Trip>() {
      @Override
      @Nullable
      public Trip call() throws Exception {
        // The transaction is marked successful only after mapping finishes. A converter check that
        // throws ends it without success, which for a read leaves the data as it was.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            final int _cursorIndexOfBaseCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "base_country");
            final int _cursorIndexOfBaseCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "base_currency");
            final int _cursorIndexOfTargetCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "target_currency");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
            final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
            final int _cursorIndexOfDailyBudget = CursorUtil.getColumnIndexOrThrow(_cursor, "daily_budget");
            final int _cursorIndexOfTripBudget = CursorUtil.getColumnIndexOrThrow(_cursor, "trip_budget");
            final int _cursorIndexOfBudgetType = CursorUtil.getColumnIndexOrThrow(_cursor, "budget_type");
            final int _cursorIndexOfFunFundPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "fun_fund_percent");
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
            final int _cursorIndexOfPhotoPath = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_path");
            final Trip _result;
            if (_cursor.moveToFirst()) {
              final Trip _item;
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              final UUID _tmpUid;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfUid)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfUid);
              }
              final UUID _tmp_1 = RoomTypeConverter.toUUID(_tmp);
              // A trip row without a convertible uid cannot be read at all; the whole emission
              // fails rather than yielding a Trip without one.
              if (_tmp_1 == null) {
                throw new IllegalStateException("Expected NON-NULL 'java.util.UUID', but it was NULL.");
              } else {
                _tmpUid = _tmp_1;
              }
              final String _tmpBaseCountry;
              if (_cursor.isNull(_cursorIndexOfBaseCountry)) {
                _tmpBaseCountry = null;
              } else {
                _tmpBaseCountry = _cursor.getString(_cursorIndexOfBaseCountry);
              }
              final String _tmpBaseCurrency;
              if (_cursor.isNull(_cursorIndexOfBaseCurrency)) {
                _tmpBaseCurrency = null;
              } else {
                _tmpBaseCurrency = _cursor.getString(_cursorIndexOfBaseCurrency);
              }
              final String _tmpTargetCurrency;
              if (_cursor.isNull(_cursorIndexOfTargetCurrency)) {
                _tmpTargetCurrency = null;
              } else {
                _tmpTargetCurrency = _cursor.getString(_cursorIndexOfTargetCurrency);
              }
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final LocalDate _tmpStartDate;
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfStartDate)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfStartDate);
              }
              // Start and end dates may be null: toLocalDate's result is passed on unchecked,
              // unlike uid and budget type.
              _tmpStartDate = RoomTypeConverter.toLocalDate(_tmp_2);
              final LocalDate _tmpEndDate;
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfEndDate)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfEndDate);
              }
              _tmpEndDate = RoomTypeConverter.toLocalDate(_tmp_3);
              final double _tmpDailyBudget;
              _tmpDailyBudget = _cursor.getDouble(_cursorIndexOfDailyBudget);
              final double _tmpTripBudget;
              _tmpTripBudget = _cursor.getDouble(_cursorIndexOfTripBudget);
              final BudgetType _tmpBudgetType;
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfBudgetType)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfBudgetType);
              }
              final BudgetType _tmp_5 = RoomTypeConverter.toBudgetType(_tmp_4);
              if (_tmp_5 == null) {
                // A budget_type that converts to null throws here. findAll and the joined trip
                // queries map each trip row the same way, so one such row makes each of those
                // reads fail as a whole.
                throw new IllegalStateException("Expected NON-NULL 'com.taldavo.hopwallet.vo.BudgetType', but it was NULL.");
              } else {
                _tmpBudgetType = _tmp_5;
              }
              final int _tmpFunFundPercent;
              _tmpFunFundPercent = _cursor.getInt(_cursorIndexOfFunFundPercent);
              final long _tmpTimestamp;
              _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
              final String _tmpPhotoPath;
              if (_cursor.isNull(_cursorIndexOfPhotoPath)) {
                _tmpPhotoPath = null;
              } else {
                _tmpPhotoPath = _cursor.getString(_cursorIndexOfPhotoPath);
              }
              // The arguments follow the Trip column order. Five readers in this class repeat this
              // mapping column for column, so a change to Trip's fields touches each of them.
              _item = new Trip(_tmpId,_tmpUid,_tmpBaseCountry,_tmpBaseCurrency,_tmpTargetCurrency,_tmpName,_tmpStartDate,_tmpEndDate,_tmpDailyBudget,_tmpTripBudget,_tmpBudgetType,_tmpFunFundPercent,_tmpTimestamp,_tmpPhotoPath);
              _result = _item;
            } else {
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns one row per expense of the trip, each carrying a full copy of the trip plus the
  // expense's category, currencies and contacts. Rows come newest date first and, within one date,
  // highest expense id first. The inner joins drop expenses whose category row is missing, and a
  // trip without expenses gives an empty list rather than a row holding the trip.
  @Override
  public Flow<List<SingleTripAndExpensesModel>> findSingleTripAndExpenses(final int tripId) {
    // amountHomeCurrency is amount_actual_currency divided by the expense's fx_value; for example,
    // 50.0 at fx_value 1.25 gives 40.0. Currency symbols come from LEFT OUTER JOINs, so a code
    // with no Currency row gives a NULL symbol. contactNames joins first_and_initial values with
    // ', ' and is NULL when the expense has no contacts. Aliasing ec.id, ec.name, te.id and
    // te.is_hidden leaves the bare id and name columns to the trip.
    final String _sql = "SELECT tr.*, ec.id AS categoryId, ec.name AS categoryName, ec.color AS categoryColor, ec.icon AS categoryIcon, te.base_currency_code AS homeCurrencyCode, hc.currency_symbol AS homeCurrencySymbol, te.target_currency_code AS actualCurrencyCode, ac.currency_symbol AS actualCurrencySymbol, te.id AS expenseId, te.date_time AS expenseDate, te.amount_actual_currency / te.fx_value AS amountHomeCurrency, te.amount_actual_currency AS amountActualCurrency, te.is_hidden AS expenseIsHidden, (SELECT GROUP_CONCAT(c.first_and_initial, ', ') FROM ContactExpense ce JOIN Contact c ON c.id = ce.contact_id WHERE ce.expense_id = te.id) AS contactNames FROM Trip as tr JOIN TripExpense te ON te.trip_id = tr.id JOIN ExpenseCategory ec ON ec.id = te.category_id LEFT OUTER JOIN Currency hc ON hc.currency_code = te.base_currency_code LEFT OUTER JOIN Currency ac ON ac.currency_code = te.target_currency_code WHERE tr.id = ? ORDER BY te.date_time DESC, te.id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, tripId);
    // A change to any of these six tables, Contact and ContactExpense included, reruns the query.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"ContactExpense", "Contact", "Trip", "TripExpense", "ExpenseCategory", "Currency"}, new Callable<List<SingleTripAndExpensesModel>>() {
      @Override
      @Nullable
      public List<SingleTripAndExpensesModel> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Because the expense and category ids carry aliases, the bare id found here is the
            // trip's.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            final int _cursorIndexOfBaseCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "base_country");
            final int _cursorIndexOfBaseCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "base_currency");
            final int _cursorIndexOfTargetCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "target_currency");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
            final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
            final int _cursorIndexOfDailyBudget = CursorUtil.getColumnIndexOrThrow(_cursor, "daily_budget");
            final int _cursorIndexOfTripBudget = CursorUtil.getColumnIndexOrThrow(_cursor, "trip_budget");
            final int _cursorIndexOfBudgetType = CursorUtil.getColumnIndexOrThrow(_cursor, "budget_type");
            final int _cursorIndexOfFunFundPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "fun_fund_percent");
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
            final int _cursorIndexOfPhotoPath = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_path");
            final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
            final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
            final int _cursorIndexOfCategoryColor = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryColor");
            final int _cursorIndexOfCategoryIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryIcon");
            final int _cursorIndexOfHomeCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "homeCurrencyCode");
            final int _cursorIndexOfHomeCurrencySymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "homeCurrencySymbol");
            final int _cursorIndexOfActualCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "actualCurrencyCode");
            final int _cursorIndexOfActualCurrencySymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "actualCurrencySymbol");
            final int _cursorIndexOfExpenseId = CursorUtil.getColumnIndexOrThrow(_cursor, "expenseId");
            final int _cursorIndexOfExpenseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expenseDate");
            final int _cursorIndexOfAmountHomeCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "amountHomeCurrency");
            final int _cursorIndexOfAmountActualCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "amountActualCurrency");
            final int _cursorIndexOfExpenseIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "expenseIsHidden");
            final int _cursorIndexOfContactNames = CursorUtil.getColumnIndexOrThrow(_cursor, "contactNames");
            final List<SingleTripAndExpensesModel> _result = new ArrayList<SingleTripAndExpensesModel>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final SingleTripAndExpensesModel _item;
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              final UUID _tmpUid;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfUid)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfUid);
              }
              final UUID _tmp_1 = RoomTypeConverter.toUUID(_tmp);
              if (_tmp_1 == null) {
                throw new IllegalStateException("Expected NON-NULL 'java.util.UUID', but it was NULL.");
              } else {
                _tmpUid = _tmp_1;
              }
              final String _tmpBaseCountry;
              if (_cursor.isNull(_cursorIndexOfBaseCountry)) {
                _tmpBaseCountry = null;
              } else {
                _tmpBaseCountry = _cursor.getString(_cursorIndexOfBaseCountry);
              }
              final String _tmpBaseCurrency;
              if (_cursor.isNull(_cursorIndexOfBaseCurrency)) {
                _tmpBaseCurrency = null;
              } else {
                _tmpBaseCurrency = _cursor.getString(_cursorIndexOfBaseCurrency);
              }
              final String _tmpTargetCurrency;
              if (_cursor.isNull(_cursorIndexOfTargetCurrency)) {
                _tmpTargetCurrency = null;
              } else {
                _tmpTargetCurrency = _cursor.getString(_cursorIndexOfTargetCurrency);
              }
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final LocalDate _tmpStartDate;
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfStartDate)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfStartDate);
              }
              _tmpStartDate = RoomTypeConverter.toLocalDate(_tmp_2);
              final LocalDate _tmpEndDate;
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfEndDate)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfEndDate);
              }
              _tmpEndDate = RoomTypeConverter.toLocalDate(_tmp_3);
              final double _tmpDailyBudget;
              _tmpDailyBudget = _cursor.getDouble(_cursorIndexOfDailyBudget);
              final double _tmpTripBudget;
              _tmpTripBudget = _cursor.getDouble(_cursorIndexOfTripBudget);
              final BudgetType _tmpBudgetType;
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfBudgetType)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfBudgetType);
              }
              final BudgetType _tmp_5 = RoomTypeConverter.toBudgetType(_tmp_4);
              if (_tmp_5 == null) {
                throw new IllegalStateException("Expected NON-NULL 'com.taldavo.hopwallet.vo.BudgetType', but it was NULL.");
              } else {
                _tmpBudgetType = _tmp_5;
              }
              final int _tmpFunFundPercent;
              _tmpFunFundPercent = _cursor.getInt(_cursorIndexOfFunFundPercent);
              final long _tmpTimestamp;
              _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
              final String _tmpPhotoPath;
              if (_cursor.isNull(_cursorIndexOfPhotoPath)) {
                _tmpPhotoPath = null;
              } else {
                _tmpPhotoPath = _cursor.getString(_cursorIndexOfPhotoPath);
              }
              // The trip is rebuilt for every row, so a trip with three expenses yields three
              // equal Trip objects.
              final Trip _tmpTrip = new Trip(_tmpId,_tmpUid,_tmpBaseCountry,_tmpBaseCurrency,_tmpTargetCurrency,_tmpName,_tmpStartDate,_tmpEndDate,_tmpDailyBudget,_tmpTripBudget,_tmpBudgetType,_tmpFunFundPercent,_tmpTimestamp,_tmpPhotoPath);
              final int _tmpCategoryId;
              _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
              final String _tmpCategoryName;
              if (_cursor.isNull(_cursorIndexOfCategoryName)) {
                _tmpCategoryName = null;
              } else {
                _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
              }
              final int _tmpCategoryColor;
              _tmpCategoryColor = _cursor.getInt(_cursorIndexOfCategoryColor);
              final String _tmpCategoryIcon;
              if (_cursor.isNull(_cursorIndexOfCategoryIcon)) {
                _tmpCategoryIcon = null;
              } else {
                _tmpCategoryIcon = _cursor.getString(_cursorIndexOfCategoryIcon);
              }
              final String _tmpHomeCurrencyCode;
              if (_cursor.isNull(_cursorIndexOfHomeCurrencyCode)) {
                _tmpHomeCurrencyCode = null;
              } else {
                _tmpHomeCurrencyCode = _cursor.getString(_cursorIndexOfHomeCurrencyCode);
              }
              final String _tmpHomeCurrencySymbol;
              if (_cursor.isNull(_cursorIndexOfHomeCurrencySymbol)) {
                _tmpHomeCurrencySymbol = null;
              } else {
                _tmpHomeCurrencySymbol = _cursor.getString(_cursorIndexOfHomeCurrencySymbol);
              }
              final String _tmpActualCurrencyCode;
              if (_cursor.isNull(_cursorIndexOfActualCurrencyCode)) {
                _tmpActualCurrencyCode = null;
              } else {
                _tmpActualCurrencyCode = _cursor.getString(_cursorIndexOfActualCurrencyCode);
              }
              final String _tmpActualCurrencySymbol;
              if (_cursor.isNull(_cursorIndexOfActualCurrencySymbol)) {
                _tmpActualCurrencySymbol = null;
              } else {
                _tmpActualCurrencySymbol = _cursor.getString(_cursorIndexOfActualCurrencySymbol);
              }
              final int _tmpExpenseId;
              _tmpExpenseId = _cursor.getInt(_cursorIndexOfExpenseId);
              final LocalDate _tmpExpenseDate;
              final String _tmp_6;
              if (_cursor.isNull(_cursorIndexOfExpenseDate)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getString(_cursorIndexOfExpenseDate);
              }
              final LocalDate _tmp_7 = RoomTypeConverter.toLocalDate(_tmp_6);
              // An expense date that converts to null throws, while the trip's own dates above may
              // be null.
              if (_tmp_7 == null) {
                throw new IllegalStateException("Expected NON-NULL 'org.threeten.bp.LocalDate', but it was NULL.");
              } else {
                _tmpExpenseDate = _tmp_7;
              }
              final double _tmpAmountHomeCurrency;
              _tmpAmountHomeCurrency = _cursor.getDouble(_cursorIndexOfAmountHomeCurrency);
              final double _tmpAmountActualCurrency;
              _tmpAmountActualCurrency = _cursor.getDouble(_cursorIndexOfAmountActualCurrency);
              final boolean _tmpExpenseIsHidden;
              final int _tmp_8;
              _tmp_8 = _cursor.getInt(_cursorIndexOfExpenseIsHidden);
              // Any non-zero stored value counts as hidden.
              _tmpExpenseIsHidden = _tmp_8 != 0;
              final String _tmpContactNames;
              if (_cursor.isNull(_cursorIndexOfContactNames)) {
                _tmpContactNames = null;
              } else {
                _tmpContactNames = _cursor.getString(_cursorIndexOfContactNames);
              }
              _item = new SingleTripAndExpensesModel(_tmpTrip,_tmpCategoryId,_tmpCategoryName,_tmpCategoryColor,_tmpCategoryIcon,_tmpHomeCurrencyCode,_tmpHomeCurrencySymbol,_tmpActualCurrencyCode,_tmpActualCurrencySymbol,_tmpExpenseId,_tmpExpenseDate,_tmpAmountHomeCurrency,_tmpAmountActualCurrency,_tmpExpenseIsHidden,_tmpContactNames);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Runs once on the calling thread and returns the id of the first matching row, or 0 when none
  // matches. A null targetCountryCode or baseCurrencyCode binds NULL, and since = NULL is never
  // true in SQL, such a call always returns 0.
  @Override
  public int findTripCurrencyId(final int tripId, final String targetCountryCode,
      final String baseCurrencyCode) {
    final String _sql = "SELECT id FROM TripCurrency WHERE trip_id = ? AND target_country_code = ? AND base_currency_code = ?";
    // Three placeholders, bound in order: trip id, target country code, base currency code.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, tripId);
    _argIndex = 2;
    if (targetCountryCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, targetCountryCode);
    }
    _argIndex = 3;
    if (baseCurrencyCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, baseCurrencyCode);
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _result;
        if (_cursor.moveToFirst()) {
          // Position 0 is the id, the only column selected.
          _result = _cursor.getInt(0);
        } else {
          // 0 serves as the not-found value; the inserts never store a bound id of 0, because
          // nullif replaces it with NULL.
          _result = 0;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // Released right after the read, since this query is not kept once the call returns.
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Emits every trip, latest start_date first, comparing the stored date strings. Trips with a
  // NULL start_date come last, because SQLite sorts NULL below every other value.
  @Override
  public Flow<List<Trip>> findAll() {
    final String _sql = "SELECT * FROM Trip ORDER BY start_date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, true, new String[] {"Trip"}, new Callable<List<Trip>>() {
      @Override
      @Nullable
      public List<Trip> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            final int _cursorIndexOfBaseCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "base_country");
            final int _cursorIndexOfBaseCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "base_currency");
            final int _cursorIndexOfTargetCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "target_currency");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
            final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
            final int _cursorIndexOfDailyBudget = CursorUtil.getColumnIndexOrThrow(_cursor, "daily_budget");
            final int _cursorIndexOfTripBudget = CursorUtil.getColumnIndexOrThrow(_cursor, "trip_budget");
            final int _cursorIndexOfBudgetType = CursorUtil.getColumnIndexOrThrow(_cursor, "budget_type");
            final int _cursorIndexOfFunFundPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "fun_fund_percent");
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
            final int _cursorIndexOfPhotoPath = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_path");
            final List<Trip> _result = new ArrayList<Trip>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final Trip _item;
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              final UUID _tmpUid;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfUid)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfUid);
              }
              final UUID _tmp_1 = RoomTypeConverter.toUUID(_tmp);
              if (_tmp_1 == null) {
                throw new IllegalStateException("Expected NON-NULL 'java.util.UUID', but it was NULL.");
              } else {
                _tmpUid = _tmp_1;
              }
              final String _tmpBaseCountry;
              if (_cursor.isNull(_cursorIndexOfBaseCountry)) {
                _tmpBaseCountry = null;
              } else {
                _tmpBaseCountry = _cursor.getString(_cursorIndexOfBaseCountry);
              }
              final String _tmpBaseCurrency;
              if (_cursor.isNull(_cursorIndexOfBaseCurrency)) {
                _tmpBaseCurrency = null;
              } else {
                _tmpBaseCurrency = _cursor.getString(_cursorIndexOfBaseCurrency);
              }
              final String _tmpTargetCurrency;
              if (_cursor.isNull(_cursorIndexOfTargetCurrency)) {
                _tmpTargetCurrency = null;
              } else {
                _tmpTargetCurrency = _cursor.getString(_cursorIndexOfTargetCurrency);
              }
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final LocalDate _tmpStartDate;
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfStartDate)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfStartDate);
              }
              _tmpStartDate = RoomTypeConverter.toLocalDate(_tmp_2);
              final LocalDate _tmpEndDate;
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfEndDate)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfEndDate);
              }
              _tmpEndDate = RoomTypeConverter.toLocalDate(_tmp_3);
              final double _tmpDailyBudget;
              _tmpDailyBudget = _cursor.getDouble(_cursorIndexOfDailyBudget);
              final double _tmpTripBudget;
              _tmpTripBudget = _cursor.getDouble(_cursorIndexOfTripBudget);
              final BudgetType _tmpBudgetType;
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfBudgetType)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfBudgetType);
              }
              final BudgetType _tmp_5 = RoomTypeConverter.toBudgetType(_tmp_4);
              if (_tmp_5 == null) {
                throw new IllegalStateException("Expected NON-NULL 'com.taldavo.hopwallet.vo.BudgetType', but it was NULL.");
              } else {
                _tmpBudgetType = _tmp_5;
              }
              final int _tmpFunFundPercent;
              _tmpFunFundPercent = _cursor.getInt(_cursorIndexOfFunFundPercent);
              final long _tmpTimestamp;
              _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
              final String _tmpPhotoPath;
              if (_cursor.isNull(_cursorIndexOfPhotoPath)) {
                _tmpPhotoPath = null;
              } else {
                _tmpPhotoPath = _cursor.getString(_cursorIndexOfPhotoPath);
              }
              _item = new Trip(_tmpId,_tmpUid,_tmpBaseCountry,_tmpBaseCurrency,_tmpTargetCurrency,_tmpName,_tmpStartDate,_tmpEndDate,_tmpDailyBudget,_tmpTripBudget,_tmpBudgetType,_tmpFunFundPercent,_tmpTimestamp,_tmpPhotoPath);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns one row per trip-expense pair, plus one row for each trip without expenses, whose
  // isHidden, amountHomeCurrency and expenseDate are NULL from the LEFT OUTER JOIN. Sorting by
  // start_date and then trip id keeps each trip's rows together, so a caller can group them in one
  // pass. Example: trip 5 with no expenses, starting after trip 2 with two expenses, gives three
  // rows: 5, 2, 2.
  @Override
  public Flow<List<TripAndExpensesModel>> findTripsAndExpenses() {
    // amountHomeCurrency divides the spent amount by the expense's fx_value, so 30.0 at 0.5 gives
    // 60.0. SQLite returns NULL for a division by zero, which reads as null here.
    final String _sql = "SELECT tr.*, te.is_hidden AS isHidden, te.amount_actual_currency / te.fx_value AS amountHomeCurrency, te.date_time AS expenseDate FROM Trip as tr LEFT OUTER JOIN TripExpense te ON te.trip_id = tr.id ORDER BY tr.start_date DESC, tr.id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Reruns on changes to Trip or TripExpense, so adding an expense to any trip makes the whole
    // list come again.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"Trip", "TripExpense"}, new Callable<List<TripAndExpensesModel>>() {
      @Override
      @Nullable
      public List<TripAndExpensesModel> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            final int _cursorIndexOfBaseCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "base_country");
            final int _cursorIndexOfBaseCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "base_currency");
            final int _cursorIndexOfTargetCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "target_currency");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
            final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
            final int _cursorIndexOfDailyBudget = CursorUtil.getColumnIndexOrThrow(_cursor, "daily_budget");
            final int _cursorIndexOfTripBudget = CursorUtil.getColumnIndexOrThrow(_cursor, "trip_budget");
            final int _cursorIndexOfBudgetType = CursorUtil.getColumnIndexOrThrow(_cursor, "budget_type");
            final int _cursorIndexOfFunFundPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "fun_fund_percent");
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
            final int _cursorIndexOfPhotoPath = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_path");
            final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "isHidden");
            final int _cursorIndexOfAmountHomeCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "amountHomeCurrency");
            final int _cursorIndexOfExpenseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expenseDate");
            // A trip with three expenses and one with none add four entries, so the list size is
            // the row count, not the trip count.
            final List<TripAndExpensesModel> _result = new ArrayList<TripAndExpensesModel>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final TripAndExpensesModel _item;
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              final UUID _tmpUid;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfUid)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfUid);
              }
              final UUID _tmp_1 = RoomTypeConverter.toUUID(_tmp);
              if (_tmp_1 == null) {
                throw new IllegalStateException("Expected NON-NULL 'java.util.UUID', but it was NULL.");
              } else {
                _tmpUid = _tmp_1;
              }
              final String _tmpBaseCountry;
              if (_cursor.isNull(_cursorIndexOfBaseCountry)) {
                _tmpBaseCountry = null;
              } else {
                _tmpBaseCountry = _cursor.getString(_cursorIndexOfBaseCountry);
              }
              final String _tmpBaseCurrency;
              if (_cursor.isNull(_cursorIndexOfBaseCurrency)) {
                _tmpBaseCurrency = null;
              } else {
                _tmpBaseCurrency = _cursor.getString(_cursorIndexOfBaseCurrency);
              }
              final String _tmpTargetCurrency;
              if (_cursor.isNull(_cursorIndexOfTargetCurrency)) {
                _tmpTargetCurrency = null;
              } else {
                _tmpTargetCurrency = _cursor.getString(_cursorIndexOfTargetCurrency);
              }
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final LocalDate _tmpStartDate;
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfStartDate)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfStartDate);
              }
              _tmpStartDate = RoomTypeConverter.toLocalDate(_tmp_2);
              final LocalDate _tmpEndDate;
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfEndDate)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfEndDate);
              }
              _tmpEndDate = RoomTypeConverter.toLocalDate(_tmp_3);
              final double _tmpDailyBudget;
              _tmpDailyBudget = _cursor.getDouble(_cursorIndexOfDailyBudget);
              final double _tmpTripBudget;
              _tmpTripBudget = _cursor.getDouble(_cursorIndexOfTripBudget);
              final BudgetType _tmpBudgetType;
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfBudgetType)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfBudgetType);
              }
              final BudgetType _tmp_5 = RoomTypeConverter.toBudgetType(_tmp_4);
              if (_tmp_5 == null) {
                throw new IllegalStateException("Expected NON-NULL 'com.taldavo.hopwallet.vo.BudgetType', but it was NULL.");
              } else {
                _tmpBudgetType = _tmp_5;
              }
              final int _tmpFunFundPercent;
              _tmpFunFundPercent = _cursor.getInt(_cursorIndexOfFunFundPercent);
              final long _tmpTimestamp;
              _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
              final String _tmpPhotoPath;
              if (_cursor.isNull(_cursorIndexOfPhotoPath)) {
                _tmpPhotoPath = null;
              } else {
                _tmpPhotoPath = _cursor.getString(_cursorIndexOfPhotoPath);
              }
              final Trip _tmpTrip = new Trip(_tmpId,_tmpUid,_tmpBaseCountry,_tmpBaseCurrency,_tmpTargetCurrency,_tmpName,_tmpStartDate,_tmpEndDate,_tmpDailyBudget,_tmpTripBudget,_tmpBudgetType,_tmpFunFundPercent,_tmpTimestamp,_tmpPhotoPath);
              final Boolean _tmpIsHidden;
              final Integer _tmp_6;
              if (_cursor.isNull(_cursorIndexOfIsHidden)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getInt(_cursorIndexOfIsHidden);
              }
              // isHidden stays null for a trip without expenses; 0 maps to false and any other
              // number to true.
              _tmpIsHidden = _tmp_6 == null ? null : _tmp_6 != 0;
              final Double _tmpAmountHomeCurrency;
              if (_cursor.isNull(_cursorIndexOfAmountHomeCurrency)) {
                _tmpAmountHomeCurrency = null;
              } else {
                _tmpAmountHomeCurrency = _cursor.getDouble(_cursorIndexOfAmountHomeCurrency);
              }
              final LocalDate _tmpExpenseDate;
              final String _tmp_7;
              if (_cursor.isNull(_cursorIndexOfExpenseDate)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getString(_cursorIndexOfExpenseDate);
              }
              // expenseDate is not checked, so it stays null on the row of a trip without
              // expenses.
              _tmpExpenseDate = RoomTypeConverter.toLocalDate(_tmp_7);
              _item = new TripAndExpensesModel(_tmpTrip,_tmpIsHidden,_tmpAmountHomeCurrency,_tmpExpenseDate);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Flattens every expense, with its trip, category name and contact names, into one row. Rows are
  // ordered by trip id, then expense date, then expense id, so each trip's expenses come together
  // in date order. Inner joins leave out trips without expenses and expenses whose category row is
  // missing.
  @Override
  public Flow<List<TripWithExpenses>> findTripsWithExpenses() {
    // Only tr.* supplies an id column, so id is the trip's. contact_names joins display_name
    // values with ', ' and is NULL for an expense without contacts. Unlike
    // findSingleTripAndExpenses, no home amount is computed: fx_value and amount_actual_currency
    // are returned as stored.
    final String _sql = "SELECT tr.*, (SELECT GROUP_CONCAT(c.display_name, ', ') FROM ContactExpense ce JOIN Contact c ON c.id = ce.contact_id WHERE ce.expense_id = te.id) AS contact_names, ec.name AS category_name, te.target_currency_code, te.target_country_code, te.fx_value, te.amount_actual_currency, te.note, te.date_time, te.is_credit_card, te.is_hidden FROM Trip tr JOIN TripExpense te ON te.trip_id = tr.id JOIN ExpenseCategory ec ON ec.id = te.category_id ORDER BY tr.id, te.date_time, te.id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, true, new String[] {"ContactExpense", "Contact", "Trip", "TripExpense", "ExpenseCategory"}, new Callable<List<TripWithExpenses>>() {
      @Override
      @Nullable
      public List<TripWithExpenses> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            final int _cursorIndexOfBaseCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "base_country");
            final int _cursorIndexOfBaseCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "base_currency");
            final int _cursorIndexOfTargetCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "target_currency");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
            final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
            final int _cursorIndexOfDailyBudget = CursorUtil.getColumnIndexOrThrow(_cursor, "daily_budget");
            final int _cursorIndexOfTripBudget = CursorUtil.getColumnIndexOrThrow(_cursor, "trip_budget");
            final int _cursorIndexOfBudgetType = CursorUtil.getColumnIndexOrThrow(_cursor, "budget_type");
            final int _cursorIndexOfFunFundPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "fun_fund_percent");
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
            final int _cursorIndexOfPhotoPath = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_path");
            final int _cursorIndexOfContactNames = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_names");
            final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
            final int _cursorIndexOfTargetCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "target_currency_code");
            final int _cursorIndexOfTargetCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "target_country_code");
            final int _cursorIndexOfFxValue = CursorUtil.getColumnIndexOrThrow(_cursor, "fx_value");
            final int _cursorIndexOfAmountActualCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "amount_actual_currency");
            final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
            final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "date_time");
            final int _cursorIndexOfIsCreditCard = CursorUtil.getColumnIndexOrThrow(_cursor, "is_credit_card");
            final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "is_hidden");
            // Each entry is one expense, so the list length is the number of expenses joined to
            // existing trips and categories.
            final List<TripWithExpenses> _result = new ArrayList<TripWithExpenses>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final TripWithExpenses _item;
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              final UUID _tmpUid;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfUid)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfUid);
              }
              final UUID _tmp_1 = RoomTypeConverter.toUUID(_tmp);
              if (_tmp_1 == null) {
                throw new IllegalStateException("Expected NON-NULL 'java.util.UUID', but it was NULL.");
              } else {
                _tmpUid = _tmp_1;
              }
              final String _tmpBaseCountry;
              if (_cursor.isNull(_cursorIndexOfBaseCountry)) {
                _tmpBaseCountry = null;
              } else {
                _tmpBaseCountry = _cursor.getString(_cursorIndexOfBaseCountry);
              }
              final String _tmpBaseCurrency;
              if (_cursor.isNull(_cursorIndexOfBaseCurrency)) {
                _tmpBaseCurrency = null;
              } else {
                _tmpBaseCurrency = _cursor.getString(_cursorIndexOfBaseCurrency);
              }
              final String _tmpTargetCurrency;
              if (_cursor.isNull(_cursorIndexOfTargetCurrency)) {
                _tmpTargetCurrency = null;
              } else {
                _tmpTargetCurrency = _cursor.getString(_cursorIndexOfTargetCurrency);
              }
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final LocalDate _tmpStartDate;
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfStartDate)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfStartDate);
              }
              _tmpStartDate = RoomTypeConverter.toLocalDate(_tmp_2);
              final LocalDate _tmpEndDate;
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfEndDate)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfEndDate);
              }
              _tmpEndDate = RoomTypeConverter.toLocalDate(_tmp_3);
              final double _tmpDailyBudget;
              _tmpDailyBudget = _cursor.getDouble(_cursorIndexOfDailyBudget);
              final double _tmpTripBudget;
              _tmpTripBudget = _cursor.getDouble(_cursorIndexOfTripBudget);
              final BudgetType _tmpBudgetType;
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfBudgetType)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfBudgetType);
              }
              final BudgetType _tmp_5 = RoomTypeConverter.toBudgetType(_tmp_4);
              if (_tmp_5 == null) {
                throw new IllegalStateException("Expected NON-NULL 'com.taldavo.hopwallet.vo.BudgetType', but it was NULL.");
              } else {
                _tmpBudgetType = _tmp_5;
              }
              final int _tmpFunFundPercent;
              _tmpFunFundPercent = _cursor.getInt(_cursorIndexOfFunFundPercent);
              final long _tmpTimestamp;
              _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
              final String _tmpPhotoPath;
              if (_cursor.isNull(_cursorIndexOfPhotoPath)) {
                _tmpPhotoPath = null;
              } else {
                _tmpPhotoPath = _cursor.getString(_cursorIndexOfPhotoPath);
              }
              final Trip _tmpTrip = new Trip(_tmpId,_tmpUid,_tmpBaseCountry,_tmpBaseCurrency,_tmpTargetCurrency,_tmpName,_tmpStartDate,_tmpEndDate,_tmpDailyBudget,_tmpTripBudget,_tmpBudgetType,_tmpFunFundPercent,_tmpTimestamp,_tmpPhotoPath);
              final String _tmpContact_names;
              if (_cursor.isNull(_cursorIndexOfContactNames)) {
                _tmpContact_names = null;
              } else {
                _tmpContact_names = _cursor.getString(_cursorIndexOfContactNames);
              }
              final String _tmpCategory_name;
              if (_cursor.isNull(_cursorIndexOfCategoryName)) {
                _tmpCategory_name = null;
              } else {
                _tmpCategory_name = _cursor.getString(_cursorIndexOfCategoryName);
              }
              final String _tmpTarget_currency_code;
              if (_cursor.isNull(_cursorIndexOfTargetCurrencyCode)) {
                _tmpTarget_currency_code = null;
              } else {
                _tmpTarget_currency_code = _cursor.getString(_cursorIndexOfTargetCurrencyCode);
              }
              final String _tmpTarget_country_code;
              if (_cursor.isNull(_cursorIndexOfTargetCountryCode)) {
                _tmpTarget_country_code = null;
              } else {
                _tmpTarget_country_code = _cursor.getString(_cursorIndexOfTargetCountryCode);
              }
              final double _tmpFx_value;
              _tmpFx_value = _cursor.getDouble(_cursorIndexOfFxValue);
              final double _tmpAmount_actual_currency;
              _tmpAmount_actual_currency = _cursor.getDouble(_cursorIndexOfAmountActualCurrency);
              final String _tmpNote;
              if (_cursor.isNull(_cursorIndexOfNote)) {
                _tmpNote = null;
              } else {
                _tmpNote = _cursor.getString(_cursorIndexOfNote);
              }
              final LocalDate _tmpDate_time;
              final String _tmp_6;
              if (_cursor.isNull(_cursorIndexOfDateTime)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getString(_cursorIndexOfDateTime);
              }
              final LocalDate _tmp_7 = RoomTypeConverter.toLocalDate(_tmp_6);
              // An expense whose date converts to null throws and ends the whole read, not just
              // that row.
              if (_tmp_7 == null) {
                throw new IllegalStateException("Expected NON-NULL 'org.threeten.bp.LocalDate', but it was NULL.");
              } else {
                _tmpDate_time = _tmp_7;
              }
              final boolean _tmpIs_credit_card;
              final int _tmp_8;
              _tmp_8 = _cursor.getInt(_cursorIndexOfIsCreditCard);
              // Both flags read as true for any non-zero value.
              _tmpIs_credit_card = _tmp_8 != 0;
              final boolean _tmpIs_hidden;
              final int _tmp_9;
              _tmp_9 = _cursor.getInt(_cursorIndexOfIsHidden);
              _tmpIs_hidden = _tmp_9 != 0;
              _item = new TripWithExpenses(_tmpTrip,_tmpContact_names,_tmpCategory_name,_tmpTarget_currency_code,_tmpTarget_country_code,_tmpFx_value,_tmpAmount_actual_currency,_tmpNote,_tmpDate_time,_tmpIs_credit_card,_tmpIs_hidden);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // For each country whose currency has an exchange rate, returns the ratio of that currency's
  // rate to the rate of currencyFrom, both taken from ExchangeRate rows with the same
  // currency_from. Example: erTo.fx_value 150 and erFrom.fx_value 1.5 give 100. A currency shared
  // by several countries yields one row per country through CountryCurrency. A null currencyFrom
  // binds NULL, matches nothing and gives an empty list.
  @Override
  public Flow<List<CountryWithCurrency>> findAllFxRatesFlow(final String currencyFrom) {
    // base_currency is erFrom.currency_to, so every row carries currencyFrom itself, and timestamp
    // is that of the erTo rate. If ExchangeRate holds rates from more than one currency_from, each
    // source that covers both currencies adds its own row for a country. Rows are sorted by
    // country name.
    final String _sql = "SELECT co.country_code, co.country_name, erFrom.currency_to AS base_currency, cu.currency_code, cu.currency_name, cu.currency_symbol, erTo.fx_value/erFrom.fx_value AS fx_value, erTo.timestamp AS timestamp FROM ExchangeRate erTo JOIN ExchangeRate erFrom ON(erTo.currency_from=erFrom.currency_from) JOIN CountryCurrency cc ON erTo.currency_to = cc.currency_code JOIN Country co ON cc.country_code = co.country_code JOIN Currency cu ON cc.currency_code = cu.currency_code WHERE erFrom.currency_to = ? ORDER BY co.country_name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (currencyFrom == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, currencyFrom);
    }
    // Reruns after a change to ExchangeRate, CountryCurrency, Country or Currency, so refreshed
    // rates reach the collector.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"ExchangeRate", "CountryCurrency", "Country", "Currency"}, new Callable<List<CountryWithCurrency>>() {
      @Override
      @Nullable
      public List<CountryWithCurrency> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
          final int _cursorIndexOfCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "country_name");
          final int _cursorIndexOfBaseCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "base_currency");
          final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_code");
          final int _cursorIndexOfCurrencyName = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_name");
          final int _cursorIndexOfCurrencySymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_symbol");
          final int _cursorIndexOfFxValue = CursorUtil.getColumnIndexOrThrow(_cursor, "fx_value");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final List<CountryWithCurrency> _result = new ArrayList<CountryWithCurrency>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CountryWithCurrency _item;
            final String _tmpCountryCode;
            if (_cursor.isNull(_cursorIndexOfCountryCode)) {
              _tmpCountryCode = null;
            } else {
              _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
            }
            final String _tmpCountryName;
            if (_cursor.isNull(_cursorIndexOfCountryName)) {
              _tmpCountryName = null;
            } else {
              _tmpCountryName = _cursor.getString(_cursorIndexOfCountryName);
            }
            // The two country columns form a Country, which goes whole into CountryWithCurrency.
            final Country _tmpMCountry = new Country(_tmpCountryCode,_tmpCountryName);
            final String _tmpBase_currency;
            if (_cursor.isNull(_cursorIndexOfBaseCurrency)) {
              _tmpBase_currency = null;
            } else {
              _tmpBase_currency = _cursor.getString(_cursorIndexOfBaseCurrency);
            }
            final String _tmpCurrency_code;
            if (_cursor.isNull(_cursorIndexOfCurrencyCode)) {
              _tmpCurrency_code = null;
            } else {
              _tmpCurrency_code = _cursor.getString(_cursorIndexOfCurrencyCode);
            }
            final String _tmpCurrency_name;
            if (_cursor.isNull(_cursorIndexOfCurrencyName)) {
              _tmpCurrency_name = null;
            } else {
              _tmpCurrency_name = _cursor.getString(_cursorIndexOfCurrencyName);
            }
            final String _tmpCurrency_symbol;
            if (_cursor.isNull(_cursorIndexOfCurrencySymbol)) {
              _tmpCurrency_symbol = null;
            } else {
              _tmpCurrency_symbol = _cursor.getString(_cursorIndexOfCurrencySymbol);
            }
            final double _tmpFx_value;
            _tmpFx_value = _cursor.getDouble(_cursorIndexOfFxValue);
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            // isCustomFxValue is left as the constructor sets it; only findTripCurrencies assigns
            // it from a column.
            _item = new CountryWithCurrency(_tmpMCountry,_tmpBase_currency,_tmpCurrency_code,_tmpCurrency_name,_tmpCurrency_symbol,_tmpFx_value,_tmpTimestamp);
            _result.add(_item);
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

  // Lists a trip's currencies with country and currency details in id order, leaving out rows
  // whose target country equals the trip's base_country. If base_country is NULL, <> yields NULL
  // for every row and the list is empty. A row whose Country or Currency entry is missing is
  // dropped by the inner joins.
  @Override
  public Flow<List<CountryWithCurrency>> findTripCurrencies(final int tripId) {
    // fx_value and timestamp come from the trip's own currency row, not from ExchangeRate, so a
    // rate stored for the trip stays as it was when the ExchangeRate table changes.
    final String _sql = "SELECT co.country_code, co.country_name, trc.base_currency_code AS base_currency, cu.currency_code, cu.currency_name, cu.currency_symbol, trc.fx_value, trc.fx_timestamp AS timestamp, trc.is_custom_fx_value FROM TripCurrency trc JOIN Trip tr ON tr.id = trc.trip_id JOIN Country co ON trc.target_country_code = co.country_code JOIN Currency cu ON trc.target_currency_code = cu.currency_code WHERE trc.trip_id = ? AND trc.target_country_code <> tr.base_country ORDER BY trc.id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, tripId);
    // Reruns after a change to TripCurrency, Trip, Country or Currency; a change to the trip's
    // base_country can add or remove rows.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"TripCurrency", "Trip", "Country", "Currency"}, new Callable<List<CountryWithCurrency>>() {
      @Override
      @Nullable
      public List<CountryWithCurrency> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
          final int _cursorIndexOfCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "country_name");
          final int _cursorIndexOfBaseCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "base_currency");
          final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_code");
          final int _cursorIndexOfCurrencyName = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_name");
          final int _cursorIndexOfCurrencySymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_symbol");
          final int _cursorIndexOfFxValue = CursorUtil.getColumnIndexOrThrow(_cursor, "fx_value");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfIsCustomFxValue = CursorUtil.getColumnIndexOrThrow(_cursor, "is_custom_fx_value");
          final List<CountryWithCurrency> _result = new ArrayList<CountryWithCurrency>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CountryWithCurrency _item;
            final String _tmpCountryCode;
            if (_cursor.isNull(_cursorIndexOfCountryCode)) {
              _tmpCountryCode = null;
            } else {
              _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
            }
            final String _tmpCountryName;
            if (_cursor.isNull(_cursorIndexOfCountryName)) {
              _tmpCountryName = null;
            } else {
              _tmpCountryName = _cursor.getString(_cursorIndexOfCountryName);
            }
            final Country _tmpMCountry = new Country(_tmpCountryCode,_tmpCountryName);
            final String _tmpBase_currency;
            if (_cursor.isNull(_cursorIndexOfBaseCurrency)) {
              _tmpBase_currency = null;
            } else {
              _tmpBase_currency = _cursor.getString(_cursorIndexOfBaseCurrency);
            }
            final String _tmpCurrency_code;
            if (_cursor.isNull(_cursorIndexOfCurrencyCode)) {
              _tmpCurrency_code = null;
            } else {
              _tmpCurrency_code = _cursor.getString(_cursorIndexOfCurrencyCode);
            }
            final String _tmpCurrency_name;
            if (_cursor.isNull(_cursorIndexOfCurrencyName)) {
              _tmpCurrency_name = null;
            } else {
              _tmpCurrency_name = _cursor.getString(_cursorIndexOfCurrencyName);
            }
            final String _tmpCurrency_symbol;
            if (_cursor.isNull(_cursorIndexOfCurrencySymbol)) {
              _tmpCurrency_symbol = null;
            } else {
              _tmpCurrency_symbol = _cursor.getString(_cursorIndexOfCurrencySymbol);
            }
            final double _tmpFx_value;
            _tmpFx_value = _cursor.getDouble(_cursorIndexOfFxValue);
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            _item = new CountryWithCurrency(_tmpMCountry,_tmpBase_currency,_tmpCurrency_code,_tmpCurrency_name,_tmpCurrency_symbol,_tmpFx_value,_tmpTimestamp);
            // is_custom_fx_value is not a constructor argument, so it is assigned to the field
            // after the object is built.
            _item.isCustomFxValue = _cursor.getInt(_cursorIndexOfIsCustomFxValue);
            _result.add(_item);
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

  // Returns every TripCurrency row of the trip, including the base-country row that
  // findTripCurrencies leaves out, ordered by id. It reads only TripCurrency, so changes to Trip,
  // Country or Currency do not rerun it.
  @Override
  public Flow<List<TripCurrency>> findTripCurrenciesWithHome(final int tripId) {
    final String _sql = "SELECT * FROM TripCurrency WHERE trip_id = ? ORDER BY id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, tripId);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"TripCurrency"}, new Callable<List<TripCurrency>>() {
      @Override
      @Nullable
      public List<TripCurrency> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTripId = CursorUtil.getColumnIndexOrThrow(_cursor, "trip_id");
          final int _cursorIndexOfBaseCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "base_currency_code");
          final int _cursorIndexOfTargetCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "target_currency_code");
          final int _cursorIndexOfTargetCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "target_country_code");
          final int _cursorIndexOfFxValue = CursorUtil.getColumnIndexOrThrow(_cursor, "fx_value");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfFxTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "fx_timestamp");
          final int _cursorIndexOfIsCustomFxValue = CursorUtil.getColumnIndexOrThrow(_cursor, "is_custom_fx_value");
          final List<TripCurrency> _result = new ArrayList<TripCurrency>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TripCurrency _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpTripId;
            _tmpTripId = _cursor.getInt(_cursorIndexOfTripId);
            final String _tmpBaseCurrencyCode;
            if (_cursor.isNull(_cursorIndexOfBaseCurrencyCode)) {
              _tmpBaseCurrencyCode = null;
            } else {
              _tmpBaseCurrencyCode = _cursor.getString(_cursorIndexOfBaseCurrencyCode);
            }
            final String _tmpTargetCurrencyCode;
            if (_cursor.isNull(_cursorIndexOfTargetCurrencyCode)) {
              _tmpTargetCurrencyCode = null;
            } else {
              _tmpTargetCurrencyCode = _cursor.getString(_cursorIndexOfTargetCurrencyCode);
            }
            final String _tmpTargetCountryCode;
            if (_cursor.isNull(_cursorIndexOfTargetCountryCode)) {
              _tmpTargetCountryCode = null;
            } else {
              _tmpTargetCountryCode = _cursor.getString(_cursorIndexOfTargetCountryCode);
            }
            final double _tmpFxValue;
            _tmpFxValue = _cursor.getDouble(_cursorIndexOfFxValue);
            final UUID _tmpUid;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfUid)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfUid);
            }
            final UUID _tmp_1 = RoomTypeConverter.toUUID(_tmp);
            if (_tmp_1 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.UUID', but it was NULL.");
            } else {
              _tmpUid = _tmp_1;
            }
            final long _tmpFxTimestamp;
            _tmpFxTimestamp = _cursor.getLong(_cursorIndexOfFxTimestamp);
            final int _tmpIsCustomFxValue;
            _tmpIsCustomFxValue = _cursor.getInt(_cursorIndexOfIsCustomFxValue);
            // The entity is rebuilt from all nine stored columns, so each object holds the full
            // row that update(TripCurrency) writes back.
            _item = new TripCurrency(_tmpId,_tmpTripId,_tmpBaseCurrencyCode,_tmpTargetCurrencyCode,_tmpTargetCountryCode,_tmpFxValue,_tmpUid,_tmpFxTimestamp,_tmpIsCustomFxValue);
            _result.add(_item);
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

  // LiveData with the trip's expense count, 0 when it has none. It reruns after any TripExpense
  // write, including writes for other trips, and each run opens and commits its own read
  // transaction.
  @Override
  public LiveData<Integer> findExpenseCount(final int tripId) {
    final String _sql = "Select count(id) from TripExpense where trip_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, tripId);
    return __db.getInvalidationTracker().createLiveData(new String[] {"TripExpense"}, true, new Callable<Integer>() {
      @Override
      @Nullable
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final Integer _result;
            if (_cursor.moveToFirst()) {
              final Integer _tmp;
              if (_cursor.isNull(0)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(0);
              }
              _result = _tmp;
            } else {
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Empty because RoomTypeConverter is called through static methods, so no converter instance has
  // to be handed to the database.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
