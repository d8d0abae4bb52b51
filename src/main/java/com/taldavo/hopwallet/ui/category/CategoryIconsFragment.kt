/*
 * Shows a grid of icons for choosing a category icon. Tapping an icon passes its string to the
 * CategoryViewModel shared across the navigation graph, then returns to the previous screen.
 */
package com.taldavo.hopwallet.ui.category

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.taldavo.hopwallet.R
import com.taldavo.hopwallet.databinding.CategoryIconsFragmentBinding
import com.taldavo.hopwallet.ui.common.Utils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CategoryIconsFragment : Hilt_CategoryIconsFragment(), IconRecyclerViewAdapter.ItemClickListener {
    /**
     * Scoped to categoryNavGraph, so every fragment in that graph shares this CategoryViewModel
     * instance and sees the chosen icon.
     */
    private val viewModel: CategoryViewModel by hiltNavGraphViewModels(R.id.categoryNavGraph)

    private var _binding: CategoryIconsFragmentBinding? = null

    /**
     * Throws if read before onCreateView or after onDestroyView, when _binding is null.
     */
    private val binding: CategoryIconsFragmentBinding
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = CategoryIconsFragmentBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner

        // The column count comes from Utils, computed from the context.
        val numberOfColumns = Utils.calculateNoOfColumns(requireContext(), 65)
        binding.categoryIconsRecyclerView.layoutManager = GridLayoutManager(context, numberOfColumns)
        val adapter = IconRecyclerViewAdapter(requireContext())
        // Registering the fragment itself routes each tapped icon to onItemClick.
        adapter.setClickListener(this)
        binding.categoryIconsRecyclerView.adapter = adapter
        return binding.root
    }

    override fun onItemClick(view: View, item: String) {
        viewModel.setCategoryIcon(item)
        // The icon is stored before popping, so the previous screen reads the new value.
        findNavController().popBackStack()
    }

    override fun onDestroyView() {
        // Drops the view reference, since the fragment can outlive its view.
        _binding = null
        super.onDestroyView()
    }
}
