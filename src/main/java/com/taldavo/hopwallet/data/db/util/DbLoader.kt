/*
 * Exposes a Room callback that fills a freshly created database with reference data from bundled
 * assets.
 */
package com.taldavo.hopwallet.data.db.util

import android.content.Context
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase

class DbLoader(private val context: Context) {

    var seedDataCallback: RoomDatabase.Callback = object : RoomDatabase.Callback() {
        // Room runs onCreate only when the database is first created, so the seed data is loaded
        // once. The loaders run in order: countries and currencies, then categories, then exchange
        // rates.
        override fun onCreate(db: SupportSQLiteDatabase) {
            CountryCurrencyLoader(context).load(db)
            CategoryLoader(context).load(db)
            CurrencyQuotesLoader(context).load(db)
        }
    }
}
