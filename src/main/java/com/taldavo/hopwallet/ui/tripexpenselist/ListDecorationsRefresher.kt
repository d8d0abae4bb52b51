package com.taldavo.hopwallet.ui.tripexpenselist

class ListDecorationsRefresher(private val fragment: TripExpenseListFragment) : Runnable {
    /**
     * Binding, list and decoration may be null once the view is gone, so each is checked before
     * use.
     */
    override fun run() {
        // Refresh item decorations and sticky headers after the data set changed
        if (fragment._binding != null && fragment._binding!!.tripExpenseList != null) {
            fragment._binding!!.tripExpenseList!!.invalidateItemDecorations()
        }
        if (fragment.decoration != null) {
            fragment.decoration!!.invalidateHeaders()
        }
    }

}
