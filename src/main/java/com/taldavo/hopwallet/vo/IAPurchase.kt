package com.taldavo.hopwallet.vo

import com.google.gson.annotations.SerializedName

data class IAPurchase(
    @SerializedName("order_id")
    val order_id: String,
    @SerializedName("product_id")
    val product_id: String,
    @SerializedName("purchase_time")
    val purchase_time: Long,
    @SerializedName("is_auto_renewing")
    val is_auto_renewing: Boolean = false,
    @SerializedName("purchase_token")
    val purchase_token: String
)
