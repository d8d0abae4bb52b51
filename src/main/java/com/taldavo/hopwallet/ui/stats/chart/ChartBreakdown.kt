/*
 * Holds the per-item breakdown and trip totals for a chart, and builds the styled text shown at
 * the chart's center. getChartCenterText formats the total and the daily average in the target
 * currency, adds the day count, and styles that one string with spans.
 */
package com.taldavo.hopwallet.ui.stats.chart

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import com.taldavo.hopwallet.ui.common.Utils
import com.taldavo.hopwallet.ui.stats.BreakdownType
import com.taldavo.hopwallet.ui.stats.IBreakdownItem
import java.util.regex.Pattern

data class ChartBreakdown<T : IBreakdownItem>(
    var items: List<ChartBreakdownItem<T>>,
    val totalTargetCurrency: Double,
    val dailyAverageTargetCurrency: Double,
    val tripDays: Int,
    val targetCurrency: String,
    val breakdownType: BreakdownType,
) {

    fun getChartCenterText(): SpannableString {
        val totalTarget = Utils.humanizeDouble(totalTargetCurrency, targetCurrency)
        val dailyAverageTarget =
            Utils.humanizeDouble(dailyAverageTargetCurrency, targetCurrency) + "/day"
        val tripDaysAlt = "$tripDays days"

        // Every line ends in "\n", the last one included, so the loop below finds three breaks.
        val chartText =
            (totalTarget + "\n" +
                    dailyAverageTarget + "\n" +
                    tripDaysAlt + "\n")


        val chartTextSpannable = SpannableString(chartText)
        val matcher = Pattern.compile("\n").matcher(chartText)
        var line = 0
        // The bold and 1.5x spans cover only offsets 0 to totalTarget.length, so the lines below
        // keep the default style.
        chartTextSpannable.setSpan(
            StyleSpan(Typeface.BOLD),
            0,
            totalTarget.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        chartTextSpannable.setSpan(
            RelativeSizeSpan(1.5f),
            0,
            totalTarget.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The first line break is enlarged to space the total from the lines below it
        while (matcher.find()) {
            val start = matcher.start()
            val end = start + 1 // length("\n") = 1
            // Each span covers a single newline character. With three breaks, break 0 gets 3.0 and
            // breaks 1 and 2 get 1.2, including the trailing one.
            chartTextSpannable.setSpan(
                RelativeSizeSpan(
                    when (line) {
                        0 -> 3.0f
                        else -> 1.2f
                    }
                ),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            line++

        }

        return chartTextSpannable
    }
}
