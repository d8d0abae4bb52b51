/*
 * Builds the NavDirections for the two actions that leave the trip expense screen, pairing each
 * action id with a Bundle of its arguments. The outer class cannot be instantiated; callers use
 * the companion factories, which return the private data classes typed only as NavDirections.
 */
package com.taldavo.hopwallet.ui.tripexpense

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.taldavo.hopwallet.R
import com.taldavo.hopwallet.vo.TripExpense
import java.io.Serializable

class TripExpenseFragmentDirections private constructor() {
  private data class ActionTripExpenseFragmentToDeleteExpenseDialogFragment(
    val expense: TripExpense
  ) : NavDirections {
    override val actionId: Int = R.id.action_tripExpenseFragment_to_deleteExpenseDialogFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Checks at runtime whether TripExpense is Parcelable and then Serializable, preferring
        // Parcelable. If it is neither, the exception is thrown only when the arguments are read,
        // not when the direction is created.
        if (Parcelable::class.java.isAssignableFrom(TripExpense::class.java)) {
          result.putParcelable("expense", this.expense as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TripExpense::class.java)) {
          result.putSerializable("expense", this.expense as Serializable)
        } else {
          throw UnsupportedOperationException(TripExpense::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionTripExpenseFragmentToExpensePhotoFragment(
    val expenseId: Int
  ) : NavDirections {
    override val actionId: Int = R.id.action_tripExpenseFragment_to_expensePhotoFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Only the id is sent here, so this action needs no Parcelable or Serializable check.
        result.putInt("expenseId", this.expenseId)
        return result
      }
  }

  companion object {
    fun actionTripExpenseFragmentToDeleteExpenseDialogFragment(expense: TripExpense):
        NavDirections = ActionTripExpenseFragmentToDeleteExpenseDialogFragment(expense)

    fun actionTripExpenseFragmentToExpensePhotoFragment(expenseId: Int): NavDirections =
        ActionTripExpenseFragmentToExpensePhotoFragment(expenseId)
  }
}
