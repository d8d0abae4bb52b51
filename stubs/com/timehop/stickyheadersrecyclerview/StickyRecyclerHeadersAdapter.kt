// Stand-in for timehop's sticky-headers StickyRecyclerHeadersAdapter (com.timehop.stickyheadersrecyclerview; the
// served 0.4.3 is built on the old support library), written from HopWallet's ui/tripexpenselist/TripExpenseListAdapter.kt.
// Items with the same header id form a section; a negative id means the item has no header.
package com.timehop.stickyheadersrecyclerview

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

interface StickyRecyclerHeadersAdapter<VH : RecyclerView.ViewHolder> {
    fun getHeaderId(position: Int): Long

    fun onCreateHeaderViewHolder(parent: ViewGroup): VH

    fun onBindHeaderViewHolder(holder: VH, position: Int)

    fun getItemCount(): Int
}
