/*
 * Wraps one trip expense as a FastAdapter list row and binds it into the trip_expense_item layout
 * through data binding. Identifier, equality and hash code all come from expenseId alone, so two
 * items with the same id count as equal even if their other fields differ.
 */
package com.taldavo.hopwallet.ui.tripexpenselist

import android.view.View

import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.items.AbstractItem
import com.taldavo.hopwallet.R
import com.taldavo.hopwallet.databinding.TripExpenseItemBinding
import com.taldavo.hopwallet.ui.tripexpenselist.dto.SingleTripAndExpensesUi

class SingleExpenseItem(val tripExpense: SingleTripAndExpensesUi) :
    AbstractItem<SingleExpenseItem, SingleExpenseItem.ViewHolder>() {

    class ViewHolder(var view: View) : FastAdapter.ViewHolder<SingleExpenseItem>(view) {
        private val binding: TripExpenseItemBinding = TripExpenseItemBinding.bind(view)

        /**
         * executePendingBindings applies the new expense right away instead of on the next frame,
         * so a recycled row does not show the previous expense.
         */
        override fun bindView(item: SingleExpenseItem, payloads: List<Any>) {
           binding.expense = item.tripExpense
           binding.executePendingBindings()
        }

        override fun unbindView(item: SingleExpenseItem) {
            // Clearing the expense on unbind drops the recycled view's reference to it.
            binding.expense = null
            binding.executePendingBindings()
        }
    }

    /**
     * defines the type defining this item. must be unique.
     * preferably an id.
     */
    override fun getType(): Int {
        // Each distinct expenseId becomes its own view type; for example, ids 7 and 8 give two
        // view types.
        return tripExpense.expenseId
    }

    init {
        withIdentifier(tripExpense.expenseId.toLong())
    }

    override fun getLayoutRes(): Int {
        return R.layout.trip_expense_item
    }

    override fun getViewHolder(v: View): ViewHolder {
        return ViewHolder(v)
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SingleExpenseItem) return false
        return other.tripExpense.expenseId == this.tripExpense.expenseId
    }

    override fun hashCode(): Int {
        // Consistent with equals because it uses only expenseId; for example, expenseId 3 hashes
        // to 530.
        return tripExpense.expenseId + 527
    }
}
