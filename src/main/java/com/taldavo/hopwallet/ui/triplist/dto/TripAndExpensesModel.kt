package com.taldavo.hopwallet.ui.triplist.dto

import com.taldavo.hopwallet.vo.Trip
import org.threeten.bp.LocalDate

/**
 * One row of the trip list query: a trip and one of its expenses (expense columns are null for a trip without expenses).
 */
data class TripAndExpensesModel(
    @JvmField val trip: Trip,
    @JvmField val isHidden: Boolean?,
    @JvmField val amountHomeCurrency: Double?,
    @JvmField val expenseDate: LocalDate?
)
