/*
 * Links one contact id to one expense id, with both ids defaulting to zero.
 */
package com.taldavo.hopwallet.vo

import com.google.gson.annotations.SerializedName

data class ContactExpense(
        @JvmField
        @SerializedName("contact_id")
        var contact_id: Int = 0,
        @JvmField
        @SerializedName("expense_id")
        var expense_id: Int = 0)
