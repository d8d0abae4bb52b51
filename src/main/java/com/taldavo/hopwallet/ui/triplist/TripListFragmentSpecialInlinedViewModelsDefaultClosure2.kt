package com.taldavo.hopwallet.ui.triplist

import androidx.lifecycle.ViewModelStoreOwner

class TripListFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    override fun invoke() = ownerProducer()
}
