/*
 * Pairs a Trip with one expense's category, currencies, amounts, note, date and flags, and names
 * the JSON keys that Gson uses for the annotated fields.
 */
package com.taldavo.hopwallet.vo

import com.google.gson.annotations.SerializedName
import org.threeten.bp.LocalDate

/**
 * When no date_time is passed, the constructor fills in the local date at the moment the object is
 * built, the credit-card and hidden flags fall back to false, and contact_names falls back to
 * null.
 */
data class TripWithExpenses(
    val trip: Trip,

    val contact_names: String? = null,

    val category_name: String,

    @SerializedName("target_currency_code") val target_currency_code: String,

    @SerializedName("target_country_code") val target_country_code: String,

    @SerializedName("fx_value") val fx_value: Double,
    @SerializedName("amount_actual_currency") val amount_actual_currency: Double,
    @SerializedName("note") val note: String?,
    @SerializedName("date_time") val date_time: LocalDate = LocalDate.now(),
    @SerializedName("is_credit_card") val is_credit_card: Boolean = false,
    @SerializedName("is_hidden") val is_hidden: Boolean = false
)
