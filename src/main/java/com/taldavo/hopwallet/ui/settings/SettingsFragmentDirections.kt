/*
 * Builds the navigation actions that start from the settings screen, one companion factory per
 * destination. Only the web action carries an argument, which is packed into a Bundle when it is
 * read.
 */
package com.taldavo.hopwallet.ui.settings

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.taldavo.hopwallet.R

class SettingsFragmentDirections private constructor() {
  private data class ActionSettingsFragmentToSettingsWebFragment(
    val url: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_settingsFragment_to_settingsWebFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The key must match the destination's declared argument name.
        result.putString("url", this.url)
        return result
      }
  }

  companion object {
    fun actionSettingsFragmentToSettingsWebFragment(url: String): NavDirections =
        ActionSettingsFragmentToSettingsWebFragment(url)

    fun actionSettingsFragmentToCategoryNavGraph(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsFragment_to_categoryNavGraph)

    fun actionSettingsFragmentToBillingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsFragment_to_billingFragment)
  }
}
