package com.taldavo.hopwallet.ui.common

// Needs to define an Int as the item view type
interface ListableWithViewType : Listable {
    /**
     * Used directly as the layout resource id to inflate for the item.
     */
    val itemViewType: Int
}
