/*
 * Smooth scroller that lines the target item up with the top of the RecyclerView when scrolling
 * vertically.
 */
package com.taldavo.hopwallet.ui.tripexpenselist

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

class SnapToStartSmoothScroller
(context: Context?) : LinearSmoothScroller(context) {

    override fun getVerticalSnapPreference() = SNAP_TO_START
}
