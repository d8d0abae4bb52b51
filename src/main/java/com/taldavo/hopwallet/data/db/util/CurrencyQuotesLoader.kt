/*
 * Seeds the ExchangeRate table from a bundled JSON rate snapshot, which Gson parses into a
 * HopWalletResponse in a single call. Each entry of its rates map becomes one row: the response's
 * base currency as the source, the entry's key as the target, and the snapshot's timestamp on
 * every row.
 */
package com.taldavo.hopwallet.data.db.util

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.util.Log
import androidx.sqlite.db.SupportSQLiteDatabase
import com.google.gson.Gson
import com.taldavo.hopwallet.data.remote.HopWalletResponse
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader

class CurrencyQuotesLoader(private val context: Context) {

    companion object {
        private val TAG = CurrencyQuotesLoader::class.java.simpleName
    }

    fun load(db: SupportSQLiteDatabase) {

        var input: InputStream? = null
        try {
            input = context.assets.open("hopwallet_fx_rates.json")
        } catch (e: IOException) {
            Log.e(TAG, e.stackTraceToString())
        }
        // use closes the reader even if parsing throws.
        val response = InputStreamReader(input!!).use { Gson().fromJson(it, HopWalletResponse::class.java) }
        // Destructures each map entry. For example, base "EUR" with rates {"USD": 1.1} yields one
        // row EUR to USD at 1.1.
        for ((to, value) in response.rates) {
            val values = ContentValues()
            values.put("currency_from", response.base)
            values.put("currency_to", to)
            values.put("timestamp", response.timestamp)
            values.put("fx_value", value)
            db.insert("ExchangeRate", SQLiteDatabase.CONFLICT_FAIL, values)
        }
    }
}
