/*
 * Turns a trip's filtered expenses into chart data grouped by category, country or contact, all in
 * one target currency. getChartBreakdown picks the grouping for the breakdown type and hands each
 * group to the nested factory. The factory sums the group, derives its daily average and its share
 * of the trip total, and wraps the result in a ChartBreakdownItem. Trip-wide totals are getters
 * that are recomputed on every read, while the exchange rate is looked up once and cached.
 */
package com.taldavo.hopwallet.ui.stats

import android.util.Log
import com.taldavo.hopwallet.ui.common.Utils
import com.taldavo.hopwallet.ui.stats.BreakdownProcessor.ChartBreakdownItemFactory.Companion.convertAmount
import com.taldavo.hopwallet.ui.stats.BreakdownProcessor.ChartBreakdownItemFactory.Companion.total
import com.taldavo.hopwallet.ui.stats.chart.ChartBreakdown
import com.taldavo.hopwallet.ui.stats.chart.ChartBreakdownItem
import com.taldavo.hopwallet.vo.Contact
import com.taldavo.hopwallet.vo.Country
import com.taldavo.hopwallet.vo.ExpenseCategory
import com.taldavo.hopwallet.vo.Trip
import com.taldavo.hopwallet.vo.TripCurrency
import com.taldavo.hopwallet.vo.TripExpenseWithDetails

class BreakdownProcessor(
    private val breakdownType: BreakdownType,
    val targetCurrency: String,

    private val filteredExpenses: List<TripExpenseWithDetails>,
    private val tripCurrencies: List<TripCurrency>,
    private val trip: Trip
) {

    /**
     * Rate of the first trip currency whose target code matches targetCurrency; with no match it
     * falls back to 0.0, so every converted amount becomes zero. It must stay declared above init,
     * because the log lines there read it through tripTotalTargetCurrency.
     */
    private val targetFxValue: Double by lazy {
        tripCurrencies.firstOrNull { it.target_currency_code == targetCurrency }?.fx_value ?: 0.0
    }

    /**
     * Each read here evaluates the getters below, so the expense list is walked several times when
     * the object is built.
     */
    init {
        Log.d(TAG, "==================")
        Log.d(TAG, "Total Home: $tripTotalHomeCurrency")
        Log.d(TAG, "Total Target: $targetCurrency $tripTotalTargetCurrency")
        Log.d(TAG, "tripNumExpenseDays: $tripNumExpenseDays")
        Log.d(
            TAG,
            "dailyAverageTargetCurrency: $targetCurrency $dailyAverageTargetCurrency"
        )

        Log.d(TAG, "\n")
    }

    private val tripTotalHomeCurrency: Double
        get() = filteredExpenses.total { it.getAmountHomeCurrency() }

    /**
     * The home total times the cached rate, e.g. 200.0 at rate 1.5 gives 300.0.
     */
    private val tripTotalTargetCurrency: Double
        get() = convertAmount(tripTotalHomeCurrency) { targetFxValue }

    /**
     * Counts distinct date_time values, so two expenses with the same date_time count once.
     */
    private val tripNumExpenseDays: Int
        get() = filteredExpenses
            .distinctBy { it.expense.date_time }
            .size

    // Days between the trip start and the span of the filtered expenses
    private val tripDays
        get() = Utils.getTripDays(
            trip.start_date,
            filteredExpenses.minOfOrNull { it.expense.date_time },
            filteredExpenses.maxOfOrNull { it.expense.date_time }
        )

    /**
     * The target total spread over tripDays, e.g. 300.0 over 6 days gives 50.0.
     */
    private val dailyAverageTargetCurrency: Double
        get() = tripTotalTargetCurrency / tripDays

    /**
     * Produces one item per group in the map's iteration order, plus the trip-wide totals that
     * each item's percentage is measured against.
     */
    fun getChartBreakdown(): ChartBreakdown<IBreakdownItem> {

        // PERSON needs its own grouping because one expense can belong to several contacts, while
        // category and country map each expense to exactly one key.
        val dataList = when (breakdownType) {
            BreakdownType.PERSON -> getBreakdownContacts()
            BreakdownType.CATEGORY,
            BreakdownType.COUNTRY -> getBreakdownCategoryOrCountry()
        }

        val breakdownItems =
            dataList.map { kv -> calculateBreakdown(kv.key, kv.value) }

        return ChartBreakdown(
            items = breakdownItems,
            totalTargetCurrency = tripTotalTargetCurrency,
            dailyAverageTargetCurrency = dailyAverageTargetCurrency,
            tripDays = tripDays,
            targetCurrency = targetCurrency,
            breakdownType = breakdownType
        )
    }

    /**
     * Passes the trip target total so that every item's percentage uses the same denominator.
     */
    private fun calculateBreakdown(item: IBreakdownItem, listDetails: List<TripExpenseWithDetails>): ChartBreakdownItem<*> {
        return ChartBreakdownItemFactory
            .create(item, listDetails, targetCurrency, targetFxValue, tripTotalTargetCurrency)
    }


    // Contact, list of TripExpenseWithDetails
    private fun getBreakdownContacts(): Map<Contact, List<TripExpenseWithDetails>> {

        // Collects each contact once across all expenses, in order of first appearance; distinct
        // relies on Contact equality.
        val allContacts = filteredExpenses
            .flatMap { it.contacts }
            .distinct()

        // An expense with several contacts is listed under each of them, so the group sizes can
        // add up to more than the number of expenses.
        return allContacts.map { contact ->
            val expenses = filteredExpenses.filter { expense -> contact in expense.contacts }

            return@map Pair(contact, expenses)
        }.toMap()
    }

    // Category or country, list of TripExpenseWithDetails
    private fun getBreakdownCategoryOrCountry(): Map<IBreakdownItem, List<TripExpenseWithDetails>> {
        // groupBy keeps keys in first-seen order. The else branch throws if this is reached with
        // PERSON, which getChartBreakdown routes elsewhere.
        return filteredExpenses
            .groupBy { when (breakdownType) {
                    BreakdownType.CATEGORY -> it.category
                    BreakdownType.COUNTRY -> it.targetCountry
                    else -> throw IllegalArgumentException("Expecting Category or Country, got $breakdownType")
                }
            }
    }

    /**
     * The per-group math sits in a companion so that create, convertAmount and total can be
     * imported and called without an instance.
     */
    interface ChartBreakdownItemFactory {
        companion object {

            /**
             * For a contact group, each expense is divided by its num_contacts before conversion.
             * For example, a 90.0 expense shared by 3 contacts at rate 2.0 adds 60.0 to each
             * contact.
             */
            fun create(
                item: IBreakdownItem,
                listDetails: List<TripExpenseWithDetails>,
                targetCurrency: String,
                targetFxValue: Double,
                tripTotalTargetCurrency: Double
            ): ChartBreakdownItem<*> {

                // Expenses shared between contacts are split evenly per contact
                val totalTargetCurrency =
                    listDetails.total { convertAmount(it.expense.getAmountBaseCurrency() / if (item is Contact) it.num_contacts else 1) { targetFxValue } }

                // For example, 3 expenses on 2 distinct date_time values totalling 60.0 give an
                // average of 30.0.
                val numExpenseDays = listDetails.getNumExpenseDays()
                val dailyAverage = totalTargetCurrency.div(numExpenseDays)
                // For example, 30.0 out of 120.0 gives 25.0.
                val percentageOfTrip = totalTargetCurrency / tripTotalTargetCurrency * 100

                // Each supported type supplies its own label and id; the country id is the hash of
                // its code.
                return when (item) {
                    is Country -> ChartBreakdownItem(
                        item = item,
                        label = item.country_name,
                        totalTargetCurrency = totalTargetCurrency,
                        dailyAverageTargetCurrency = dailyAverage,
                        percentFromTotal = percentageOfTrip,
                        numExpenses = listDetails.size,
                        numExpenseDays = numExpenseDays,
                        targetCurrencyCode = targetCurrency,
                        id = item.country_code.hashCode()
                    )

                    is ExpenseCategory -> ChartBreakdownItem(
                        item = item,
                        label = item.name,
                        totalTargetCurrency = totalTargetCurrency,
                        dailyAverageTargetCurrency = dailyAverage,
                        percentFromTotal = percentageOfTrip,
                        numExpenses = listDetails.size,
                        numExpenseDays = numExpenseDays,
                        targetCurrencyCode = targetCurrency,
                        id = item.id
                    )

                    is Contact -> ChartBreakdownItem(
                        item = item,
                        label = item.first_and_initial,
                        totalTargetCurrency = totalTargetCurrency,
                        dailyAverageTargetCurrency = dailyAverage,
                        percentFromTotal = percentageOfTrip,
                        numExpenses = listDetails.size,
                        numExpenseDays = numExpenseDays,
                        targetCurrencyCode = targetCurrency,
                        id = item.id
                    )

                    else -> {
                        throw IllegalArgumentException("Expecting country, category ot contact")
                    }
                }
            }

            /**
             * The rate arrives as a lambda so callers can pass a value that is read lazily.
             */
            fun convertAmount(amountBaseCurrency: Double, targetFxValue: () -> Double): Double =
                targetFxValue.invoke() * amountBaseCurrency

            /**
             * Starts at 0.0, so an empty list totals 0.0.
             */
            inline fun List<TripExpenseWithDetails>.total(fn: (TripExpenseWithDetails) -> Double): Double {
                var accumulator = 0.0
                for (element in this) {
                    val selectedValue = fn(element)
                    accumulator += selectedValue
                }
                return accumulator
            }

            private fun List<TripExpenseWithDetails>.getNumExpenseDays(): Int =
                distinctBy { it.expense.date_time }
                    .size

        }
    }

    companion object {
        private const val TAG = "BreakdownProcessor"
    }
}
