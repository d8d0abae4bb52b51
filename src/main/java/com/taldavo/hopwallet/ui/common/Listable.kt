package com.taldavo.hopwallet.ui.common

/**
 * Requires the object of the Listable to return a unique
 * id, and to return its content identifier. This is
 * used by the list adapter's diff callback.
 */
interface Listable {
    // Used to identify individual items. Any kind of unique id
    // Must be Int (can be cast if original from room is Long)
    val id: Int

    // Needed for the ListAdapter.
    // Return value for this property is an unspecified value,
    // typically a hash code, that uniquely represents the contents for the item.
    val contentIdentifier: Int
}
