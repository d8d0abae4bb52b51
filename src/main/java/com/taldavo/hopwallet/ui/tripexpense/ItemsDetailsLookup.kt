/*
 * Maps a touch event to the selection details of the RecyclerView row under it, or null when the
 * touch is not over a row. Any other view holder type makes the cast throw ClassCastException.
 */
package com.taldavo.hopwallet.ui.tripexpense

import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.selection.ItemDetailsLookup
import androidx.recyclerview.widget.RecyclerView

class ItemsDetailsLookup(private val recyclerView: RecyclerView) :
    ItemDetailsLookup<Long>() {
    override fun getItemDetails(event: MotionEvent): ItemDetails<Long>? {
        val view: View = recyclerView.findChildViewUnder(event.x, event.y) ?: return null
        return (recyclerView.getChildViewHolder(view) as ExpenseCategoryAdapter.ItemViewHolder).getItemDetails()
    }
}
