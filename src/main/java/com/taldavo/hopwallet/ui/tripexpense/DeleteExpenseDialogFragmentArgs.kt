/*
 * Carries the single required TripExpense argument for the delete dialog, converting it to and
 * from a Bundle or a SavedStateHandle under the key "expense". The writers store it as Parcelable
 * when TripExpense implements Parcelable and as Serializable otherwise, and the readers in the
 * companion accept either form. Each path rejects a TripExpense type that is neither with
 * UnsupportedOperationException. Readers throw IllegalArgumentException when the key is absent or
 * holds null, so a constructed instance always holds a non-null expense.
 */
package com.taldavo.hopwallet.ui.tripexpense

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.taldavo.hopwallet.vo.TripExpense
import java.io.Serializable

data class DeleteExpenseDialogFragmentArgs(
  val expense: TripExpense
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a type that implements both is written as Parcelable.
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

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(TripExpense::class.java)) {
      result.set("expense", this.expense as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(TripExpense::class.java)) {
      result.set("expense", this.expense as Serializable)
    } else {
      throw UnsupportedOperationException(TripExpense::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DeleteExpenseDialogFragmentArgs {
      // Sets the loader used to recreate the stored object, so reading it back can find the
      // TripExpense class.
      bundle.classLoader = DeleteExpenseDialogFragmentArgs::class.java.classLoader
      val __expense : TripExpense?
      if (bundle.containsKey("expense")) {
        if (Parcelable::class.java.isAssignableFrom(TripExpense::class.java) ||
            Serializable::class.java.isAssignableFrom(TripExpense::class.java)) {
          // Reads the value whichever way it was stored and casts it back to TripExpense.
          __expense = bundle.get("expense") as TripExpense?
        } else {
          throw UnsupportedOperationException(TripExpense::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Only reached when the key exists, so this check tells an explicit null apart from a
        // missing argument.
        if (__expense == null) {
          throw IllegalArgumentException("Argument \"expense\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"expense\" is missing and does not have an android:defaultValue")
      }
      return DeleteExpenseDialogFragmentArgs(__expense)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        DeleteExpenseDialogFragmentArgs {
      val __expense : TripExpense?
      if (savedStateHandle.contains("expense")) {
        if (Parcelable::class.java.isAssignableFrom(TripExpense::class.java) ||
            Serializable::class.java.isAssignableFrom(TripExpense::class.java)) {
          // The typed get casts the stored value to TripExpense?; the null check below enforces
          // the non-null contract.
          __expense = savedStateHandle["expense"]
        } else {
          throw UnsupportedOperationException(TripExpense::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__expense == null) {
          throw IllegalArgumentException("Argument \"expense\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"expense\" is missing and does not have an android:defaultValue")
      }
      return DeleteExpenseDialogFragmentArgs(__expense)
    }
  }
}
