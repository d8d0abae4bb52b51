package com.taldavo.hopwallet.ui.common

/**
 * Callback for RecyclerView so that the activity can respond to clicks.
 */
interface ClickCallback<T: Listable> {
    /**
     * The adapter passes holder.bindingAdapterPosition, read when the click happens.
     */
    fun onClick(holder: DataBoundViewHolder<T>, position: Int)
}
