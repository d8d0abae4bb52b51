/*
 * Records the path of a photo tied to an expense through expense_id, mapped by Gson under the
 * annotated names.
 */
package com.taldavo.hopwallet.vo

import com.google.gson.annotations.SerializedName
import java.util.UUID

data class ExpensePhoto(
    @JvmField
    @SerializedName("id")
    var id: Int = 0,
    @JvmField
    @SerializedName("expense_id")
    var expense_id: Int = 0,
    @JvmField
    @SerializedName("path")
    var path: String = "",
    @JvmField
    @SerializedName("uid")
    val uid: UUID = UUID.randomUUID(),
    @JvmField
    @SerializedName("timestamp")
    val timestamp: Long = System.currentTimeMillis()
) {
    /**
     * Sets only expense_id, leaving id and path at defaults and generating a fresh uid and
     * timestamp.
     */
    constructor(expenseId: Int) : this() {
        this.expense_id = expenseId
    }
}
