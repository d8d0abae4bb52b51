/*
 * Bar chart header figures for a trip, with amounts in the target currency.
 */
package com.taldavo.hopwallet.ui.tripexpenselist.dto

import com.taldavo.hopwallet.vo.Trip

data class BarChartHeaderUi(
    val trip: Trip?,
    val tripAmountTargetCurrency: Double,
    val targetCurrency: String,
    val tripDays: Int,
    val tripBudgetDelta: Double,
) {
    /**
     * Zero trip days yield 0.0 instead of Infinity or NaN.
     */
    val dailyAverage: Double
        get() = if (tripDays == 0) 0.0
            else tripAmountTargetCurrency / tripDays
}
