/*
 * Holds one exchange rate tied to a trip through trip_id: the base and target currency codes, the
 * target's country, the rate in fx_value and its time in fx_timestamp. uid is the only read-only
 * field and is fixed at creation.
 */
package com.taldavo.hopwallet.vo

import com.google.gson.annotations.SerializedName

import java.util.UUID

data class TripCurrency(
    @JvmField
    @SerializedName("id")
    var id: Int = 0,

    @JvmField
    @SerializedName("trip_id")
    var trip_id: Int = 0,

    @JvmField
    @SerializedName("base_currency_code")
    var base_currency_code: String = "",

    @JvmField
    @SerializedName("target_currency_code")
    var target_currency_code: String = "",

    @JvmField
    @SerializedName("target_country_code")
    var target_country_code: String = "",

    @JvmField
    @SerializedName("fx_value")
    var fx_value: Double = 0.0,

    @JvmField
    @SerializedName("uid")
    val uid: UUID = UUID.randomUUID(),

    @JvmField
    @SerializedName("fx_timestamp")
    var fx_timestamp: Long = 0L,

    @JvmField
    @SerializedName("is_custom_fx_value")
    var is_custom_fx_value: Int = 0
) {
    /**
     * Starts from every default, then sets only the trip link and rate time. The currency codes
     * stay empty and fx_value stays 0.0 until they are assigned.
     */
    constructor(tripId: Int, fx_timestamp: Long) : this() {
        this.trip_id = tripId
        this.fx_timestamp = fx_timestamp
    }
}
