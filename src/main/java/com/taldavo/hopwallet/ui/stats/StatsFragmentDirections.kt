/*
 * Builds the navigation action from the stats screen to the breakdown list, bundling the chosen
 * breakdown item, the trip id and the show-hidden flag. Callers receive only a NavDirections from
 * the companion factory, and the concrete data class stays private. The argument Bundle is
 * assembled only when arguments is read.
 */
package com.taldavo.hopwallet.ui.stats

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.taldavo.hopwallet.R

import java.io.Serializable

class StatsFragmentDirections private constructor() {
    private data class ActionStatsFragmentToBreakdownListFragment(
        val breakdownItem: IBreakdownItem,
        val tripId: Int,
        val showHidden: Boolean,
    ) : NavDirections {
        /**
         * Resource id of the navigation action that NavController follows.
         */
        override val actionId: Int = R.id.action_statsFragment_to_breakdownListFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The test is on the declared type IBreakdownItem, not on the runtime object.
                // Parcelable is preferred when both checks match, and if neither matches, reading
                // arguments throws.
                if (Parcelable::class.java.isAssignableFrom(IBreakdownItem::class.java)) {
                    result.putParcelable("breakdownItem", this.breakdownItem as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(IBreakdownItem::class.java)) {
                    result.putSerializable("breakdownItem", this.breakdownItem as Serializable)
                } else {
                    throw UnsupportedOperationException(IBreakdownItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putInt("tripId", this.tripId)
                result.putBoolean("showHidden", this.showHidden)
                return result
            }
    }

    companion object {
        fun actionStatsFragmentToBreakdownListFragment(
            breakdownItem: IBreakdownItem,
            tripId: Int,
            showHidden: Boolean,
        ): NavDirections = ActionStatsFragmentToBreakdownListFragment(breakdownItem, tripId, showHidden)
    }
}
