/*
 * Seeds the ExpenseCategory table from a bundled CSV asset, reading it line by line. It skips the
 * header row and any row that does not split into exactly six fields. Each remaining row becomes
 * one insert with a fresh random uid and the current time. Read errors are logged instead of
 * thrown, and the reader is closed in finally whether or not reading succeeded.
 */
package com.taldavo.hopwallet.data.db.util

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.graphics.Color
import android.util.Log
import androidx.sqlite.db.SupportSQLiteDatabase
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.util.UUID

class CategoryLoader(private val context: Context) {

    companion object {
        private const val CSV_FILE = "categories.csv"
        /**
         * Expected field count per row: rank, name, icon, color, is_hidden, is_fallback.
         */
        private const val NUM_COL = 6
        private val TAG: String = CategoryLoader::class.java.simpleName
    }

    fun load(db: SupportSQLiteDatabase) {

        var input: InputStream? = null
        try {
            input = context.assets.open(CSV_FILE)
        } catch (e: IOException) {
            Log.e(TAG, e.stackTraceToString())
        }
        val bufferedReader = BufferedReader(InputStreamReader(input!!))
        try {
            var line: String?
            var lineNumber = 0
            while (bufferedReader.readLine().also { line = it } != null) {

                // First line is the CSV header
                if (lineNumber++ == 0) continue

                val tokens = line?.split(",")?.toTypedArray()

                // Splitting is on plain commas with no quoting, so a field containing a comma
                // gives more than six tokens and the row is logged and dropped. For example,
                // "1,Food,ic_food,#FF0000,0,0" gives six tokens.
                if (tokens!!.size != NUM_COL) {
                    Log.e(TAG, "Skip CSV row ${tokens.size} $tokens")
                } else {
                    val values = ContentValues()

                    // The predicate strips spaces and every control character below space from
                    // both ends, so "\r" left by CRLF line endings is removed too.
                    values.put("rank", tokens[0].trim { it <= ' ' })
                    values.put("name", tokens[1].trim { it <= ' ' })
                    values.put("icon", tokens[2].trim { it <= ' ' })
                    // Stored as the ARGB int from parseColor, so "#FF0000" becomes 0xFFFF0000
                    // (-65536). A string parseColor cannot read throws IllegalArgumentException,
                    // which the IOException handler below does not catch.
                    values.put("color", Color.parseColor(tokens[3].trim { it <= ' ' }))
                    values.put("is_hidden", tokens[4].trim { it <= ' ' })
                    values.put("is_fallback", tokens[5].trim { it <= ' ' })

                    values.put("uid", UUID.randomUUID().toString())
                    values.put("timestamp", System.currentTimeMillis())
                    // CONFLICT_ROLLBACK makes a constraint conflict roll back the enclosing
                    // transaction instead of only skipping this row.
                    db.insert(
                        "ExpenseCategory",
                        SQLiteDatabase.CONFLICT_ROLLBACK,
                        values
                    )

                }
            }
        } catch (e: IOException) {
            Log.e(TAG, e.stackTraceToString())
        } finally {
            try {
                bufferedReader.close()
            } catch (e: IOException) {
                Log.e(TAG, e.stackTraceToString())
            }
        }
    }
}
