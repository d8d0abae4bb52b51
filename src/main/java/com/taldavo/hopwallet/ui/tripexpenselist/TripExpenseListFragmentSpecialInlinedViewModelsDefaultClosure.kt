package com.taldavo.hopwallet.ui.tripexpenselist

import androidx.fragment.app.Fragment

class TripExpenseListFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment): () -> Fragment {
    override fun invoke() = fragment
}
