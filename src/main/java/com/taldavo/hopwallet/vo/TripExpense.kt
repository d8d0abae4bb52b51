/*
 * Holds one trip expense as the amount paid in a target currency plus the exchange rate used, so
 * the base-currency amount is derived by division rather than stored. Gson maps each constructor
 * field to a snake_case JSON key, and each one is exposed to Java as a plain field. Properties
 * declared in the class body fall outside the data class's equals, hashCode, copy and toString.
 */
package com.taldavo.hopwallet.vo

import com.google.gson.annotations.SerializedName
import org.threeten.bp.LocalDate
import java.io.Serializable
import java.util.HashSet
import java.util.UUID

data class TripExpense(
    @JvmField
    @SerializedName("id")
    var id: Int = 0,
    @JvmField
    @SerializedName("trip_id")
    var trip_id: Int = 0,
    @JvmField
    @SerializedName("category_id")
    var category_id: Int = 0,
    @JvmField
    @SerializedName("base_currency_code")
    var base_currency_code: String = "", // base currency code
    @JvmField
    @SerializedName("target_currency_code")
    var target_currency_code: String = "", // target currency code
    @JvmField
    @SerializedName("target_country_code")
    var target_country_code: String = "", // target currency country
    @JvmField
    @SerializedName("fx_value")
    var fx_value: Double = 0.0,
    @JvmField
    @SerializedName("fx_timestamp")
    var fx_timestamp: Long = 0,// fx timestamp
    @JvmField
    @SerializedName("amount_actual_currency")
    var amount_actual_currency: Double = 0.0,
    @JvmField
    @SerializedName("note")
    var note: String? = null,
    @JvmField
    @SerializedName("uid")
    var uid: UUID = UUID.randomUUID(),
    @JvmField
    @SerializedName("parent_uid")
    var parent_uid: UUID? = null,
    @JvmField
    @SerializedName("date_time")
    var date_time: LocalDate = LocalDate.now(),
    @JvmField
    @SerializedName("tags")
    var tags: HashSet<String>? = HashSet(),
    @JvmField
    @SerializedName("is_credit_card")
    var is_credit_card: Boolean = false,
    @JvmField
    @SerializedName("is_hidden")
    var is_hidden: Boolean = false,
    @JvmField
    @SerializedName("timestamp")
    var timestamp: Long = System.currentTimeMillis()
) : Serializable {

    // Body properties like this one are not compared or copied by the generated data class
    // methods.
    var dailyTotalAmount: Double = 0.0

    var dailyBudget: Double = 0.0

    @JvmField
    var endDateTime: LocalDate? = null

    var contactList: List<Contact>? = null

    // Other fields keep their defaults, so each call gets a new random uid, today's date and the
    // current time.
    constructor(
        trip_id: Int,
        category_id: Int
    ) : this() {
        this.trip_id = trip_id
        this.category_id = category_id
    }

    // Divides by the rate, e.g. 150.0 at fx_value 1.5 gives 100.0; with the default rate 0.0 the
    // result is Infinity, or NaN for a zero amount.
    fun getAmountBaseCurrency(): Double {
        return amount_actual_currency / fx_value
    }
}
