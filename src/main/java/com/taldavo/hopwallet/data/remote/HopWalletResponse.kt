/*
 * Gson-mapped rates response: a success flag, base currency, timestamp, per-currency rates and an
 * optional error map.
 */
package com.taldavo.hopwallet.data.remote

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Gson fills fields reflectively, so JSON that omits base or rates can leave these non-null
 * properties null.
 */
data class HopWalletResponse(
        @Expose
        @SerializedName("success")
        var success: Boolean = false,
        @Expose
        @SerializedName("base")
        val base: String,
        @Expose
        @SerializedName("timestamp")
        var timestamp: Long? = null,
        @Expose
        @SerializedName("rates")
        val rates: Map<String, Double>,

        @Expose
        @SerializedName("error")
        var error: Map<String, String>? = null
)
