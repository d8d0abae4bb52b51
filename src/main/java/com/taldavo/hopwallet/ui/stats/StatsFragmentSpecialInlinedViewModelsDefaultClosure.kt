package com.taldavo.hopwallet.ui.stats

import androidx.fragment.app.Fragment

class StatsFragmentSpecialInlinedViewModelsDefaultClosure(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
