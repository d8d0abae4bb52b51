/*
 * Describes an expense category, mapped by Gson under the annotated names and shown by the stats
 * breakdown as an IBreakdownItem; defaults give each new instance a random uid and the current
 * time.
 */
package com.taldavo.hopwallet.vo

import android.graphics.Color
import com.google.gson.annotations.SerializedName
import com.taldavo.hopwallet.ui.stats.IBreakdownItem
import java.util.Objects
import java.util.UUID

data class ExpenseCategory(
    @SerializedName("id")
    val id: Int = 0,
    @JvmField
    @SerializedName("name")
    var name: String = "",
    @JvmField
    @SerializedName("color")
    var color: Int = Color.parseColor("#FF4081"),
    @JvmField
    @SerializedName("icon")
    var icon: String = "ic_add_picture",
    @SerializedName("is_hidden")
    var is_hidden: Int = 0,
    @SerializedName("is_fallback")
    var is_fallback: Int = 0,
    @SerializedName("rank")
    var rank: Int = 0,
    @SerializedName("uid")
    val uid: UUID = UUID.randomUUID(),
    @SerializedName("timestamp")
    val timestamp: Long = System.currentTimeMillis()
) : IBreakdownItem {

    /**
     * Recomputed on each read from all nine properties, so editing any of them normally changes
     * the value, while equal property sets always hash alike.
     */
    override val contentIdentifier: Int
        get() = Objects.hash(id, name, icon, color, rank, is_hidden, is_fallback, uid, timestamp)
}
