/*
 * Holds the tripId navigation argument for the stats screen and converts it to and from a Bundle
 * or a SavedStateHandle, both keyed "tripId". Both from-methods throw IllegalArgumentException
 * when the key is absent, because the argument has no default. The SavedStateHandle path also
 * rejects a stored null.
 */
package com.taldavo.hopwallet.ui.stats

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class StatsFragmentArgs(
    val tripId: Int,
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle = Bundle().apply {
        putInt("tripId", this@StatsFragmentArgs.tripId)
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply {
        set("tripId", this@StatsFragmentArgs.tripId)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): StatsFragmentArgs {
            // Sets the class loader on the bundle before any value is read from it.
            bundle.classLoader = StatsFragmentArgs::class.java.classLoader
            val __tripId : Int
            // The key is checked first because getInt returns 0 for an absent key, which could not
            // be told apart from a real trip id of 0.
            if (bundle.containsKey("tripId")) {
                __tripId = bundle.getInt("tripId")
            } else {
                throw IllegalArgumentException("Required argument \"tripId\" is missing and does not have an android:defaultValue")
            }
            return StatsFragmentArgs(__tripId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
            StatsFragmentArgs {
            val __tripId : Int?
            if (savedStateHandle.contains("tripId")) {
                // The handle can hold an explicit null under the key, so the key being present is
                // not enough and the value is checked too.
                __tripId = savedStateHandle["tripId"]
                if (__tripId == null) {
                    throw IllegalArgumentException("Argument \"tripId\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"tripId\" is missing and does not have an android:defaultValue")
            }
            // After the null check, the nullable local is smart-cast to Int.
            return StatsFragmentArgs(__tripId)
        }
    }
}
