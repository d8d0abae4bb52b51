/*
 * Exports every trip's expenses to a CSV file in the app's external cache and returns a content
 * URI for it from FileProvider. createCsv reads one snapshot from the repository and fails with
 * NoData when it is empty. Otherwise it writes a header and then one row per TripWithExpenses on
 * the IO dispatcher. Any exception while building the file or its URI is logged to Crashlytics and
 * Logcat and returned as CsvError.Other.
 */
package com.taldavo.hopwallet.util

import android.content.Context
import android.net.Uri
import android.util.Log
import androidx.core.content.FileProvider
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.opencsv.CSVWriter
import com.taldavo.hopwallet.R
import com.taldavo.hopwallet.di.IoDispatcher
import com.taldavo.hopwallet.repository.TripRepository
import com.taldavo.hopwallet.vo.TripWithExpenses
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.io.FileWriter
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import org.threeten.bp.LocalDateTime

class CsvExporter @Inject constructor(
    @ApplicationContext
    private val context: Context,
    @IoDispatcher
    private val ioDispatcher: CoroutineDispatcher,
    private val tripRepo: TripRepository,
) {

    suspend fun createCsv(): Result<Uri> {

        // first() takes only the current emission, so later changes to the data are not exported;
        // the empty check runs before any directory or file is created.
        val tripsWithExpenses = tripRepo.getTripsWithExpenses().first()
        if (tripsWithExpenses.isEmpty()) {
            return Result.failure(CsvError.NoData(context.getString(R.string.nothing_to_export)))
        }

        try {
            val exportDir = File(context.externalCacheDir, "ext_data_exports")
            exportDir.mkdirs()
            // The current timestamp in the name gives each export its own file rather than
            // overwriting an earlier one.
            val csvFile =  File(exportDir, "HopWalletData-${LocalDateTime.now()}.csv")

            withContext(ioDispatcher) {
                // The nested use blocks close the CSVWriter and then the FileWriter, even on
                // failure; rows end with "\n".
                FileWriter(csvFile).use { fileWriter ->
                    CSVWriter(
                        fileWriter,
                        CSVWriter.DEFAULT_SEPARATOR,
                        CSVWriter.DEFAULT_QUOTE_CHARACTER,
                        CSVWriter.DEFAULT_ESCAPE_CHARACTER,
                        "\n"
                    ).use { csvWriter ->

                        // Create Header
                        csvWriter.writeNext(createCsvHeader())

                        // Get data as list of string array
                        val rows = tripsWithExpenses
                            .map { it.toStringArray() }

                        // Each TripWithExpenses becomes one row, so the trip columns repeat on
                        // every expense row of the same trip.
                        csvWriter.writeAll(rows)
                        rows
                    }
                }
            }

            // getUriForFile throws if the file lies outside the provider's configured paths; the
            // catch below turns that into Other.
            return Result.success(
                FileProvider.getUriForFile(
                    context,
                    "com.taldavo.hopwallet.fileprovider",
                    csvFile
                )
            )
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().log(e.stackTraceToString())
            Log.e(TAG, e.stackTraceToString())
            return Result.failure(CsvError.Other(context.getString(R.string.general_error)))
        }
    }

    /**
     * The message holds the localized string resource text.
     */
    sealed class CsvError(override val message: String): Exception(message) {
        data class NoData(override val message: String): CsvError(message)
        data class Other(override val message: String): CsvError(message)
    }

    /**
     * The columns are in the same order as toStringArray; a change to one must be matched in the
     * other.
     */
    private fun createCsvHeader() = arrayOf(
        "Trip ID",
        "Trip Name",
        "Home Currency",
        "Trip Start Date",
        "Trip End Date",
        "Trip Daily Budget",
        "Trip Overall Budget",
        "Expense Date",
        "Expense Category",
        "Expense Amount",
        "Expense Currency",
        "Expense Country",
        "Expense FX Rate",
        "Expense Note",
        "Expense Is Credit Card",
        "Expense Is Hidden Budget",
        "Expense Parties"
    )

    /**
     * Null dates, notes and contact names become empty fields rather than the text "null".
     */
    private fun TripWithExpenses.toStringArray() = arrayOf(
        trip.id.toString(),
        trip.name,
        trip.base_currency,
        trip.start_date?.toString().orEmpty(),
        trip.end_date?.toString().orEmpty(),
        trip.daily_budget.toString(),
        trip.trip_budget.toString(),
        date_time.toString(),
        category_name,
        amount_actual_currency.toString(),
        target_currency_code,
        target_country_code,
        fx_value.toString(),
        note.orEmpty(),
        is_credit_card.toString(),
        is_hidden.toString(),
        contact_names.orEmpty()
    )


    companion object {
        private const val TAG = "CsvExporter"
    }
}
