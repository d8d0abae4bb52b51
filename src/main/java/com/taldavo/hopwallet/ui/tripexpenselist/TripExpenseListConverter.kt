/*
 * Turns a trip's expenses into a flat adapter list: one ExpenseMarker header per date, followed by
 * an ExpenseItem for each expense on that date, newest date first. setTripExpenses sorts the input
 * and widens the date range. initData then sums each date's base-currency amounts into
 * mDailyTotals. Finally, initAdapterAndDailyItems walks those totals to fill adapterItems, stamp
 * every expense with its day's total and the daily budget, and track the daily minimum and
 * maximum.
 */
package com.taldavo.hopwallet.ui.tripexpenselist

import com.mikepenz.fastadapter.IItem
import com.taldavo.hopwallet.vo.TripExpenseWithDetails
import org.threeten.bp.LocalDate
import org.threeten.bp.temporal.ChronoUnit
import java.util.Collections

class TripExpenseListConverter(private val mDailyBudget: Double) {
    private var mTripExpenses: MutableList<TripExpenseWithDetails>
    val adapterItems: MutableList<IItem<*, *>>
    private val mDailyTotals: MutableMap<LocalDate, Double>
    private var mLastDate: LocalDate
    private var mFirstDate: LocalDate
    private var mDailyMin = 0.0
    private var mDailyMax = 0.0

    fun setTripExpenses(tripExpenses: MutableList<TripExpenseWithDetails>) {
        // find min and max date times
        Collections.sort(tripExpenses, ExpenseTzComparator())
        if (tripExpenses.isNotEmpty()) {
            // After the descending sort, the last element holds the oldest date and the first
            // element holds the newest.
            val minDate = tripExpenses[tripExpenses.size - 1].expense.date_time
            val maxDate = tripExpenses[0].expense.date_time
            if (maxDate.isAfter(mLastDate)) {
                mLastDate = maxDate
            }
            // The range covers at least MIN_NUM_DAYS_CHART days ending at mLastDate: with
            // mLastDate on day D, mFirstDate becomes D-6, and it moves earlier only if the oldest
            // expense predates that.
            mFirstDate =
                mLastDate.minus(MIN_NUM_DAYS_CHART - 1.toLong(), ChronoUnit.DAYS)
            if (minDate.isBefore(mFirstDate)) {
                mFirstDate = minDate
            }
        }
        mTripExpenses = tripExpenses
        initData()
    }

    // loop through dates and expenses to initialize the map of dates to totals
    private fun initData() {
        var lastDate: LocalDate? = null
        for (tripExp in mTripExpenses) {
            val expense = tripExp.expense
            val oDate = expense.date_time
            // Relies on the sort keeping same-date expenses adjacent, so the total resets once per
            // new date: amounts 10 and 5 on day D, then 3 on D-1, give D=15 and D-1=3.
            if (lastDate == null || lastDate.compareTo(expense.date_time) != 0) {
                mDailyTotals[oDate] = 0.0
            }
            mDailyTotals[oDate] = mDailyTotals[oDate]!! + expense.getAmountBaseCurrency()
            lastDate = expense.date_time
        }
        initAdapterAndDailyItems()
    }

    private fun initAdapterAndDailyItems() {
        // mDailyTotals is a LinkedHashMap, so dates come out in insertion order, newest first,
        // which keeps headers in the same order as the sorted expenses.
        for ((date, dailyTotal) in mDailyTotals) {
            // Add header
            adapterItems.add(ExpenseMarker(date))
            // Every expense is scanned for each date, so the work grows with the number of dates
            // times the number of expenses.
            for (tripExp in mTripExpenses) {
                if (tripExp.expense.date_time == date) {
                    tripExp.expense.dailyTotalAmount = dailyTotal
                    tripExp.expense.dailyBudget = mDailyBudget

                    // Add detail
                    adapterItems.add(ExpenseItem(tripExp))
                }
            }
            if (dailyTotal > mDailyMax) {
                mDailyMax = dailyTotal
            }
            // mDailyMin starts at 0.0, so it changes only when a day's total is negative.
            if (dailyTotal < mDailyMin) {
                mDailyMin = dailyTotal
            }
        }
    }

    private inner class ExpenseTzComparator : Comparator<TripExpenseWithDetails> {
        override fun compare(o1: TripExpenseWithDetails, o2: TripExpenseWithDetails): Int {

            // Orders expenses by date, newest first.
            return o2.expense.date_time.compareTo(o1.expense.date_time)
        }
    }

    companion object {
        const val MIN_NUM_DAYS_CHART = 7
    }

    /**
     * Before any expenses are set, the range is the seven days ending today.
     */
    init {
        mTripExpenses = ArrayList()
        mLastDate = LocalDate.now()
        mFirstDate = mLastDate.minus(MIN_NUM_DAYS_CHART - 1.toLong(), ChronoUnit.DAYS)
        adapterItems = ArrayList()
        mDailyTotals = LinkedHashMap()
    }
}
