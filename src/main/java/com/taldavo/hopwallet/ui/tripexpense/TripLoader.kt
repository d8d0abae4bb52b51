package com.taldavo.hopwallet.ui.tripexpense

import com.taldavo.hopwallet.repository.TripRepository
import kotlinx.coroutines.flow.first

/**
 * Load trip with categories and currencies
 */
internal class TripLoader(
    private val tripRepository: TripRepository,
    private val viewModel: TripExpenseViewModel
) : suspend (Int) -> Unit {
    /**
     * @param tripId trip id
     */
    override suspend fun invoke(tripId: Int) {
        // Only the first emission is taken, so later trip changes do not reach the view model;
        // postValue lets this run off the main thread.
        tripRepository.getTrip(tripId).first().let {
            viewModel.trip.postValue(it)
            // Setup trip categories and currencies
            viewModel.setCategoriesAndCurrencies(tripId)
        }
    }
}
