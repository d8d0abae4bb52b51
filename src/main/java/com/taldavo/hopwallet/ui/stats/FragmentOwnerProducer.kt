/*
 * Returns the same fragment on every call, as the source of a ViewModelStoreOwner.
 */
package com.taldavo.hopwallet.ui.stats

import androidx.fragment.app.Fragment

class FragmentOwnerProducer(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
