package com.taldavo.hopwallet.vo

import com.google.gson.annotations.SerializedName

/**
 * Country currency class
 */
data class CountryCurrency(
        @SerializedName("country_code")
        val country_code: String,
        @SerializedName("currency_code")
        val currency_code: String)
