package com.taldavo.hopwallet.ui.tripexpense

import com.taldavo.hopwallet.vo.TripExpense

/**
 * Create an empty trip expense
 */
internal class NewTripExpenseBuilder : suspend (Int, Int) -> TripExpense {
    /**
     * @param tripId trip id
     * @param categoryId category id
     * @return an empty trip expense
     */
    override suspend fun invoke(tripId: Int, categoryId: Int): TripExpense {
        // Only trip and category are set here; nothing is stored.
        return TripExpense(tripId, categoryId)
    }
}
