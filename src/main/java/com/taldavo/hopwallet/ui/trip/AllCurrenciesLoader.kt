/*
 * Takes only the first rate list the repository emits for a trip's base currency and posts it to
 * the view model.
 */
package com.taldavo.hopwallet.ui.trip

import com.taldavo.hopwallet.vo.Trip
import kotlinx.coroutines.flow.first

internal class AllCurrenciesLoader(
  private val viewModel: TripViewModel
) : suspend (Trip) -> Unit {
  override suspend fun invoke(trip: Trip) {
    viewModel._allCurrencies.postValue(
        viewModel.tripRepository.findAllFxRatesFlow(trip.base_currency)
            .first())
  }
}
