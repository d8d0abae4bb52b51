/*
 * A function object that returns the fragment it was constructed with.
 */
package com.taldavo.hopwallet.ui.tripexpenselist

import androidx.fragment.app.Fragment

class FragmentOwnerProducer(private val fragment: Fragment): () -> Fragment {
    override fun invoke() = fragment
}
