/*
 * Builds the navigation actions that lead away from the trip expense list screen, each pairing an
 * action id from R with the Int arguments its destination needs. Callers get these objects only
 * through the companion's factory methods, because the class constructor and the action classes
 * are private. Three actions keep their arguments in private data classes that write them into a
 * Bundle. The billing action carries no arguments and uses ActionOnlyNavDirections.
 */
package com.taldavo.hopwallet.ui.tripexpenselist

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.taldavo.hopwallet.R

class TripExpenseListFragmentDirections private constructor() {
  companion object {
    fun actionTripExpenseListFragmentToTripExpenseFragment(
        tripId: Int,
        expenseId: Int,
        categoryId: Int
    ): NavDirections =
        ActionTripExpenseListFragmentToTripExpenseFragment(tripId, expenseId, categoryId)

    fun actionTripExpenseListFragmentToStatsFragment(tripId: Int): NavDirections =
        ActionTripExpenseListFragmentToStatsFragment(tripId)

    fun actionTripExpenseListFragmentToBillingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_tripExpenseListFragment_to_billingFragment)

    fun actionTripExpenseListFragmentToTripNavGraph(tripId: Int): NavDirections =
        ActionTripExpenseListFragmentToTripNavGraph(tripId)
  }

  /**
   * As a data class, two instances holding the same tripId, expenseId and categoryId compare
   * equal.
   */
  private data class ActionTripExpenseListFragmentToTripExpenseFragment(
    val tripId: Int,
    val expenseId: Int,
    val categoryId: Int
  ) : NavDirections {
    override val actionId: Int = R.id.action_tripExpenseListFragment_to_tripExpenseFragment

    override val arguments: Bundle
      get() {
        // A new Bundle is built on every read, so changing one returned Bundle leaves this object
        // untouched. Each key string must match the argument name the destination reads.
        val result = Bundle()
        result.putInt("tripId", this.tripId)
        result.putInt("expenseId", this.expenseId)
        result.putInt("categoryId", this.categoryId)
        return result
      }
  }

  private data class ActionTripExpenseListFragmentToStatsFragment(
    val tripId: Int
  ) : NavDirections {
    override val actionId: Int = R.id.action_tripExpenseListFragment_to_statsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("tripId", this.tripId)
        return result
      }
  }

  private data class ActionTripExpenseListFragmentToTripNavGraph(
    val tripId: Int
  ) : NavDirections {
    override val actionId: Int = R.id.action_tripExpenseListFragment_to_tripNavGraph

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("tripId", this.tripId)
        return result
      }
  }
}
