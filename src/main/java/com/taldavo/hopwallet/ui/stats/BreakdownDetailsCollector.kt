/*
 * Loads a trip's currencies, makes the home currency the target, then keeps the stats detail list
 * for the selected breakdown item current. It works on the view model's flows inside a with block.
 * A four-flow combine re-runs whenever the expense list, the hidden toggle, the selected item or
 * the target currency changes. Each run pushes a header into _chartBreakdownItem and then a
 * wrapped list into _requestedDetailsResult.
 */
package com.taldavo.hopwallet.ui.stats

import com.taldavo.hopwallet.vo.Contact
import com.taldavo.hopwallet.vo.Country
import com.taldavo.hopwallet.vo.ExpenseCategory
import com.taldavo.hopwallet.vo.TripExpenseWithDetails
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

internal class BreakdownDetailsCollector(
    private val viewModel: StatsBreakdownViewModel
) : suspend (Int) -> Unit {

    override suspend fun invoke(tripId: Int) {
        with(viewModel) {

            // home currency first
            val tripCurrencies =
                mTripRepository.findTripCurrenciesWithHome(tripId).first()
                    .sortedBy { it.base_currency_code != it.target_currency_code }
            // The sort key is false only where the base and target codes match, and false orders
            // before true, so USD→EUR, USD→USD becomes USD→USD, USD→EUR. The sort is stable, so
            // the other pairs keep their repository order.
            _tripCurrencies.value = tripCurrencies
            // A trip with no same-code pair throws IllegalStateException here, before any expense
            // collection starts.
            val homeCurrency = tripCurrencies.firstOrNull { it.base_currency_code == it.target_currency_code }
                ?: error("Trip requires a home currency")
            // Each invoke resets the target to the home code. It is set before combine so the
            // filterNotNull on it lets the first result through.
            _targetCurrency.update { homeCurrency.base_currency_code }

            val allExpensesFlow = mTripExpenseRepository.getExpensesWithDetails(tripId)

            // combine waits until every source has a value, so nothing is produced until a
            // breakdown item is selected.
            combine(
                allExpensesFlow,
                _showHidden,
                _breakdownItem.filterNotNull(),
                _targetCurrency.filterNotNull()
            ) { allExpensesUnfiltered, showHidden, breakdownItem, targetCurrency ->

                val allExpenses = allExpensesUnfiltered.filter { showHidden || !it.expense.is_hidden }

                // Sums each visible expense converted to the target currency, so hidden expenses
                // count toward this total only when showHidden is true.
                val grandTotalTargetCurrency: Double = allExpenses.fold(0.0) { total, expenseDetails ->
                    total + convertCurrency(expenseDetails.expense.getAmountBaseCurrency(), targetCurrency)
                }

                // Keeps only the group matching the selected item, by id for categories and
                // contacts and by country code for countries. With no match the map is empty, the
                // header is left unchanged and the list gets no items.
                val detailExpenses: Map<out IBreakdownItem, List<TripExpenseWithDetails>> = when (breakdownItem) {
                    is ExpenseCategory -> {
                        allExpenses
                            .groupBy { it.category }
                            .filter { it.key.id == breakdownItem.id }
                    }
                    is Contact -> {
                        getBreakdownContacts(allExpenses)
                            .filter { it.key.id == breakdownItem.id }
                    }
                    is Country -> {
                        allExpenses
                            .groupBy { it.targetCountry }
                            .filter { it.key.country_code == breakdownItem.country_code }
                    }
                    else -> throw IllegalArgumentException("Expecting country, category or contact")
                }
                // Each surviving group overwrites _chartBreakdownItem, so with several groups the
                // last one's header remains. The explicit casts are needed because Map.Entry.key
                // cannot be smart-cast.
                detailExpenses.iterator().forEach {
                    val expensesPerChart = it.value
                    val headerItem = when (it.key) {
                        is Contact -> {
                            calculateBreakdownContacts(it.key as Contact, expensesPerChart, targetCurrency, grandTotalTargetCurrency)
                        }
                        is ExpenseCategory -> {
                            calculateBreakdownCategoryCountry(it.key as ExpenseCategory, expensesPerChart, targetCurrency, grandTotalTargetCurrency)
                        }
                        is Country -> {
                            calculateBreakdownCategoryCountry(it.key as Country, expensesPerChart, targetCurrency, grandTotalTargetCurrency)
                        }
                        else -> throw IllegalArgumentException("expecting contact, category or country")
                    }
                    _chartBreakdownItem.update { headerItem }
                }
                // Expenses from all kept groups are flattened into one list, and each amount is
                // converted again to the target currency.
                detailExpenses.flatMap { it.value }
                    .map { listItem ->
                        BreakdownListUiModel.BreakdownListItem(
                            id = listItem.expense.id,
                            date = listItem.expense.date_time,
                            amountTargetCurrency = convertCurrency(listItem.expense.getAmountBaseCurrency(), targetCurrency),
                            targetCurrency = targetCurrency,
                            amountActualCurrency = listItem.expense.amount_actual_currency,
                            actualCurrency = listItem.expense.target_currency_code,
                            categoryIcon = listItem.category_icon,
                            categoryName = listItem.category_name,
                            categoryColor = listItem.category_color,
                            contactNames = listItem.contact_names,
                            numContacts = listItem.num_contacts
                        )
                    }
                    .let { wrapDetailResults(it, targetCurrency, breakdownItem) }
            }

                .collectLatest {
                    _requestedDetailsResult.value = it
                }
        }
    }
}
