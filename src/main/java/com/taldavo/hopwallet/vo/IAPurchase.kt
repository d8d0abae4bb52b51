/*
 * Holds one in-app purchase (order, product, purchase time, renewal flag and token), with Gson
 * names matching the fields.
 */
package com.taldavo.hopwallet.vo

import com.google.gson.annotations.SerializedName

data class IAPurchase(
    @SerializedName("order_id")
    val order_id: String,
    @JvmField
    @SerializedName("product_id")
    val product_id: String,
    @JvmField
    @SerializedName("purchase_time")
    val purchase_time: Long,
    @JvmField
    @SerializedName("is_auto_renewing")
    val is_auto_renewing: Boolean = false,
    @JvmField
    @SerializedName("purchase_token")
    val purchase_token: String
)
