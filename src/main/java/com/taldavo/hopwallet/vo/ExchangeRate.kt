/*
 * Holds one conversion rate from currency_from to currency_to at a timestamp, read by Gson under
 * the annotated names.
 */
package com.taldavo.hopwallet.vo

import com.google.gson.annotations.SerializedName

data class ExchangeRate(
    @field:SerializedName("currency_from")
    val currency_from: String,
    @field:SerializedName("currency_to")
    val currency_to: String,
    @field:SerializedName("timestamp")
    val timestamp: Long,
    @field:SerializedName("fx_value")
    val fx_value: Double
)
