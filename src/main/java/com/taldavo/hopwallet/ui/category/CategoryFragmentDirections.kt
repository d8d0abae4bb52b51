/*
 * Exposes the argument-free navigation action from the category editor to the icon picker. The
 * constructor is private, so callers use it only through the companion.
 */
package com.taldavo.hopwallet.ui.category

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.taldavo.hopwallet.R

class CategoryFragmentDirections private constructor() {
  companion object {
    fun actionCategoryFragmentToCategoryIconsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_categoryFragment_to_categoryIconsFragment)
  }
}
