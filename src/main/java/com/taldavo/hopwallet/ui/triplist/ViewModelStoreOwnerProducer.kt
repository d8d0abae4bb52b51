/*
 * Delegates to the wrapped owner producer, calling it anew on each invoke.
 */
package com.taldavo.hopwallet.ui.triplist

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    override fun invoke() = ownerProducer()
}
