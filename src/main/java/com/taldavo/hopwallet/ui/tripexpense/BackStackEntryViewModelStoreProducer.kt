/*
 * Supplies the view-model store of a lazily resolved back-stack entry, so view models requested
 * through it live as long as that entry.
 */
package com.taldavo.hopwallet.ui.tripexpense

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry

import kotlin.Lazy
import kotlin.reflect.KProperty

class BackStackEntryViewModelStoreProducer(
    private val backStackEntry: Lazy<NavBackStackEntry>,
    private val backStackEntryMetadata: KProperty<*>
    ) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return backStackEntry.value.viewModelStore
    }
}
