/*
 * Holds one expense as shown in a list, with its amounts in a target and an actual currency and
 * several daily figures alongside.
 */
package com.taldavo.hopwallet.ui.tripexpenselist.dto

import org.threeten.bp.LocalDate

/**
 * dailyBudgetDelta can be null, unlike the other daily figures. contactNames is the only field
 * with a default, so every other field must be supplied.
 */
data class SingleTripAndExpensesUi(
    val tripId: Int,
    val expenseId: Int,
    val expenseDate: LocalDate,
    val amountTargetCurrency: Double,
    val amountActualCurrency: Double,
    val targetCurrencyCode: String,
    val actualCurrencyCode: String,
    val categoryName: String,
    val categoryColor: Int,
    val categoryIcon: String,
    val expenseIsHidden: Boolean,
    val dailyAmountTargetCurrency: Double,
    val dailyPercentTotal: Double,
    val dailyBudgetDelta: Double?,
    val dailyAverageDelta: Double,
    val contactNames: String? = null
)
