/*
 * Wraps a function that produces an owner and calls it again on every invoke, with no caching.
 */
package com.taldavo.hopwallet.ui.stats

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
