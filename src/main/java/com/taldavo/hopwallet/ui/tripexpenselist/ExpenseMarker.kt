/*
 * Wraps a calendar date as a FastAdapter marker row inflated from trip_expense_marker. Its
 * identifier is the date's epoch-day count, and the same count cast to Int is its view type, so
 * each date gets its own type.
 */
package com.taldavo.hopwallet.ui.tripexpenselist

import android.view.View
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.items.AbstractItem
import com.taldavo.hopwallet.R
import org.threeten.bp.LocalDate

class ExpenseMarker(val localDate: LocalDate) :
    AbstractItem<ExpenseMarker, ExpenseMarker.ViewHolder>() {
    init {
        // Epoch day counts from 1970-01-01, so 1970-01-02 gives identifier 1, and two markers for
        // one date share an identifier.
        withIdentifier(localDate.toEpochDay())
    }

    override fun getType(): Int {
        return localDate.toEpochDay().toInt()
    }

    override fun getLayoutRes(): Int {
        return R.layout.trip_expense_marker
    }

    override fun getViewHolder(v: View): ViewHolder {
        return ViewHolder(
            v,
            this
        )
    }

    class ViewHolder(view: View, header: ExpenseMarker) :
        FastAdapter.ViewHolder<ExpenseMarker>(view) {
        var view: View

        override fun bindView(item: ExpenseMarker, payloads: List<Any>) {
        }

        override fun unbindView(item: ExpenseMarker) {
        }

        init {
            this.view = view
        }
    }
}
