/*
 * Lists expense categories, lets the user drag them into a new order, and opens the category
 * editor for a tapped item or from the activity's floating button. Categories flow from the
 * CategoryViewModel's LiveData into a ListableAdapter. Taps and drags go back through
 * setCategoryId and moveCategory. The view model is shared by every fragment in categoryNavGraph,
 * so the id set here is the one the editor reads.
 */
package com.taldavo.hopwallet.ui.category

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.taldavo.hopwallet.R
import com.taldavo.hopwallet.activity.MainActivity
import com.taldavo.hopwallet.databinding.CategoryListFragmentBinding
import com.taldavo.hopwallet.ui.common.Listable
import com.taldavo.hopwallet.ui.common.ListableAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CategoryListFragment : Hilt_CategoryListFragment() {
    private val viewModel: CategoryViewModel by hiltNavGraphViewModels(R.id.categoryNavGraph)

    private var _binding: CategoryListFragmentBinding? = null
    /**
     * Created anew in each onCreateView; it is nullable, so observers and drag callbacks reach it
     * with a safe call.
     */
    private var categoryAdapter: ListableAdapter<CategoryModelWrapper>? = null

    private val binding: CategoryListFragmentBinding
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = CategoryListFragmentBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        (activity as MainActivity).setFabOnClickListener {
            // Id 0 is set instead of an existing category's id, overwriting any id a previous tap
            // left in the shared view model.
            viewModel.setCategoryId(0)
            findNavController().navigate(CategoryListFragmentDirections.actionCategoryListFragmentToCategoryFragment())
        }

        categoryAdapter = ListableAdapter(CategoryAdapterCallback())
        val recyclerView: RecyclerView = binding.categoriesRecyclerView
        recyclerView.adapter = categoryAdapter
        recyclerView.setItemAnimator(DefaultItemAnimator())
        // The helper is built in a property initializer, so it already exists when onCreateView
        // runs.
        mItemTouchHelper.attachToRecyclerView(recyclerView)

        observeModel()

        (activity as AppCompatActivity).supportActionBar?.setTitle(R.string.menu_edit_categories)
        return binding.root
    }

    private fun observeModel() {
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // recreated view does not pile up observers.
        viewModel.categories.observe(viewLifecycleOwner, { categories ->
            categoryAdapter?.submitList(categories)
        })
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    private inner class CategoryAdapterCallback : ListableAdapter.ListableSelectedInterface {
        override fun onListableItemClick(item: Listable) {
            // The cast relies on the adapter being fed only CategoryModelWrapper lists.
            viewModel.setCategoryId((item as CategoryModelWrapper).category.id)
            findNavController().navigate(CategoryListFragmentDirections.actionCategoryListFragmentToCategoryFragment())
        }
    }

    // Categories can be reordered by dragging up or down; swiping does nothing.
    private val mItemTouchHelper = ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(
        ItemTouchHelper.UP or ItemTouchHelper.DOWN,
        0
    ) {
        override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean {
            // ItemTouchHelper calls onMove each time the dragged row passes a target, so one long
            // drag produces several small moves.
            val from = viewHolder.bindingAdapterPosition
            val to = target.bindingAdapterPosition
            viewModel.moveCategory(from, to)

            // Moves the visible row to match the order just changed in the view model.
            categoryAdapter?.notifyItemMoved(from, to)
            // Returning true tells ItemTouchHelper the move was accepted.
            return true
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}
    })

    companion object {
        private const val TAG = "CategoryListFragment"
    }
}
