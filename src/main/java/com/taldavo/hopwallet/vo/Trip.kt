/*
 * Holds one trip's settings as a Gson-serialized record whose JSON keys repeat the property names.
 * Defaults give a new trip a random uid, today's start date, no end date, the creation time and
 * EUR/FR base settings. setFromLocale can then replace the currencies and country from the
 * device's default locale.
 */
package com.taldavo.hopwallet.vo

import com.google.gson.annotations.SerializedName

import java.text.DecimalFormat
import java.util.Locale
import java.util.UUID

import org.threeten.bp.LocalDate

data class Trip(
    @JvmField
    @SerializedName("id")
    var id: Int = 0,

    @JvmField
    @SerializedName("uid")
    var uid: UUID = UUID.randomUUID(),

    @JvmField
    @SerializedName("base_country")
    var base_country: String = "FR",

    @JvmField
    @SerializedName("base_currency")
    var base_currency: String = "EUR",

    @JvmField
    @SerializedName("target_currency")
    var target_currency: String = "EUR",

    @JvmField
    @SerializedName("name")
    var name: String = "",

    @JvmField
    @SerializedName("start_date")
    var start_date: LocalDate? = LocalDate.now(),

    @JvmField
    @SerializedName("end_date")
    var end_date: LocalDate? = null,

    @JvmField
    @SerializedName("daily_budget")
    var daily_budget: Double = 0.0,

    @JvmField
    @SerializedName("trip_budget")
    var trip_budget: Double = 0.0,

    @JvmField
    @SerializedName("budget_type")
    var budget_type: BudgetType = BudgetType.DAILY_BUDGET,

    @JvmField
    @SerializedName("fun_fund_percent")
    var fun_fund_percent: Int = 0,

    @JvmField
    @SerializedName("timestamp")
    var timestamp: Long = System.currentTimeMillis(),

    @JvmField
    @SerializedName("photo_path")
    var photo_path: String? = null
) {
    /**
     * Both currencies get the same code, so a trip set up this way starts with base and target
     * currency equal.
     */
    fun setFromLocale() {
        val currency = DecimalFormat.getCurrencyInstance().currency
        val country = Locale.getDefault().country

        // The country must be exactly two uppercase letters. A locale with no country, or a null
        // currency, leaves all three fields at their earlier values.
        if (currency != null && country.matches("^[A-Z]{2}$".toRegex())) {
            base_currency = currency.currencyCode
            target_currency = currency.currencyCode
            base_country = country
        }
    }
}
