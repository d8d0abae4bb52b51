/*
 * Shows the premium purchase screen and keeps it in sync with billing state. When the view is
 * created, it starts two view-lifecycle coroutines. One loads product details from the
 * activity-scoped view model and binds the first product or an error message. The other binds the
 * premium flag from the injected authenticator. The binding-bound Handlers route a purchase tap
 * either to the view model's purchase flow or, when no product is loaded, to a snackbar and a
 * fresh query.
 */
package com.taldavo.hopwallet.ui.billing

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.ProductDetails
import com.google.android.material.snackbar.Snackbar
import com.taldavo.hopwallet.R
import com.taldavo.hopwallet.activity.MainActivity
import com.taldavo.hopwallet.billing.PurchaseAuthenticator
import com.taldavo.hopwallet.databinding.BillingFragmentBinding
import com.taldavo.hopwallet.ui.common.HopperQuote
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class BillingFragment : Hilt_BillingFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter throws if it is
     * read outside that window.
     */
    private var _binding: BillingFragmentBinding? = null

    private val binding get() = checkNotNull(_binding)

    @Inject
    lateinit var purchaseAuth: PurchaseAuthenticator

    /**
     * Scoped to the host activity, so this state is shared with other fragments of the same
     * activity.
     */
    private val billingViewModel: IABillingViewModel by activityViewModels()

    /**
     * Inflates view and sets up event listeners.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = BillingFragmentBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            handlers = Handlers()
            hopperQuote = getString(HopperQuote.getRandomQuote())
        }

        queryProductDetails()
        observeUser()

        // add the activity title
        (activity as MainActivity).supportActionBar?.setTitle(getString(R.string.app_name))

        return binding.root
    }

    private fun observeUser() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is resumed and restarts on each resume;
            // collectLatest drops an unfinished update when a newer value arrives.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                purchaseAuth.isPremiumUser.collectLatest { isPremium ->
                    binding.isUserPremium = isPremium
                }
            }
        }
    }

    private fun queryProductDetails() {
        viewLifecycleOwner.lifecycleScope.launch {
            // The query is repeated every time the view re-enters STARTED, so returning to the
            // screen refreshes the product.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                val (billingResult, productDetails) = billingViewModel.queryProductDetails()

                when (billingResult.responseCode) {
                    BillingResponseCode.OK -> {
                        // A null or empty list under an OK response is still treated as an error,
                        // which is why displayError maps OK to the no-products text.
                        if (productDetails.isNullOrEmpty()) {
                            displayError(billingResult.responseCode)
                        } else {
                            // Only the first product is bound, and the product details are set on
                            // the binding.
                            _binding?.productDetails = productDetails.first()
                        }
                    }
                    else -> {
                        Log.e(TAG, "queryProductDetails NOT OK: $billingResult")
                        displayError(billingResult.responseCode)
                    }
                }
            }
        }
    }

    /**
     * Convert [responseCode] to user readable text and display it.
     */
    private fun displayError(@BillingClient.BillingResponseCode responseCode: Int) {
        binding.errorTextView.isVisible = true

        // For example, BILLING_UNAVAILABLE shows its own message, while an unlisted code such as
        // SERVICE_DISCONNECTED falls back to the default text.
        val errorTextId = when (responseCode) {
            BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> R.string.error_billing_unavailable
            BillingClient.BillingResponseCode.OK -> R.string.error_no_skus
            else -> R.string.error_billing_default
        }
        binding.errorTextView.text = getText(errorTextId)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is released so the fragment holds no views after they are destroyed.
        _binding = null
    }

    companion object {
        private const val TAG = "BillingFragment"
    }

    inner class Handlers {

        // launches purchase flow for the selected [productDetails]
        fun initiatePurchaseFlow(productDetails: ProductDetails?) {
            if (productDetails == null) {
                Snackbar.make(
                    binding.root, R.string.error_billing_unavailable,
                    Snackbar.LENGTH_SHORT
                ).show()
                // The query is re-run so that a later tap can find loaded product details.
                queryProductDetails()
            } else {
                billingViewModel.initiatePurchaseFlow(productDetails, requireActivity())
            }
        }
    }
}
