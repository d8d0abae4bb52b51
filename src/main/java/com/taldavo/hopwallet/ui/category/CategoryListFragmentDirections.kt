/*
 * Builds the argument-free navigation action from the category list to the category editor; the
 * private constructor leaves only the companion factory.
 */
package com.taldavo.hopwallet.ui.category

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.taldavo.hopwallet.R

class CategoryListFragmentDirections private constructor() {
    companion object {
        fun actionCategoryListFragmentToCategoryFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_categoryListFragment_to_categoryFragment)
    }
}
