package com.taldavo.hopwallet.ui.tripexpenselist

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

class TripExpenseListFragmentChartGestureListenerOnChartTranslateSScrollerClosure1x1
(context: Context?) : LinearSmoothScroller(context) {

    override fun getVerticalSnapPreference() = SNAP_TO_START
}
