/*
 * Defines the SQLite schema at version 2 for twelve tables and connects it to Room's open
 * lifecycle. createOpenHelper wraps a RoomOpenHelper delegate with several jobs. It creates every
 * table and index on an empty database and drops them all on a destructive migration. It turns on
 * foreign-key enforcement each time the file opens. It also rebuilds the expected column, key and
 * index layout of every table so that layout can be compared with what the file actually holds.
 * The only migration offered is the automatic step from version 1 to 2. DAO objects are built
 * lazily, at most once per database instance, and all of them work through that instance.
 * clearAllTables empties every table in one transaction and then compacts the file.
 */
package com.taldavo.hopwallet.data.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete subclass of the abstract HopWalletDb that supplies the schema callbacks, the
 * invalidation tracker, the migration list and the DAO instances. Room locates it by the _Impl
 * suffix when the database is built.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class HopWalletDb_Impl extends HopWalletDb {
  // Each DAO field starts as null and is filled once by its accessor at the bottom of the class.
  // volatile lets the unlocked first read in that accessor safely see an object published by
  // another thread.
  private volatile ExchangeRateDao _exchangeRateDao;

  private volatile TripDao _tripDao;

  private volatile TripExpenseDao _tripExpenseDao;

  private volatile IAPurchaseDao _iAPurchaseDao;

  // Builds the open helper for the file named in config. The RoomOpenHelper callback built here
  // decides whether to create, upgrade or validate the schema, and config.sqliteOpenHelperFactory
  // supplies the real helper that calls it.
  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The 2 is the schema version these statements describe. RoomOpenHelper compares it with the
    // file's stored version to choose between creating and upgrading. The two hash strings passed
    // after the delegate are checked against the hash kept in room_master_table, and the first one
    // is the value createAllTables writes there.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      // Builds the whole schema on a database that has none, and also runs after dropAllTables
      // during a destructive migration. Every statement uses IF NOT EXISTS, so running it over
      // tables that already exist leaves them unchanged.
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // This unique index repeats the uniqueness the primary key already gives. onValidateSchema
        // still expects it, so removing it from only one of the two places would make validation
        // fail.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Country` (`country_code` TEXT NOT NULL, `country_name` TEXT NOT NULL, PRIMARY KEY(`country_code`))");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Country_country_code` ON `Country` (`country_code`)");
        // These foreign keys point at Currency before that table is created. SQLite accepts a
        // reference to a table that does not exist yet and checks it only when rows are written,
        // so the order of these CREATE statements does not matter.
        db.execSQL("CREATE TABLE IF NOT EXISTS `CountryCurrency` (`country_code` TEXT NOT NULL, `currency_code` TEXT NOT NULL, PRIMARY KEY(`country_code`, `currency_code`), FOREIGN KEY(`currency_code`) REFERENCES `Currency`(`currency_code`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`country_code`) REFERENCES `Country`(`country_code`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_CountryCurrency_country_code` ON `CountryCurrency` (`country_code`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_CountryCurrency_currency_code` ON `CountryCurrency` (`currency_code`)");
        // A (country_code, currency_code) pair can occur once. One country can still map to
        // several currencies, and one currency can map to several countries.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_CountryCurrency_country_code_currency_code` ON `CountryCurrency` (`country_code`, `currency_code`)");
        // currency_symbol is the only column in this table that may be NULL. The validation step
        // expects notNull false for it.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Currency` (`currency_code` TEXT NOT NULL, `currency_name` TEXT NOT NULL, `currency_symbol` TEXT, PRIMARY KEY(`currency_code`))");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Currency_currency_code` ON `Currency` (`currency_code`)");
        // The composite primary key allows only one row per direction. A→B and B→A are separate
        // rows, and a second A→B row collides with the key, so the table never holds two rates for
        // the same direction.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ExchangeRate` (`currency_from` TEXT NOT NULL, `currency_to` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `fx_value` REAL NOT NULL, PRIMARY KEY(`currency_from`, `currency_to`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_ExchangeRate_currency_from` ON `ExchangeRate` (`currency_from`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_ExchangeRate_currency_to` ON `ExchangeRate` (`currency_to`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_ExchangeRate_timestamp` ON `ExchangeRate` (`timestamp`)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_ExchangeRate_currency_from_currency_to` ON `ExchangeRate` (`currency_from`, `currency_to`)");
        // AUTOINCREMENT keeps SQLite from reusing the id of a deleted category for a new row. uid
        // has its own unique index below, so two categories cannot share a uid.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ExpenseCategory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `color` INTEGER NOT NULL, `icon` TEXT NOT NULL, `is_hidden` INTEGER NOT NULL, `is_fallback` INTEGER NOT NULL, `rank` INTEGER NOT NULL, `uid` TEXT NOT NULL, `timestamp` INTEGER NOT NULL)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_ExpenseCategory_uid` ON `ExpenseCategory` (`uid`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_ExpenseCategory_is_hidden` ON `ExpenseCategory` (`is_hidden`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_ExpenseCategory_rank` ON `ExpenseCategory` (`rank`)");
        // Deleting a TripExpense row also deletes its photo rows while foreign keys are on. Only
        // the rows are removed; nothing here touches the file named in path.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ExpensePhoto` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `expense_id` INTEGER NOT NULL, `path` TEXT NOT NULL, `uid` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, FOREIGN KEY(`expense_id`) REFERENCES `TripExpense`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_ExpensePhoto_uid` ON `ExpensePhoto` (`uid`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_ExpensePhoto_expense_id` ON `ExpensePhoto` (`expense_id`)");
        // start_date, end_date and photo_path are the only nullable columns. The three NO ACTION
        // foreign keys block deleting a Currency or Country row that some trip still names as
        // base_currency, target_currency or base_country.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Trip` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uid` TEXT NOT NULL, `base_country` TEXT NOT NULL, `base_currency` TEXT NOT NULL, `target_currency` TEXT NOT NULL, `name` TEXT NOT NULL, `start_date` TEXT, `end_date` TEXT, `daily_budget` REAL NOT NULL, `trip_budget` REAL NOT NULL, `budget_type` TEXT NOT NULL, `fun_fund_percent` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `photo_path` TEXT, FOREIGN KEY(`base_currency`) REFERENCES `Currency`(`currency_code`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`target_currency`) REFERENCES `Currency`(`currency_code`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`base_country`) REFERENCES `Country`(`country_code`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Trip_uid` ON `Trip` (`uid`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_Trip_start_date_end_date` ON `Trip` (`start_date`, `end_date`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_Trip_base_country` ON `Trip` (`base_country`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_Trip_base_currency` ON `Trip` (`base_currency`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_Trip_target_currency` ON `Trip` (`target_currency`)");
        // Deleting a Trip removes its TripCurrency rows. The currency and country references are
        // NO ACTION, so while a trip uses them those parent rows cannot be deleted.
        db.execSQL("CREATE TABLE IF NOT EXISTS `TripCurrency` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `trip_id` INTEGER NOT NULL, `base_currency_code` TEXT NOT NULL, `target_currency_code` TEXT NOT NULL, `target_country_code` TEXT NOT NULL, `fx_value` REAL NOT NULL, `uid` TEXT NOT NULL, `fx_timestamp` INTEGER NOT NULL, `is_custom_fx_value` INTEGER NOT NULL, FOREIGN KEY(`target_currency_code`) REFERENCES `Currency`(`currency_code`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`base_currency_code`) REFERENCES `Currency`(`currency_code`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`trip_id`) REFERENCES `Trip`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`target_country_code`) REFERENCES `Country`(`country_code`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // For example, trip 7 can hold one row for target country X with base currency Y. A second
        // row for trip 7, X and Y violates this index, while trip 7, X and base currency Z is
        // allowed.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_TripCurrency_trip_id_target_country_code_base_currency_code` ON `TripCurrency` (`trip_id`, `target_country_code`, `base_currency_code`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_TripCurrency_target_currency_code` ON `TripCurrency` (`target_currency_code`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_TripCurrency_base_currency_code` ON `TripCurrency` (`base_currency_code`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_TripCurrency_target_country_code` ON `TripCurrency` (`target_country_code`)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_TripCurrency_uid` ON `TripCurrency` (`uid`)");
        // TripExpense has six foreign keys with different actions. Deleting its Trip deletes it.
        // Deleting the expense whose uid it names in parent_uid deletes it too. Changing an
        // ExpenseCategory id rewrites category_id here. A category, currency or country it still
        // references cannot be deleted.
        db.execSQL("CREATE TABLE IF NOT EXISTS `TripExpense` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `trip_id` INTEGER NOT NULL, `category_id` INTEGER NOT NULL, `base_currency_code` TEXT NOT NULL, `target_currency_code` TEXT NOT NULL, `target_country_code` TEXT NOT NULL, `fx_value` REAL NOT NULL, `fx_timestamp` INTEGER NOT NULL, `amount_actual_currency` REAL NOT NULL, `note` TEXT, `uid` TEXT NOT NULL, `parent_uid` TEXT, `date_time` TEXT NOT NULL, `tags` TEXT, `is_credit_card` INTEGER NOT NULL, `is_hidden` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, FOREIGN KEY(`trip_id`) REFERENCES `Trip`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`parent_uid`) REFERENCES `TripExpense`(`uid`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`category_id`) REFERENCES `ExpenseCategory`(`id`) ON UPDATE CASCADE ON DELETE NO ACTION , FOREIGN KEY(`target_currency_code`) REFERENCES `Currency`(`currency_code`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`base_currency_code`) REFERENCES `Currency`(`currency_code`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`target_country_code`) REFERENCES `Country`(`country_code`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_TripExpense_trip_id` ON `TripExpense` (`trip_id`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_TripExpense_category_id` ON `TripExpense` (`category_id`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_TripExpense_target_currency_code` ON `TripExpense` (`target_currency_code`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_TripExpense_target_country_code` ON `TripExpense` (`target_country_code`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_TripExpense_base_currency_code` ON `TripExpense` (`base_currency_code`)");
        // date_time is stored as TEXT, so this index orders rows by string comparison of the
        // stored value, not by any parsed time.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_TripExpense_date_time` ON `TripExpense` (`date_time`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_TripExpense_is_credit_card` ON `TripExpense` (`is_credit_card`)");
        // The parent_uid foreign key points at uid. SQLite requires the referenced column to be
        // unique, so this unique index has to stay or writes to TripExpense report a foreign key
        // mismatch.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_TripExpense_uid` ON `TripExpense` (`uid`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_TripExpense_parent_uid` ON `TripExpense` (`parent_uid`)");
        // This compound index is not unique; uniqueness of uid alone is already enforced by the
        // index above.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_TripExpense_uid_parent_uid` ON `TripExpense` (`uid`, `parent_uid`)");
        // Deleting a Trip removes its Contact rows. The only foreign key in this table is trip_id.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Contact` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `android_contact_id` INTEGER NOT NULL, `trip_id` INTEGER NOT NULL, `display_name` TEXT NOT NULL, `first_and_initial` TEXT NOT NULL, `first_name` TEXT, `middle_name` TEXT, `last_name` TEXT, `phone` TEXT, `email` TEXT, `thumbnail_uri` TEXT, `uid` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, FOREIGN KEY(`trip_id`) REFERENCES `Trip`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // id is already the primary key, so this unique index adds no constraint. onValidateSchema
        // still lists it, so both definitions have to change together.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Contact_id` ON `Contact` (`id`)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Contact_uid` ON `Contact` (`uid`)");
        // The same android_contact_id can be attached to a given trip only once, but it can appear
        // on many different trips.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Contact_android_contact_id_trip_id` ON `Contact` (`android_contact_id`, `trip_id`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_Contact_trip_id` ON `Contact` (`trip_id`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_Contact_android_contact_id` ON `Contact` (`android_contact_id`)");
        // Deleting an expense drops its links to contacts. The contact side is NO ACTION, so a
        // Contact that still has links cannot be deleted until those ContactExpense rows are gone.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ContactExpense` (`contact_id` INTEGER NOT NULL, `expense_id` INTEGER NOT NULL, PRIMARY KEY(`contact_id`, `expense_id`), FOREIGN KEY(`expense_id`) REFERENCES `TripExpense`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`contact_id`) REFERENCES `Contact`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_ContactExpense_contact_id_expense_id` ON `ContactExpense` (`contact_id`, `expense_id`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_ContactExpense_contact_id` ON `ContactExpense` (`contact_id`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_ContactExpense_expense_id` ON `ContactExpense` (`expense_id`)");
        // Rows are keyed by order_id alone. A second row with the same order_id collides with the
        // key, and the unique index below repeats that rule.
        db.execSQL("CREATE TABLE IF NOT EXISTS `IAPurchase` (`order_id` TEXT NOT NULL, `product_id` TEXT NOT NULL, `purchase_time` INTEGER NOT NULL, `is_auto_renewing` INTEGER NOT NULL, `purchase_token` TEXT NOT NULL, PRIMARY KEY(`order_id`))");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_IAPurchase_order_id` ON `IAPurchase` (`order_id`)");
        // Room keeps the schema identity hash in this table so RoomOpenHelper can detect a file
        // whose schema differs from this class on a later open.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE with a fixed id keeps exactly one row, overwritten each time the
        // schema is built. The stored value must equal the first hash passed to RoomOpenHelper, or
        // the next open treats the schema as changed.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '56f30d341662be029aa753d22ce31715')");
      }

      // Called when Room rebuilds the database destructively. All twelve tables are dropped, and
      // then every registered callback is told through onDestructiveMigration, before
      // createAllTables runs again.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `Country`");
        db.execSQL("DROP TABLE IF EXISTS `CountryCurrency`");
        db.execSQL("DROP TABLE IF EXISTS `Currency`");
        db.execSQL("DROP TABLE IF EXISTS `ExchangeRate`");
        db.execSQL("DROP TABLE IF EXISTS `ExpenseCategory`");
        db.execSQL("DROP TABLE IF EXISTS `ExpensePhoto`");
        db.execSQL("DROP TABLE IF EXISTS `Trip`");
        db.execSQL("DROP TABLE IF EXISTS `TripCurrency`");
        db.execSQL("DROP TABLE IF EXISTS `TripExpense`");
        db.execSQL("DROP TABLE IF EXISTS `Contact`");
        db.execSQL("DROP TABLE IF EXISTS `ContactExpense`");
        db.execSQL("DROP TABLE IF EXISTS `IAPurchase`");
        // mCallbacks may be null when no callbacks were registered, so each loop is guarded. The
        // loops run callbacks in list order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      // Runs once, right after createAllTables on a new file. It only forwards to registered
      // callbacks, which can use this point to seed rows.
      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      // Runs on every open, after any create or migrate step. This is the first point where the
      // shared database field and the invalidation tracker can be set up.
      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // mDatabase has to be set before the tracker starts, because the tracker and the DAOs work
        // through this database.
        mDatabase = db;
        // SQLite leaves foreign keys off on each new connection. Without this line no CASCADE or
        // NO ACTION rule in the schema is applied. For example, deleting a Trip would leave its
        // TripCurrency, TripExpense and Contact rows behind.
        db.execSQL("PRAGMA foreign_keys = ON");
        // Starts change tracking on the open connection. Writes to the tables listed in
        // createInvalidationTracker then reach observers.
        internalInitInvalidationTracker(db);
        // Callbacks run last, so their code already sees foreign keys enforced and change tracking
        // active.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      // Runs before migration steps. DBUtil drops Room's full-text-search sync triggers, which
      // lets migrations change tables without those triggers getting in the way.
      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Nothing is needed after migrations here. Checking the result is done by onValidateSchema.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // Checks the twelve tables in a fixed order. For each one it builds the expected columns,
      // foreign keys and indices, reads the live layout and compares the two. The first mismatch
      // ends the check with an invalid result, and a valid result comes back only when every table
      // matched.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // Column arguments are name, declared type, notNull, primary-key position, default value
        // and origin. Position 1 marks country_code as the only key column, and 0 marks a column
        // outside the key. The map capacity of 2 is only a sizing hint matching the two columns.
        final HashMap<String, TableInfo.Column> _columnsCountry = new HashMap<String, TableInfo.Column>(2);
        _columnsCountry.put("country_code", new TableInfo.Column("country_code", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountry.put("country_name", new TableInfo.Column("country_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // An empty set means the live table must declare no foreign keys at all. Adding one in SQL
        // without adding it here would fail the comparison.
        final HashSet<TableInfo.ForeignKey> _foreignKeysCountry = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCountry = new HashSet<TableInfo.Index>(1);
        // Index arguments are name, unique flag, column list and one sort order per column. "ASC"
        // matches a CREATE INDEX that gives no direction.
        _indicesCountry.add(new TableInfo.Index("index_Country_country_code", true, Arrays.asList("country_code"), Arrays.asList("ASC")));
        final TableInfo _infoCountry = new TableInfo("Country", _columnsCountry, _foreignKeysCountry, _indicesCountry);
        // TableInfo.read asks SQLite for the live columns, foreign keys and indices of the named
        // table. A table that does not exist reads back empty and so never equals the expected
        // layout.
        final TableInfo _existingCountry = TableInfo.read(db, "Country");
        // Any difference in columns, keys or indices returns failure at once, and the tables after
        // this one are not checked. RoomOpenHelper treats the invalid result as a failed open.
        if (!_infoCountry.equals(_existingCountry)) {
          // The message names the table and the entity class, then prints the expected and found
          // layouts one after the other so a mismatch can be compared field by field.
          return new RoomOpenHelper.ValidationResult(false, "Country(com.taldavo.hopwallet.vo.Country).\n"
                  + " Expected:\n" + _infoCountry + "\n"
                  + " Found:\n" + _existingCountry);
        }
        final HashMap<String, TableInfo.Column> _columnsCountryCurrency = new HashMap<String, TableInfo.Column>(2);
        // Positions 1 and 2 follow the order in PRIMARY KEY(country_code, currency_code). Swapping
        // either the SQL order or these numbers alone would fail validation.
        _columnsCountryCurrency.put("country_code", new TableInfo.Column("country_code", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountryCurrency.put("currency_code", new TableInfo.Column("currency_code", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCountryCurrency = new HashSet<TableInfo.ForeignKey>(2);
        // ForeignKey arguments are the referenced table, the on-delete action, the on-update
        // action, the local columns and the referenced columns. Here both actions are NO ACTION.
        _foreignKeysCountryCurrency.add(new TableInfo.ForeignKey("Currency", "NO ACTION", "NO ACTION", Arrays.asList("currency_code"), Arrays.asList("currency_code")));
        _foreignKeysCountryCurrency.add(new TableInfo.ForeignKey("Country", "NO ACTION", "NO ACTION", Arrays.asList("country_code"), Arrays.asList("country_code")));
        final HashSet<TableInfo.Index> _indicesCountryCurrency = new HashSet<TableInfo.Index>(3);
        _indicesCountryCurrency.add(new TableInfo.Index("index_CountryCurrency_country_code", false, Arrays.asList("country_code"), Arrays.asList("ASC")));
        _indicesCountryCurrency.add(new TableInfo.Index("index_CountryCurrency_currency_code", false, Arrays.asList("currency_code"), Arrays.asList("ASC")));
        _indicesCountryCurrency.add(new TableInfo.Index("index_CountryCurrency_country_code_currency_code", true, Arrays.asList("country_code", "currency_code"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoCountryCurrency = new TableInfo("CountryCurrency", _columnsCountryCurrency, _foreignKeysCountryCurrency, _indicesCountryCurrency);
        final TableInfo _existingCountryCurrency = TableInfo.read(db, "CountryCurrency");
        if (!_infoCountryCurrency.equals(_existingCountryCurrency)) {
          return new RoomOpenHelper.ValidationResult(false, "CountryCurrency(com.taldavo.hopwallet.vo.CountryCurrency).\n"
                  + " Expected:\n" + _infoCountryCurrency + "\n"
                  + " Found:\n" + _existingCountryCurrency);
        }
        final HashMap<String, TableInfo.Column> _columnsCurrency = new HashMap<String, TableInfo.Column>(3);
        _columnsCurrency.put("currency_code", new TableInfo.Column("currency_code", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrency.put("currency_name", new TableInfo.Column("currency_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // notNull false matches currency_symbol, which is declared without NOT NULL. Every other
        // column in the table is checked as NOT NULL.
        _columnsCurrency.put("currency_symbol", new TableInfo.Column("currency_symbol", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCurrency = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCurrency = new HashSet<TableInfo.Index>(1);
        _indicesCurrency.add(new TableInfo.Index("index_Currency_currency_code", true, Arrays.asList("currency_code"), Arrays.asList("ASC")));
        final TableInfo _infoCurrency = new TableInfo("Currency", _columnsCurrency, _foreignKeysCurrency, _indicesCurrency);
        final TableInfo _existingCurrency = TableInfo.read(db, "Currency");
        if (!_infoCurrency.equals(_existingCurrency)) {
          return new RoomOpenHelper.ValidationResult(false, "Currency(com.taldavo.hopwallet.vo.Currency).\n"
                  + " Expected:\n" + _infoCurrency + "\n"
                  + " Found:\n" + _existingCurrency);
        }
        final HashMap<String, TableInfo.Column> _columnsExchangeRate = new HashMap<String, TableInfo.Column>(4);
        // currency_from and currency_to get positions 1 and 2, the same order as their PRIMARY KEY
        // clause. timestamp and fx_value stay at 0.
        _columnsExchangeRate.put("currency_from", new TableInfo.Column("currency_from", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExchangeRate.put("currency_to", new TableInfo.Column("currency_to", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExchangeRate.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExchangeRate.put("fx_value", new TableInfo.Column("fx_value", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExchangeRate = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExchangeRate = new HashSet<TableInfo.Index>(4);
        _indicesExchangeRate.add(new TableInfo.Index("index_ExchangeRate_currency_from", false, Arrays.asList("currency_from"), Arrays.asList("ASC")));
        _indicesExchangeRate.add(new TableInfo.Index("index_ExchangeRate_currency_to", false, Arrays.asList("currency_to"), Arrays.asList("ASC")));
        _indicesExchangeRate.add(new TableInfo.Index("index_ExchangeRate_timestamp", false, Arrays.asList("timestamp"), Arrays.asList("ASC")));
        _indicesExchangeRate.add(new TableInfo.Index("index_ExchangeRate_currency_from_currency_to", true, Arrays.asList("currency_from", "currency_to"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoExchangeRate = new TableInfo("ExchangeRate", _columnsExchangeRate, _foreignKeysExchangeRate, _indicesExchangeRate);
        final TableInfo _existingExchangeRate = TableInfo.read(db, "ExchangeRate");
        if (!_infoExchangeRate.equals(_existingExchangeRate)) {
          return new RoomOpenHelper.ValidationResult(false, "ExchangeRate(com.taldavo.hopwallet.vo.ExchangeRate).\n"
                  + " Expected:\n" + _infoExchangeRate + "\n"
                  + " Found:\n" + _existingExchangeRate);
        }
        // Nine columns are expected, with id as the only key column. The three indices below must
        // match the three CREATE INDEX statements for this table exactly, by name as well as by
        // columns.
        final HashMap<String, TableInfo.Column> _columnsExpenseCategory = new HashMap<String, TableInfo.Column>(9);
        _columnsExpenseCategory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpenseCategory.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpenseCategory.put("color", new TableInfo.Column("color", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpenseCategory.put("icon", new TableInfo.Column("icon", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpenseCategory.put("is_hidden", new TableInfo.Column("is_hidden", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpenseCategory.put("is_fallback", new TableInfo.Column("is_fallback", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpenseCategory.put("rank", new TableInfo.Column("rank", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpenseCategory.put("uid", new TableInfo.Column("uid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpenseCategory.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExpenseCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExpenseCategory = new HashSet<TableInfo.Index>(3);
        _indicesExpenseCategory.add(new TableInfo.Index("index_ExpenseCategory_uid", true, Arrays.asList("uid"), Arrays.asList("ASC")));
        _indicesExpenseCategory.add(new TableInfo.Index("index_ExpenseCategory_is_hidden", false, Arrays.asList("is_hidden"), Arrays.asList("ASC")));
        _indicesExpenseCategory.add(new TableInfo.Index("index_ExpenseCategory_rank", false, Arrays.asList("rank"), Arrays.asList("ASC")));
        final TableInfo _infoExpenseCategory = new TableInfo("ExpenseCategory", _columnsExpenseCategory, _foreignKeysExpenseCategory, _indicesExpenseCategory);
        final TableInfo _existingExpenseCategory = TableInfo.read(db, "ExpenseCategory");
        if (!_infoExpenseCategory.equals(_existingExpenseCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "ExpenseCategory(com.taldavo.hopwallet.vo.ExpenseCategory).\n"
                  + " Expected:\n" + _infoExpenseCategory + "\n"
                  + " Found:\n" + _existingExpenseCategory);
        }
        final HashMap<String, TableInfo.Column> _columnsExpensePhoto = new HashMap<String, TableInfo.Column>(5);
        _columnsExpensePhoto.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpensePhoto.put("expense_id", new TableInfo.Column("expense_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpensePhoto.put("path", new TableInfo.Column("path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpensePhoto.put("uid", new TableInfo.Column("uid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpensePhoto.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExpensePhoto = new HashSet<TableInfo.ForeignKey>(1);
        // "CASCADE", "NO ACTION" here means on delete CASCADE and on update NO ACTION. That
        // matches ON UPDATE NO ACTION ON DELETE CASCADE in the SQL, even though the SQL lists the
        // two actions in the opposite order.
        _foreignKeysExpensePhoto.add(new TableInfo.ForeignKey("TripExpense", "CASCADE", "NO ACTION", Arrays.asList("expense_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesExpensePhoto = new HashSet<TableInfo.Index>(2);
        _indicesExpensePhoto.add(new TableInfo.Index("index_ExpensePhoto_uid", true, Arrays.asList("uid"), Arrays.asList("ASC")));
        _indicesExpensePhoto.add(new TableInfo.Index("index_ExpensePhoto_expense_id", false, Arrays.asList("expense_id"), Arrays.asList("ASC")));
        final TableInfo _infoExpensePhoto = new TableInfo("ExpensePhoto", _columnsExpensePhoto, _foreignKeysExpensePhoto, _indicesExpensePhoto);
        final TableInfo _existingExpensePhoto = TableInfo.read(db, "ExpensePhoto");
        if (!_infoExpensePhoto.equals(_existingExpensePhoto)) {
          return new RoomOpenHelper.ValidationResult(false, "ExpensePhoto(com.taldavo.hopwallet.vo.ExpensePhoto).\n"
                  + " Expected:\n" + _infoExpensePhoto + "\n"
                  + " Found:\n" + _existingExpensePhoto);
        }
        // Fourteen columns are expected, and the capacity hint matches that count. Only id is a
        // key column, and start_date, end_date and photo_path are the nullable ones.
        final HashMap<String, TableInfo.Column> _columnsTrip = new HashMap<String, TableInfo.Column>(14);
        _columnsTrip.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrip.put("uid", new TableInfo.Column("uid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrip.put("base_country", new TableInfo.Column("base_country", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrip.put("base_currency", new TableInfo.Column("base_currency", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrip.put("target_currency", new TableInfo.Column("target_currency", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrip.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrip.put("start_date", new TableInfo.Column("start_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrip.put("end_date", new TableInfo.Column("end_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrip.put("daily_budget", new TableInfo.Column("daily_budget", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrip.put("trip_budget", new TableInfo.Column("trip_budget", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrip.put("budget_type", new TableInfo.Column("budget_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrip.put("fun_fund_percent", new TableInfo.Column("fun_fund_percent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrip.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrip.put("photo_path", new TableInfo.Column("photo_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTrip = new HashSet<TableInfo.ForeignKey>(3);
        _foreignKeysTrip.add(new TableInfo.ForeignKey("Currency", "NO ACTION", "NO ACTION", Arrays.asList("base_currency"), Arrays.asList("currency_code")));
        _foreignKeysTrip.add(new TableInfo.ForeignKey("Currency", "NO ACTION", "NO ACTION", Arrays.asList("target_currency"), Arrays.asList("currency_code")));
        _foreignKeysTrip.add(new TableInfo.ForeignKey("Country", "NO ACTION", "NO ACTION", Arrays.asList("base_country"), Arrays.asList("country_code")));
        final HashSet<TableInfo.Index> _indicesTrip = new HashSet<TableInfo.Index>(5);
        _indicesTrip.add(new TableInfo.Index("index_Trip_uid", true, Arrays.asList("uid"), Arrays.asList("ASC")));
        // A compound index lists its columns and sort orders in CREATE INDEX order: two columns
        // here and two "ASC" entries. Reordering either list no longer matches the live index.
        _indicesTrip.add(new TableInfo.Index("index_Trip_start_date_end_date", false, Arrays.asList("start_date", "end_date"), Arrays.asList("ASC", "ASC")));
        _indicesTrip.add(new TableInfo.Index("index_Trip_base_country", false, Arrays.asList("base_country"), Arrays.asList("ASC")));
        _indicesTrip.add(new TableInfo.Index("index_Trip_base_currency", false, Arrays.asList("base_currency"), Arrays.asList("ASC")));
        _indicesTrip.add(new TableInfo.Index("index_Trip_target_currency", false, Arrays.asList("target_currency"), Arrays.asList("ASC")));
        final TableInfo _infoTrip = new TableInfo("Trip", _columnsTrip, _foreignKeysTrip, _indicesTrip);
        final TableInfo _existingTrip = TableInfo.read(db, "Trip");
        if (!_infoTrip.equals(_existingTrip)) {
          return new RoomOpenHelper.ValidationResult(false, "Trip(com.taldavo.hopwallet.vo.Trip).\n"
                  + " Expected:\n" + _infoTrip + "\n"
                  + " Found:\n" + _existingTrip);
        }
        final HashMap<String, TableInfo.Column> _columnsTripCurrency = new HashMap<String, TableInfo.Column>(9);
        _columnsTripCurrency.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripCurrency.put("trip_id", new TableInfo.Column("trip_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripCurrency.put("base_currency_code", new TableInfo.Column("base_currency_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripCurrency.put("target_currency_code", new TableInfo.Column("target_currency_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripCurrency.put("target_country_code", new TableInfo.Column("target_country_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripCurrency.put("fx_value", new TableInfo.Column("fx_value", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripCurrency.put("uid", new TableInfo.Column("uid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripCurrency.put("fx_timestamp", new TableInfo.Column("fx_timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripCurrency.put("is_custom_fx_value", new TableInfo.Column("is_custom_fx_value", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTripCurrency = new HashSet<TableInfo.ForeignKey>(4);
        _foreignKeysTripCurrency.add(new TableInfo.ForeignKey("Currency", "NO ACTION", "NO ACTION", Arrays.asList("target_currency_code"), Arrays.asList("currency_code")));
        _foreignKeysTripCurrency.add(new TableInfo.ForeignKey("Currency", "NO ACTION", "NO ACTION", Arrays.asList("base_currency_code"), Arrays.asList("currency_code")));
        // A Trip delete cascades to TripCurrency. The other three references are NO ACTION in both
        // directions.
        _foreignKeysTripCurrency.add(new TableInfo.ForeignKey("Trip", "CASCADE", "NO ACTION", Arrays.asList("trip_id"), Arrays.asList("id")));
        _foreignKeysTripCurrency.add(new TableInfo.ForeignKey("Country", "NO ACTION", "NO ACTION", Arrays.asList("target_country_code"), Arrays.asList("country_code")));
        final HashSet<TableInfo.Index> _indicesTripCurrency = new HashSet<TableInfo.Index>(5);
        // The unique flag must be true, to match the CREATE UNIQUE INDEX over trip_id,
        // target_country_code and base_currency_code in that order.
        _indicesTripCurrency.add(new TableInfo.Index("index_TripCurrency_trip_id_target_country_code_base_currency_code", true, Arrays.asList("trip_id", "target_country_code", "base_currency_code"), Arrays.asList("ASC", "ASC", "ASC")));
        _indicesTripCurrency.add(new TableInfo.Index("index_TripCurrency_target_currency_code", false, Arrays.asList("target_currency_code"), Arrays.asList("ASC")));
        _indicesTripCurrency.add(new TableInfo.Index("index_TripCurrency_base_currency_code", false, Arrays.asList("base_currency_code"), Arrays.asList("ASC")));
        _indicesTripCurrency.add(new TableInfo.Index("index_TripCurrency_target_country_code", false, Arrays.asList("target_country_code"), Arrays.asList("ASC")));
        _indicesTripCurrency.add(new TableInfo.Index("index_TripCurrency_uid", true, Arrays.asList("uid"), Arrays.asList("ASC")));
        final TableInfo _infoTripCurrency = new TableInfo("TripCurrency", _columnsTripCurrency, _foreignKeysTripCurrency, _indicesTripCurrency);
        final TableInfo _existingTripCurrency = TableInfo.read(db, "TripCurrency");
        if (!_infoTripCurrency.equals(_existingTripCurrency)) {
          return new RoomOpenHelper.ValidationResult(false, "TripCurrency(com.taldavo.hopwallet.vo.TripCurrency).\n"
                  + " Expected:\n" + _infoTripCurrency + "\n"
                  + " Found:\n" + _existingTripCurrency);
        }
        // Seventeen columns are expected. note, parent_uid and tags are the only nullable ones,
        // and every other column must be declared NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsTripExpense = new HashMap<String, TableInfo.Column>(17);
        _columnsTripExpense.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripExpense.put("trip_id", new TableInfo.Column("trip_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripExpense.put("category_id", new TableInfo.Column("category_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripExpense.put("base_currency_code", new TableInfo.Column("base_currency_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripExpense.put("target_currency_code", new TableInfo.Column("target_currency_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripExpense.put("target_country_code", new TableInfo.Column("target_country_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripExpense.put("fx_value", new TableInfo.Column("fx_value", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripExpense.put("fx_timestamp", new TableInfo.Column("fx_timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripExpense.put("amount_actual_currency", new TableInfo.Column("amount_actual_currency", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripExpense.put("note", new TableInfo.Column("note", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripExpense.put("uid", new TableInfo.Column("uid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripExpense.put("parent_uid", new TableInfo.Column("parent_uid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripExpense.put("date_time", new TableInfo.Column("date_time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripExpense.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripExpense.put("is_credit_card", new TableInfo.Column("is_credit_card", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripExpense.put("is_hidden", new TableInfo.Column("is_hidden", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripExpense.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTripExpense = new HashSet<TableInfo.ForeignKey>(6);
        _foreignKeysTripExpense.add(new TableInfo.ForeignKey("Trip", "CASCADE", "NO ACTION", Arrays.asList("trip_id"), Arrays.asList("id")));
        // The referenced table is TripExpense itself. Deleting an expense also deletes rows whose
        // parent_uid equals its uid, and then their children in turn, as far down as the chain
        // goes.
        _foreignKeysTripExpense.add(new TableInfo.ForeignKey("TripExpense", "CASCADE", "NO ACTION", Arrays.asList("parent_uid"), Arrays.asList("uid")));
        // The actions here are reversed from most others: NO ACTION on delete, CASCADE on update.
        // For example, changing a category's id from 3 to 8 rewrites category_id from 3 to 8 in
        // every matching expense, while deleting that category is refused.
        _foreignKeysTripExpense.add(new TableInfo.ForeignKey("ExpenseCategory", "NO ACTION", "CASCADE", Arrays.asList("category_id"), Arrays.asList("id")));
        _foreignKeysTripExpense.add(new TableInfo.ForeignKey("Currency", "NO ACTION", "NO ACTION", Arrays.asList("target_currency_code"), Arrays.asList("currency_code")));
        _foreignKeysTripExpense.add(new TableInfo.ForeignKey("Currency", "NO ACTION", "NO ACTION", Arrays.asList("base_currency_code"), Arrays.asList("currency_code")));
        _foreignKeysTripExpense.add(new TableInfo.ForeignKey("Country", "NO ACTION", "NO ACTION", Arrays.asList("target_country_code"), Arrays.asList("country_code")));
        final HashSet<TableInfo.Index> _indicesTripExpense = new HashSet<TableInfo.Index>(10);
        _indicesTripExpense.add(new TableInfo.Index("index_TripExpense_trip_id", false, Arrays.asList("trip_id"), Arrays.asList("ASC")));
        _indicesTripExpense.add(new TableInfo.Index("index_TripExpense_category_id", false, Arrays.asList("category_id"), Arrays.asList("ASC")));
        _indicesTripExpense.add(new TableInfo.Index("index_TripExpense_target_currency_code", false, Arrays.asList("target_currency_code"), Arrays.asList("ASC")));
        _indicesTripExpense.add(new TableInfo.Index("index_TripExpense_target_country_code", false, Arrays.asList("target_country_code"), Arrays.asList("ASC")));
        _indicesTripExpense.add(new TableInfo.Index("index_TripExpense_base_currency_code", false, Arrays.asList("base_currency_code"), Arrays.asList("ASC")));
        _indicesTripExpense.add(new TableInfo.Index("index_TripExpense_date_time", false, Arrays.asList("date_time"), Arrays.asList("ASC")));
        _indicesTripExpense.add(new TableInfo.Index("index_TripExpense_is_credit_card", false, Arrays.asList("is_credit_card"), Arrays.asList("ASC")));
        _indicesTripExpense.add(new TableInfo.Index("index_TripExpense_uid", true, Arrays.asList("uid"), Arrays.asList("ASC")));
        _indicesTripExpense.add(new TableInfo.Index("index_TripExpense_parent_uid", false, Arrays.asList("parent_uid"), Arrays.asList("ASC")));
        // The compound (uid, parent_uid) index is expected as non-unique, unlike the single-column
        // uid index checked above it.
        _indicesTripExpense.add(new TableInfo.Index("index_TripExpense_uid_parent_uid", false, Arrays.asList("uid", "parent_uid"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoTripExpense = new TableInfo("TripExpense", _columnsTripExpense, _foreignKeysTripExpense, _indicesTripExpense);
        final TableInfo _existingTripExpense = TableInfo.read(db, "TripExpense");
        if (!_infoTripExpense.equals(_existingTripExpense)) {
          return new RoomOpenHelper.ValidationResult(false, "TripExpense(com.taldavo.hopwallet.vo.TripExpense).\n"
                  + " Expected:\n" + _infoTripExpense + "\n"
                  + " Found:\n" + _existingTripExpense);
        }
        final HashMap<String, TableInfo.Column> _columnsContact = new HashMap<String, TableInfo.Column>(13);
        _columnsContact.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("android_contact_id", new TableInfo.Column("android_contact_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("trip_id", new TableInfo.Column("trip_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("display_name", new TableInfo.Column("display_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("first_and_initial", new TableInfo.Column("first_and_initial", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("first_name", new TableInfo.Column("first_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("middle_name", new TableInfo.Column("middle_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("last_name", new TableInfo.Column("last_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("thumbnail_uri", new TableInfo.Column("thumbnail_uri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("uid", new TableInfo.Column("uid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContact = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysContact.add(new TableInfo.ForeignKey("Trip", "CASCADE", "NO ACTION", Arrays.asList("trip_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesContact = new HashSet<TableInfo.Index>(5);
        // The unique index on id is expected even though id is the primary key, matching the
        // separate CREATE UNIQUE INDEX in createAllTables.
        _indicesContact.add(new TableInfo.Index("index_Contact_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
        _indicesContact.add(new TableInfo.Index("index_Contact_uid", true, Arrays.asList("uid"), Arrays.asList("ASC")));
        // Unique over android_contact_id then trip_id, in that order. It matches the rule that one
        // phone contact can be attached to a trip only once.
        _indicesContact.add(new TableInfo.Index("index_Contact_android_contact_id_trip_id", true, Arrays.asList("android_contact_id", "trip_id"), Arrays.asList("ASC", "ASC")));
        _indicesContact.add(new TableInfo.Index("index_Contact_trip_id", false, Arrays.asList("trip_id"), Arrays.asList("ASC")));
        _indicesContact.add(new TableInfo.Index("index_Contact_android_contact_id", false, Arrays.asList("android_contact_id"), Arrays.asList("ASC")));
        final TableInfo _infoContact = new TableInfo("Contact", _columnsContact, _foreignKeysContact, _indicesContact);
        final TableInfo _existingContact = TableInfo.read(db, "Contact");
        if (!_infoContact.equals(_existingContact)) {
          return new RoomOpenHelper.ValidationResult(false, "Contact(com.taldavo.hopwallet.vo.Contact).\n"
                  + " Expected:\n" + _infoContact + "\n"
                  + " Found:\n" + _existingContact);
        }
        final HashMap<String, TableInfo.Column> _columnsContactExpense = new HashMap<String, TableInfo.Column>(2);
        _columnsContactExpense.put("contact_id", new TableInfo.Column("contact_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactExpense.put("expense_id", new TableInfo.Column("expense_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContactExpense = new HashSet<TableInfo.ForeignKey>(2);
        // The expense side cascades on delete, so links go away with their expense. The contact
        // side is NO ACTION, as created at the ContactExpense table.
        _foreignKeysContactExpense.add(new TableInfo.ForeignKey("TripExpense", "CASCADE", "NO ACTION", Arrays.asList("expense_id"), Arrays.asList("id")));
        _foreignKeysContactExpense.add(new TableInfo.ForeignKey("Contact", "NO ACTION", "NO ACTION", Arrays.asList("contact_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesContactExpense = new HashSet<TableInfo.Index>(3);
        _indicesContactExpense.add(new TableInfo.Index("index_ContactExpense_contact_id_expense_id", true, Arrays.asList("contact_id", "expense_id"), Arrays.asList("ASC", "ASC")));
        _indicesContactExpense.add(new TableInfo.Index("index_ContactExpense_contact_id", false, Arrays.asList("contact_id"), Arrays.asList("ASC")));
        _indicesContactExpense.add(new TableInfo.Index("index_ContactExpense_expense_id", false, Arrays.asList("expense_id"), Arrays.asList("ASC")));
        final TableInfo _infoContactExpense = new TableInfo("ContactExpense", _columnsContactExpense, _foreignKeysContactExpense, _indicesContactExpense);
        final TableInfo _existingContactExpense = TableInfo.read(db, "ContactExpense");
        if (!_infoContactExpense.equals(_existingContactExpense)) {
          return new RoomOpenHelper.ValidationResult(false, "ContactExpense(com.taldavo.hopwallet.vo.ContactExpense).\n"
                  + " Expected:\n" + _infoContactExpense + "\n"
                  + " Found:\n" + _existingContactExpense);
        }
        // Five columns, all NOT NULL. order_id is the single key column and has no foreign keys.
        final HashMap<String, TableInfo.Column> _columnsIAPurchase = new HashMap<String, TableInfo.Column>(5);
        _columnsIAPurchase.put("order_id", new TableInfo.Column("order_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIAPurchase.put("product_id", new TableInfo.Column("product_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIAPurchase.put("purchase_time", new TableInfo.Column("purchase_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIAPurchase.put("is_auto_renewing", new TableInfo.Column("is_auto_renewing", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIAPurchase.put("purchase_token", new TableInfo.Column("purchase_token", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysIAPurchase = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesIAPurchase = new HashSet<TableInfo.Index>(1);
        _indicesIAPurchase.add(new TableInfo.Index("index_IAPurchase_order_id", true, Arrays.asList("order_id"), Arrays.asList("ASC")));
        final TableInfo _infoIAPurchase = new TableInfo("IAPurchase", _columnsIAPurchase, _foreignKeysIAPurchase, _indicesIAPurchase);
        final TableInfo _existingIAPurchase = TableInfo.read(db, "IAPurchase");
        if (!_infoIAPurchase.equals(_existingIAPurchase)) {
          return new RoomOpenHelper.ValidationResult(false, "IAPurchase(com.taldavo.hopwallet.vo.IAPurchase).\n"
                  + " Expected:\n" + _infoIAPurchase + "\n"
                  + " Found:\n" + _existingIAPurchase);
        }
        // Reached only after all twelve tables compared equal. A null message goes with a valid
        // result.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "56f30d341662be029aa753d22ce31715", "aa975c0e4bec97899aff9692b0f7e714");
    // The file name comes from config. The RoomOpenHelper callback is attached here so the helper
    // calls the create, upgrade and open logic above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory from the database configuration builds the concrete helper. The schema work in
    // the callback runs when that helper first opens the file.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Builds the tracker that tells observers when any of the listed tables changes. RoomDatabase
  // calls this once while it initialises.
  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty, so no table is watched through a shadow table and no view is mapped to
    // the tables behind it.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The twelve names must match the real table names. A table left out of this list would change
    // without notifying its observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Country","CountryCurrency","Currency","ExchangeRate","ExpenseCategory","ExpensePhoto","Trip","TripCurrency","TripExpense","Contact","ContactExpense","IAPurchase");
  }

  // Deletes every row from every table inside one transaction, then checkpoints the write-ahead
  // log and compacts the file. Any failure rolls back the deletes.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the deletes and the VACUUM below can take
    // long.
    super.assertNotMainThread();
    // getWritableDatabase opens the file if needed, which runs the create, migrate and open
    // callbacks first.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Starting the transaction through RoomDatabase rather than _db lets Room sync its
      // invalidation triggers first, so observers learn of the deletes.
      super.beginTransaction();
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      _db.execSQL("DELETE FROM `CountryCurrency`");
      _db.execSQL("DELETE FROM `TripExpense`");
      _db.execSQL("DELETE FROM `Country`");
      _db.execSQL("DELETE FROM `Currency`");
      _db.execSQL("DELETE FROM `ExchangeRate`");
      _db.execSQL("DELETE FROM `ExpenseCategory`");
      _db.execSQL("DELETE FROM `ExpensePhoto`");
      _db.execSQL("DELETE FROM `Trip`");
      _db.execSQL("DELETE FROM `TripCurrency`");
      _db.execSQL("DELETE FROM `ContactExpense`");
      _db.execSQL("DELETE FROM `Contact`");
      _db.execSQL("DELETE FROM `IAPurchase`");
      // Marked successful only if every DELETE ran. An exception skips this line, so
      // endTransaction rolls everything back and no table is left partly cleared.
      super.setTransactionSuccessful();
    } finally {
      // Commits or rolls back. It runs in finally so the transaction is closed even when a DELETE
      // throws.
      super.endTransaction();
      // A FULL checkpoint moves write-ahead log content into the main file. The cursor is closed
      // at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction. If the caller still holds an outer
      // transaction, the compaction is skipped and the deletes stay pending in that outer
      // transaction.
      if (!_db.inTransaction()) {
        // Rebuilds the file so pages freed by the deletes are returned and the file shrinks.
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the type-converter classes its implementation declares it needs.
  // Room checks this map against the converters given to the database builder.
  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ExchangeRateDao.class, ExchangeRateDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TripDao.class, TripDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TripExpenseDao.class, TripExpenseDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(IAPurchaseDao.class, IAPurchaseDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Returns an empty set because the version 1 to 2 auto migration needs no spec class.
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // The spec map is not read, since the single auto migration takes no spec. Room adds these
  // migrations to any others supplied through the builder.
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // One step, from version 1 to 2. A file at version 1 is upgraded by this migration and then
    // checked by onValidateSchema.
    final List<Migration> _autoMigrations = Arrays.asList(new Migration[]{new HopWalletDb_AutoMigration_1_2_Impl()});
    return _autoMigrations;
  }

  // Double-checked lazy creation. The first read skips the lock once the DAO exists, and under the
  // lock the field is tested again so only one instance is ever built per database.
  @Override
  public ExchangeRateDao exchangeRateDao() {
    // The fast path reads the volatile field without locking. Once the DAO is set, every later
    // call returns it from here.
    if (_exchangeRateDao != null) {
      return _exchangeRateDao;
    } else {
      // Locks on the database object itself, so the four DAO accessors share one lock and never
      // build their DAOs at the same time.
      synchronized(this) {
        // The second check covers a thread that was waiting for the lock while another thread
        // created the DAO. Without it, two instances could be built.
        if(_exchangeRateDao == null) {
          _exchangeRateDao = new ExchangeRateDao_Impl(this);
        }
        return _exchangeRateDao;
      }
    }
  }

  // Same lazy, locked creation as exchangeRateDao. It returns the single TripDao_Impl bound to
  // this database.
  @Override
  public TripDao tripDao() {
    if (_tripDao != null) {
      return _tripDao;
    } else {
      synchronized(this) {
        if(_tripDao == null) {
          _tripDao = new TripDao_Impl(this);
        }
        return _tripDao;
      }
    }
  }

  // Same pattern again. Every caller receives the one TripExpenseDao_Impl created on first use.
  @Override
  public TripExpenseDao tripExpenseDao() {
    if (_tripExpenseDao != null) {
      return _tripExpenseDao;
    } else {
      synchronized(this) {
        if(_tripExpenseDao == null) {
          _tripExpenseDao = new TripExpenseDao_Impl(this);
        }
        return _tripExpenseDao;
      }
    }
  }

  // The accessor named IAPurchaseDao follows the same double-checked creation and stores its
  // result in _iAPurchaseDao.
  @Override
  public IAPurchaseDao IAPurchaseDao() {
    if (_iAPurchaseDao != null) {
      return _iAPurchaseDao;
    } else {
      synchronized(this) {
        if(_iAPurchaseDao == null) {
          _iAPurchaseDao = new IAPurchaseDao_Impl(this);
        }
        return _iAPurchaseDao;
      }
    }
  }
}
