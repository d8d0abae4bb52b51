/*
 * Loads a trip by id, publishes it and its currencies, and selects the home currency as the first
 * target. It then combines expenses, target currency and the hidden-expense toggle into list
 * state, rebuilding it whenever any of them changes.
 */
package com.taldavo.hopwallet.ui.tripexpenselist

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

internal class TripExpensesLoader(
    private val model: TripExpenseListViewModel,
) : suspend (Int?) -> Unit {
    override suspend fun invoke(tripId: Int?) {
        if (tripId == null) return
        val trip = model.tripRepository.getTrip(tripId).first() ?: return
        model._trip.postValue(trip)
        val tripCurrencies = model.tripRepository.findTripCurrenciesWithHome(tripId)
            .first()
            .sortedWith(HomeCurrencyFirstComparator())
        model._tripCurrencies.value = tripCurrencies
        // The home currency is the one that converts to itself
        val homeCurrency = tripCurrencies.find { it.base_currency_code == it.target_currency_code }
            ?: throw IllegalStateException("Trip requires a home currency")
        // Set before combining so the filterNotNull target stream has a value and the combined
        // flow can start emitting.
        model._targetCurrency.update { homeCurrency.base_currency_code }
        combine(
            model.tripRepository.findSingleTripAndExpenses(tripId),
            model._targetCurrency.filterNotNull(),
            model._showHidden,
            ExpenseListStateBuilder(model, trip)
        ).collectLatest(ExpenseListUpdateLogger())
    }
}
