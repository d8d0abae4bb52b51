/*
 * Holds the edit-rate dialog's one required argument, countryCurrency, and converts it to and from
 * a Bundle or SavedStateHandle under the key "countryCurrency". Each direction checks at runtime
 * whether CountryWithCurrency is Parcelable or Serializable and throws
 * UnsupportedOperationException if it is neither. The readers reject a missing key or a null value
 * with IllegalArgumentException. As a result, output from toBundle or toSavedStateHandle reads
 * back into an equal instance.
 */
package com.taldavo.hopwallet.ui.trip

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.taldavo.hopwallet.vo.CountryWithCurrency
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class EditCurrencyRateDialogFragmentArgs(
  val countryCurrency: CountryWithCurrency
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a type that implements both interfaces is stored with
    // putParcelable.
    if (Parcelable::class.java.isAssignableFrom(CountryWithCurrency::class.java)) {
      result.putParcelable("countryCurrency", this.countryCurrency as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CountryWithCurrency::class.java)) {
      result.putSerializable("countryCurrency", this.countryCurrency as Serializable)
    } else {
      throw UnsupportedOperationException(CountryWithCurrency::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Uses the same type checks and order as toBundle, but writes into a fresh SavedStateHandle.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(CountryWithCurrency::class.java)) {
      result.set("countryCurrency", this.countryCurrency as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CountryWithCurrency::class.java)) {
      result.set("countryCurrency", this.countryCurrency as Serializable)
    } else {
      throw UnsupportedOperationException(CountryWithCurrency::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): EditCurrencyRateDialogFragmentArgs {
      // Setting the class loader lets the bundle unparcel the app's CountryWithCurrency class
      // instead of failing to find it with the default loader.
      bundle.classLoader = EditCurrencyRateDialogFragmentArgs::class.java.classLoader
      if (!bundle.containsKey("countryCurrency")) {
        throw IllegalArgumentException(
            "Required argument \"countryCurrency\" is missing and does not have an android:defaultValue")
      }
      // This runs after the key check, so a missing key is reported as IllegalArgumentException
      // even when the type is unsupported.
      if (!Parcelable::class.java.isAssignableFrom(CountryWithCurrency::class.java) &&
          !Serializable::class.java.isAssignableFrom(CountryWithCurrency::class.java)) {
          throw UnsupportedOperationException(
              CountryWithCurrency::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
      }
      // Presence was already checked, so a null here means the key was stored with an explicit
      // null value.
      @Suppress("UNCHECKED_CAST")
      val countryCurrency = bundle.get("countryCurrency") as CountryWithCurrency?
      if (countryCurrency == null) {
        throw IllegalArgumentException("Argument \"countryCurrency\" is marked as non-null but was passed a null value.")
      }
      return EditCurrencyRateDialogFragmentArgs(countryCurrency)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        EditCurrencyRateDialogFragmentArgs {
      if (!savedStateHandle.contains("countryCurrency")) {
        throw IllegalArgumentException(
            "Required argument \"countryCurrency\" is missing and does not have an android:defaultValue")
      }
      if (!Parcelable::class.java.isAssignableFrom(CountryWithCurrency::class.java) &&
          !Serializable::class.java.isAssignableFrom(CountryWithCurrency::class.java)) {
          throw UnsupportedOperationException(
              CountryWithCurrency::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
      }
      // An unchecked generic get; a value of another type under this key would surface as a
      // ClassCastException at its first use rather than here.
      val countryCurrency = savedStateHandle.get<CountryWithCurrency?>("countryCurrency" )
      if (countryCurrency == null) {
        throw IllegalArgumentException(
            "Argument \"countryCurrency\" is marked as non-null but was passed a null value")}
      return EditCurrencyRateDialogFragmentArgs(countryCurrency)
    }
  }
}
