/*
 * Inflates each row with data binding, using the view type as the layout resource id, wraps it in
 * a DataBoundViewHolder, and binds the item at each position together with any shared handlers.
 * The click callback is read only when a holder is created, so setCallback has to run before rows
 * are inflated. Handlers are read at every bind.
 */
package com.taldavo.hopwallet.ui.common

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

/**
 * Class for lists of data bound items, with an optional ClickCallback for item clicks.
 */
abstract class DataBoundListAdapter<T : Listable> protected constructor(
    diffCallback: DiffUtil.ItemCallback<T>
) : ListAdapter<T, DataBoundViewHolder<T>>(diffCallback) {

    private var mClickCallback: ClickCallback<T>? = null
    private var mHandlers: DataBoundHandlers? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBoundViewHolder<T> {
        val binding: ViewDataBinding
        // viewType is used as the layout resource id, so subclasses must return a layout id from
        // getItemViewType.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            viewType, parent, false
        )
        val holder = DataBoundViewHolder<T>(binding)
        mClickCallback?.let { callback ->
            binding.root.setOnClickListener {(
                callback.onClick(holder,  holder.bindingAdapterPosition)
            )}
        }
        return holder
    }

    override fun onBindViewHolder(holder: DataBoundViewHolder<T>, position: Int) {
        val resource = getItem(position)
        holder.bind(resource, mHandlers)
    }

    fun setCallback(callback: ClickCallback<T>) {
        mClickCallback = callback
    }

    fun setHandlers(handlers: DataBoundHandlers) {
        mHandlers = handlers
    }
}
