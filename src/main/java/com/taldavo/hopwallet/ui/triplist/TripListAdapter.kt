/*
 * Shows trips in a RecyclerView, binding each row's layout to a TripAndExpensesUiState. When a new
 * list arrives, the ListAdapter diffs it with TripListItemComparator, so rows with the same tripId
 * are kept and rebound only when their contents differ. Row taps go to the listener passed in: the
 * card opens that trip's expenses, and the ellipsis icon asks to edit the trip, passing the tapped
 * view along.
 */
package com.taldavo.hopwallet.ui.triplist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.taldavo.hopwallet.databinding.TripListItemBinding
import com.taldavo.hopwallet.ui.triplist.dto.TripAndExpensesUiState

class TripListAdapter(val listener: TripListItemClickListener)
    :ListAdapter<TripAndExpensesUiState, RecyclerView.ViewHolder>(TripListItemComparator) {

    inner class ViewHolder(private val binding: TripListItemBinding)
            : RecyclerView.ViewHolder(binding.root) {
        /**
         * Click listeners are set again on every bind because holders are recycled, so each lambda
         * captures this item's tripId rather than a stale one.
         */
        fun bind(item: TripAndExpensesUiState) {
            binding.apply {
                this.item = item

                tripListItemCardView.setOnClickListener {
                    listener.showTripExpenses(item.tripId)
                }

                tripEditEllipsesImageView.setOnClickListener {
                    listener.editTrip(it, item.tripId)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = TripListItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val currentItem = getItem(position)
        // The cast holds because onCreateViewHolder only creates ViewHolder instances.
        if (currentItem != null) {
            (holder as ViewHolder).bind(currentItem)
        }
    }

    interface TripListItemClickListener {
        fun showTripExpenses(tripId: Int)
        fun editTrip(v: View, tripId: Int)
    }

    object TripListItemComparator : DiffUtil.ItemCallback<TripAndExpensesUiState>() {
        override fun areItemsTheSame(oldItem: TripAndExpensesUiState, newItem: TripAndExpensesUiState): Boolean {
            return oldItem.tripId == newItem.tripId
        }

        override fun areContentsTheSame(oldItem: TripAndExpensesUiState, newItem: TripAndExpensesUiState): Boolean {
            // Relies on TripAndExpensesUiState equality, so any changed compared field rebinds the
            // row.
            return oldItem == newItem
        }

    }
}
