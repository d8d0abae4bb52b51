/*
 * Holds one contact attached to a trip, with Gson field names for serialization and public fields
 * for Java callers. It adapts to the list and breakdown interfaces it implements by deriving an
 * id, a layout-based view type and a content hash from its fields.
 */
package com.taldavo.hopwallet.vo

import com.google.gson.annotations.SerializedName
import com.taldavo.hopwallet.R
import com.taldavo.hopwallet.ui.common.ListableWithViewType
import com.taldavo.hopwallet.ui.stats.IBreakdownItem
import java.util.Objects
import java.util.UUID

/**
 * Every new instance gets a fresh random uid and the current time, so two default-built contacts
 * are never equal under data-class equality.
 */
data class Contact(
        @JvmField
        @SerializedName("id")
        var contact_id: Int = 0,

        @JvmField
        @SerializedName("android_contact_id")
        var android_contact_id: Long = 0,

        @JvmField
        @SerializedName("trip_id")
        var trip_id: Int = 0,

        @JvmField
        @SerializedName("display_name")
        var display_name: String = "",

        @JvmField
        @SerializedName("first_and_initial")
        var first_and_initial: String = "",

        @JvmField
        @SerializedName("first_name")
        var first_name: String? = null,

        @JvmField
        @SerializedName("middle_name")
        var middle_name: String? = null,

        @JvmField
        @SerializedName("last_name")
        var last_name: String? = null,

        @JvmField
        @SerializedName("phone")
        var phone: String? = null,

        @JvmField
        @SerializedName("email")
        var email: String? = null,

        @JvmField
        @SerializedName("thumbnail_uri")
        var thumbnail_uri: String? = null,

        @JvmField
        @SerializedName("uid")
        var uid: UUID = UUID.randomUUID(),

        @JvmField
        @SerializedName("timestamp")
        var timestamp: Long = System.currentTimeMillis()) : ListableWithViewType, IBreakdownItem {

    companion object {
        const val MYSELF_CONTACT_ID = 100000001
    }

    /**
     * Only trip_id is set here, so the uid and timestamp are still generated fresh for each call.
     */
    constructor(tripId: Int) : this() {
        trip_id = tripId
    }

    /**
     * toInt keeps only the low 32 bits of the Long, so 4294967297 becomes 1.
     */
    override val id: Int
        get() = android_contact_id.toInt()

    override val itemViewType: Int
        get() = R.layout.contact_item

    /**
     * contact_id, trip_id, first_and_initial and timestamp are left out of the hash, so contacts
     * that differ only in those fields give the same value.
     */
    override val contentIdentifier: Int
        get() =
            Objects.hash(android_contact_id,
                    display_name,
                    first_name,
                    middle_name,
                    last_name,
                    phone,
                    email,
                    thumbnail_uri,
                    uid)
}
