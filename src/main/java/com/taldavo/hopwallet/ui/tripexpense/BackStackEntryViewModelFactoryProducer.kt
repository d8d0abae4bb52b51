/*
 * Supplies, when invoked, a Hilt view-model factory built from the fragment's activity and a
 * lazily resolved navigation back-stack entry.
 */
package com.taldavo.hopwallet.ui.tripexpense

import androidx.fragment.app.Fragment
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry

import kotlin.Lazy
import kotlin.reflect.KProperty

class BackStackEntryViewModelFactoryProducer(
    private val fragment: Fragment,
    private val backStackEntry: Lazy<NavBackStackEntry>,
    private val backStackEntryMetadata: KProperty<*>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading backStackEntry.value resolves the entry on first use, and requireActivity throws
        // if the fragment is detached.
        return HiltViewModelFactory(fragment.requireActivity(),
            backStackEntry.value)
    }
}
