/*
 * Carries the trip id, expense id and category id that the trip expense screen receives as
 * navigation arguments, and converts them to and from a Bundle or a SavedStateHandle under the
 * same three string keys. The to-methods write every field unconditionally. The from-methods
 * require each key to be present and throw IllegalArgumentException otherwise, so a round trip
 * through either container gives back an equal instance.
 */
package com.taldavo.hopwallet.ui.tripexpense

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class TripExpenseFragmentArgs(
  val tripId: Int,
  val expenseId: Int,
  val categoryId: Int
) : NavArgs {
  /**
   * All three values are stored as ints; these keys must match the ones that fromBundle reads
   * back.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("tripId", this.tripId)
    result.putInt("expenseId", this.expenseId)
    result.putInt("categoryId", this.categoryId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("tripId", this.tripId)
    result.set("expenseId", this.expenseId)
    result.set("categoryId", this.categoryId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TripExpenseFragmentArgs {
      bundle.classLoader = TripExpenseFragmentArgs::class.java.classLoader
      val __tripId : Int
      // A missing key throws instead of giving zero, because Bundle.getInt would quietly return 0
      // for an absent key and turn a missing tripId into trip 0.
      if (bundle.containsKey("tripId")) {
        __tripId = bundle.getInt("tripId")
      } else {
        throw IllegalArgumentException("Required argument \"tripId\" is missing and does not have an android:defaultValue")
      }
      val __expenseId : Int
      if (bundle.containsKey("expenseId")) {
        __expenseId = bundle.getInt("expenseId")
      } else {
        throw IllegalArgumentException("Required argument \"expenseId\" is missing and does not have an android:defaultValue")
      }
      val __categoryId : Int
      if (bundle.containsKey("categoryId")) {
        __categoryId = bundle.getInt("categoryId")
      } else {
        throw IllegalArgumentException("Required argument \"categoryId\" is missing and does not have an android:defaultValue")
      }
      return TripExpenseFragmentArgs(__tripId, __expenseId, __categoryId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TripExpenseFragmentArgs {
      // Values read from the handle are typed as nullable Int, so presence alone is not enough: a
      // key that exists but maps to null gets its own "does not support null values" error, apart
      // from the missing-key error.
      val __tripId : Int?
      if (savedStateHandle.contains("tripId")) {
        __tripId = savedStateHandle["tripId"]
        if (__tripId == null) {
          throw IllegalArgumentException("Argument \"tripId\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"tripId\" is missing and does not have an android:defaultValue")
      }
      val __expenseId : Int?
      if (savedStateHandle.contains("expenseId")) {
        __expenseId = savedStateHandle["expenseId"]
        if (__expenseId == null) {
          throw IllegalArgumentException("Argument \"expenseId\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"expenseId\" is missing and does not have an android:defaultValue")
      }
      val __categoryId : Int?
      if (savedStateHandle.contains("categoryId")) {
        __categoryId = savedStateHandle["categoryId"]
        if (__categoryId == null) {
          throw IllegalArgumentException("Argument \"categoryId\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"categoryId\" is missing and does not have an android:defaultValue")
      }
      // After the null checks each local is smart-cast to a non-null Int, which the constructor
      // needs.
      return TripExpenseFragmentArgs(__tripId, __expenseId, __categoryId)
    }
  }
}
