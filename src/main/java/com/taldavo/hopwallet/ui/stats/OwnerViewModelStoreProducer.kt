/*
 * Resolves the lazy owner on first call and returns its ViewModelStore, where its ViewModels are
 * kept.
 */
package com.taldavo.hopwallet.ui.stats

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OwnerViewModelStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
