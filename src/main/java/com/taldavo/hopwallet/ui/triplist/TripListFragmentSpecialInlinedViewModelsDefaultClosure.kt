package com.taldavo.hopwallet.ui.triplist

import androidx.fragment.app.Fragment

class TripListFragmentSpecialInlinedViewModelsDefaultClosure(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke() = fragment
}
