/*
 * Shows paged stats detail rows, mixing expense items and date headers in one RecyclerView.
 * getItemViewType uses a layout id as the view type, and onCreateViewHolder inflates the matching
 * data binding. onBindViewHolder hands the item to that holder's bind, while ItemComparator tells
 * paging which rows changed.
 */
package com.taldavo.hopwallet.ui.stats

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.taldavo.hopwallet.R
import com.taldavo.hopwallet.databinding.BreakdownListHeaderBinding
import com.taldavo.hopwallet.databinding.BreakdownListItemBinding

class StatsDetailsPagingAdapter: PagingDataAdapter<BreakdownListUiModel, RecyclerView.ViewHolder>(ItemComparator) {

    inner class ListItemViewHolder(private val binding: BreakdownListItemBinding)
        : RecyclerView.ViewHolder(binding.root) {
            fun bind(item: BreakdownListUiModel.BreakdownListItem?) {
                binding.item = item
            }
    }

    inner class ListHeaderViewHolder(private val binding: BreakdownListHeaderBinding)
        : RecyclerView.ViewHolder(binding.root) {
            fun bind(item: BreakdownListUiModel.BreakdownListHeader?) {
                binding.item = item
            }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflator = LayoutInflater.from(parent.context)

        // Any view type other than the item layout, in practice the header layout, gets a header
        // holder.
        if (viewType == R.layout.breakdown_list_item) {
            val dataBinding = BreakdownListItemBinding.inflate(layoutInflator, parent, false)
            return ListItemViewHolder(dataBinding)
        } else {
            val dataBinding = BreakdownListHeaderBinding.inflate(layoutInflator, parent, false)
            return ListHeaderViewHolder(dataBinding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The safe casts pass null if a holder gets a placeholder or an item of the other type,
        // which sets the binding's item to null.
        val item = getItem(position)
        if (holder is ListItemViewHolder) {
            holder.bind(item as? BreakdownListUiModel.BreakdownListItem)
        } else if (holder is ListHeaderViewHolder) {
            holder.bind(item as? BreakdownListUiModel.BreakdownListHeader)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // peek reads the item without triggering a page load. A null placeholder or any other type
        // reaches the error branch and throws.
        return when (peek(position)) {
            is BreakdownListUiModel.BreakdownListItem -> R.layout.breakdown_list_item
            is BreakdownListUiModel.BreakdownListHeader -> R.layout.breakdown_list_header
            else -> error("Expecting BreakdownListItem or BreakdownListHeader")
        }
    }

    object ItemComparator : DiffUtil.ItemCallback<BreakdownListUiModel>() {
        /**
         * Items are matched by expense id and headers by date, and an item and a header are never
         * treated as the same row.
         */
        override fun areItemsTheSame(oldItem: BreakdownListUiModel, newItem: BreakdownListUiModel): Boolean {
            return if (oldItem is BreakdownListUiModel.BreakdownListItem && newItem is BreakdownListUiModel.BreakdownListItem) {
                oldItem.id == newItem.id
            } else if (oldItem is BreakdownListUiModel.BreakdownListHeader && newItem is BreakdownListUiModel.BreakdownListHeader) {
                oldItem.date == newItem.date
            } else return false
        }

        /**
         * Rows of the same type are compared with equals, and rows of mixed types always count as
         * changed.
         */
        override fun areContentsTheSame(oldItem: BreakdownListUiModel, newItem: BreakdownListUiModel): Boolean {
            return if (oldItem is BreakdownListUiModel.BreakdownListItem && newItem is BreakdownListUiModel.BreakdownListItem) {
                oldItem == newItem
            } else if (oldItem is BreakdownListUiModel.BreakdownListHeader && newItem is BreakdownListUiModel.BreakdownListHeader) {
                oldItem == newItem
            } else return false
        }
    }
}
