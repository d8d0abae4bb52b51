/*
 * Wraps one trip expense as a FastAdapter list row inflated from the trip_expense_item layout. Its
 * identifier, view type, equality and hash all come from the expense id, so two items with the
 * same id count as the same row.
 */
package com.taldavo.hopwallet.ui.tripexpenselist

import android.view.View
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.items.AbstractItem
import com.taldavo.hopwallet.R
import com.taldavo.hopwallet.databinding.TripExpenseItemBinding
import com.taldavo.hopwallet.vo.TripExpenseWithDetails

class ExpenseItem(val tripExpense: TripExpenseWithDetails) :
    AbstractItem<ExpenseItem, ExpenseItem.ViewHolder>() {
    init {
        // The Int expense id is widened to Long because FastAdapter identifiers are longs.
        withIdentifier(tripExpense.expense.id.toLong())
    }

    override fun getType(): Int {
        return tripExpense.expense.id
    }

    override fun getLayoutRes(): Int {
        return R.layout.trip_expense_item
    }

    override fun getViewHolder(v: View): ViewHolder {
        return ViewHolder(v)
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ExpenseItem) return false
        return other.tripExpense.expense.id == tripExpense.expense.id
    }

    override fun hashCode(): Int {
        val result = 17
        // With result fixed at 17, an expense id of 5 hashes to 31 * 17 + 5 = 532, so hashing
        // matches the id-only equals.
        return 31 * result + tripExpense.expense.id
    }

    class ViewHolder(view: View) : FastAdapter.ViewHolder<ExpenseItem>(view) {
        var view: View

        private val binding = TripExpenseItemBinding.bind(view)

        init {
            this.view = view
        }

        override fun bindView(item:
                              ExpenseItem, payloads: List<Any>) {
            binding.executePendingBindings()
        }

        override fun unbindView(item: ExpenseItem) {
            // Remove all references
            binding.expense = null
            binding.executePendingBindings()
        }

    }
}
