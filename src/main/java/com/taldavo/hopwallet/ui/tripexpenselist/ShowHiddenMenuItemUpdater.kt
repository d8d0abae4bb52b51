/*
 * Swaps the icon and title of the hide-expense menu item to match whether hidden expenses are
 * shown. While they are shown, the item offers to exclude them with a crossed-eye icon; otherwise
 * it offers to show them with a plain eye.
 */
package com.taldavo.hopwallet.ui.tripexpenselist

import android.view.Menu
import androidx.appcompat.content.res.AppCompatResources
import com.taldavo.hopwallet.R

class ShowHiddenMenuItemUpdater(private val menu: Menu,
                             private val fragment: TripExpenseListFragment): (Boolean) -> Unit {
    override fun invoke(showHidden: Boolean) {
        val icon = if (showHidden) R.drawable.ic_eye_crossed else R.drawable.ic_eye
        val title = if (showHidden) R.string.exclude_hidden else R.string.show_hidden
        val item = menu.findItem(R.id.hide_expense_menu_item)
        // If the menu has no such item, nothing is changed.
        if (item != null) {
            item.icon = AppCompatResources.getDrawable(fragment.requireContext(), icon)
            item.title = fragment.getString(title)
        }
    }

}
