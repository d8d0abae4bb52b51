/*
 * Navigation arguments holding one required url string. The class converts it to and from a Bundle
 * or a SavedStateHandle under the key "url", and both readers reject a missing key and a null
 * value with IllegalArgumentException.
 */
package com.taldavo.hopwallet.ui.settings

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SettingsWebFragmentArgs(
    val url: String,
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle = Bundle().apply {
        putString("url", this@SettingsWebFragmentArgs.url)
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply {
        set("url", this@SettingsWebFragmentArgs.url)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SettingsWebFragmentArgs {
            // Set so the bundle unpacks its values with this class's loader.
            bundle.classLoader = SettingsWebFragmentArgs::class.java.classLoader
            val __url : String?
            if (bundle.containsKey("url")) {
                __url = bundle.getString("url")
                if (__url == null) {
                    throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
            }
            return SettingsWebFragmentArgs(__url)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
            SettingsWebFragmentArgs {
            // Same rules as fromBundle, applied to a SavedStateHandle.
            val __url : String?
            if (savedStateHandle.contains("url")) {
                __url = savedStateHandle["url"]
                if (__url == null) {
                    throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
            }
            return SettingsWebFragmentArgs(__url)
        }
    }
}
