/*
 * Holds the three navigation arguments for the breakdown list screen and converts them to and from
 * a Bundle or a SavedStateHandle under the keys "breakdownItem", "tripId" and "showHidden".
 * toBundle and toSavedStateHandle write all three keys, and fromBundle and fromSavedStateHandle
 * read them back. Both readers throw IllegalArgumentException when a key is absent or the item is
 * null. How the item is stored depends on whether the IBreakdownItem type itself extends
 * Parcelable or Serializable. If it extends neither, every conversion throws
 * UnsupportedOperationException.
 */
package com.taldavo.hopwallet.ui.stats

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class BreakdownListFragmentArgs(
  val breakdownItem: IBreakdownItem,
  val tripId: Int,
  val showHidden: Boolean
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check is on the declared interface, not on the runtime object, so every call takes the
    // same branch. Parcelable wins when IBreakdownItem extends both.
    if (Parcelable::class.java.isAssignableFrom(IBreakdownItem::class.java)) {
      result.putParcelable("breakdownItem", this.breakdownItem as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(IBreakdownItem::class.java)) {
      result.putSerializable("breakdownItem", this.breakdownItem as Serializable)
    } else {
      throw UnsupportedOperationException(IBreakdownItem::class.java.getName() +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putInt("tripId", this.tripId)
    result.putBoolean("showHidden", this.showHidden)
    return result
  }

  /**
   * Mirrors toBundle key for key, so fromSavedStateHandle can rebuild the same args from the
   * result.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(IBreakdownItem::class.java)) {
      result.set("breakdownItem", this.breakdownItem as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(IBreakdownItem::class.java)) {
      result.set("breakdownItem", this.breakdownItem as Serializable)
    } else {
      throw UnsupportedOperationException(IBreakdownItem::class.java.getName() +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("tripId", this.tripId)
    result.set("showHidden", this.showHidden)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): BreakdownListFragmentArgs {
      // Setting the class loader before reading lets the bundle find the item's class among this
      // app's classes when it unparcels the value.
      bundle.classLoader = BreakdownListFragmentArgs::class.java.classLoader
      val __breakdownItem : IBreakdownItem?
      if (bundle.containsKey("breakdownItem")) {
        if (Parcelable::class.java.isAssignableFrom(IBreakdownItem::class.java) ||
            Serializable::class.java.isAssignableFrom(IBreakdownItem::class.java)) {
          // bundle.get returns an untyped value. The nullable cast lets a null entry reach the
          // check below, while a non-null value of another type throws ClassCastException.
          __breakdownItem = bundle.get("breakdownItem") as IBreakdownItem?
        } else {
          throw UnsupportedOperationException(IBreakdownItem::class.java.getName() +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__breakdownItem == null) {
          throw IllegalArgumentException("Argument \"breakdownItem\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"breakdownItem\" is missing and does not have an android:defaultValue")
      }
      val __tripId : Int
      if (bundle.containsKey("tripId")) {
        // containsKey must come first because getInt returns 0 for a missing key, which would be
        // indistinguishable from a real trip id of 0.
        __tripId = bundle.getInt("tripId")
      } else {
        throw IllegalArgumentException("Required argument \"tripId\" is missing and does not have an android:defaultValue")
      }
      val __showHidden : Boolean
      if (bundle.containsKey("showHidden")) {
        // The same guard applies here: getBoolean returns false for a missing key, so absence
        // could not otherwise be told apart from an explicit false.
        __showHidden = bundle.getBoolean("showHidden")
      } else {
        throw IllegalArgumentException("Required argument \"showHidden\" is missing and does not have an android:defaultValue")
      }
      return BreakdownListFragmentArgs(__breakdownItem, __tripId, __showHidden)
    }

    /**
     * Follows the same key order and failure rules as fromBundle, but reads from a
     * SavedStateHandle, which needs no class loader step.
     */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BreakdownListFragmentArgs {
      val __breakdownItem : IBreakdownItem?
      if (savedStateHandle.contains("breakdownItem")) {
        if (Parcelable::class.java.isAssignableFrom(IBreakdownItem::class.java) ||
            Serializable::class.java.isAssignableFrom(IBreakdownItem::class.java)) {
          __breakdownItem = savedStateHandle.get<Any?>("breakdownItem") as IBreakdownItem?
        } else {
          throw UnsupportedOperationException(IBreakdownItem::class.java.getName() +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__breakdownItem == null) {
          throw IllegalArgumentException("Argument \"breakdownItem\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"breakdownItem\" is missing and does not have an android:defaultValue")
      }
      val __tripId : Int?
      if (savedStateHandle.contains("tripId")) {
        // get<Int> is boxed, so a key that is present but holds null comes back as null and is
        // rejected below, instead of defaulting to 0.
        __tripId = savedStateHandle.get<Int>("tripId")
        if (__tripId == null) {
          throw IllegalArgumentException("Argument \"tripId\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"tripId\" is missing and does not have an android:defaultValue")
      }
      val __showHidden : Boolean?
      if (savedStateHandle.contains("showHidden")) {
        __showHidden = savedStateHandle.get<Boolean>("showHidden")
        if (__showHidden == null) {
          throw IllegalArgumentException("Argument \"showHidden\" of type boolean does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"showHidden\" is missing and does not have an android:defaultValue")
      }
      return BreakdownListFragmentArgs(__breakdownItem, __tripId, __showHidden)
    }
  }
}
