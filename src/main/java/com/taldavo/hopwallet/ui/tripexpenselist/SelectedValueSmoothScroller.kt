package com.taldavo.hopwallet.ui.tripexpenselist

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearSmoothScroller

/**
 * Custom Smooth Scroller to scroll selected data point position to start of recyclerView
 */
class SelectedValueSmoothScroller(activity: FragmentActivity) : LinearSmoothScroller(activity) {
    /**
     * Aligns the target item with the top edge instead of the nearest visible edge.
     */
    override fun getVerticalSnapPreference(): Int {
        return SNAP_TO_START
    }

}
