package com.taldavo.hopwallet.ui.common

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.taldavo.hopwallet.BR

/**
 * Implements data bound view holder. In the bind method, the id of view must be
 * set with the item class, and the id of view event handler must be
 * set with the class that implements the handler.
 */
class DataBoundViewHolder<T: Listable> constructor(val binding: ViewDataBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * The layout must declare variables named item and handlers, because setVariable uses those BR
     * ids.
     */
    fun bind(item: T, handlers: DataBoundHandlers?) {
        // Binding variable ids of the item and of the handlers
        binding.setVariable(BR.item, item)
        // When handlers is null, the holder keeps whatever handlers an earlier bind set.
        handlers?.let {
            binding.setVariable(BR.handlers, handlers)
        }
        // Binds now, so a recycled view does not show the previous item for a frame.
        binding.executePendingBindings()
    }

}
