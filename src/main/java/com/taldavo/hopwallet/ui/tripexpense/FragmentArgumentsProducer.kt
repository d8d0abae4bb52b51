/*
 * Supplies a fragment's arguments bundle and throws IllegalStateException when none were set,
 * instead of returning null.
 */
package com.taldavo.hopwallet.ui.tripexpense

import android.os.Bundle

import androidx.fragment.app.Fragment

class FragmentArgumentsProducer(private val fragment: Fragment) : () ->
Bundle {
    override fun invoke(): Bundle {
        return fragment.arguments ?: throw IllegalStateException("Fragment " +
                "$fragment has null arguments")
    }
}
