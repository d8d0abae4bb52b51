/*
 * Rotates the trip's currency list one step and makes its new head the target currency, so
 * repeated calls cycle through all currencies and wrap around.
 */
package com.taldavo.hopwallet.ui.tripexpenselist

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

internal class TargetCurrencyCycler(
    private val model: TripExpenseListViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val currencies = model._tripCurrencies.first()?.toMutableList() ?: return
        // A null list or one with fewer than two entries leaves both values unchanged.
        if (currencies.size < 2) return
        // Rotate the list so the next currency becomes the target
        val pushedBack = currencies.removeFirst()
        val newTarget = currencies.first()
        currencies.add(pushedBack)
        model._targetCurrency.value = newTarget.target_currency_code
        model._tripCurrencies.value = currencies
    }
}
