/*
 * Converts between adapter positions and Long selection keys, with getKey taking the adapter's
 * item id. SCOPE_MAPPED lets the selection library ask about any position or key, not just rows on
 * screen.
 */
package com.taldavo.hopwallet.ui.tripexpense

import androidx.recyclerview.selection.ItemKeyProvider

class ItemsKeyProvider(private val adapter: ExpenseCategoryAdapter) :
    ItemKeyProvider<Long>(SCOPE_MAPPED) {
    override fun getKey(position: Int): Long {
        return adapter.getItemId(position)
    }

    /**
     * Scans currentList linearly and compares each category id, widened to Long, against the key.
     * The first match wins, and an absent key returns -1.
     */
    override fun getPosition(key: Long): Int {
        var result = -1
        for ((position, category) in adapter.currentList.withIndex()) {
            if (category.id.toLong() == key) {
                result = position
                break
            }
        }
        return result
    }
}
