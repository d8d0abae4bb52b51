/*
 * Holds what one trip list row displays: the trip's identity, dates, duration in days, total in
 * home currency and optional photo path.
 */
package com.taldavo.hopwallet.ui.triplist.dto

import com.taldavo.hopwallet.ui.common.ImageConstants
import org.threeten.bp.LocalDate

// One row of the trip list
data class TripAndExpensesUiState(
    val tripId: Int,
    val tripName: String,
    val tripHomeCurrency: String,
    val tripStartDate: LocalDate?,
    val tripEndDate: LocalDate?,
    val tripDurationDays: Int,
    val totalAmountHomeCurrency: Double,
    val photoPath: String?,
) {
    /**
     * Because this is a getter, the image id is looked up from tripId on each read and is left out
     * of equals, hashCode and copy.
     */
    val defaultTripImage: Int get() = ImageConstants.getDefaultTripImage(tripId)
}
