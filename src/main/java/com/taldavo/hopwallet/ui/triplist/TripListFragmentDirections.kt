/*
 * Builds the navigation directions for each action leaving the trip list screen. Two actions carry
 * a trip id, held in private data classes that put it into a Bundle under the key "tripId"; the
 * other four take no arguments and use ActionOnlyNavDirections. Callers reach all of them only
 * through the companion's factory functions, since the outer constructor is private.
 */
package com.taldavo.hopwallet.ui.triplist

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.taldavo.hopwallet.R

public class TripListFragmentDirections private constructor() {
  /**
   * Equality and hashing come from tripId alone, as it is the data class's only property.
   */
  private data class ActionTripListFragmentToTripNavGraph(
    val tripId: Int,
  ) : NavDirections {
    override val actionId: Int = R.id.action_tripListFragment_to_tripNavGraph

    /**
     * Builds a new Bundle on every read, so changes a caller makes to one result do not show up in
     * later reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("tripId", this.tripId)
        return result
      }
  }

  private data class ActionTripListFragmentToTripExpenseListFragment(
    val tripId: Int,
  ) : NavDirections {
    override val actionId: Int = R.id.action_tripListFragment_to_tripExpenseListFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("tripId", this.tripId)
        return result
      }
  }

  public companion object {
    public fun actionTripListFragmentToTripNavGraph(tripId: Int): NavDirections =
        ActionTripListFragmentToTripNavGraph(tripId)

    public fun actionTripListFragmentToTripExpenseListFragment(tripId: Int): NavDirections =
        ActionTripListFragmentToTripExpenseListFragment(tripId)

    public fun actionTripListFragmentToCategoryListFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_tripListFragment_to_categoryListFragment)

    public fun actionTripListFragmentToBillingFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_tripListFragment_to_billingFragment)

    public fun actionTripListFragmentToSettingsFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_tripListFragment_to_settingsFragment)

    public fun actionTripListFragmentToEmptyFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_tripListFragment_to_emptyFragment)
  }
}
