/*
 * Holds the single required tripId argument for the trip expense list and converts it to and from
 * a Bundle or a SavedStateHandle under the key "tripId". Both readers throw
 * IllegalArgumentException when the key is absent, because there is no default value.
 */
package com.taldavo.hopwallet.ui.tripexpenselist

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class TripExpenseListFragmentArgs(
  val tripId: Int
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("tripId", this.tripId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("tripId", this.tripId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TripExpenseListFragmentArgs {
      bundle.setClassLoader(TripExpenseListFragmentArgs::class.java.classLoader)
      val __tripId : Int
      // getInt would quietly return 0 for a missing key, so the key's presence is checked first so
      // that the call fails instead.
      if (bundle.containsKey("tripId")) {
        __tripId = bundle.getInt("tripId")
      } else {
        throw IllegalArgumentException("Required argument \"tripId\" is missing and does not have an android:defaultValue")
      }
      return TripExpenseListFragmentArgs(__tripId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        TripExpenseListFragmentArgs {
      val __tripId : Int?
      if (savedStateHandle.contains("tripId")) {
        __tripId = savedStateHandle["tripId"]
        // A SavedStateHandle can hold null under the key, and an Int argument rejects that.
        if (__tripId == null) {
          throw IllegalArgumentException("Argument \"tripId\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"tripId\" is missing and does not have an android:defaultValue")
      }
      return TripExpenseListFragmentArgs(__tripId)
    }
  }
}
