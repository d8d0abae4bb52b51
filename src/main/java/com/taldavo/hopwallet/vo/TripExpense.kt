package com.taldavo.hopwallet.vo

import com.google.gson.annotations.SerializedName
import org.threeten.bp.LocalDate
import java.io.Serializable
import java.util.HashSet
import java.util.UUID

data class TripExpense(
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("trip_id")
    var trip_id: Int = 0,
    @SerializedName("category_id")
    var category_id: Int = 0,
    @SerializedName("base_currency_code")
    var base_currency_code: String = "", // base currency code
    @SerializedName("target_currency_code")
    var target_currency_code: String = "", // target currency code
    @SerializedName("target_country_code")
    var target_country_code: String = "", // target currency country
    @SerializedName("fx_value")
    var fx_value: Double = 0.0,
    @SerializedName("fx_timestamp")
    var fx_timestamp: Long = 0,// fx timestamp
    @SerializedName("amount_actual_currency")
    var amount_actual_currency: Double = 0.0,
    @SerializedName("note")
    var note: String? = null,
    @SerializedName("uid")
    var uid: UUID = UUID.randomUUID(),
    @SerializedName("parent_uid")
    var parent_uid: UUID? = null,
    @SerializedName("date_time")
    var date_time: LocalDate = LocalDate.now(),
    @SerializedName("tags")
    var tags: HashSet<String>? = HashSet(),
    @SerializedName("is_credit_card")
    var is_credit_card: Boolean = false,
    @SerializedName("is_hidden")
    var is_hidden: Boolean = false,
    @SerializedName("timestamp")
    var timestamp: Long = System.currentTimeMillis()
) : Serializable {

    var dailyTotalAmount: Double = 0.0

    var dailyBudget: Double = 0.0

    lateinit var endDateTime: LocalDate

    lateinit var contactList: List<Contact>

    constructor(
        trip_id: Int,
        category_id: Int
    ) : this() {
        this.trip_id = trip_id
        this.category_id = category_id
    }

    fun getAmountBaseCurrency(): Double {
        return amount_actual_currency / fx_value
    }
}
