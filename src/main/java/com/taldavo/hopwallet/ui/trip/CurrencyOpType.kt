package com.taldavo.hopwallet.ui.trip

/**
 * Two constants, passed as the navigation argument of CountryCurrencyFragmentArgs.
 */
enum class CurrencyOpType {
  BASE_CURRENCY,
  TARGET_CURRENCY
}
