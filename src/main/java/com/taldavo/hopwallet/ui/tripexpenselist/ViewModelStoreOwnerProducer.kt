/*
 * Casts whatever the wrapped producer returns to ViewModelStoreOwner, and fails at invocation if
 * the result is not one.
 */
package com.taldavo.hopwallet.ui.tripexpenselist

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProducer(private val ownerProducer: () -> Any?): () -> ViewModelStoreOwner {
    override fun invoke() = ownerProducer() as ViewModelStoreOwner
}
