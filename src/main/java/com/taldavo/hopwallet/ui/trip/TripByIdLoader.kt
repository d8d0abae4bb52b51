/*
 * Fills the trip view model for one trip id. An id of zero or less yields a new locale-based trip
 * with default validation entries. Any other id loads the stored trip, its currencies and
 * validation flags that match the stored data.
 */
package com.taldavo.hopwallet.ui.trip

import com.taldavo.hopwallet.ui.common.ValidationTrip
import com.taldavo.hopwallet.vo.Trip
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

internal class TripByIdLoader(
  private val viewModel: TripViewModel
) : suspend (Int) -> Unit {
  override suspend fun invoke(tripId: Int) {
    // No stored trip yet: start from a fresh, locale-based trip
    if (tripId <= 0) {
      viewModel._trip.update {
        Trip().apply { setFromLocale() }
      }
      viewModel._validation.value = mapOf(
          ValidationTrip.Amount::class.java.name to ValidationTrip.Amount(),
          ValidationTrip.Name::class.java.name to ValidationTrip.Name()
      )
      return
    }
    // Null emissions are skipped, so this suspends until the repository holds a trip with this id.
    val trip = viewModel.tripRepository.getTrip(tripId).filterNotNull().first()
    viewModel._trip.update {
      trip
    }
    viewModel._tripCurrencies.postValue(
        viewModel.tripRepository.findTripCurrencies(tripId)
            .first()
    )
    // A stored trip counts as valid in amount and name, and the start-date entry is true only when
    // start_date is set.
    viewModel._validation.value = mapOf(
        ValidationTrip.Amount::class.java.name to ValidationTrip.Amount(true),
        ValidationTrip.Name::class.java.name to ValidationTrip.Name(true),
        ValidationTrip.EmptyStartDate::class.java.name to ValidationTrip.EmptyStartDate(trip.start_date != null)
    )
  }
}
