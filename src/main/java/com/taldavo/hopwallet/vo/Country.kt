package com.taldavo.hopwallet.vo

import com.google.gson.annotations.SerializedName
import com.taldavo.hopwallet.ui.stats.IBreakdownItem
import java.util.Locale
import java.util.Objects

/**
 * Country code class
 */
data class Country(
        @SerializedName("country_code")
        var country_code: String,
        @SerializedName("country_name")
        val country_name: String) : IBreakdownItem {
    // "do" is a reserved word and cannot be used as a resource name
    @JvmField
    @SerializedName("country_flag_icon")
    val countryFlagIcon: String = if (country_code == "DO") "do_flag" else country_code.lowercase(Locale.ROOT)

    /**
     * Hashes code and name only. countryFlagIcon is set once at construction, so reassigning
     * country_code later does not update it.
     */
    override val contentIdentifier: Int
        get() =
            Objects.hash(country_code, country_name)
}
