/*
 * Start screen that inflates its binding, sets the action bar title to the app name with no up
 * arrow, and makes the activity's floating action button navigate into the trip graph. The binding
 * exists only between onCreateView and onDestroyView, and the binding getter throws outside that
 * span.
 */
package com.taldavo.hopwallet.ui.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.taldavo.hopwallet.R
import com.taldavo.hopwallet.activity.MainActivity
import com.taldavo.hopwallet.databinding.EmptyFragmentBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Start screen with the app name as title; the fab opens a new trip.
 */
@AndroidEntryPoint
class EmptyFragment : Hilt_EmptyFragment() {

    private var _binding: EmptyFragmentBinding? = null
    /**
     * Non-null accessor for _binding. Using it after onDestroyView throws a NullPointerException.
     */
    private val binding: EmptyFragmentBinding
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = EmptyFragmentBinding.inflate(inflater, container, false)
        // Make it possible for binding to check the state of LiveData.
        binding.lifecycleOwner = viewLifecycleOwner

        // setupUi reads binding, so it has to run after inflation.
        setupUi()

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the view hierarchy be freed while the fragment instance
        // stays on the back stack.
        _binding = null
    }

    private fun setupUi() {
        binding.animationView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
            }
        })

        // Title without up button
        (activity as MainActivity).supportActionBar?.let { actionBar ->
            actionBar.title = getString(R.string.app_name)
            // Both this block and the fab setup cast the host to MainActivity, so hosting this
            // fragment in any other activity throws ClassCastException.
            actionBar.setDisplayHomeAsUpEnabled(false)
        }
        (activity as MainActivity).setFabOnClickListener {
            findNavController().navigate(
                EmptyFragmentDirections.actionEmptyFragmentToTripNavGraph(0)
            )
        }
    }

    val hopperTickle = arrayListOf(
        R.string.tickle, // Initial
        R.string.tickle_stop_it, // 1
        R.string.tickle_oink, // 2
        R.string.tickle_feels_good, //3
        R.string.tickle_give_it_to_me, // 4
        R.string.tickle_thats_it, // 5
        R.string.tickle_oink, // continuous from here
    )

    companion object {
        private const val TAG = "EmptyFragment"
    }
}
