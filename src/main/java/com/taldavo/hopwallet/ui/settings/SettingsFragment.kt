/*
 * Shows the app settings screen. onCreateView inflates the binding, then setupBinding fills in the
 * version and premium state and connects each row to a navigation action. Both web rows lead to
 * the same web screen and differ only in the URL argument they pass. The host activity must be
 * MainActivity, because the action bar title is set through that cast.
 */
package com.taldavo.hopwallet.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.taldavo.hopwallet.R
import com.taldavo.hopwallet.activity.MainActivity
import com.taldavo.hopwallet.billing.PurchaseAuthenticator
import com.taldavo.hopwallet.databinding.SettingsFragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SettingsFragment : Hilt_SettingsFragment() {

    private var _binding: SettingsFragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window _binding is null and
     * any access throws.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var purchaseAuth: PurchaseAuthenticator

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = SettingsFragmentBinding.inflate(inflater, container, false)
        // Ties data-bound observers to the view's lifecycle, which ends before the fragment's
        // does.
        binding.lifecycleOwner = viewLifecycleOwner

        // Must run after inflation because it writes into the binding and sets listeners on it.
        setupBinding()

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the destroyed view hierarchy while the fragment instance itself lives on.
        _binding = null
    }

    private fun setupBinding() {

        binding.appVersion = "2.0.22 (65)"
        // Reads the premium state's current value once, each time the view is built.
        binding.isUserPremium = purchaseAuth.isPremiumUser.value

        binding.accountTypeTextView.setOnClickListener {
            findNavController().navigate(
                SettingsFragmentDirections.actionSettingsFragmentToBillingFragment()
            )
        }

        binding.categoriesTextView.setOnClickListener {
            findNavController().navigate(
                SettingsFragmentDirections.actionSettingsFragmentToCategoryNavGraph()
            )
        }

        binding.privacyPolicyTextView.setOnClickListener {
            findNavController().navigate(
                SettingsFragmentDirections.actionSettingsFragmentToSettingsWebFragment("https://www.site.example/privacy_policy.html")
            )
        }

        binding.termsConditionsTextView.setOnClickListener {
            findNavController().navigate(
                SettingsFragmentDirections.actionSettingsFragmentToSettingsWebFragment("https://www.site.example/terms_conditions.html")
            )
        }

        (activity as MainActivity).supportActionBar?.title = getString(R.string.menu_app_settings)
    }
}
