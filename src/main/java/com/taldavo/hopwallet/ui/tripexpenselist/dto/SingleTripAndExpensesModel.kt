/*
 * Holds one flat row that pairs a trip with one of its expenses. The row also carries that
 * expense's category details, its home and actual currency codes, and its amount in each currency.
 */
package com.taldavo.hopwallet.ui.tripexpenselist.dto

import com.taldavo.hopwallet.vo.Trip
import org.threeten.bp.LocalDate

data class SingleTripAndExpensesModel(
    @JvmField val trip: Trip,
    @JvmField val categoryId: Int,
    @JvmField val categoryName: String,
    @JvmField val categoryColor: Int,
    @JvmField val categoryIcon: String,
    @JvmField val homeCurrencyCode: String,
    @JvmField val homeCurrencySymbol: String? = null,
    @JvmField val actualCurrencyCode: String,
    @JvmField val actualCurrencySymbol: String? = null,
    @JvmField val expenseId: Int,
    @JvmField val expenseDate: LocalDate,
    @JvmField val amountHomeCurrency: Double,
    @JvmField val amountActualCurrency: Double,
    @JvmField val expenseIsHidden: Boolean,
    @JvmField val contactNames: String?
)
