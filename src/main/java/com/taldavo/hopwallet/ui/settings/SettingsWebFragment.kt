/*
 * Shows the web page whose URL arrives in the navigation arguments, and titles the action bar
 * according to that URL. The view is created in onCreateView, and the binding is cleared in
 * onDestroyView.
 */
package com.taldavo.hopwallet.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.taldavo.hopwallet.R
import com.taldavo.hopwallet.activity.MainActivity
import com.taldavo.hopwallet.databinding.SettingsWebFragmentBinding

class SettingsWebFragment : Fragment() {

    private var _binding: SettingsWebFragmentBinding? = null
    private val binding get() = _binding!!

    /**
     * Read lazily from the fragment's arguments on first access.
     */
    private val args: SettingsWebFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = SettingsWebFragmentBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner

        // A plain WebViewClient keeps link clicks loading inside this WebView instead of handing
        // them to another app.
        binding.settingsWebView.webViewClient = WebViewClient()
        binding.settingsWebView.loadUrl(args.url)

        // A URL ending in terms_conditions.html gets the terms title; every other URL, including
        // the privacy page, falls back to the privacy title.
        val regex = ".*terms_conditions.html$".toRegex()
        val actionBarTitle = if (args.url.matches(regex)) {
            R.string.terms_conditions
        } else {
            R.string.privacy_policy
        }

        (activity as MainActivity).supportActionBar?.title = getString(actionBarTitle)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    enum class WebDestination {
        PRIVACY_POLICY,
        TERMS_CONDITIONS
    }

    companion object {
        private const val TAG = "SettingsWebFragment"
    }
}
