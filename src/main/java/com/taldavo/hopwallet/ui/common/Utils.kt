package com.taldavo.hopwallet.ui.common

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.DisplayMetrics
import android.util.Log
import com.taldavo.hopwallet.R
import com.taldavo.hopwallet.ui.stats.chart.ChartBreakdownItem
import com.taldavo.hopwallet.vo.TripExpense
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Collections
import java.util.Comparator
import java.util.Currency
import java.util.Locale
import kotlin.jvm.JvmStatic
import kotlin.math.absoluteValue
import kotlin.math.ln
import kotlin.math.pow
import org.threeten.bp.LocalDate
import org.threeten.bp.temporal.ChronoUnit

internal object Utils {
    private const val TAG = "Utils"

    /**
     * Blank input splits into one empty word, so it returns "". Example: "Ana Maria Lopez" gives
     * "Ana M.".
     */
    fun getContactFirstAndInitial(displayName: String?) : String {
        displayName ?: return ""

        val nameWords = displayName.trim().split("\\s+".toRegex())
        val first = nameWords.firstOrNull() ?: return "?"

        return if (nameWords.size > 1) {
            val second = nameWords[1]
            "$first ${second[0]}."
        } else {
            first
        }
    }

    fun getMultiDayText(displayedExpense: TripExpense?, filteredSum: Double, context: Context): String? {
        displayedExpense ?: return null

        // Days are counted inclusively, in either direction. Example: the 1st to the 3rd gives 2 +
        // 1 = 3 days, and a sum of 90 shows as "3 days x $30.00".
        val days: Long = if (displayedExpense.endDateTime != null) {
            getDiffDays(displayedExpense.date_time, displayedExpense.endDateTime).absoluteValue
        } else 0
        val totalDays = days + 1

        val expenseDisplayCurrencyFormat: NumberFormat = NumberFormat.getCurrencyInstance(Locale.getDefault()).apply {
            currency = Currency.getInstance(displayedExpense.target_currency_code)
            maximumFractionDigits = 2
        }

        val singleAmount = filteredSum / totalDays
        val singleAmountText = expenseDisplayCurrencyFormat.format(singleAmount)
        return context.resources.getQuantityString(R.plurals.days, totalDays.toInt(), totalDays.toInt()) + " x $singleAmountText"
    }

    @JvmStatic
    fun getDiffDays(first: LocalDate?, second: LocalDate?) : Long {
        return if (first == null || second == null) {
            0
        } else {
            ChronoUnit.DAYS.between(first, second)
        }
    }

    @JvmStatic
    fun getTripDays(tripStartDate: LocalDate?, firstExpenseDate: LocalDate?, lastExpenseDate: LocalDate?) : Int {
        if (tripStartDate == null && firstExpenseDate == null) {
            // neither a start date nor any expense yet: count as a single day
            return 1
        }
        // Example: a start on the 1st and a last expense on the 5th gives 4 + 1 = 5. A null last
        // date gives 1.
        return (getDiffDays(tripStartDate ?: firstExpenseDate, lastExpenseDate).toInt() + 1) // days between start_date and last_date + 1 = number of days because don't include start_date in count
    }

    /*
        Display amount in ISO4217 currency format, eg. $1.00 for USD.
     */
    fun formatCurrency(amount: Double, currency: String?, precision: Int) : String {
        val format: NumberFormat = NumberFormat.getCurrencyInstance()

        // A null code gives "". A NaN amount is formatted as zero.
        currency ?: return ""

        val amountOrZero = if (amount.isNaN()) {
            0.0
        } else {
            amount
        }

        return try {
            format.currency = Currency.getInstance(currency)
            format.maximumFractionDigits = precision

            format.format(amountOrZero)
        } catch (e: IllegalArgumentException) {
            Log.e(TAG, "couldn't parse amount or invalid currency $currency $amount")
            // This fallback has no currency symbol. Example: 0.5 gives ".50".
            DecimalFormat("#.00").format(amountOrZero)
        }
    }

    /*
        long => 549908
        humanized => 549.9 k
     */
    @JvmStatic
    fun humanizeDouble(doubleValue: Double, currencyCode: String): String {
        return "${Currency.getInstance(currencyCode).symbol}${humanizeDouble(doubleValue)}"
    }
    /**
     * The value is truncated to a whole number first, so any value below 1000 (negatives included)
     * prints as a plain integer. Example: 549908 gives exp 1 and "549.9 k".
     */
    private fun humanizeDouble(doubleValue: Double): String {
        val longValue = doubleValue.toLong()

        if (longValue < 1000) return "$longValue"

        val exp = (ln(longValue.toDouble()) / ln(1000.0)).toInt()
        return String.format(
            Locale.getDefault(),
            "%.1f %c",
            longValue / 1000.0.pow(exp.toDouble()),
            "kMGTPE"[exp - 1]
        )
    }

    fun calculateNoOfColumns(context: Context, columnWidthDp: Int): Int {
        val displayMetrics: DisplayMetrics = context.resources.displayMetrics
        // Screen width in dp divided by the column width, rounded down. Example: 1080 px at
        // density 3 is 360 dp, so 120 dp columns give 3.
        return (displayMetrics.widthPixels / displayMetrics.density / columnWidthDp).toInt()
    }

    /*
        Reorders the breakdown so that items alternate between the largest and the smallest remaining ones,
        starting with the largest.
     */
    fun alternateSortBreakdown(list: List<ChartBreakdownItem<*>>): MutableList<ChartBreakdownItem<*>> {
        val breakdownSize = list.size
        // sort original list ascending by percent of total
        Collections.sort(list, ChartBreakdownAmountComparator())

        val alternateList: MutableList<ChartBreakdownItem<*>> = mutableListOf()
        var oppositePos = breakdownSize - 1
        var pos = 0
        // add items alternating from 2 ends of original list
        while (pos < oppositePos) {
            alternateList.add(list[oppositePos])
            alternateList.add(list[pos])
            pos++
            oppositePos--
        }
        // if list size is an odd number, we have an extra item that should be added
        if (breakdownSize % 2 != 0) {
            alternateList.add(list[pos])
        }

        return alternateList
    }

    class ChartBreakdownAmountComparator : Comparator<ChartBreakdownItem<*>> {
        override fun compare(o1: ChartBreakdownItem<*>, o2: ChartBreakdownItem<*>): Int {
            return o1.percentFromTotal.compareTo(o2.percentFromTotal)
        }
    }

    /**
     * Example: a 4000x3000 image requested at 1000x750 gives 2, which decodes at 2000x1500.
     */
    private fun calculateInSampleSize(
            options: BitmapFactory.Options,
            reqWidth: Int,
            reqHeight: Int): Int {
        // Raw height and width of image
        val height = options.outHeight
        val width = options.outWidth
        var inSampleSize = 1

        if (height > reqHeight || width > reqWidth) {

            val halfHeight = height / 2
            val halfWidth = width / 2

            // Calculate the largest inSampleSize value that is a power of 2 and keeps both
            // height and width larger than the requested height and width.
            while (halfHeight / inSampleSize > reqHeight
                && halfWidth / inSampleSize > reqWidth
            ) {
                inSampleSize *= 2
            }
        }

        return inSampleSize
    }

    /**
     * Downsize the bitmap to a smaller size before loading into RAM.
     */
    fun decodeSampledBitmapFromFile(pathName: String?, reqWidth: Int, reqHeight: Int): Bitmap? {
        // First decode with inJustDecodeBounds=true to check dimensions
        return BitmapFactory.Options().run {
            // This first pass fills only outWidth and outHeight and returns no bitmap. The same
            // options object is then reused for the real decode.
            inJustDecodeBounds = true
            BitmapFactory.decodeFile(pathName, this)

            // Calculate inSampleSize
            inSampleSize = calculateInSampleSize(this, reqWidth, reqHeight)

            // load bitmap to memory
            inJustDecodeBounds = false

            BitmapFactory.decodeFile(pathName, this)
        }
    }
}
