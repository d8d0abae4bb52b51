/*
 * Shows breakdown chart items in a RecyclerView list and diffs updates by each item's content
 * identifier. Every row uses one data-bound layout. Each row receives its item and the shared
 * click listener, and the listener is handed to the binding rather than attached in code.
 */
package com.taldavo.hopwallet.ui.stats

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.taldavo.hopwallet.databinding.BreakdownItemBinding
import com.taldavo.hopwallet.ui.stats.chart.ChartBreakdownItem

class StatsBreakdownAdapter<T: ChartBreakdownItem<*>>(private val listener: StatsBreakdownOnClick
): ListAdapter<T, RecyclerView.ViewHolder>(BreakdownItemComparator<T>()) {

    interface StatsBreakdownOnClick {
        fun onClick(item: ChartBreakdownItem<*>)
    }

    class ItemViewHolder(private val binding: BreakdownItemBinding,
                         private val listener: StatsBreakdownOnClick): RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ChartBreakdownItem<*>) {
            binding.chartItem = item
            binding.clickListener = listener
        }
    }

    class BreakdownItemComparator<T: ChartBreakdownItem<*>> : DiffUtil.ItemCallback<T>() {
        override fun areItemsTheSame(oldItem: T, newItem: T): Boolean {
            // Rows count as the same entry when their wrapped items share contentIdentifier. A
            // regrouping that keeps the key is then shown as a change rather than a remove and
            // insert.
            return oldItem.item.contentIdentifier == newItem.item.contentIdentifier
        }

        override fun areContentsTheSame(oldItem: T, newItem: T): Boolean {
            return oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ItemViewHolder(BreakdownItemBinding.inflate(LayoutInflater.from(parent.context), parent, false), listener)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates an ItemViewHolder.
        val item = getItem(position)
        (holder as ItemViewHolder).bind(item)
    }

}
