package com.taldavo.hopwallet.vo

import com.google.gson.annotations.SerializedName
import java.util.UUID

data class ExpensePhoto(
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("expense_id")
    var expense_id: Int = 0,
    @SerializedName("path")
    var path: String = "",
    @SerializedName("uid")
    val uid: UUID = UUID.randomUUID(),
    @SerializedName("timestamp")
    val timestamp: Long = System.currentTimeMillis()
) {
    constructor(expenseId: Int) : this() {
        this.expense_id = expenseId
    }
}
