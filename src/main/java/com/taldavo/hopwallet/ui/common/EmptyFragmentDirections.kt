/*
 * The companion factory wraps a tripId in a private data class, which supplies the action id and
 * builds a bundle keyed "tripId". That key must match the argument name declared for the
 * destination.
 */
package com.taldavo.hopwallet.ui.common

import android.os.Bundle
import androidx.navigation.NavDirections
import com.taldavo.hopwallet.R

/**
 * Navigation actions from EmptyFragment.
 */
class EmptyFragmentDirections private constructor() {
    private data class ActionEmptyFragmentToTripNavGraph(val tripId: Int) : NavDirections {
        override val actionId = R.id.action_emptyFragment_to_tripNavGraph
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("tripId", this.tripId)
                return result
            }
    }

    companion object {
        fun actionEmptyFragmentToTripNavGraph(tripId: Int): NavDirections =
            ActionEmptyFragmentToTripNavGraph(tripId)
    }
}
