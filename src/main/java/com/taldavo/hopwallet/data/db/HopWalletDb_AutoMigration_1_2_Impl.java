/*
 * Moves the schema from version 1 to 2 by adding a nullable photo_path text column to Trip, so
 * existing rows get NULL.
 */
package com.taldavo.hopwallet.data.db;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

class HopWalletDb_AutoMigration_1_2_Impl extends Migration {
  public HopWalletDb_AutoMigration_1_2_Impl() {
    super(1, 2);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase database) {
    database.execSQL("ALTER TABLE `Trip` ADD COLUMN `photo_path` TEXT DEFAULT NULL");
  }
}
