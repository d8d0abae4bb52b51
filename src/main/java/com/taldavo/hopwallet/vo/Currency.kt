package com.taldavo.hopwallet.vo

import com.google.gson.annotations.SerializedName

/**
 * Currency class
 */
data class Currency(
        @SerializedName("currency_code")
        val currency_code: String,
        @SerializedName("currency_name")
        val currency_name: String,
        @SerializedName("currency_symbol")
        val currency_symbol: String?)
