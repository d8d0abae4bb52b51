/*
 * Resolves the CreationExtras used to build a ViewModel. An explicit producer is used when one is
 * given; otherwise the owner's default extras are used if the owner provides them; otherwise
 * CreationExtras.Empty.
 */
package com.taldavo.hopwallet.ui.tripexpenselist

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class OwnerCreationExtrasProducer(private val extrasProducer: (() -> CreationExtras)?,
                             private val ownerDelegate: Lazy<ViewModelStoreOwner>): () -> CreationExtras {
    /**
     * The lazy owner is only resolved when no explicit producer was passed.
     */
    override fun invoke() = extrasProducer?.invoke() ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)
        ?.defaultViewModelCreationExtras ?: CreationExtras.Empty
}
