/*
 * Suspend function that writes one fixed debug log line each time it is invoked.
 */
package com.taldavo.hopwallet.ui.tripexpenselist

import android.util.Log

internal class ExpenseListUpdateLogger : suspend (Unit) -> Unit {
    override suspend operator fun invoke(unit: Unit) {
        Log.d("TripExpenseListVM", "Tag")
    }
}
