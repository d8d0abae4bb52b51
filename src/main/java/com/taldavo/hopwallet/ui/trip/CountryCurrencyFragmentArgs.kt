/*
 * Holds the single required navigation argument, a CurrencyOpType, and moves it in and out of a
 * Bundle or a SavedStateHandle under the key "currencyOpType". toBundle and toSavedStateHandle
 * write the value, while fromBundle and fromSavedStateHandle read it back, so both sides must use
 * the same key string. CurrencyOpType is an enum, which is Serializable on the JVM, so the
 * Serializable branch is the one taken in every method. A missing key or a stored null makes the
 * readers throw IllegalArgumentException instead of falling back to a default.
 */
package com.taldavo.hopwallet.ui.trip

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class CountryCurrencyFragmentArgs(
    val currencyOpType: CurrencyOpType
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested before Serializable, so a type implementing both would be stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(CurrencyOpType::class.java)) {
            result.putParcelable("currencyOpType", this.currencyOpType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CurrencyOpType::class.java)) {
            // The enum CurrencyOpType lands here, for example BASE_CURRENCY is written with
            // putSerializable.
            result.putSerializable("currencyOpType", this.currencyOpType as Serializable)
        } else {
            throw UnsupportedOperationException(CurrencyOpType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(CurrencyOpType::class.java)) {
            // SavedStateHandle.set takes the same value types as a Bundle, so the same
            // Parcelable-then-Serializable order is kept.
            result.set("currencyOpType", this.currencyOpType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CurrencyOpType::class.java)) {
            result.set("currencyOpType", this.currencyOpType as Serializable)
        } else {
            throw UnsupportedOperationException(CurrencyOpType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CountryCurrencyFragmentArgs {
            // Setting the class loader lets the Bundle resolve this app's classes when it unpacks
            // the stored value.
            bundle.setClassLoader(CountryCurrencyFragmentArgs::class.java.classLoader)
            val __currencyOpType : CurrencyOpType?
            if (bundle.containsKey("currencyOpType")) {
                if (Parcelable::class.java.isAssignableFrom(CurrencyOpType::class.java) ||
                        Serializable::class.java.isAssignableFrom(CurrencyOpType::class.java)) {
                    // The cast is to the nullable type, so a stored null passes through the cast
                    // and is rejected by the explicit check below.
                    __currencyOpType = bundle.get("currencyOpType") as CurrencyOpType?
                    if (__currencyOpType == null) {
                        throw IllegalArgumentException("Argument \"currencyOpType\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(CurrencyOpType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // The argument has no default, so a Bundle without the key fails here rather than
                // producing an args object.
                throw IllegalArgumentException("Required argument \"currencyOpType\" is missing and does not have an android:defaultValue")
            }
            return CountryCurrencyFragmentArgs(__currencyOpType)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CountryCurrencyFragmentArgs {
            val __currencyOpType : CurrencyOpType?
            if (savedStateHandle.contains("currencyOpType")) {
                if (Parcelable::class.java.isAssignableFrom(CurrencyOpType::class.java) ||
                        Serializable::class.java.isAssignableFrom(CurrencyOpType::class.java)) {
                    // Unlike fromBundle, no class loader is set, since the value is read straight
                    // from the handle.
                    __currencyOpType = savedStateHandle.get<CurrencyOpType?>("currencyOpType")
                    if (__currencyOpType == null) {
                        throw IllegalArgumentException("Argument \"currencyOpType\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(CurrencyOpType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"currencyOpType\" is missing and does not have an android:defaultValue")
            }
            return CountryCurrencyFragmentArgs(__currencyOpType)
        }
    }
}
