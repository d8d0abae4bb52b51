/*
 * Returns the ViewModelStore of the lazily resolved owner, resolving the Lazy on the first
 * invocation.
 */
package com.taldavo.hopwallet.ui.tripexpenselist

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OwnerViewModelStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>): () -> ViewModelStore {
    override fun invoke() = ownerDelegate.value.viewModelStore
}
