/*
 * A date paired with its daily amount in the target currency, as one chart entry.
 */
package com.taldavo.hopwallet.ui.tripexpenselist.dto

import org.threeten.bp.LocalDate

data class ChartExpenseDayItem(
    val date: LocalDate,
    val dailyAmountTargetCurrency: Double,
)
