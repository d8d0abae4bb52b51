/*
 * Builds the navigation actions that leave the trip screen. Each companion factory wraps its
 * argument in a private NavDirections that carries a fixed action id. The argument bundle is
 * rebuilt each time arguments is read. It stores the value under one fixed key as Parcelable or
 * Serializable, and throws if the type is neither.
 */
package com.taldavo.hopwallet.ui.trip

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.taldavo.hopwallet.R
import com.taldavo.hopwallet.vo.CountryWithCurrency
import java.io.Serializable

class TripFragmentDirections private constructor() {
  private data class ActionTripFragmentToCountryCurrencyFragment(
    val currencyOpType: CurrencyOpType,
  ) : NavDirections {
    override val actionId: Int = R.id.action_tripFragment_to_countryCurrencyFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check is on the declared class, not the instance, so a type that is neither builds
        // the action but throws on every read of arguments.
        if (Parcelable::class.java.isAssignableFrom(CurrencyOpType::class.java)) {
          result.putParcelable("currencyOpType", this.currencyOpType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CurrencyOpType::class.java)) {
          result.putSerializable("currencyOpType", this.currencyOpType as Serializable)
        } else {
          throw UnsupportedOperationException(CurrencyOpType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Same shape as the action above, for the edit-rate dialog, with a CountryWithCurrency under the
   * key countryCurrency.
   */
  private data class ActionTripFragmentToEditCurrencyRateDialogFragment(
    val countryCurrency: CountryWithCurrency,
  ) : NavDirections {
    override val actionId: Int = R.id.action_tripFragment_to_editCurrencyRateDialogFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(CountryWithCurrency::class.java)) {
          result.putParcelable("countryCurrency", this.countryCurrency as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CountryWithCurrency::class.java)) {
          result.putSerializable("countryCurrency", this.countryCurrency as Serializable)
        } else {
          throw UnsupportedOperationException(CountryWithCurrency::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * The factories return the NavDirections interface, so callers see only actionId and arguments.
   */
  companion object {
    public 
        fun actionTripFragmentToCountryCurrencyFragment(currencyOpType: CurrencyOpType): NavDirections =
        ActionTripFragmentToCountryCurrencyFragment(currencyOpType)

    public 
        fun actionTripFragmentToEditCurrencyRateDialogFragment(countryCurrency: CountryWithCurrency):
        NavDirections = ActionTripFragmentToEditCurrencyRateDialogFragment(countryCurrency)
  }
}
