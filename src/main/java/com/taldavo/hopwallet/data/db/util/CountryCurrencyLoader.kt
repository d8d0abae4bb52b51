/*
 * Seeds the Country, Currency and CountryCurrency junction tables by streaming a bundled JSON
 * array of countries with Gson's JsonReader. Each country object is read key by key: name and
 * alpha2Code fill a Country row, and the nested currencies array is handed to readCurrencies.
 * After the country is inserted, each of its currencies goes into Currency only the first time its
 * code appears in this run. A junction row is written for every country and currency pair. An
 * IOException is logged and ends the load at that point.
 */
package com.taldavo.hopwallet.data.db.util

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.util.Log
import androidx.sqlite.db.SupportSQLiteDatabase
import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader

class CountryCurrencyLoader(private val context: Context) {

    companion object {
        private val TAG = CountryCurrencyLoader::class.java.simpleName
    }

    fun load(db: SupportSQLiteDatabase) {
        // Currency codes already inserted during this call. EUR is listed under many countries but
        // yields one Currency row.
        val ccodes = HashSet<String>()

        var input: InputStream? = null
        try {
            input = context.assets.open("rest_countries.json")
        } catch (e: IOException) {
            Log.e(TAG, e.stackTraceToString())
        }
        try {
            val reader: JsonReader = Gson().newJsonReader(InputStreamReader(input!!))
            reader.beginArray()
            while (reader.hasNext()) {
                val country = ContentValues()

                // Defaults to empty, so a country object without a currencies key gets no Currency
                // or junction rows.
                var currencies: List<ContentValues> = ArrayList()

                reader.beginObject()
                while (reader.hasNext()) {
                    // Unknown keys must be consumed with skipValue, or the next nextName call
                    // would land on a value instead of a name.
                    when (reader.nextName()) {
                        "name" -> country.put("country_name", reader.nextString())
                        "alpha2Code" -> country.put("country_code", reader.nextString())
                        "currencies" -> currencies = readCurrencies(reader)
                        else -> reader.skipValue()
                    }
                }
                reader.endObject()

                // Inserted before its currencies are looped over, so the country row exists before
                // any junction row refers to its code.
                db.insert("Country", SQLiteDatabase.CONFLICT_FAIL, country)

                // Filter unique
                for (currency in currencies) {
                    val ccode = currency.getAsString("currency_code")
                    if (!ccodes.contains(ccode)) {
                        ccodes.add(ccode)
                        db.insert("Currency", SQLiteDatabase.CONFLICT_FAIL, currency)
                    }

                    // Insert into the junction table
                    val cc = ContentValues()
                    // Read back from the country row built above; if alpha2Code was absent,
                    // getAsString yields null here.
                    cc.put("country_code", country.getAsString("country_code"))
                    cc.put("currency_code", currency.getAsString("currency_code"))
                    db.insert("CountryCurrency", SQLiteDatabase.CONFLICT_FAIL, cc)
                }
            }
            reader.endArray()
            reader.close()
        } catch (e: IOException) {
            Log.e(TAG, e.stackTraceToString())
        }
    }

    /**
     * Reads one JSON array of currency objects, starting at its opening bracket and leaving the
     * reader just past its closing bracket. The keys name, code and symbol are mapped to
     * currency_name, currency_code and currency_symbol, and every other key is skipped. An empty
     * array returns an empty list.
     */
    @Throws(IOException::class)
    private fun readCurrencies(reader: JsonReader): List<ContentValues> {
        val currencies: MutableList<ContentValues> = ArrayList()
        reader.beginArray()
        while (reader.hasNext()) {
            val currency = ContentValues()
            reader.beginObject()
            while (reader.hasNext()) {
                when (reader.nextName()) {
                    "name" -> currency.put("currency_name", reader.nextString())
                    "code" -> currency.put("currency_code", reader.nextString())
                    "symbol" -> currency.put("currency_symbol", reader.nextString())
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            currencies.add(currency)
        }
        reader.endArray()
        return currencies
    }
}
