/*
 * Carries the required integer tripId navigation argument and converts it to and from a Bundle or
 * SavedStateHandle under the key "tripId". Both readers throw IllegalArgumentException when the
 * key is absent.
 */
package com.taldavo.hopwallet.ui.trip

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class TripFragmentArgs(
    val tripId: Int,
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
        fun fromBundle(bundle: Bundle): TripFragmentArgs {
            bundle.classLoader = TripFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("tripId")) {
                throw IllegalArgumentException(
                    "Required argument \"tripId\" is missing and does not have an android:defaultValue",
                )
            }
            // getInt returns 0 for a missing key, so only the containsKey check above makes the
            // argument required.
            val tripId = bundle.getInt("tripId")
            return TripFragmentArgs(tripId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TripFragmentArgs {
            if (!savedStateHandle.contains("tripId")) {
                throw IllegalArgumentException(
                    "Required argument \"tripId\" is missing and does not have an android:defaultValue",
                )
            }
            // The handle holds a boxed Int, so a null stored under the key passes contains and is
            // caught by the null check below.
            val tripId = savedStateHandle.get<Int>("tripId")
            if (tripId == null) {
                throw IllegalArgumentException("Argument \"tripId\" of type integer does not support null values")
            }
            return TripFragmentArgs(tripId)
        }
    }
}
