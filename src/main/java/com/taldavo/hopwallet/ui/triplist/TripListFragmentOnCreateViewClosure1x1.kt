/*
 * Waits for the first non-null trip count from the view model, then navigates from the trip list
 * either to billing or into the trip navigation graph with trip id 0.
 */
package com.taldavo.hopwallet.ui.triplist

import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

internal class TripListFragmentOnCreateViewClosure1x1(
    private val fragment: TripListFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val tripCount = fragment.viewModel.tripCount.filterNotNull().first()

        // Users without premium who already have a trip are sent to billing
        if (!fragment.purchaseAuth.isPremiumUser.value && tripCount >= 1) {
            fragment.findNavController().navigate(
                TripListFragmentDirections.actionTripListFragmentToBillingFragment()
            )
        } else {
            fragment.findNavController().navigate(
                TripListFragmentDirections.actionTripListFragmentToTripNavGraph(tripId = 0)
            )
        }
    }
}
