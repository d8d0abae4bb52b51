package com.taldavo.hopwallet.ui.tripexpenselist

import androidx.lifecycle.ViewModelStoreOwner

class TripExpenseListFragmentSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer: () -> Any?): () -> ViewModelStoreOwner {
    override fun invoke() = ownerProducer() as ViewModelStoreOwner
}
