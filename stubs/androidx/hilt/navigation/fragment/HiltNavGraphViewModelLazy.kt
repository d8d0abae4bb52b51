// Stand-in for androidx.hilt:hilt-navigation-fragment's hiltNavGraphViewModels (not served here), written from
// HopWallet's `by hiltNavGraphViewModels(R.id.…)` calls in ui/category, ui/trip and ui/tripexpense. The ViewModel
// lives in the back stack entry of the given navigation graph and is made by the served hilt-navigation 1.2.0's
// HiltViewModelFactory.
package androidx.hilt.navigation.fragment

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController

inline fun <reified VM : ViewModel> Fragment.hiltNavGraphViewModels(@IdRes navGraphId: Int): Lazy<VM> {
    val backStackEntry by lazy { findNavController().getBackStackEntry(navGraphId) }
    return createViewModelLazy(
        VM::class,
        storeProducer = { backStackEntry.viewModelStore },
        extrasProducer = { backStackEntry.defaultViewModelCreationExtras },
        factoryProducer = { HiltViewModelFactory(requireActivity(), backStackEntry) }
    )
}
