package com.taldavo.hopwallet.vo

import java.io.Serializable

/**
 * Country together with its currency and exchange rate
 */
data class CountryWithCurrency(
        @JvmField
        val mCountry: Country,
        @JvmField
        var base_currency: String,
        @JvmField
        var currency_code: String,
        @JvmField
        var currency_name: String,
        @JvmField
        var currency_symbol: String?,
        @JvmField
        var fx_value: Double,
        @JvmField
        val timestamp: Long) : Serializable {
        /**
         * Indicates if this item has a custom fx_value.
         */
        @JvmField
        var isCustomFxValue = 0
}
