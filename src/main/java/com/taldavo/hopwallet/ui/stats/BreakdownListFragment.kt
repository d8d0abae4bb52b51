/*
 * Shows the expenses of one breakdown item as a paged list. The navigation arguments are pushed
 * into the view model, which supplies the selected item for the header binding and a paging flow
 * that feeds the adapter.
 */
package com.taldavo.hopwallet.ui.stats

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.taldavo.hopwallet.databinding.BreakdownListFragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * The expenses of one breakdown item (category, country or person), paged and grouped by day
 */
@AndroidEntryPoint
class BreakdownListFragment : Hilt_BreakdownListFragment() {

    private val args: BreakdownListFragmentArgs by navArgs()

    private val viewModel: StatsBreakdownViewModel by viewModels()

    private var _binding: BreakdownListFragmentBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BreakdownListFragmentBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        val pagingAdapter = StatsDetailsPagingAdapter()
        binding.breakdownListRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.breakdownListRecyclerView.adapter = pagingAdapter

        // Set again on every view creation, before the observers below are registered.
        viewModel.setShowHidden(args.showHidden)
        viewModel.setBreakdownItem(args.breakdownItem)
        viewModel.setTripId(args.tripId)

        viewModel.chartBreakdownItem.observe(viewLifecycleOwner) {
            binding.breakdownItem = it
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels a still-running submitData when new PagingData arrives, so the
            // adapter follows the newest pager.
            viewModel.pagerFlow.collectLatest { pagingAdapter.submitData(it) }
        }
        return binding.root
    }

    override fun onDestroyView() {
        // Dropping the binding stops the destroyed view from being kept while the fragment itself
        // lives on.
        _binding = null
        super.onDestroyView()
    }
}
