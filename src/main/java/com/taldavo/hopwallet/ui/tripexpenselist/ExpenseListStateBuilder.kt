/*
 * Builds one trip's expense list state and writes it into TripExpenseListViewModel's internal
 * fields. It filters rows, computes trip totals and a daily average, and posts a chart header. It
 * then groups the rows by date into adapter items and chart entries, which it posts last. Every
 * amount passes through viewModel.convertCurrency, so a missing rate makes that amount 0.0.
 */
package com.taldavo.hopwallet.ui.tripexpenselist

import com.mikepenz.fastadapter.IItem
import com.taldavo.hopwallet.ui.common.Utils
import com.taldavo.hopwallet.ui.tripexpenselist.dto.BarChartHeaderUi
import com.taldavo.hopwallet.ui.tripexpenselist.dto.ChartExpenseDayItem
import com.taldavo.hopwallet.ui.tripexpenselist.dto.SingleTripAndExpensesModel
import com.taldavo.hopwallet.ui.tripexpenselist.dto.SingleTripAndExpensesUi
import com.taldavo.hopwallet.vo.Trip
import kotlinx.coroutines.flow.update

internal class ExpenseListStateBuilder (
    private val viewModel: TripExpenseListViewModel,
    private val trip: Trip,
) : suspend (List<SingleTripAndExpensesModel>, String, Boolean) -> Unit {
    override suspend operator fun invoke(
        allTripsAndExpenses: List<SingleTripAndExpensesModel>,
        targetCurrency: String,
        showHidden: Boolean
    ) {
        // Hidden rows are dropped unless showHidden is true, and every later total uses this
        // filtered list.
        val allExpenses = allTripsAndExpenses.filter {
            if (showHidden) true else it.expenseIsHidden == false
        }

        viewModel._numExpenses.update {
            allExpenses.size
        }

        // Step 1: calculate expense summary
        val totalSpend = allExpenses.sumOf {
            viewModel.convertCurrency(targetCurrency, it.amountHomeCurrency)
        }

        // Both dates are null when the filtered list is empty.
        val minDate = allExpenses.minWithOrNull(compareBy {
            it.expenseDate
        })?.expenseDate

        val maxDate = allExpenses.maxWithOrNull(compareBy {
            it.expenseDate
        })?.expenseDate

        val numDays = Utils.getTripDays(
            trip.start_date,
            minDate,
            maxDate,
        )

        // Example: 240.0 spent over 4 days gives an average of 60.0 per day.
        val averageDailySpend = totalSpend / numDays

        // Step 2: transform expenses for recyclerview + calculate daily summaries

        // Per-day summary: Total, + budget.

        val barChartHeader = BarChartHeaderUi(
            trip = trip,
            targetCurrency = targetCurrency,
            tripDays = numDays,
            tripAmountTargetCurrency = totalSpend,
            tripBudgetDelta = viewModel.convertCurrency(targetCurrency, trip.trip_budget) - totalSpend,
        )
        // tripBudgetDelta is the converted trip budget minus total spend, e.g. 500.0 - 420.0 =
        // 80.0; a negative value means spending is over budget.
        viewModel._barChartHeader.postValue(barChartHeader)

        val adapterItems = mutableListOf<IItem<*, *>>()
        val chartItems = mutableListOf<ChartExpenseDayItem>()

        // groupBy keeps dates in the order they first appear, so sections follow input order; each
        // section opens with an ExpenseMarker.
        allExpenses.groupBy { it.expenseDate }
            .forEach { (date, expenses) ->
                adapterItems.add(ExpenseMarker(localDate = date))

                val dailySpend = expenses.sumOf {
                    viewModel.convertCurrency(targetCurrency, it.amountHomeCurrency)
                }
                // Share of the trip total spent that day: 30.0 of 120.0 gives 25.0.
                val dailySpendPct = (dailySpend / totalSpend) * 100
                // A daily_budget of exactly 0.0 counts as no daily budget, leaving
                // dailyBudgetDelta null.
                val dailyRollingBudget = if (trip.daily_budget != 0.0)
                    viewModel.convertCurrency(targetCurrency, trip.daily_budget) - dailySpend
                else null
                // Difference from the trip average, e.g. an average of 60.0 and a 45.0 day give
                // 15.0.
                val avgRollingBudget = averageDailySpend - dailySpend

                expenses.map {
                    SingleTripAndExpensesUi(
                        tripId = it.trip.id,
                        expenseId = it.expenseId,
                        expenseDate = it.expenseDate,
                        amountActualCurrency = it.amountActualCurrency,
                        amountTargetCurrency = viewModel.convertCurrency(targetCurrency, it.amountHomeCurrency),
                        actualCurrencyCode = it.actualCurrencyCode,
                        targetCurrencyCode = targetCurrency,
                        categoryName = it.categoryName,
                        categoryColor = it.categoryColor,
                        categoryIcon = it.categoryIcon,
                        expenseIsHidden = it.expenseIsHidden,
                        dailyAmountTargetCurrency = dailySpend,
                        dailyPercentTotal = dailySpendPct,
                        dailyBudgetDelta = dailyRollingBudget,
                        dailyAverageDelta = avgRollingBudget,
                        contactNames = it.contactNames,
                    )
                }.map {
                    SingleExpenseItem(it)
                }.forEach {
                    adapterItems.add(it)
                    // One chart entry is added per expense, not per day, each carrying the day's
                    // total, so a day with three expenses yields three equal entries.
                    chartItems.add(
                        ChartExpenseDayItem(
                            date = it.tripExpense.expenseDate,
                            dailyAmountTargetCurrency = it.tripExpense.dailyAmountTargetCurrency
                        ))
                }
            }

            // Both lists are posted only after all groups are built, so observers get complete
            // lists.
            viewModel._adapterItems.postValue(adapterItems)
            viewModel._chartItems.postValue(chartItems)
    }
}
