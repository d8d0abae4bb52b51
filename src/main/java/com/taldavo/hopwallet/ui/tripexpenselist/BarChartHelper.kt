package com.taldavo.hopwallet.ui.tripexpenselist

import android.graphics.Canvas
import android.graphics.Color
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.renderer.XAxisRenderer
import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.ViewPortHandler
import com.taldavo.hopwallet.R
import com.taldavo.hopwallet.ui.common.Utils
import com.taldavo.hopwallet.ui.tripexpenselist.dto.ChartExpenseDayItem
import com.taldavo.hopwallet.vo.Trip
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

/**
 * Builds one bar per calendar day, using the epoch day as the x value, so DateValueFormatter can
 * turn each x back into a date.
 */
class BarChartHelper (private val barChart: BarChart) {
    // this function translates the data received into a list of BarEntries
// add BarEntries for each day from start date to end date
    private fun getBarEntries(data: List<ChartExpenseDayItem>, dailyAvg: Double): List<BarEntry> {
        val barEntries = mutableListOf<BarEntry>()
        mBarColors.clear()
        // data must not be empty, because minOf and maxOf throw NoSuchElementException on an empty
        // list.
        var minDate = data.minOf { chartExpenseDayItem -> chartExpenseDayItem.date }
        val maxDate = data.maxOf { chartExpenseDayItem -> chartExpenseDayItem.date }

        // If not enough days to fill the chart, include days before minDate
        val diffDays = Utils.getDiffDays(minDate, maxDate)
        if (diffDays < CHART_MIN_DAYS) {
            // Moves the start back by the shortfall so short trips still fill the chart, e.g. a
            // diffDays of 3 moves minDate back 4 days.
            minDate = minDate.minusDays(CHART_MIN_DAYS - diffDays)
        }

        // This value is needed for coloring the bars
        val maxDailyAmt = data.maxOf { it.dailyAmountTargetCurrency }

        // Create one bar entry for each day
        val baseDay = minDate.toEpochDay()
        val finalDay = maxDate.toEpochDay()
        for (day in baseDay..finalDay) {
            val date = LocalDate.ofEpochDay(day)
            // With duplicate dates only the first item is drawn, matching the first-wins dedupe of
            // the total in drawBarChart.
            val item = data.firstOrNull { it.date == date }
            // Add BarEntry
            if (item != null) {
                // Add the value of the corresponding date
                val dailyAmt = item.dailyAmountTargetCurrency
                barEntries.add(BarEntry(day.toFloat(), dailyAmt.toFloat()))
                // Add color to bar
                addColor(dailyAmt, maxDailyAmt)
            } else {
                // Adding an empty bar for when there is no amount
                barEntries.add(BarEntry(day.toFloat(), 0f))
                // Color for a day without expenses
                addColor(0.0, dailyAvg)
            }
        }
        return barEntries
    }


    /**
     * Add color for each bar
     * First convert color from int to actual Color
     */
    private val mBarColors = mutableListOf<Int>()

    private fun getBarColors(): List<Int> {
        val colors = mutableListOf<Int>()
        for (color in mBarColors) {
            // BarDataSet needs resolved colour values, not resource ids.
            colors.add(barChart.context.getColor(color))
        }
        return colors
    }

    private fun addColor(dailyAmt: Double, dailyAvg: Double) {
        // e.g. 30 of 100 gives 0.3, which falls in the A400 band. A zero divisor makes the
        // fraction NaN or infinite, and both fall through to orange.
        val fraction = dailyAmt / dailyAvg
        // Adding color
        val barColor: Int =
            when {
                0.25 >= fraction -> {
                    R.color.md_amber_A200
                }
                0.5 >= fraction -> {
                    R.color.md_amber_A400
                }
                0.75 >= fraction -> {
                    R.color.md_amber_A700
                }
                else -> {
                    R.color.md_orange_500
                }
            }
        mBarColors.add(barColor)
    }

    /**
     * fills the chart with prepared data
     */
    fun drawBarChart(chartItems: List<ChartExpenseDayItem>, trip: Trip) {
        val minDate = chartItems.minOfOrNull { it.date }
        val maxDate = chartItems.maxOfOrNull { it.date }
        val tripDays = Utils.getTripDays(trip.start_date, minDate, maxDate)

        // Calculate total amount for each day
        // Unique dates, excluding duplicates
        val uniqueDates = mutableSetOf<LocalDate>()
        // Set.add returns false for a repeated date, so only the first item per date enters the
        // total.
        val uniqueDatesItems = mutableListOf<ChartExpenseDayItem>()
        for (item in chartItems) {
            if (uniqueDates.add(item.date)) {
                uniqueDatesItems.add(item)
            }
        }

        // By dividing the total amount by the amount of days,
        // we get the average amount spent in each day
        val totalAmt = uniqueDatesItems.sumOf { it.dailyAmountTargetCurrency }
        // e.g. a total of 300 over 6 trip days gives 50. Double division does not throw when
        // tripDays is 0.
        val dailyAvg = totalAmt / tripDays
        val barEntries = getBarEntries(chartItems, dailyAvg)

        val barDataSet = BarDataSet(barEntries, null)
        // Must follow getBarEntries, which fills mBarColors.
        barDataSet.colors = getBarColors()
        barDataSet.setDrawValues(false)
        val data = BarData(barDataSet)
        data.barWidth = 0.7f

        // Setup X axis
        val xAxis = barChart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        // Remove gridlines
        xAxis.setDrawGridLines(false)
        // Limits labels to one per whole x value, so there is one label per day.
        xAxis.setGranularity(1f)
        xAxis.valueFormatter = DateValueFormatter()
        xAxis.textColor = Color.DKGRAY
        xAxis.textSize = 12f
        xAxis.setDrawAxisLine(false)
        xAxis.setDrawLimitLinesBehindData(true)

        // Setup Y axis (hiding it)
        val leftAxis = barChart.axisLeft
        leftAxis.setDrawLabels(false)
        leftAxis.setDrawAxisLine(false)
        leftAxis.setDrawGridLines(false)
        leftAxis.setDrawZeroLine(true)
        // Remove old limit line and add the new one
        leftAxis.removeAllLimitLines()
        barChart.axisRight.isEnabled = false

        // Draw linear line that represents the average amount spent
        val limitLine = LimitLine(dailyAvg.toFloat(), null)
        limitLine.lineColor = barChart.context.getColor(R.color.md_blue_600)
        limitLine.lineWidth = 1f
        limitLine.enableDashedLine(3f, 7f, 0f)
        limitLine.textColor = Color.DKGRAY
        limitLine.textSize = 10f
        barChart.axisLeft.addLimitLine(limitLine)

        barChart.setDrawGridBackground(false)
        barChart.description.isEnabled = false
        barChart.legend.isEnabled = false
        barChart.isDoubleTapToZoomEnabled = false
        barChart.isDragEnabled = true
        // The extra bottom space leaves room for the second label line drawn by
        // CustomXAxisRenderer.
        barChart.setExtraOffsets(0f, 0f, 0f, 14f)

        // The default renderer draws each label on one line and would not split on the "\n" from
        // DateValueFormatter.
        barChart.setXAxisRenderer(
            CustomXAxisRenderer(
                barChart.viewPortHandler,
                barChart.xAxis,
                barChart.getTransformer(YAxis.AxisDependency.LEFT)
            )
        )

        barChart.data = data
        barChart.resetViewPortOffsets()

        barChart.animateY(750)
        // Must come after the data is set, since it uses the x range computed from the data. Days
        // beyond the first seven are reached by dragging.
        barChart.setVisibleXRangeMaximum(CHART_MIN_DAYS.toFloat())
    }

    private inner class DateValueFormatter : ValueFormatter() {
        /**
         * Gives two lines, weekday then day of month, which CustomXAxisRenderer splits again on
         * "\n".
         */
        val dtf: DateTimeFormatter = DateTimeFormatter.ofPattern("EEE\nd")
        override fun getFormattedValue(value: Float): String {
            val day = value.toLong()
            // Today shows the localized "today" string in place of the weekday. trimIndent strips
            // the template's indentation, leaving two lines joined by "\n".
            return if (day == LocalDate.now().toEpochDay()) {
                """
     ${barChart.context.resources.getString(R.string.today)}
     ${LocalDate.now().dayOfMonth}
     """.trimIndent()
            }
            else {
                dtf.format(LocalDate.ofEpochDay(day))
            }
        }
    }

    private inner class CustomXAxisRenderer(
        viewPortHandler: ViewPortHandler,
        xAxis: XAxis,
        trans: Transformer
    ) : XAxisRenderer(viewPortHandler, xAxis, trans) {
        /**
         * This renderer is to allow a multi-line label to be displayed.
         */
        override fun drawLabel(
            c: Canvas,
            formattedLabel: String,
            x: Float,
            y: Float,
            anchor: MPPointF,
            angleDegrees: Float
        ) {
            val line = formattedLabel.split("\n").toTypedArray()

            com.github.mikephil.charting.utils.Utils.drawXAxisValue(
                c,
                line[0],
                x,
                y,
                mAxisLabelPaint,
                anchor,
                angleDegrees
            )

            for (i in 1 until line.size) {
                // Each further line is drawn one text height below the line before it.
                val yLine = y + i * mAxisLabelPaint.textSize
                com.github.mikephil.charting.utils.Utils.drawXAxisValue(
                    c,
                    line[i],
                    x,
                    yLine,
                    mAxisLabelPaint,
                    anchor,
                    angleDegrees
                )
            }
        }
    }

    companion object {
        const val CHART_MIN_DAYS = 7
    }
}
