/*
 * Implements trip-expense data access on top of a Room database. Writes go through per-entity
 * insert, delete and update adapters or shared prepared statements, each wrapped in its own
 * transaction. Reads rebuild entity objects column by column from cursors. Observable reads return
 * LiveData or a Flow that keeps its bound statement and re-runs whenever the listed tables change.
 * The detailed expense list reads its cursor twice: a first pass gathers category ids, expense ids
 * and country and currency codes, batch queries fill maps keyed by them, and a second pass
 * assembles each expense with its related rows. UUIDs, dates and tag sets are converted both ways
 * through static RoomTypeConverter methods, so stored text and rebuilt objects depend on those
 * methods agreeing.
 */
package com.taldavo.hopwallet.data.db;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.taldavo.hopwallet.vo.Contact;
import com.taldavo.hopwallet.vo.ContactExpense;
import com.taldavo.hopwallet.vo.Country;
import com.taldavo.hopwallet.vo.Currency;
import com.taldavo.hopwallet.vo.ExpenseCategory;
import com.taldavo.hopwallet.vo.ExpensePhoto;
import com.taldavo.hopwallet.vo.TripCurrency;
import com.taldavo.hopwallet.vo.TripExpense;
import com.taldavo.hopwallet.vo.TripExpenseWithDetails;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;

import org.threeten.bp.LocalDate;

/**
 * Concrete DAO behind the abstract TripExpenseDao. Every SQL string, bind index and cursor index
 * here must match the table columns and entity constructors exactly. Adding or reordering a column
 * means updating the insert SQL, its bind method, the update SQL with its trailing WHERE index,
 * and every read that builds the same entity.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TripExpenseDao_Impl extends TripExpenseDao {
  // Shared database handle. All adapters, prepared statements, transactions and
  // invalidation-tracked queries in this class go through it, so every write here is seen by the
  // observers created in the read methods.
  private final RoomDatabase __db;

  // Insert adapter for categories. Its SQL and bind method are built once in the constructor and
  // reused on each insert call.
  private final EntityInsertionAdapter<ExpenseCategory> __insertionAdapterOfExpenseCategory;

  private final EntityInsertionAdapter<Contact> __insertionAdapterOfContact;

  // Link-table adapter pairing a contact with an expense. It is only used by the single-row
  // insert(ContactExpense) method.
  private final EntityInsertionAdapter<ContactExpense> __insertionAdapterOfContactExpense;

  // Photo insert adapter. Unlike the others it uses OR REPLACE, so a photo row that conflicts with
  // an existing key replaces that row instead of failing.
  private final EntityInsertionAdapter<ExpensePhoto> __insertionAdapterOfExpensePhoto;

  private final EntityInsertionAdapter<TripExpense> __insertionAdapterOfTripExpense;

  // Delete adapters match rows by primary key only; every other field of the passed object is
  // ignored.
  private final EntityDeletionOrUpdateAdapter<ExpensePhoto> __deletionAdapterOfExpensePhoto;

  private final EntityDeletionOrUpdateAdapter<TripExpense> __deletionAdapterOfTripExpense;

  // Update adapters rewrite every column of the matching row from the passed object, so a
  // partially filled object overwrites stored values with its defaults or nulls.
  private final EntityDeletionOrUpdateAdapter<Contact> __updateAdapterOfContact;

  private final EntityDeletionOrUpdateAdapter<TripExpense> __updateAdapterOfTripExpense;

  // Reusable compiled statements for the three delete-by-column queries. Each one is acquired,
  // bound and released within a single method call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteContactExpenses;

  private final SharedSQLiteStatement __preparedStmtOfDeleteExpenseWithChildren;

  private final SharedSQLiteStatement __preparedStmtOfRemoveChildDependencies;

  // Builds every adapter and shared statement up front against the same database. Nothing is
  // executed here; the SQL is only compiled on first use.
  public TripExpenseDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfExpenseCategory = new EntityInsertionAdapter<ExpenseCategory>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a bound id of 0 into NULL, which makes SQLite assign a fresh rowid.
        // For example, id 0 inserts a new row with the next id, while id 7 inserts exactly id 7.
        // OR ABORT then fails the statement if that id or another constraint already clashes.
        return "INSERT OR ABORT INTO `ExpenseCategory` (`id`,`name`,`color`,`icon`,`is_hidden`,`is_fallback`,`rank`,`uid`,`timestamp`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ExpenseCategory value) {
        // Bind indices start at 1 and follow the column list above: 1 id, 2 name, 3 color, 4 icon,
        // 5 is_hidden, 6 is_fallback, 7 rank, 8 uid, 9 timestamp.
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
        // is_hidden() and is_fallback() are bound as stored numbers with no boolean conversion.
        // Reads later pass the same ints straight back to the ExpenseCategory constructor.
        stmt.bindLong(5, value.is_hidden());
        stmt.bindLong(6, value.is_fallback());
        stmt.bindLong(7, value.getRank());
        // The uid goes to text through the shared converter. If the converter returns null, SQL
        // NULL is bound, and every read in this class then rejects that row with an
        // IllegalStateException.
        final String _tmp = RoomTypeConverter.fromUUID(value.getUid());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp);
        }
        stmt.bindLong(9, value.getTimestamp());
      }
    };
    this.__insertionAdapterOfContact = new EntityInsertionAdapter<Contact>(__db) {
      @Override
      public String createQuery() {
        // Same nullif pattern as the category insert: a contact_id of 0 lets SQLite pick the new
        // id, and any other value is inserted as given, aborting on a clash.
        return "INSERT OR ABORT INTO `Contact` (`id`,`android_contact_id`,`trip_id`,`display_name`,`first_and_initial`,`first_name`,`middle_name`,`last_name`,`phone`,`email`,`thumbnail_uri`,`uid`,`timestamp`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Contact value) {
        // The object's contact_id field fills the table's id column. The update adapter also uses
        // that field as its WHERE key.
        stmt.bindLong(1, value.contact_id);
        // android_contact_id is bound as a long and read back with getLong. trip_id and the other
        // ids in this class round-trip as ints.
        stmt.bindLong(2, value.android_contact_id);
        stmt.bindLong(3, value.trip_id);
        if (value.display_name == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.display_name);
        }
        if (value.first_and_initial == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.first_and_initial);
        }
        if (value.first_name == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.first_name);
        }
        if (value.middle_name == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.middle_name);
        }
        if (value.last_name == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.last_name);
        }
        if (value.phone == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.phone);
        }
        if (value.email == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.email);
        }
        if (value.thumbnail_uri == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.thumbnail_uri);
        }
        final String _tmp = RoomTypeConverter.fromUUID(value.uid);
        if (_tmp == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp);
        }
        stmt.bindLong(13, value.timestamp);
      }
    };
    this.__insertionAdapterOfContactExpense = new EntityInsertionAdapter<ContactExpense>(__db) {
      @Override
      public String createQuery() {
        // No nullif here: both columns are supplied as given. Whether a repeated contact/expense
        // pair aborts depends on the table's constraints, which OR ABORT turns into a failed
        // insert rather than a silent skip.
        return "INSERT OR ABORT INTO `ContactExpense` (`contact_id`,`expense_id`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContactExpense value) {
        stmt.bindLong(1, value.contact_id);
        stmt.bindLong(2, value.expense_id);
      }
    };
    this.__insertionAdapterOfExpensePhoto = new EntityInsertionAdapter<ExpensePhoto>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE combined with nullif means id 0 always inserts a new row. A non-zero id that
        // already exists deletes the old row and inserts the new one in its place.
        return "INSERT OR REPLACE INTO `ExpensePhoto` (`id`,`expense_id`,`path`,`uid`,`timestamp`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ExpensePhoto value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.expense_id);
        if (value.path == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.path);
        }
        final String _tmp = RoomTypeConverter.fromUUID(value.uid);
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        stmt.bindLong(5, value.timestamp);
      }
    };
    this.__insertionAdapterOfTripExpense = new EntityInsertionAdapter<TripExpense>(__db) {
      @Override
      public String createQuery() {
        // Seventeen columns, matched by the seventeen bind calls below in the same order. The
        // update adapter repeats this list with an extra eighteenth argument for its WHERE clause.
        return "INSERT OR ABORT INTO `TripExpense` (`id`,`trip_id`,`category_id`,`base_currency_code`,`target_currency_code`,`target_country_code`,`fx_value`,`fx_timestamp`,`amount_actual_currency`,`note`,`uid`,`parent_uid`,`date_time`,`tags`,`is_credit_card`,`is_hidden`,`timestamp`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TripExpense value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.trip_id);
        stmt.bindLong(3, value.category_id);
        if (value.base_currency_code == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.base_currency_code);
        }
        if (value.target_currency_code == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.target_currency_code);
        }
        if (value.target_country_code == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.target_country_code);
        }
        // fx_value and amount_actual_currency are bound as doubles and read back with getDouble,
        // so they keep floating-point precision rather than a fixed number of decimals.
        stmt.bindDouble(7, value.fx_value);
        stmt.bindLong(8, value.fx_timestamp);
        stmt.bindDouble(9, value.amount_actual_currency);
        if (value.note == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.note);
        }
        final String _tmp = RoomTypeConverter.fromUUID(value.uid);
        if (_tmp == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp);
        }
        // parent_uid may legitimately be null. Reads convert it back without a null check, unlike
        // uid, which must be present.
        final String _tmp_1 = RoomTypeConverter.fromUUID(value.parent_uid);
        if (_tmp_1 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_1);
        }
        // The date is stored as whatever text fromLocalDate produces. The ORDER BY date_time
        // clauses elsewhere sort on that stored value, so their order depends on the converter's
        // format.
        final String _tmp_2 = RoomTypeConverter.fromLocalDate(value.date_time);
        if (_tmp_2 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_2);
        }
        // The tag set is flattened into one string by fromHashSet. Reads rebuild it with
        // RoomTypeConverter.fromString, and those two methods must stay inverses.
        final String _tmp_3 = RoomTypeConverter.fromHashSet(value.tags);
        if (_tmp_3 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_3);
        }
        final int _tmp_4;
        // Booleans are stored as 1 or 0. Reads treat any non-zero value as true, so a stored 2
        // would also come back as true.
        _tmp_4 = value.is_credit_card ? 1 : 0;
        stmt.bindLong(15, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.is_hidden ? 1 : 0;
        stmt.bindLong(16, _tmp_5);
        stmt.bindLong(17, value.timestamp);
      }
    };
    this.__deletionAdapterOfExpensePhoto = new EntityDeletionOrUpdateAdapter<ExpensePhoto>(__db) {
      @Override
      public String createQuery() {
        // Removes exactly one photo by id. A photo whose id is 0 or missing from the table deletes
        // nothing and raises no error.
        return "DELETE FROM `ExpensePhoto` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ExpensePhoto value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__deletionAdapterOfTripExpense = new EntityDeletionOrUpdateAdapter<TripExpense>(__db) {
      @Override
      public String createQuery() {
        // Deletes only the expense row itself. Contact links, photos and child expenses that point
        // at it are left in place unless the caller removes them.
        return "DELETE FROM `TripExpense` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TripExpense value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfContact = new EntityDeletionOrUpdateAdapter<Contact>(__db) {
      @Override
      public String createQuery() {
        // The SET list rewrites id with the same value that the WHERE clause matches, so the row
        // keeps its key. If no row has that id, nothing changes and the affected count is 0.
        return "UPDATE OR ABORT `Contact` SET `id` = ?,`android_contact_id` = ?,`trip_id` = ?,`display_name` = ?,`first_and_initial` = ?,`first_name` = ?,`middle_name` = ?,`last_name` = ?,`phone` = ?,`email` = ?,`thumbnail_uri` = ?,`uid` = ?,`timestamp` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Contact value) {
        stmt.bindLong(1, value.contact_id);
        stmt.bindLong(2, value.android_contact_id);
        stmt.bindLong(3, value.trip_id);
        if (value.display_name == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.display_name);
        }
        if (value.first_and_initial == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.first_and_initial);
        }
        if (value.first_name == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.first_name);
        }
        if (value.middle_name == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.middle_name);
        }
        if (value.last_name == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.last_name);
        }
        if (value.phone == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.phone);
        }
        if (value.email == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.email);
        }
        if (value.thumbnail_uri == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.thumbnail_uri);
        }
        final String _tmp = RoomTypeConverter.fromUUID(value.uid);
        if (_tmp == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp);
        }
        stmt.bindLong(13, value.timestamp);
        // Argument 14 repeats contact_id for the WHERE clause. Both bindings come from the same
        // field, so an update can never move a contact to a different id.
        stmt.bindLong(14, value.contact_id);
      }
    };
    this.__updateAdapterOfTripExpense = new EntityDeletionOrUpdateAdapter<TripExpense>(__db) {
      @Override
      public String createQuery() {
        // Full-row update of an expense keyed by id. Every field is written, including uid,
        // parent_uid, tags and timestamp, so the caller must pass a completely populated object.
        return "UPDATE OR ABORT `TripExpense` SET `id` = ?,`trip_id` = ?,`category_id` = ?,`base_currency_code` = ?,`target_currency_code` = ?,`target_country_code` = ?,`fx_value` = ?,`fx_timestamp` = ?,`amount_actual_currency` = ?,`note` = ?,`uid` = ?,`parent_uid` = ?,`date_time` = ?,`tags` = ?,`is_credit_card` = ?,`is_hidden` = ?,`timestamp` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TripExpense value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.trip_id);
        stmt.bindLong(3, value.category_id);
        if (value.base_currency_code == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.base_currency_code);
        }
        if (value.target_currency_code == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.target_currency_code);
        }
        if (value.target_country_code == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.target_country_code);
        }
        stmt.bindDouble(7, value.fx_value);
        stmt.bindLong(8, value.fx_timestamp);
        stmt.bindDouble(9, value.amount_actual_currency);
        if (value.note == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.note);
        }
        final String _tmp = RoomTypeConverter.fromUUID(value.uid);
        if (_tmp == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp);
        }
        final String _tmp_1 = RoomTypeConverter.fromUUID(value.parent_uid);
        if (_tmp_1 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_1);
        }
        final String _tmp_2 = RoomTypeConverter.fromLocalDate(value.date_time);
        if (_tmp_2 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_2);
        }
        final String _tmp_3 = RoomTypeConverter.fromHashSet(value.tags);
        if (_tmp_3 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_3);
        }
        final int _tmp_4;
        _tmp_4 = value.is_credit_card ? 1 : 0;
        stmt.bindLong(15, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.is_hidden ? 1 : 0;
        stmt.bindLong(16, _tmp_5);
        stmt.bindLong(17, value.timestamp);
        // Argument 18 is the WHERE key. Like the first argument it comes from value.id, which
        // keeps the row's primary key unchanged.
        stmt.bindLong(18, value.id);
      }
    };
    this.__preparedStmtOfDeleteContactExpenses = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Unlinks every contact from one expense by its id. The Contact rows themselves stay in
        // place.
        final String _query = "DELETE FROM ContactExpense WHERE expense_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteExpenseWithChildren = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches rows by parent_uid only. The parent row is removed only if its own parent_uid
        // also holds that value; any other row keyed by its uid is untouched.
        final String _query = "DELETE FROM TripExpense WHERE parent_uid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveChildDependencies = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same match as above, except the row whose own uid equals the argument is kept. The one
        // UUID is bound to both placeholders.
        final String _query = "DELETE FROM TripExpense WHERE parent_uid = ? AND uid <> ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final ExpenseCategory expenseCategory) {
    // Room check that a blocking DAO call is not made from inside a suspending (coroutine)
    // transaction. It throws before any work if it is.
    __db.assertNotSuspendingTransaction();
    // Every write method follows the same shape. Begin, run, mark success, and end in finally. If
    // the adapter throws, setTransactionSuccessful is skipped and endTransaction rolls the insert
    // back.
    __db.beginTransaction();
    try {
      // Returns the new row's rowid. With id 0 this is the id SQLite assigned, which callers can
      // use to link contacts or photos to the new category.
      final long _result = __insertionAdapterOfExpenseCategory.insertAndReturnId(expenseCategory);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insert(final ExpenseCategory... expenseCategory) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All categories go in one transaction, and the returned ids are in argument order. If any
      // row aborts, the whole batch rolls back and none of them are kept.
      final long[] _result = __insertionAdapterOfExpenseCategory.insertAndReturnIdsArray(expenseCategory);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final Contact contact) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new contact's rowid. An aborted insert throws instead of returning.
      final long _result = __insertionAdapterOfContact.insertAndReturnId(contact);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insert(final Contact... contacts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Batch of contacts in one transaction. The result array lines up with the argument order,
      // and any failure undoes all rows.
      final long[] _result = __insertionAdapterOfContact.insertAndReturnIdsArray(contacts);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final ContactExpense contactExpense) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid of the new link row. The link table has no id column of its own, so this
      // is SQLite's internal rowid.
      final long _result = __insertionAdapterOfContactExpense.insertAndReturnId(contactExpense);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final ExpensePhoto photo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Photo insert returns nothing, so a caller that needs the assigned id must read the photo
      // back, for example through findExpensePhoto.
      __insertionAdapterOfExpensePhoto.insert(photo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final TripExpense tripExpense) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the expense's new rowid when its id was 0, or the given id otherwise.
      final long _result = __insertionAdapterOfTripExpense.insertAndReturnId(tripExpense);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insert(final TripExpense... tripExpense) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inserts several expenses together. A clash on any one rolls back the whole batch.
      final long[] _result = __insertionAdapterOfTripExpense.insertAndReturnIdsArray(tripExpense);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ExpensePhoto photo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the delete once with the photo's id bound; the count of deleted rows is
      // discarded here.
      __deletionAdapterOfExpensePhoto.handle(photo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final TripExpense tripExpense) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Single-row delete by id inside its own transaction. When called within an outer
      // transaction, it joins that one instead.
      __deletionAdapterOfTripExpense.handle(tripExpense);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final Contact contact) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, so the result is 1 when the contact's id exists
      // and 0 otherwise.
      _total += __updateAdapterOfContact.handle(contact);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final TripExpense tripExpense) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count is dropped. An update of a missing id therefore passes silently.
      __updateAdapterOfTripExpense.handle(tripExpense);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final TripExpense... tripExpense) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple updates each expense in turn inside the single transaction, so either all
      // updates commit or none do.
      __updateAdapterOfTripExpense.handleMultiple(tripExpense);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertTripExpensePhotoContacts(final TripExpense expense, final ExpensePhoto photo) {
    // Runs the superclass's composite insert inside one transaction, so every write it makes
    // commits together or is rolled back together. The nested insert methods begin their own
    // transactions, which join this outer one.
    __db.beginTransaction();
    try {
      super.insertTripExpensePhotoContacts(expense, photo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteSingleExpense(final TripExpense expense) {
    // Same wrapping for the superclass's delete sequence. The rows it removes across tables
    // disappear together, or stay if any step throws.
    __db.beginTransaction();
    try {
      super.deleteSingleExpense(expense);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteContactExpenses(final long expenseId) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement. It must be handed back with release below,
    // which the outer finally guarantees even if binding succeeds and execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteContactExpenses.acquire();
    int _argIndex = 1;
    // The argument is bound before the transaction starts. Binding only touches the statement
    // object, not the database.
    _stmt.bindLong(_argIndex, expenseId);
    try {
      __db.beginTransaction();
      try {
        // Removes every link row for this expense id. An id with no links deletes nothing.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Returns the statement for reuse. Skipping this would force a fresh compile on the next
      // call.
      __preparedStmtOfDeleteContactExpenses.release(_stmt);
    }
  }

  @Override
  public void deleteExpenseWithChildren(final UUID parentUuid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteExpenseWithChildren.acquire();
    int _argIndex = 1;
    // The UUID is bound in the converter's text form, so it matches only parent_uid values written
    // by the same converter. If the converter yields null, NULL is bound, and parent_uid = NULL
    // matches no row in SQL, so nothing is deleted.
    final String _tmp = RoomTypeConverter.fromUUID(parentUuid);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    try {
      __db.beginTransaction();
      try {
        // Deletes all matching rows in one statement inside the transaction. Zero matches is not
        // an error.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteExpenseWithChildren.release(_stmt);
    }
  }

  @Override
  public void removeChildDependencies(final UUID parentUuid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveChildDependencies.acquire();
    int _argIndex = 1;
    // First placeholder: the parent_uid match.
    final String _tmp = RoomTypeConverter.fromUUID(parentUuid);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    // Second placeholder: the uid <> ? exclusion, converted a second time from the same UUID. If
    // the converter yields null, both comparisons are with NULL, which is never true in SQL, so no
    // row is removed.
    final String _tmp_1 = RoomTypeConverter.fromUUID(parentUuid);
    if (_tmp_1 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp_1);
    }
    try {
      __db.beginTransaction();
      try {
        // Deletes the matching child rows while keeping the row whose uid is the parent itself.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfRemoveChildDependencies.release(_stmt);
    }
  }

  @Override
  public Flow<List<ExpenseCategory>> findExpenseCategories() {
    // Lists all categories sorted by name in reverse alphabetical order, with the NULL-name rows
    // placed by SQLite's NULL ordering.
    final String _sql = "SELECT * FROM ExpenseCategory ORDER BY name DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false flag runs each query outside a transaction. The Flow re-emits a fresh list
    // whenever the ExpenseCategory table is changed through this database.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"ExpenseCategory"}, new Callable<List<ExpenseCategory>>() {
      @Override
      @Nullable
      public List<ExpenseCategory> call() throws Exception {
        // The same RoomSQLiteQuery, with no arguments, is re-run on every emission. Because of
        // that it is released only in finalize rather than after each call.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name. getColumnIndexOrThrow fails the whole emission
          // if a column is missing, for example after a schema change that renames one.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "is_hidden");
          final int _cursorIndexOfIsFallback = CursorUtil.getColumnIndexOrThrow(_cursor, "is_fallback");
          final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          // Pre-sizing to the row count avoids regrowth. An empty table yields an empty list, not
          // null.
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
            // uid is required. If the stored value converts to null, the query throws
            // IllegalStateException rather than build a category with no uid.
            final UUID _tmp_1 = RoomTypeConverter.toUUID(_tmp);
            if (_tmp_1 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.UUID', but it was NULL.");
            } else {
              _tmpUid = _tmp_1;
            }
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            // Argument order must match the ExpenseCategory constructor: id, name, color, icon,
            // is_hidden, is_fallback, rank, uid, timestamp.
            _item = new ExpenseCategory(_tmpId,_tmpName,_tmpColor,_tmpIcon,_tmpIsHidden,_tmpIsFallback,_tmpRank,_tmpUid,_tmpTimestamp);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed on every path, including when the uid check above throws partway
          // through the rows.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the pooled query only when the callable is garbage-collected. Until then the
        // same statement serves every re-run of the Flow.
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<TripExpense>> findAllByTripIdFlow(final int tripId) {
    // Expenses of one trip, newest stored date_time first. Expenses sharing a date_time fall back
    // to ascending id, which gives a stable order.
    final String _sql = "SELECT * FROM TripExpense WHERE trip_id = ? ORDER BY date_time DESC, id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, tripId);
    // The true flag makes the Flow query run inside a transaction. The callable also begins one
    // itself so the read is consistent.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"TripExpense"}, new Callable<List<TripExpense>>() {
      @Override
      @Nullable
      public List<TripExpense> call() throws Exception {
        // Reading inside a transaction keeps the rows consistent against writes made on other
        // threads while the cursor is being walked.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTripId = CursorUtil.getColumnIndexOrThrow(_cursor, "trip_id");
            final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
            final int _cursorIndexOfBaseCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "base_currency_code");
            final int _cursorIndexOfTargetCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "target_currency_code");
            final int _cursorIndexOfTargetCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "target_country_code");
            final int _cursorIndexOfFxValue = CursorUtil.getColumnIndexOrThrow(_cursor, "fx_value");
            final int _cursorIndexOfFxTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "fx_timestamp");
            final int _cursorIndexOfAmountActualCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "amount_actual_currency");
            final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            final int _cursorIndexOfParentUid = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_uid");
            final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "date_time");
            final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
            final int _cursorIndexOfIsCreditCard = CursorUtil.getColumnIndexOrThrow(_cursor, "is_credit_card");
            final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "is_hidden");
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
            // Each row is mapped into a TripExpense in the same way as the LiveData reads below. A
            // change to TripExpense's columns must be mirrored in all of them.
            final List<TripExpense> _result = new ArrayList<TripExpense>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final TripExpense _item;
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              final int _tmpTripId;
              _tmpTripId = _cursor.getInt(_cursorIndexOfTripId);
              final int _tmpCategoryId;
              _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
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
              final long _tmpFxTimestamp;
              _tmpFxTimestamp = _cursor.getLong(_cursorIndexOfFxTimestamp);
              final double _tmpAmountActualCurrency;
              _tmpAmountActualCurrency = _cursor.getDouble(_cursorIndexOfAmountActualCurrency);
              final String _tmpNote;
              if (_cursor.isNull(_cursorIndexOfNote)) {
                _tmpNote = null;
              } else {
                _tmpNote = _cursor.getString(_cursorIndexOfNote);
              }
              final UUID _tmpUid;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfUid)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfUid);
              }
              // A null uid after conversion aborts the emission with IllegalStateException.
              // Nothing is returned for the rows already read.
              final UUID _tmp_1 = RoomTypeConverter.toUUID(_tmp);
              if (_tmp_1 == null) {
                throw new IllegalStateException("Expected NON-NULL 'java.util.UUID', but it was NULL.");
              } else {
                _tmpUid = _tmp_1;
              }
              final UUID _tmpParentUid;
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfParentUid)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfParentUid);
              }
              // parent_uid is optional, so a null result from the converter is kept as a null
              // parent rather than rejected.
              _tmpParentUid = RoomTypeConverter.toUUID(_tmp_2);
              final LocalDate _tmpDateTime;
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfDateTime)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfDateTime);
              }
              // date_time is required. If it cannot be converted back to a LocalDate the query
              // throws, just as for a missing uid.
              final LocalDate _tmp_4 = RoomTypeConverter.toLocalDate(_tmp_3);
              if (_tmp_4 == null) {
                throw new IllegalStateException("Expected NON-NULL 'org.threeten.bp.LocalDate', but it was NULL.");
              } else {
                _tmpDateTime = _tmp_4;
              }
              final HashSet<String> _tmpTags;
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfTags)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfTags);
              }
              // The stored tag text, or null, goes back through fromString, which decides what set
              // a NULL column becomes.
              _tmpTags = RoomTypeConverter.fromString(_tmp_5);
              final boolean _tmpIsCreditCard;
              final int _tmp_6;
              _tmp_6 = _cursor.getInt(_cursorIndexOfIsCreditCard);
              // Any non-zero stored value reads as true. For example, 1 gives true and 0 gives
              // false.
              _tmpIsCreditCard = _tmp_6 != 0;
              final boolean _tmpIsHidden;
              final int _tmp_7;
              _tmp_7 = _cursor.getInt(_cursorIndexOfIsHidden);
              _tmpIsHidden = _tmp_7 != 0;
              final long _tmpTimestamp;
              _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
              _item = new TripExpense(_tmpId,_tmpTripId,_tmpCategoryId,_tmpBaseCurrencyCode,_tmpTargetCurrencyCode,_tmpTargetCountryCode,_tmpFxValue,_tmpFxTimestamp,_tmpAmountActualCurrency,_tmpNote,_tmpUid,_tmpParentUid,_tmpDateTime,_tmpTags,_tmpIsCreditCard,_tmpIsHidden,_tmpTimestamp);
              _result.add(_item);
            }
            // The read-only transaction is marked successful so endTransaction commits rather than
            // rolls back. Data is unaffected either way, since nothing was written.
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

  @Override
  public LiveData<List<TripExpense>> findAll() {
    // Every expense across all trips, with no ORDER BY, so row order is whatever SQLite returns.
    final String _sql = "SELECT * FROM TripExpense";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // LiveData tied to the invalidation tracker re-runs this callable when the TripExpense table
    // changes. The true flag marks the query as transactional.
    return __db.getInvalidationTracker().createLiveData(new String[] {"TripExpense"}, true, new Callable<List<TripExpense>>() {
      @Override
      @Nullable
      public List<TripExpense> call() throws Exception {
        // Same transactional read and row mapping as findAllByTripIdFlow, without the trip filter.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTripId = CursorUtil.getColumnIndexOrThrow(_cursor, "trip_id");
            final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
            final int _cursorIndexOfBaseCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "base_currency_code");
            final int _cursorIndexOfTargetCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "target_currency_code");
            final int _cursorIndexOfTargetCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "target_country_code");
            final int _cursorIndexOfFxValue = CursorUtil.getColumnIndexOrThrow(_cursor, "fx_value");
            final int _cursorIndexOfFxTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "fx_timestamp");
            final int _cursorIndexOfAmountActualCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "amount_actual_currency");
            final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            final int _cursorIndexOfParentUid = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_uid");
            final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "date_time");
            final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
            final int _cursorIndexOfIsCreditCard = CursorUtil.getColumnIndexOrThrow(_cursor, "is_credit_card");
            final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "is_hidden");
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
            final List<TripExpense> _result = new ArrayList<TripExpense>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final TripExpense _item;
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              final int _tmpTripId;
              _tmpTripId = _cursor.getInt(_cursorIndexOfTripId);
              final int _tmpCategoryId;
              _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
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
              final long _tmpFxTimestamp;
              _tmpFxTimestamp = _cursor.getLong(_cursorIndexOfFxTimestamp);
              final double _tmpAmountActualCurrency;
              _tmpAmountActualCurrency = _cursor.getDouble(_cursorIndexOfAmountActualCurrency);
              final String _tmpNote;
              if (_cursor.isNull(_cursorIndexOfNote)) {
                _tmpNote = null;
              } else {
                _tmpNote = _cursor.getString(_cursorIndexOfNote);
              }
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
              final UUID _tmpParentUid;
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfParentUid)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfParentUid);
              }
              _tmpParentUid = RoomTypeConverter.toUUID(_tmp_2);
              final LocalDate _tmpDateTime;
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfDateTime)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfDateTime);
              }
              final LocalDate _tmp_4 = RoomTypeConverter.toLocalDate(_tmp_3);
              if (_tmp_4 == null) {
                throw new IllegalStateException("Expected NON-NULL 'org.threeten.bp.LocalDate', but it was NULL.");
              } else {
                _tmpDateTime = _tmp_4;
              }
              final HashSet<String> _tmpTags;
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfTags)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfTags);
              }
              _tmpTags = RoomTypeConverter.fromString(_tmp_5);
              final boolean _tmpIsCreditCard;
              final int _tmp_6;
              _tmp_6 = _cursor.getInt(_cursorIndexOfIsCreditCard);
              _tmpIsCreditCard = _tmp_6 != 0;
              final boolean _tmpIsHidden;
              final int _tmp_7;
              _tmp_7 = _cursor.getInt(_cursorIndexOfIsHidden);
              _tmpIsHidden = _tmp_7 != 0;
              final long _tmpTimestamp;
              _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
              _item = new TripExpense(_tmpId,_tmpTripId,_tmpCategoryId,_tmpBaseCurrencyCode,_tmpTargetCurrencyCode,_tmpTargetCountryCode,_tmpFxValue,_tmpFxTimestamp,_tmpAmountActualCurrency,_tmpNote,_tmpUid,_tmpParentUid,_tmpDateTime,_tmpTags,_tmpIsCreditCard,_tmpIsHidden,_tmpTimestamp);
              _result.add(_item);
            }
            // Commit the read transaction before returning the list to the LiveData.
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
        // The query is reused across re-runs and freed only when the callable is collected.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<TripExpense>> findAllByTripId(final int tripId) {
    // Same SQL and ordering as findAllByTripIdFlow, but delivered as LiveData instead of a Flow.
    final String _sql = "SELECT * FROM TripExpense WHERE trip_id = ? ORDER BY date_time DESC, id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, tripId);
    // Observes only TripExpense, so changes to categories or contacts do not trigger a reload of
    // this list.
    return __db.getInvalidationTracker().createLiveData(new String[] {"TripExpense"}, true, new Callable<List<TripExpense>>() {
      @Override
      @Nullable
      public List<TripExpense> call() throws Exception {
        // The row mapping below mirrors the other TripExpense reads field for field.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTripId = CursorUtil.getColumnIndexOrThrow(_cursor, "trip_id");
            final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
            final int _cursorIndexOfBaseCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "base_currency_code");
            final int _cursorIndexOfTargetCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "target_currency_code");
            final int _cursorIndexOfTargetCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "target_country_code");
            final int _cursorIndexOfFxValue = CursorUtil.getColumnIndexOrThrow(_cursor, "fx_value");
            final int _cursorIndexOfFxTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "fx_timestamp");
            final int _cursorIndexOfAmountActualCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "amount_actual_currency");
            final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            final int _cursorIndexOfParentUid = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_uid");
            final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "date_time");
            final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
            final int _cursorIndexOfIsCreditCard = CursorUtil.getColumnIndexOrThrow(_cursor, "is_credit_card");
            final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "is_hidden");
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
            final List<TripExpense> _result = new ArrayList<TripExpense>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final TripExpense _item;
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              final int _tmpTripId;
              _tmpTripId = _cursor.getInt(_cursorIndexOfTripId);
              final int _tmpCategoryId;
              _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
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
              final long _tmpFxTimestamp;
              _tmpFxTimestamp = _cursor.getLong(_cursorIndexOfFxTimestamp);
              final double _tmpAmountActualCurrency;
              _tmpAmountActualCurrency = _cursor.getDouble(_cursorIndexOfAmountActualCurrency);
              final String _tmpNote;
              if (_cursor.isNull(_cursorIndexOfNote)) {
                _tmpNote = null;
              } else {
                _tmpNote = _cursor.getString(_cursorIndexOfNote);
              }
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
              final UUID _tmpParentUid;
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfParentUid)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfParentUid);
              }
              _tmpParentUid = RoomTypeConverter.toUUID(_tmp_2);
              final LocalDate _tmpDateTime;
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfDateTime)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfDateTime);
              }
              final LocalDate _tmp_4 = RoomTypeConverter.toLocalDate(_tmp_3);
              if (_tmp_4 == null) {
                throw new IllegalStateException("Expected NON-NULL 'org.threeten.bp.LocalDate', but it was NULL.");
              } else {
                _tmpDateTime = _tmp_4;
              }
              final HashSet<String> _tmpTags;
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfTags)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfTags);
              }
              _tmpTags = RoomTypeConverter.fromString(_tmp_5);
              final boolean _tmpIsCreditCard;
              final int _tmp_6;
              _tmp_6 = _cursor.getInt(_cursorIndexOfIsCreditCard);
              _tmpIsCreditCard = _tmp_6 != 0;
              final boolean _tmpIsHidden;
              final int _tmp_7;
              _tmp_7 = _cursor.getInt(_cursorIndexOfIsHidden);
              _tmpIsHidden = _tmp_7 != 0;
              final long _tmpTimestamp;
              _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
              _item = new TripExpense(_tmpId,_tmpTripId,_tmpCategoryId,_tmpBaseCurrencyCode,_tmpTargetCurrencyCode,_tmpTargetCountryCode,_tmpFxValue,_tmpFxTimestamp,_tmpAmountActualCurrency,_tmpNote,_tmpUid,_tmpParentUid,_tmpDateTime,_tmpTags,_tmpIsCreditCard,_tmpIsHidden,_tmpTimestamp);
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

  @Override
  public LiveData<List<TripCurrency>> findTripCurrencies(final int tripId) {
    // Currency settings of one trip, oldest id first.
    final String _sql = "SELECT * FROM TripCurrency WHERE trip_id = ? ORDER BY id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, tripId);
    // Re-runs only when the TripCurrency table changes through this database.
    return __db.getInvalidationTracker().createLiveData(new String[] {"TripCurrency"}, true, new Callable<List<TripCurrency>>() {
      @Override
      @Nullable
      public List<TripCurrency> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTripId = CursorUtil.getColumnIndexOrThrow(_cursor, "trip_id");
            final int _cursorIndexOfBaseCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "base_currency_code");
            final int _cursorIndexOfTargetCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "target_currency_code");
            final int _cursorIndexOfTargetCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "target_country_code");
            final int _cursorIndexOfFxValue = CursorUtil.getColumnIndexOrThrow(_cursor, "fx_value");
            // Column names are looked up rather than assumed, since TripCurrency's column order
            // (uid before fx_timestamp) differs from TripExpense.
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
              // A TripCurrency row whose uid converts to null fails the whole list with
              // IllegalStateException.
              final UUID _tmp_1 = RoomTypeConverter.toUUID(_tmp);
              if (_tmp_1 == null) {
                throw new IllegalStateException("Expected NON-NULL 'java.util.UUID', but it was NULL.");
              } else {
                _tmpUid = _tmp_1;
              }
              final long _tmpFxTimestamp;
              _tmpFxTimestamp = _cursor.getLong(_cursorIndexOfFxTimestamp);
              final int _tmpIsCustomFxValue;
              // is_custom_fx_value is passed to the constructor as an int, with no boolean
              // conversion.
              _tmpIsCustomFxValue = _cursor.getInt(_cursorIndexOfIsCustomFxValue);
              _item = new TripCurrency(_tmpId,_tmpTripId,_tmpBaseCurrencyCode,_tmpTargetCurrencyCode,_tmpTargetCountryCode,_tmpFxValue,_tmpUid,_tmpFxTimestamp,_tmpIsCustomFxValue);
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

  @Override
  public LiveData<TripExpense> findById(final int expenseId) {
    // Lookup by primary key, so the cursor holds at most one row.
    final String _sql = "SELECT * FROM TripExpense WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, expenseId);
    // The LiveData re-queries on any TripExpense change, not only changes to this id, and emits
    // the current row or null each time.
    return __db.getInvalidationTracker().createLiveData(new String[] {"TripExpense"}, true, new Callable<TripExpense>() {
      @Override
      @Nullable
      public TripExpense call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTripId = CursorUtil.getColumnIndexOrThrow(_cursor, "trip_id");
            final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
            final int _cursorIndexOfBaseCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "base_currency_code");
            final int _cursorIndexOfTargetCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "target_currency_code");
            final int _cursorIndexOfTargetCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "target_country_code");
            final int _cursorIndexOfFxValue = CursorUtil.getColumnIndexOrThrow(_cursor, "fx_value");
            final int _cursorIndexOfFxTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "fx_timestamp");
            final int _cursorIndexOfAmountActualCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "amount_actual_currency");
            final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            final int _cursorIndexOfParentUid = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_uid");
            final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "date_time");
            final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
            final int _cursorIndexOfIsCreditCard = CursorUtil.getColumnIndexOrThrow(_cursor, "is_credit_card");
            final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "is_hidden");
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
            final TripExpense _result;
            // If no row has this id, the result is null and the LiveData emits null, for example
            // after the expense is deleted.
            if (_cursor.moveToFirst()) {
              final TripExpense _item;
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              final int _tmpTripId;
              _tmpTripId = _cursor.getInt(_cursorIndexOfTripId);
              final int _tmpCategoryId;
              _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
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
              final long _tmpFxTimestamp;
              _tmpFxTimestamp = _cursor.getLong(_cursorIndexOfFxTimestamp);
              final double _tmpAmountActualCurrency;
              _tmpAmountActualCurrency = _cursor.getDouble(_cursorIndexOfAmountActualCurrency);
              final String _tmpNote;
              if (_cursor.isNull(_cursorIndexOfNote)) {
                _tmpNote = null;
              } else {
                _tmpNote = _cursor.getString(_cursorIndexOfNote);
              }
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
              final UUID _tmpParentUid;
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfParentUid)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfParentUid);
              }
              _tmpParentUid = RoomTypeConverter.toUUID(_tmp_2);
              final LocalDate _tmpDateTime;
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfDateTime)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfDateTime);
              }
              final LocalDate _tmp_4 = RoomTypeConverter.toLocalDate(_tmp_3);
              if (_tmp_4 == null) {
                throw new IllegalStateException("Expected NON-NULL 'org.threeten.bp.LocalDate', but it was NULL.");
              } else {
                _tmpDateTime = _tmp_4;
              }
              final HashSet<String> _tmpTags;
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfTags)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfTags);
              }
              _tmpTags = RoomTypeConverter.fromString(_tmp_5);
              final boolean _tmpIsCreditCard;
              final int _tmp_6;
              _tmp_6 = _cursor.getInt(_cursorIndexOfIsCreditCard);
              _tmpIsCreditCard = _tmp_6 != 0;
              final boolean _tmpIsHidden;
              final int _tmp_7;
              _tmp_7 = _cursor.getInt(_cursorIndexOfIsHidden);
              _tmpIsHidden = _tmp_7 != 0;
              final long _tmpTimestamp;
              _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
              _item = new TripExpense(_tmpId,_tmpTripId,_tmpCategoryId,_tmpBaseCurrencyCode,_tmpTargetCurrencyCode,_tmpTargetCountryCode,_tmpFxValue,_tmpFxTimestamp,_tmpAmountActualCurrency,_tmpNote,_tmpUid,_tmpParentUid,_tmpDateTime,_tmpTags,_tmpIsCreditCard,_tmpIsHidden,_tmpTimestamp);
              _result = _item;
            } else {
              // The no-row case still commits the read transaction and returns null.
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

  @Override
  public LiveData<ExpensePhoto> findExpensePhoto(final int tripExpenseId) {
    // Photos are matched by expense id, and only the first returned row is used. With several
    // photos for one expense, which one is picked depends on SQLite's row order.
    final String _sql = "SELECT * FROM ExpensePhoto WHERE expense_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, tripExpenseId);
    // Observes ExpensePhoto only. Inserting, replacing or deleting a photo re-runs the lookup.
    return __db.getInvalidationTracker().createLiveData(new String[] {"ExpensePhoto"}, true, new Callable<ExpensePhoto>() {
      @Override
      @Nullable
      public ExpensePhoto call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfExpenseId = CursorUtil.getColumnIndexOrThrow(_cursor, "expense_id");
            final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
            final ExpensePhoto _result;
            // No matching photo yields null rather than an empty object.
            if (_cursor.moveToFirst()) {
              final ExpensePhoto _item;
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              final int _tmpExpenseId;
              _tmpExpenseId = _cursor.getInt(_cursorIndexOfExpenseId);
              final String _tmpPath;
              if (_cursor.isNull(_cursorIndexOfPath)) {
                _tmpPath = null;
              } else {
                _tmpPath = _cursor.getString(_cursorIndexOfPath);
              }
              final UUID _tmpUid;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfUid)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfUid);
              }
              // The photo's uid is mandatory: a null after conversion aborts the query.
              final UUID _tmp_1 = RoomTypeConverter.toUUID(_tmp);
              if (_tmp_1 == null) {
                throw new IllegalStateException("Expected NON-NULL 'java.util.UUID', but it was NULL.");
              } else {
                _tmpUid = _tmp_1;
              }
              final long _tmpTimestamp;
              _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
              _item = new ExpensePhoto(_tmpId,_tmpExpenseId,_tmpPath,_tmpUid,_tmpTimestamp);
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

  @Override
  public LiveData<List<Contact>> findExpenseContacts(final int expenseId) {
    // Contacts linked to one expense through the ContactExpense table. A contact appears once per
    // link row, so a duplicated link would list it twice.
    final String _sql = "SELECT c.* FROM Contact c JOIN ContactExpense ce ON ce.contact_id = c.id WHERE ce.expense_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, expenseId);
    // Both joined tables are observed, so linking, unlinking or editing a contact all refresh the
    // list.
    return __db.getInvalidationTracker().createLiveData(new String[] {"Contact", "ContactExpense"}, true, new Callable<List<Contact>>() {
      @Override
      @Nullable
      public List<Contact> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Because only c.* is selected, the name id here is the contact's id, with no clash
            // from the link table's columns.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfAndroidContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "android_contact_id");
            final int _cursorIndexOfTripId = CursorUtil.getColumnIndexOrThrow(_cursor, "trip_id");
            final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
            final int _cursorIndexOfFirstAndInitial = CursorUtil.getColumnIndexOrThrow(_cursor, "first_and_initial");
            final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
            final int _cursorIndexOfMiddleName = CursorUtil.getColumnIndexOrThrow(_cursor, "middle_name");
            final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
            final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
            final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
            final int _cursorIndexOfThumbnailUri = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_uri");
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
            final List<Contact> _result = new ArrayList<Contact>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final Contact _item;
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              final long _tmpAndroidContactId;
              // android_contact_id is read as a long, matching how it is bound on insert and
              // update.
              _tmpAndroidContactId = _cursor.getLong(_cursorIndexOfAndroidContactId);
              final int _tmpTripId;
              _tmpTripId = _cursor.getInt(_cursorIndexOfTripId);
              final String _tmpDisplayName;
              if (_cursor.isNull(_cursorIndexOfDisplayName)) {
                _tmpDisplayName = null;
              } else {
                _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
              }
              final String _tmpFirstAndInitial;
              if (_cursor.isNull(_cursorIndexOfFirstAndInitial)) {
                _tmpFirstAndInitial = null;
              } else {
                _tmpFirstAndInitial = _cursor.getString(_cursorIndexOfFirstAndInitial);
              }
              final String _tmpFirstName;
              if (_cursor.isNull(_cursorIndexOfFirstName)) {
                _tmpFirstName = null;
              } else {
                _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
              }
              final String _tmpMiddleName;
              if (_cursor.isNull(_cursorIndexOfMiddleName)) {
                _tmpMiddleName = null;
              } else {
                _tmpMiddleName = _cursor.getString(_cursorIndexOfMiddleName);
              }
              final String _tmpLastName;
              if (_cursor.isNull(_cursorIndexOfLastName)) {
                _tmpLastName = null;
              } else {
                _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
              }
              final String _tmpPhone;
              if (_cursor.isNull(_cursorIndexOfPhone)) {
                _tmpPhone = null;
              } else {
                _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
              }
              final String _tmpEmail;
              if (_cursor.isNull(_cursorIndexOfEmail)) {
                _tmpEmail = null;
              } else {
                _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
              }
              final String _tmpThumbnailUri;
              if (_cursor.isNull(_cursorIndexOfThumbnailUri)) {
                _tmpThumbnailUri = null;
              } else {
                _tmpThumbnailUri = _cursor.getString(_cursorIndexOfThumbnailUri);
              }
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
              // Constructor order: id, android_contact_id, trip_id, display_name,
              // first_and_initial, first_name, middle_name, last_name, phone, email,
              // thumbnail_uri, uid, timestamp.
              _item = new Contact(_tmpId,_tmpAndroidContactId,_tmpTripId,_tmpDisplayName,_tmpFirstAndInitial,_tmpFirstName,_tmpMiddleName,_tmpLastName,_tmpPhone,_tmpEmail,_tmpThumbnailUri,_tmpUid,_tmpTimestamp);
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

  @Override
  public LiveData<List<Contact>> findTripContacts(final int tripId) {
    // All contacts stored for one trip, whether or not they are linked to any expense.
    final String _sql = "SELECT * FROM Contact WHERE trip_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, tripId);
    // Refreshes whenever the Contact table changes.
    return __db.getInvalidationTracker().createLiveData(new String[] {"Contact"}, true, new Callable<List<Contact>>() {
      @Override
      @Nullable
      public List<Contact> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfAndroidContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "android_contact_id");
            final int _cursorIndexOfTripId = CursorUtil.getColumnIndexOrThrow(_cursor, "trip_id");
            final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
            final int _cursorIndexOfFirstAndInitial = CursorUtil.getColumnIndexOrThrow(_cursor, "first_and_initial");
            final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
            final int _cursorIndexOfMiddleName = CursorUtil.getColumnIndexOrThrow(_cursor, "middle_name");
            final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
            final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
            final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
            final int _cursorIndexOfThumbnailUri = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_uri");
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
            final List<Contact> _result = new ArrayList<Contact>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final Contact _item;
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              final long _tmpAndroidContactId;
              _tmpAndroidContactId = _cursor.getLong(_cursorIndexOfAndroidContactId);
              final int _tmpTripId;
              _tmpTripId = _cursor.getInt(_cursorIndexOfTripId);
              final String _tmpDisplayName;
              if (_cursor.isNull(_cursorIndexOfDisplayName)) {
                _tmpDisplayName = null;
              } else {
                _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
              }
              final String _tmpFirstAndInitial;
              if (_cursor.isNull(_cursorIndexOfFirstAndInitial)) {
                _tmpFirstAndInitial = null;
              } else {
                _tmpFirstAndInitial = _cursor.getString(_cursorIndexOfFirstAndInitial);
              }
              final String _tmpFirstName;
              if (_cursor.isNull(_cursorIndexOfFirstName)) {
                _tmpFirstName = null;
              } else {
                _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
              }
              final String _tmpMiddleName;
              if (_cursor.isNull(_cursorIndexOfMiddleName)) {
                _tmpMiddleName = null;
              } else {
                _tmpMiddleName = _cursor.getString(_cursorIndexOfMiddleName);
              }
              final String _tmpLastName;
              if (_cursor.isNull(_cursorIndexOfLastName)) {
                _tmpLastName = null;
              } else {
                _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
              }
              final String _tmpPhone;
              if (_cursor.isNull(_cursorIndexOfPhone)) {
                _tmpPhone = null;
              } else {
                _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
              }
              final String _tmpEmail;
              if (_cursor.isNull(_cursorIndexOfEmail)) {
                _tmpEmail = null;
              } else {
                _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
              }
              final String _tmpThumbnailUri;
              if (_cursor.isNull(_cursorIndexOfThumbnailUri)) {
                _tmpThumbnailUri = null;
              } else {
                _tmpThumbnailUri = _cursor.getString(_cursorIndexOfThumbnailUri);
              }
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
              _item = new Contact(_tmpId,_tmpAndroidContactId,_tmpTripId,_tmpDisplayName,_tmpFirstAndInitial,_tmpFirstName,_tmpMiddleName,_tmpLastName,_tmpPhone,_tmpEmail,_tmpThumbnailUri,_tmpUid,_tmpTimestamp);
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

  @Override
  public Contact findContactByTripAndroidId(final int tripId, final long androidId) {
    // One-shot, blocking lookup of a trip's contact by its Android contact id. It returns the
    // first match or null.
    final String _sql = "SELECT * FROM Contact WHERE trip_id = ? AND android_contact_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, tripId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, androidId);
    // Unlike the observable reads, this runs on the caller's thread without a transaction. It must
    // therefore not be called inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The statement is used once, so it is released in the finally below rather than in a finalize
    // hook.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAndroidContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "android_contact_id");
      final int _cursorIndexOfTripId = CursorUtil.getColumnIndexOrThrow(_cursor, "trip_id");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
      final int _cursorIndexOfFirstAndInitial = CursorUtil.getColumnIndexOrThrow(_cursor, "first_and_initial");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
      final int _cursorIndexOfMiddleName = CursorUtil.getColumnIndexOrThrow(_cursor, "middle_name");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfThumbnailUri = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_uri");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final Contact _result;
      // With no match the method returns null. With several matches only the first row is
      // returned.
      if (_cursor.moveToFirst()) {
        final Contact _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final long _tmpAndroidContactId;
        _tmpAndroidContactId = _cursor.getLong(_cursorIndexOfAndroidContactId);
        final int _tmpTripId;
        _tmpTripId = _cursor.getInt(_cursorIndexOfTripId);
        final String _tmpDisplayName;
        if (_cursor.isNull(_cursorIndexOfDisplayName)) {
          _tmpDisplayName = null;
        } else {
          _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
        }
        final String _tmpFirstAndInitial;
        if (_cursor.isNull(_cursorIndexOfFirstAndInitial)) {
          _tmpFirstAndInitial = null;
        } else {
          _tmpFirstAndInitial = _cursor.getString(_cursorIndexOfFirstAndInitial);
        }
        final String _tmpFirstName;
        if (_cursor.isNull(_cursorIndexOfFirstName)) {
          _tmpFirstName = null;
        } else {
          _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        }
        final String _tmpMiddleName;
        if (_cursor.isNull(_cursorIndexOfMiddleName)) {
          _tmpMiddleName = null;
        } else {
          _tmpMiddleName = _cursor.getString(_cursorIndexOfMiddleName);
        }
        final String _tmpLastName;
        if (_cursor.isNull(_cursorIndexOfLastName)) {
          _tmpLastName = null;
        } else {
          _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        }
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        final String _tmpThumbnailUri;
        if (_cursor.isNull(_cursorIndexOfThumbnailUri)) {
          _tmpThumbnailUri = null;
        } else {
          _tmpThumbnailUri = _cursor.getString(_cursorIndexOfThumbnailUri);
        }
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
        _item = new Contact(_tmpId,_tmpAndroidContactId,_tmpTripId,_tmpDisplayName,_tmpFirstAndInitial,_tmpFirstName,_tmpMiddleName,_tmpLastName,_tmpPhone,_tmpEmail,_tmpThumbnailUri,_tmpUid,_tmpTimestamp);
        _result = _item;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The pooled query is freed right after the single read, whether or not mapping threw.
      _statement.release();
    }
  }

  @Override
  public Flow<List<TripExpenseWithDetails>> findExpensesWithDetails(final int tripId) {
    // Each expense of the trip joined to its category, plus two per-expense subqueries. The first
    // concatenates linked contacts' first_and_initial values, for example X and Y giving "X, Y",
    // with COALESCE turning no links into ''. The second counts the links. The LEFT OUTER JOIN
    // keeps expenses whose category is missing, leaving the category_* columns NULL. Category
    // columns are aliased so that id, name and color refer to the expense row alone.
    final String _sql = "SELECT ec.name AS category_name, ec.icon AS category_icon, ec.color AS category_color, te.*, COALESCE((SELECT GROUP_CONCAT(c.first_and_initial, ', ') FROM ContactExpense ce JOIN Contact c ON c.id = ce.contact_id WHERE ce.expense_id = te.id), '') AS contact_names, (SELECT count(*) FROM ContactExpense ce WHERE ce.expense_id = te.id) AS num_contacts FROM TripExpense te LEFT OUTER JOIN ExpenseCategory ec on ec.id = te.category_id WHERE trip_id = ? ORDER BY date_time DESC, te.id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, tripId);
    // Country, Currency and Contact are observed as well because the related-object maps below
    // read them. A change in any of the six tables re-emits the whole list.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"ContactExpense", "Contact", "ExpenseCategory", "Country", "Currency", "TripExpense"}, new Callable<List<TripExpenseWithDetails>>() {
      @Override
      @Nullable
      public List<TripExpenseWithDetails> call() throws Exception {
        __db.beginTransaction();
        try {
          // The true flag allows the library to copy the result before use, since this cursor is
          // walked twice: once for keys and once for building items.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTripId = CursorUtil.getColumnIndexOrThrow(_cursor, "trip_id");
            final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
            final int _cursorIndexOfBaseCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "base_currency_code");
            final int _cursorIndexOfTargetCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "target_currency_code");
            final int _cursorIndexOfTargetCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "target_country_code");
            final int _cursorIndexOfFxValue = CursorUtil.getColumnIndexOrThrow(_cursor, "fx_value");
            final int _cursorIndexOfFxTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "fx_timestamp");
            final int _cursorIndexOfAmountActualCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "amount_actual_currency");
            final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            final int _cursorIndexOfParentUid = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_uid");
            final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "date_time");
            final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
            final int _cursorIndexOfIsCreditCard = CursorUtil.getColumnIndexOrThrow(_cursor, "is_credit_card");
            final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "is_hidden");
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
            // The aliased and computed columns are looked up by their AS names from the SQL above.
            final int _cursorIndexOfContactNames = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_names");
            final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
            final int _cursorIndexOfCategoryIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "category_icon");
            final int _cursorIndexOfCategoryColor = CursorUtil.getColumnIndexOrThrow(_cursor, "category_color");
            final int _cursorIndexOfNumContacts = CursorUtil.getColumnIndexOrThrow(_cursor, "num_contacts");
            // Four key-to-related-object maps. Keys are filled in the first pass with placeholder
            // values, and the fetch helpers then replace those with loaded objects.
            final LongSparseArray<ExpenseCategory> _collectionCategory = new LongSparseArray<ExpenseCategory>();
            // Keyed by expense id, each holding the list of that expense's contacts.
            final LongSparseArray<ArrayList<Contact>> _collectionContacts = new LongSparseArray<ArrayList<Contact>>();
            // Country and currency are keyed by code strings. A NULL code becomes a null key,
            // which ArrayMap accepts.
            final ArrayMap<String, Country> _collectionTargetCountry = new ArrayMap<String, Country>();
            final ArrayMap<String, Currency> _collectionTargetCurrency = new ArrayMap<String, Currency>();
            // First pass: collect every distinct key. Putting the same key twice just overwrites
            // the null placeholder, so repeated categories or codes are loaded once.
            while (_cursor.moveToNext()) {
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfCategoryId);
              // Placeholder null for the category id. If no category row exists for it, the value
              // stays null and the expense gets a null category.
              _collectionCategory.put(_tmpKey, null);
              final long _tmpKey_1;
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              // Each expense gets an empty list up front, so an expense without links ends up with
              // an empty list rather than null.
              if (!_collectionContacts.containsKey(_tmpKey_1)) {
                _collectionContacts.put(_tmpKey_1, new ArrayList<Contact>());
              }
              final String _tmpKey_2;
              // getString on a NULL code gives null. That null key is later bound as NULL in the
              // IN list, which SQL never matches, so such expenses get a null country.
              _tmpKey_2 = _cursor.getString(_cursorIndexOfTargetCountryCode);
              _collectionTargetCountry.put(_tmpKey_2, null);
              final String _tmpKey_3;
              _tmpKey_3 = _cursor.getString(_cursorIndexOfTargetCurrencyCode);
              _collectionTargetCurrency.put(_tmpKey_3, null);
            }
            // Rewinds to before the first row so the second loop's moveToNext starts again at row
            // one.
            _cursor.moveToPosition(-1);
            // The four fetches run inside the same read transaction as the main query, so the
            // related rows agree with the expenses just read.
            __fetchRelationshipExpenseCategoryAscomTaldavoHopwalletVoExpenseCategory(_collectionCategory);
            __fetchRelationshipContactAscomTaldavoHopwalletVoContact(_collectionContacts);
            __fetchRelationshipCountryAscomTaldavoHopwalletVoCountry(_collectionTargetCountry);
            __fetchRelationshipCurrencyAscomTaldavoHopwalletVoCurrency(_collectionTargetCurrency);
            // Second pass: rebuild each expense and attach the objects now held in the maps.
            final List<TripExpenseWithDetails> _result = new ArrayList<TripExpenseWithDetails>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final TripExpenseWithDetails _item;
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              final int _tmpTripId;
              _tmpTripId = _cursor.getInt(_cursorIndexOfTripId);
              final int _tmpCategoryId;
              _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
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
              final long _tmpFxTimestamp;
              _tmpFxTimestamp = _cursor.getLong(_cursorIndexOfFxTimestamp);
              final double _tmpAmountActualCurrency;
              _tmpAmountActualCurrency = _cursor.getDouble(_cursorIndexOfAmountActualCurrency);
              final String _tmpNote;
              if (_cursor.isNull(_cursorIndexOfNote)) {
                _tmpNote = null;
              } else {
                _tmpNote = _cursor.getString(_cursorIndexOfNote);
              }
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
              final UUID _tmpParentUid;
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfParentUid)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfParentUid);
              }
              _tmpParentUid = RoomTypeConverter.toUUID(_tmp_2);
              final LocalDate _tmpDateTime;
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfDateTime)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfDateTime);
              }
              final LocalDate _tmp_4 = RoomTypeConverter.toLocalDate(_tmp_3);
              if (_tmp_4 == null) {
                throw new IllegalStateException("Expected NON-NULL 'org.threeten.bp.LocalDate', but it was NULL.");
              } else {
                _tmpDateTime = _tmp_4;
              }
              final HashSet<String> _tmpTags;
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfTags)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfTags);
              }
              _tmpTags = RoomTypeConverter.fromString(_tmp_5);
              final boolean _tmpIsCreditCard;
              final int _tmp_6;
              _tmp_6 = _cursor.getInt(_cursorIndexOfIsCreditCard);
              _tmpIsCreditCard = _tmp_6 != 0;
              final boolean _tmpIsHidden;
              final int _tmp_7;
              _tmp_7 = _cursor.getInt(_cursorIndexOfIsHidden);
              _tmpIsHidden = _tmp_7 != 0;
              final long _tmpTimestamp;
              _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
              final TripExpense _tmpExpense = new TripExpense(_tmpId,_tmpTripId,_tmpCategoryId,_tmpBaseCurrencyCode,_tmpTargetCurrencyCode,_tmpTargetCountryCode,_tmpFxValue,_tmpFxTimestamp,_tmpAmountActualCurrency,_tmpNote,_tmpUid,_tmpParentUid,_tmpDateTime,_tmpTags,_tmpIsCreditCard,_tmpIsHidden,_tmpTimestamp);
              final String _tmpContact_names;
              // contact_names is already COALESCEd to '' in SQL, so this null branch applies only
              // if that column is somehow NULL.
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
              final String _tmpCategory_icon;
              if (_cursor.isNull(_cursorIndexOfCategoryIcon)) {
                _tmpCategory_icon = null;
              } else {
                _tmpCategory_icon = _cursor.getString(_cursorIndexOfCategoryIcon);
              }
              // category_color is read with getInt without a null check, even though the LEFT JOIN
              // can leave it NULL.
              final int _tmpCategory_color;
              _tmpCategory_color = _cursor.getInt(_cursorIndexOfCategoryColor);
              final int _tmpNum_contacts;
              _tmpNum_contacts = _cursor.getInt(_cursorIndexOfNumContacts);
              final ExpenseCategory _tmpCategory;
              final long _tmpKey_4;
              _tmpKey_4 = _cursor.getLong(_cursorIndexOfCategoryId);
              // Gets the loaded category for this row's id, or null when none was found.
              _tmpCategory = _collectionCategory.get(_tmpKey_4);
              final ArrayList<Contact> _tmpContactsCollection;
              final long _tmpKey_5;
              _tmpKey_5 = _cursor.getLong(_cursorIndexOfId);
              // The list instance is shared with the map and already filled by the contact fetch.
              _tmpContactsCollection = _collectionContacts.get(_tmpKey_5);
              final Country _tmpTargetCountry;
              final String _tmpKey_6;
              _tmpKey_6 = _cursor.getString(_cursorIndexOfTargetCountryCode);
              // Lookup by the same possibly-null code string used as the key in the first pass.
              _tmpTargetCountry = _collectionTargetCountry.get(_tmpKey_6);
              final Currency _tmpTargetCurrency;
              final String _tmpKey_7;
              _tmpKey_7 = _cursor.getString(_cursorIndexOfTargetCurrencyCode);
              _tmpTargetCurrency = _collectionTargetCurrency.get(_tmpKey_7);
              // Combines the expense, the SQL-computed summary fields and the four related
              // objects. The argument order must match TripExpenseWithDetails' constructor.
              _item = new TripExpenseWithDetails(_tmpExpense,_tmpContact_names,_tmpCategory_name,_tmpCategory_icon,_tmpCategory_color,_tmpNum_contacts,_tmpCategory,_tmpContactsCollection,_tmpTargetCountry,_tmpTargetCurrency);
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

  // Fills each placeholder in _map with the ExpenseCategory whose id equals the key. Keys with no
  // matching row keep their null value.
  private void __fetchRelationshipExpenseCategoryAscomTaldavoHopwalletVoExpenseCategory(@NonNull final LongSparseArray<ExpenseCategory> _map) {
    // Nothing to load, for example for a trip with no expenses. Returning early avoids building an
    // empty IN () query.
    if (_map.isEmpty()) {
      return;
    }
    // The number of ? placeholders must stay under SQLite's bind limit. Larger maps are split by
    // the library helper into batches that each re-enter this method, and the results are merged
    // back into _map.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchLongSparseArray(_map, false, (map) -> {
        __fetchRelationshipExpenseCategoryAscomTaldavoHopwalletVoExpenseCategory(map);
        return Unit.INSTANCE;
      });
      return;
    }
    // Builds SELECT ... WHERE id IN (?,?,...) with one placeholder per key. For example, 3 keys
    // give IN (?,?,?) with 3 arguments.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `ExpenseCategory`.`id` AS `id`,`ExpenseCategory`.`name` AS `name`,`ExpenseCategory`.`color` AS `color`,`ExpenseCategory`.`icon` AS `icon`,`ExpenseCategory`.`is_hidden` AS `is_hidden`,`ExpenseCategory`.`is_fallback` AS `is_fallback`,`ExpenseCategory`.`rank` AS `rank`,`ExpenseCategory`.`uid` AS `uid`,`ExpenseCategory`.`timestamp` AS `timestamp` FROM `ExpenseCategory` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Argument count equals the key count. There are no other parameters.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds keys in the map's own index order. Placeholder order does not matter for IN.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // No transaction is opened here. The caller already holds one.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // A missing id column means nothing can be matched, so the map is left unchanged.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // The other columns are read by fixed position, 0 to 8, matching the order of the SELECT
      // list above. Reordering that list requires changing these numbers.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfName = 1;
      final int _cursorIndexOfColor = 2;
      final int _cursorIndexOfIcon = 3;
      final int _cursorIndexOfIsHidden = 4;
      final int _cursorIndexOfIsFallback = 5;
      final int _cursorIndexOfRank = 6;
      final int _cursorIndexOfUid = 7;
      final int _cursorIndexOfTimestamp = 8;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Only keys that were requested are filled. Rows for other ids, if any, are skipped.
        if (_map.containsKey(_tmpKey)) {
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
          // A category with a null uid fails the whole detail query, not just this relation.
          final UUID _tmp_1 = RoomTypeConverter.toUUID(_tmp);
          if (_tmp_1 == null) {
            throw new IllegalStateException("Expected NON-NULL 'java.util.UUID', but it was NULL.");
          } else {
            _tmpUid = _tmp_1;
          }
          final long _tmpTimestamp;
          _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
          final ExpenseCategory _item_1 = new ExpenseCategory(_tmpId,_tmpName,_tmpColor,_tmpIcon,_tmpIsHidden,_tmpIsFallback,_tmpRank,_tmpUid,_tmpTimestamp);
          // Replaces the null placeholder with the loaded category, keyed by the same id.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends to each expense's list the Contact rows linked to it through ContactExpense. The keys
  // are expense ids.
  private void __fetchRelationshipContactAscomTaldavoHopwalletVoContact(@NonNull final LongSparseArray<ArrayList<Contact>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // The true flag tells the helper that the values are lists, so batch results are merged as
    // collections rather than single objects.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchLongSparseArray(_map, true, (map) -> {
        __fetchRelationshipContactAscomTaldavoHopwalletVoContact(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Joining the link table yields one row per link. A contact tied to several requested expenses
    // appears once in each of their lists, and the trailing expense_id column says which list a
    // row belongs to.
    _stringBuilder.append("SELECT `Contact`.`id` AS `id`,`Contact`.`android_contact_id` AS `android_contact_id`,`Contact`.`trip_id` AS `trip_id`,`Contact`.`display_name` AS `display_name`,`Contact`.`first_and_initial` AS `first_and_initial`,`Contact`.`first_name` AS `first_name`,`Contact`.`middle_name` AS `middle_name`,`Contact`.`last_name` AS `last_name`,`Contact`.`phone` AS `phone`,`Contact`.`email` AS `email`,`Contact`.`thumbnail_uri` AS `thumbnail_uri`,`Contact`.`uid` AS `uid`,`Contact`.`timestamp` AS `timestamp`,_junction.`expense_id` FROM `ContactExpense` AS _junction INNER JOIN `Contact` ON (_junction.`contact_id` = `Contact`.`id`) WHERE _junction.`expense_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds each expense id as an IN argument. With ids 4 and 9 the query ends IN (?,?) with 4 and
    // 9 bound.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // _junction.expense_id
      final int _itemKeyIndex = 13;
      // Guard kept from the general pattern. The key index here is a fixed position, so it never
      // returns.
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed positions 0 to 12 follow the SELECT column order, and position 13 holds the link's
      // expense_id.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfAndroidContactId = 1;
      final int _cursorIndexOfTripId = 2;
      final int _cursorIndexOfDisplayName = 3;
      final int _cursorIndexOfFirstAndInitial = 4;
      final int _cursorIndexOfFirstName = 5;
      final int _cursorIndexOfMiddleName = 6;
      final int _cursorIndexOfLastName = 7;
      final int _cursorIndexOfPhone = 8;
      final int _cursorIndexOfEmail = 9;
      final int _cursorIndexOfThumbnailUri = 10;
      final int _cursorIndexOfUid = 11;
      final int _cursorIndexOfTimestamp = 12;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // The list is looked up by the link's expense id. A null here means the row belongs to no
        // requested key and is ignored.
        final ArrayList<Contact> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final long _tmpAndroidContactId;
          _tmpAndroidContactId = _cursor.getLong(_cursorIndexOfAndroidContactId);
          final int _tmpTripId;
          _tmpTripId = _cursor.getInt(_cursorIndexOfTripId);
          final String _tmpDisplayName;
          if (_cursor.isNull(_cursorIndexOfDisplayName)) {
            _tmpDisplayName = null;
          } else {
            _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
          }
          final String _tmpFirstAndInitial;
          if (_cursor.isNull(_cursorIndexOfFirstAndInitial)) {
            _tmpFirstAndInitial = null;
          } else {
            _tmpFirstAndInitial = _cursor.getString(_cursorIndexOfFirstAndInitial);
          }
          final String _tmpFirstName;
          if (_cursor.isNull(_cursorIndexOfFirstName)) {
            _tmpFirstName = null;
          } else {
            _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
          }
          final String _tmpMiddleName;
          if (_cursor.isNull(_cursorIndexOfMiddleName)) {
            _tmpMiddleName = null;
          } else {
            _tmpMiddleName = _cursor.getString(_cursorIndexOfMiddleName);
          }
          final String _tmpLastName;
          if (_cursor.isNull(_cursorIndexOfLastName)) {
            _tmpLastName = null;
          } else {
            _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
          }
          final String _tmpPhone;
          if (_cursor.isNull(_cursorIndexOfPhone)) {
            _tmpPhone = null;
          } else {
            _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
          }
          final String _tmpEmail;
          if (_cursor.isNull(_cursorIndexOfEmail)) {
            _tmpEmail = null;
          } else {
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
          }
          final String _tmpThumbnailUri;
          if (_cursor.isNull(_cursorIndexOfThumbnailUri)) {
            _tmpThumbnailUri = null;
          } else {
            _tmpThumbnailUri = _cursor.getString(_cursorIndexOfThumbnailUri);
          }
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
          final Contact _item_1 = new Contact(_tmpId,_tmpAndroidContactId,_tmpTripId,_tmpDisplayName,_tmpFirstAndInitial,_tmpFirstName,_tmpMiddleName,_tmpLastName,_tmpPhone,_tmpEmail,_tmpThumbnailUri,_tmpUid,_tmpTimestamp);
          // Contacts are appended in cursor order, which the query leaves unspecified.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each country code key with a Country built from the Country table. Codes without a row
  // keep null.
  private void __fetchRelationshipCountryAscomTaldavoHopwalletVoCountry(@NonNull final ArrayMap<String, Country> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Same batching rule as the other fetches. ArrayMap keys go through the ArrayMap variant of
    // the helper.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, false, (map) -> {
        __fetchRelationshipCountryAscomTaldavoHopwalletVoCountry(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Only two columns are selected, matching the two-argument Country constructor.
    _stringBuilder.append("SELECT `country_code`,`country_name` FROM `Country` WHERE `country_code` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Iterates the key set in ArrayMap order. A null key becomes a bound NULL, which never matches
    // in IN.
    for (String _item : _map.keySet()) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The key column is found by name. If it is absent, nothing is filled.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "country_code");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfCountryCode = 0;
      final int _cursorIndexOfCountryName = 1;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        // Looks up by the returned code string. It matches only if the stored code equals the
        // requested key exactly, including case.
        if (_map.containsKey(_tmpKey)) {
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
          final Country _item_1 = new Country(_tmpCountryCode,_tmpCountryName);
          // Replaces the placeholder for that code with the loaded Country.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each currency code key with a Currency from the Currency table. Unmatched codes stay
  // null.
  private void __fetchRelationshipCurrencyAscomTaldavoHopwalletVoCurrency(@NonNull final ArrayMap<String, Currency> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, false, (map) -> {
        __fetchRelationshipCurrencyAscomTaldavoHopwalletVoCurrency(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Three columns in the order the Currency constructor takes them: code, name, symbol.
    _stringBuilder.append("SELECT `currency_code`,`currency_name`,`currency_symbol` FROM `Currency` WHERE `currency_code` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Null codes are bound as NULL and so are never found.
    for (String _item : _map.keySet()) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "currency_code");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfCurrencyCode = 0;
      final int _cursorIndexOfCurrencyName = 1;
      final int _cursorIndexOfCurrencySymbol = 2;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        // Skips rows for codes that were not asked for and fills the ones that were.
        if (_map.containsKey(_tmpKey)) {
          final String _tmpCurrencyCode;
          if (_cursor.isNull(_cursorIndexOfCurrencyCode)) {
            _tmpCurrencyCode = null;
          } else {
            _tmpCurrencyCode = _cursor.getString(_cursorIndexOfCurrencyCode);
          }
          final String _tmpCurrencyName;
          if (_cursor.isNull(_cursorIndexOfCurrencyName)) {
            _tmpCurrencyName = null;
          } else {
            _tmpCurrencyName = _cursor.getString(_cursorIndexOfCurrencyName);
          }
          final String _tmpCurrencySymbol;
          if (_cursor.isNull(_cursorIndexOfCurrencySymbol)) {
            _tmpCurrencySymbol = null;
          } else {
            _tmpCurrencySymbol = _cursor.getString(_cursorIndexOfCurrencySymbol);
          }
          final Currency _item_1 = new Currency(_tmpCurrencyCode,_tmpCurrencyName,_tmpCurrencySymbol);
          // Replaces the placeholder for that code with the loaded Currency.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Returns an empty list: the converters used here are called as static methods, so none has to
  // be supplied to the database at build time.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
