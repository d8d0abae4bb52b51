/*
 * Adapter for ListableWithViewType items. It registers its own click callback, which forwards the
 * clicked item to the ListableSelectedInterface it was given, and uses each item's itemViewType as
 * the layout to inflate.
 */
package com.taldavo.hopwallet.ui.common

import androidx.recyclerview.widget.DiffUtil

class ListableAdapter<T : ListableWithViewType>(
    private val mListableSelectedInterface: ListableSelectedInterface
) : DataBoundListAdapter<T>(ListableAdapter.DiffCallback<T>()) {

    interface ListableSelectedInterface {
        fun onListableItemClick(item: Listable)
    }

    init {
        val listableClickCallback: ListableClickCallback = ListableClickCallback()
        // Set in init so the callback is in place before any view holder is created.
        setCallback(listableClickCallback)
    }

    // Must be an item view type
    override fun getItemViewType(position: Int): Int {
        return getItem(position)?.itemViewType ?: 0
    }

    inner class ListableClickCallback : ClickCallback<T> {
        override fun onClick(holder: DataBoundViewHolder<T>, position: Int) {
            // Looks up the item by the holder's current position rather than the position
            // argument.
            mListableSelectedInterface.onListableItemClick(getItem(holder.bindingAdapterPosition))
        }
    }

    class DiffCallback<T : Listable> : DiffUtil.ItemCallback<T>() {
        override fun areItemsTheSame(oldItem: T, newItem: T): Boolean {
            return oldItem.id == newItem.id
        }

        /**
         * Rows with equal id are redrawn only when their contentIdentifier differs.
         */
        override fun areContentsTheSame(oldItem: T, newItem: T): Boolean {
            return oldItem.contentIdentifier == newItem.contentIdentifier
        }

    }
}
