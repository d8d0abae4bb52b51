/*
 * Feeds expense categories into a RecyclerView and shows which ones are selected through an
 * optional SelectionTracker keyed by category id as Long. The same id-to-Long conversion is used
 * for item ids, selection keys and the tracker lookup in onBindViewHolder, so all three must stay
 * in step. DiffUtil matches rows by id and rebinds them when the categories are no longer equal.
 */
package com.taldavo.hopwallet.ui.tripexpense

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.selection.ItemDetailsLookup
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.taldavo.hopwallet.R
import com.taldavo.hopwallet.databinding.ExpenseCategoryItemBinding
import com.taldavo.hopwallet.vo.ExpenseCategory

class ExpenseCategoryAdapter : ListAdapter<ExpenseCategory, RecyclerView.ViewHolder>(ExpenseCategoryComparator) {

  /**
   * Assigned from outside after creation; while it is null, onBindViewHolder leaves holders
   * unbound.
   */
  var tracker: SelectionTracker<Long>? = null

  override fun getItemId(position: Int): Long {
    // A category with id 7 yields item id 7L, the same value used as its selection key.
    return getItem(position).id.toLong()
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val binding = ExpenseCategoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return ItemViewHolder(binding)
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    val item = getItem(position)
    // Binds only when a tracker is attached; the cast holds because onCreateViewHolder only
    // creates ItemViewHolder.
    tracker?.let {
      (holder as ItemViewHolder).bind(item, it.isSelected(item.id.toLong()))
    }
  }

  inner class ItemViewHolder(private val binding: ExpenseCategoryItemBinding) :
      RecyclerView.ViewHolder(binding.root) {
    fun bind(item: ExpenseCategory, isActivated: Boolean = false) = binding.run {
      this.item = item
      categoryItemLayout.isActivated = isActivated
      // Selected rows get category_background and the rest get category_selector; the drawable is
      // set on every bind because a recycled view keeps the previous row's background.
      if (isActivated) {
        categoryItemLayout.background = AppCompatResources.getDrawable(categoryItemLayout.context, R.drawable.category_background)
      } else categoryItemLayout.background = AppCompatResources.getDrawable(categoryItemLayout.context, R.drawable.category_selector)

      // Last expression of run, so bind returns the layout view.
      categoryItemLayout
    }

    // Item details used by the selection tracker
    fun getItemDetails(): ItemDetailsLookup.ItemDetails<Long> =
        object : ItemDetailsLookup.ItemDetails<Long>() {
          override fun getPosition(): Int = bindingAdapterPosition

          // Looks up the item at the holder's current position, so the key follows whichever
          // category is bound.
          override fun getSelectionKey(): Long? = getItem(bindingAdapterPosition).id.toLong()
        }
  }

  object ExpenseCategoryComparator : DiffUtil.ItemCallback<ExpenseCategory>() {
    override fun areItemsTheSame(oldItem: ExpenseCategory, newItem: ExpenseCategory): Boolean {
      // The same id means the same row, so DiffUtil can move it rather than remove and reinsert
      // it.
      return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: ExpenseCategory, newItem: ExpenseCategory): Boolean {
      // Uses ExpenseCategory equality; a false result makes DiffUtil rebind the row.
      return oldItem == newItem
    }

  }
}
