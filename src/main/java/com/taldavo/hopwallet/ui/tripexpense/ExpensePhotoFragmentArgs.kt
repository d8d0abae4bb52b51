/*
 * Carries the single required integer argument expenseId for the photo screen, converting it to
 * and from a Bundle or a SavedStateHandle under the key "expenseId". Neither reading factory has a
 * default: both throw IllegalArgumentException when the key is absent, and the SavedStateHandle
 * path also rejects a stored null.
 */
package com.taldavo.hopwallet.ui.tripexpense

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ExpensePhotoFragmentArgs(
  val expenseId: Int
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("expenseId", this.expenseId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("expenseId", this.expenseId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ExpensePhotoFragmentArgs {
      bundle.classLoader = ExpensePhotoFragmentArgs::class.java.classLoader
      val __expenseId : Int
      // Checks for the key first because getInt returns 0 for a missing key, which would look the
      // same as a real id of 0.
      if (bundle.containsKey("expenseId")) {
        __expenseId = bundle.getInt("expenseId")
      } else {
        throw IllegalArgumentException("Required argument \"expenseId\" is missing and does not have an android:defaultValue")
      }
      return ExpensePhotoFragmentArgs(__expenseId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        ExpensePhotoFragmentArgs {
      val __expenseId : Int?
      if (savedStateHandle.contains("expenseId")) {
        __expenseId = savedStateHandle["expenseId"]
        // The handle returns a nullable value, so null is rejected here. After this check the
        // compiler treats the value as a non-null Int.
        if (__expenseId == null) {
          throw IllegalArgumentException("Argument \"expenseId\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"expenseId\" is missing and does not have an android:defaultValue")
      }
      return ExpensePhotoFragmentArgs(__expenseId)
    }
  }
}
