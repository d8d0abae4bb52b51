/*
 * Edits one expense category held by a view model that is scoped to the category navigation graph.
 * setupModel observes the model's category and pushes each non-null value into the data binding
 * and the action bar title. The layout calls back into Handlers to enable saving, save, delete, or
 * open the icon picker. The color grid writes the tapped color into the bound category, using the
 * parsed color as the item id.
 */
package com.taldavo.hopwallet.ui.category

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView.OnItemClickListener
import android.widget.BaseAdapter
import android.widget.GridView
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.taldavo.hopwallet.R
import com.taldavo.hopwallet.databinding.CategoryFragmentBinding
import com.taldavo.hopwallet.vo.ExpenseCategory
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CategoryFragment : Hilt_CategoryFragment() {

    private var _binding: CategoryFragmentBinding? = null

    /**
     * Throws NullPointerException if it is read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the categoryNavGraph back stack entry, so other screens in that graph share this
     * same view model instance.
     */
    val viewModel: CategoryViewModel by hiltNavGraphViewModels(R.id.categoryNavGraph)
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = CategoryFragmentBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this.viewLifecycleOwner
        binding.handlers = Handlers()
        val gridView = binding.colorsGridView
        gridView.adapter = ColorAdapter();
        // getItemId returns the parsed color sign-extended to Long, so toInt loses nothing. For
        // example, "#FF6347" parses to -40121 and comes back as -40121.
        gridView.onItemClickListener =
            OnItemClickListener { _, _, _, id -> // id holds the parsed color value
                binding.category?.color = id.toInt()
                // Reassigning the same object makes the binding re-evaluate its expressions, so
                // views bound to the color refresh.
                binding.category = binding.category
            }
        gridView.choiceMode = GridView.CHOICE_MODE_SINGLE
        // Preselects position 2, "#FF6347", whatever color the category already has.
        gridView.setItemChecked(2, true)
        setupModel()
        return binding.root
    }

    private fun setupModel() {
        // Tied to viewLifecycleOwner, so the observer is removed with the view and the latest
        // value is delivered again when the view is recreated.
        viewModel.category.observe(viewLifecycleOwner, Observer { category ->
            if (category == null) return@Observer
            binding.category = category
            //cast to appcompatactivity to access supportactionbar
            (activity as AppCompatActivity).supportActionBar?.title = category.name
        })
    }


    inner class Handlers {
        fun showIconsFragment() {
            findNavController().navigate(CategoryFragmentDirections.actionCategoryFragmentToCategoryIconsFragment())
        }

        /**
         * Shaped like TextWatcher.onTextChanged so the layout can bind it. Empty or null text
         * disables the save button.
         */
        fun onNameChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            binding.saveCategoryButton.isEnabled = text?.toString()?.isNotEmpty() ?: false
        }

        fun saveCategory(category: ExpenseCategory) {
            viewModel.saveCategory(category)
            findNavController().popBackStack()
        }

        fun deleteCategory(category: ExpenseCategory?) {
            // The view lifecycle scope cancels this work if the view is destroyed first; in that
            // case neither the toast nor the pop runs. Both results pop back, and false also shows
            // a toast.
            viewLifecycleOwner.lifecycleScope.launch {
                val ok = viewModel.deleteCategory(category)
                if (!ok) {
                    Toast.makeText(activity, R.string.cant_delete_category, Toast.LENGTH_SHORT)
                        .show()
                }
                findNavController().popBackStack()
            }
        }
    }

    private inner class ColorAdapter : BaseAdapter() {

        override fun getCount(): Int {
            return CategoryConstants.gridColors.size
        }

        override fun getItem(position: Int): Any {
            return CategoryConstants.gridColors[position]
        }

        override fun getItemId(position: Int): Long {
            return Color.parseColor(CategoryConstants.gridColors[position]).toLong()
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            val imageView: ImageView
            if (convertView == null) {
                imageView = ImageView(context)
                // These sizes are raw pixels, not dp, so cells look smaller on denser screens.
                imageView.layoutParams = ViewGroup.LayoutParams(90, 90)
                imageView.setPadding(4, 4, 4, 4)
            } else {
                imageView = convertView as ImageView
            }
            // Recycled views must also be recolored for their new position
            imageView.setBackgroundColor(Color.parseColor(CategoryConstants.gridColors[position]))
            return imageView
        }
    }

    companion object {

        private const val TAG = "CategoryFragment"

    }
}
