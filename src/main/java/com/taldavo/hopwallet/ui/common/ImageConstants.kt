/*
 * Picks a default trip image by tripId modulo the image count, so with five images tripId 7 gives
 * index 2.
 */
package com.taldavo.hopwallet.ui.common

import com.taldavo.hopwallet.R

object ImageConstants {
    private val tripImages = arrayListOf(
        R.drawable.lake_mountains,
        R.drawable.polynesia_kayak,
        R.drawable.mountains_lake,
        R.drawable.beach_blurry,
        R.drawable.times_square
    )

    fun getDefaultTripImage(tripId: Int): Int {
        return tripImages[tripId % tripImages.size]
    }
}
