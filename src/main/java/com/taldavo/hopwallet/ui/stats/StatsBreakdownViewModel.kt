/*
 * Computes spending breakdowns for a trip's statistics screen and exposes them to the UI as
 * LiveData and a paged list. Selecting a trip id drives a collector that reruns for each new id
 * and cancels any earlier run. The calculate methods turn filtered expenses into chart items,
 * converting amounts through the rate list held in _tripCurrencies. Detail rows are grouped under
 * per-date headers by wrapDetailResults and served twenty at a time by a paging source that waits
 * for _requestedDetailsResult to become non-null.
 */
package com.taldavo.hopwallet.ui.stats

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.cachedIn
import com.taldavo.hopwallet.di.DefaultDispatcher
import com.taldavo.hopwallet.repository.TripExpenseRepository
import com.taldavo.hopwallet.repository.TripRepository
import com.taldavo.hopwallet.ui.stats.chart.ChartBreakdown
import com.taldavo.hopwallet.ui.stats.chart.ChartBreakdownItem
import com.taldavo.hopwallet.vo.Contact
import com.taldavo.hopwallet.vo.Country
import com.taldavo.hopwallet.vo.ExpenseCategory
import com.taldavo.hopwallet.vo.TripCurrency
import com.taldavo.hopwallet.vo.TripExpenseWithDetails
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import org.threeten.bp.LocalDate

@dagger.hilt.android.lifecycle.HiltViewModel
class StatsBreakdownViewModel @Inject constructor(
    internal val mTripExpenseRepository: TripExpenseRepository,
    internal val mTripRepository: TripRepository,
    @DefaultDispatcher private val dispatcher: CoroutineDispatcher
) : ViewModel() {

    /**
     * Stays null until setTripId is called, and the filterNotNull in init means no breakdown work
     * starts before then.
     */
    private val _tripId = MutableStateFlow<Int?>(null)
    internal val _showHidden = MutableStateFlow<Boolean>(false)
    val showHidden: LiveData<Boolean> = _showHidden.asLiveData(viewModelScope.coroutineContext)

    internal val _targetCurrency = MutableStateFlow<String?>(null)
    val targetCurrency: LiveData<String?> = _targetCurrency.asLiveData(viewModelScope.coroutineContext)

    internal val _requestedDetailsResult = MutableStateFlow<List<BreakdownListUiModel>?>(null)
    /**
     * Rate list read by convertCurrency; its order matters because cycleCurrencies treats the head
     * entry as the one to rotate away.
     */
    internal var _tripCurrencies = MutableStateFlow<List<TripCurrency>?>(null)

    private val _chartBreakdown = MutableLiveData<ChartBreakdown<*>>()
    val chartBreakdown: LiveData<ChartBreakdown<*>> = _chartBreakdown

    internal val _breakdownItem = MutableStateFlow<IBreakdownItem?>(null)


    internal val _chartBreakdownItem = MutableStateFlow<ChartBreakdownItem<*>?>(null)
    val chartBreakdownItem: LiveData<ChartBreakdownItem<*>?> = _chartBreakdownItem.asLiveData(viewModelScope.coroutineContext)

    init {
        // Rebuilds the breakdown for the most recently selected trip
        viewModelScope.launch(dispatcher) {
            // collectLatest cancels the collector's work for the previous id as soon as a new id
            // arrives, so only the latest trip finishes.
            _tripId.filterNotNull().collectLatest(BreakdownDetailsCollector(this@StatsBreakdownViewModel))
        }
    }

    internal fun calculateBreakdownCategoryCountry(breakdownItem: IBreakdownItem,
                                                   filteredExpenses: List<TripExpenseWithDetails>,
                                                   targetCurrency: String,
                                                   tripTotalTargetCurrency: Double): ChartBreakdownItem<*> {
        // Each expense's base-currency amount is converted, and amounts with no matching rate add
        // 0.0.
        val totalSpentTargetCurrency = filteredExpenses.sumOf {
            convertCurrency(it.expense.getAmountBaseCurrency(), targetCurrency)
        }
        // The average divides by the number of distinct date_time values, not by the expense
        // count: five expenses over three distinct timestamps give a divisor of 3.
        val uniqueTransactions = filteredExpenses.distinctBy { it.expense.date_time }
        val numberTransactions = uniqueTransactions.size
        val averageSpentTargetCurrency = totalSpentTargetCurrency / numberTransactions
        // Share of the trip total as a percentage; 50.0 spent out of a 200.0 trip total gives
        // 25.0.
        val percentageTripBudget =
            (totalSpentTargetCurrency / tripTotalTargetCurrency) * 100
        return ChartBreakdownItem(
            item = breakdownItem,
            label = when (breakdownItem) {
                is ExpenseCategory -> breakdownItem.name
                is Country -> breakdownItem.country_name
                else -> throw IllegalArgumentException("Expecting either ExpenseCategory or Country ")
            },
            totalTargetCurrency = totalSpentTargetCurrency,
            dailyAverageTargetCurrency = averageSpentTargetCurrency,
            percentFromTotal = percentageTripBudget,
            numExpenses = filteredExpenses.size,
            numExpenseDays = numberTransactions,
            targetCurrencyCode = targetCurrency,
            id = when (breakdownItem) {
                is ExpenseCategory -> breakdownItem.id
                is Country -> breakdownItem.country_code.hashCode()
                else -> throw IllegalArgumentException("Expecting either ExpenseCategory or Country ")
            }
        )
    }

    /**
     * Same figures as calculateBreakdownCategoryCountry, but each expense counts only the
     * contact's share of its amount.
     */
    internal fun calculateBreakdownContacts(contact: Contact,
                                            filteredExpenses: List<TripExpenseWithDetails>,
                                            targetCurrency: String,
                                            tripTotalTargetCurrency: Double): ChartBreakdownItem<Contact> {
        val totalSpentTargetCurrency = filteredExpenses.sumOf {
            // Amounts are split evenly across contacts: 90.0 base with num_contacts 3 and fx_value
            // 1.1 contributes 33.0 to this contact.
            convertCurrency(
                it.expense.getAmountBaseCurrency() / it.num_contacts,
                targetCurrency
            )
        }
        val uniqueTransactions = filteredExpenses.distinctBy { it.expense.date_time }
        val numberTransactions = uniqueTransactions.size
        val averageSpentTargetCurrency = totalSpentTargetCurrency / numberTransactions
        val percentageTripBudget =
            (totalSpentTargetCurrency / tripTotalTargetCurrency) * 100
        return ChartBreakdownItem(
            item = contact,
            label = contact.first_and_initial,
            totalTargetCurrency = totalSpentTargetCurrency,
            dailyAverageTargetCurrency = averageSpentTargetCurrency,
            percentFromTotal = percentageTripBudget,
            numExpenses = filteredExpenses.size,
            numExpenseDays = numberTransactions,
            targetCurrencyCode = targetCurrency,
            id = contact.id
        )
    }

    /**
     * Uses the first rate whose target_currency_code matches, and returns 0.0 when _tripCurrencies
     * is null or holds no match.
     */
    internal fun convertCurrency(amountHomeCurrency: Double, targetCurrency: String): Double {
        val currency = _tripCurrencies.value?.firstOrNull {
            it.target_currency_code == targetCurrency
        }
        return if (currency != null) {
            amountHomeCurrency * currency.fx_value
        } else {
            0.0
        }
    }

    fun setTripId(tripId: Int) {
        // StateFlow drops a value equal to its current one, so setting the same id again does not
        // rerun the collector.
        _tripId.update { tripId }
    }

    fun setBreakdownItem(breakdownItem: IBreakdownItem) {
        _breakdownItem.value = breakdownItem
    }

    fun setShowHidden(showHidden: Boolean) = _showHidden.update { showHidden }

    /**
     * update applies the negation atomically, so concurrent toggles are not lost.
     */
    fun cycleShowHidden() = _showHidden.update { oldValue: Boolean -> !oldValue }

    internal fun wrapDetailResults(expenses: List<BreakdownListUiModel.BreakdownListItem>,
        targetCurrency: String,
        breakdownItem: IBreakdownItem) : List<BreakdownListUiModel> {
        val newList = mutableListOf<BreakdownListUiModel>()
        // mutableMapOf keeps insertion order, so headers follow the order in which each date first
        // appears; rows are not sorted.
        val groupedItems = mutableMapOf<LocalDate, MutableList<BreakdownListUiModel.BreakdownListItem>>()

        expenses.forEach {
            groupedItems.getOrPut(it.date, { mutableListOf() }).add(it)
        }

        // Rows dated D1, D2, D1 produce header D1, the two D1 rows, header D2, then the D2 row.
        groupedItems.forEach { (key, value) ->
            newList.add(
                BreakdownListUiModel.BreakdownListHeader(
                    mDate = key,
                    dayTotal = value.map {
                        // Contact breakdowns total each row's per-contact share, while category
                        // and country breakdowns total full amounts.
                        if (breakdownItem is Contact) {
                            it.amountTargetCurrencyPerContact
                        } else {
                            it.amountTargetCurrency
                        }
                    }.sum(),
                    targetCurrency = targetCurrency
                ))
            newList.addAll(value)
        }
        return newList
    }

    fun cycleCurrencies() {
        viewModelScope.launch {
            // first() on a StateFlow returns its current value immediately; the launch ends if no
            // rate list is loaded yet.
            val currencies = _tripCurrencies.first()?.toMutableList() ?: return@launch
            if (currencies.size < 2) {
                return@launch
            }
            // Rotation example: [EUR, USD, GBP] becomes [USD, GBP, EUR], and USD becomes the
            // target currency.
            val tripCurrency = currencies.removeFirst()
            val rotatedCurrency = currencies.first()
            currencies.add(tripCurrency)
            _targetCurrency.value = rotatedCurrency.target_currency_code
            _tripCurrencies.value = currencies
        }
    }

    internal fun getBreakdownContacts(filteredExpenses: List<TripExpenseWithDetails>): Map<Contact, List<TripExpenseWithDetails>> {
        // distinct relies on Contact equality, so one contact appears once however many expenses
        // list it.
        val listOfContacts: List<Contact> = filteredExpenses.map { it.contacts }.flatten().distinct()
        val newMap = mutableMapOf<Contact, List<TripExpenseWithDetails>>()
        listOfContacts.forEach {
            // An expense shared by several contacts lands in each of their lists.
            val newList = filteredExpenses.filter { transaction -> transaction.contacts.contains(it) }
            newMap[it] = newList
        }
        return newMap.toMap()
    }

    val pagerFlow: Flow<PagingData<BreakdownListUiModel>> =
        Pager(
            config = PagingConfig(
                pageSize = PAGE_SIZE,
            )
        ) {
            // Every refresh creates a fresh source that reads the same StateFlow, so it pages
            // whatever detail list is current at load time.
            StatsBreakdownPagingSource(_requestedDetailsResult)
        }.flow.cachedIn(viewModelScope)

    // Serves the current detail list in fixed-size chunks
    private class StatsBreakdownPagingSource(private val detailsResult: StateFlow<List<BreakdownListUiModel>?>
    ) : PagingSource<Int, BreakdownListUiModel>() {

        override fun getRefreshKey(state: PagingState<Int, BreakdownListUiModel>): Int? {
            return state.anchorPosition?.let { anchorPosition ->
                val anchorPage = state.closestPageToPosition(anchorPosition)
                // Derives the page index nearest the anchor from its neighbour's keys, or yields
                // null when no anchor is known.
                anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
            }
        }

        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, BreakdownListUiModel> {
            return try {
                val page = params.key ?: 0
                // Suspends until a non-null list is published, then slices it into PAGE_SIZE
                // chunks whose indices are the page keys; params.loadSize is not consulted.
                val pages = detailsResult.filterNotNull().first()
                    .chunked(PAGE_SIZE)
                // A key past the last chunk yields an empty page.
                val data = pages.getOrElse(page) { emptyList() }
                LoadResult.Page(
                    data = data,
                    prevKey = if (page > 0) page - 1 else null,
                    nextKey = if (page < pages.lastIndex) page + 1 else null
                )
            } catch (exception: Exception) {
                LoadResult.Error(exception)
            }
        }
    }

    companion object {
        private const val TAG: String = "StatsBreakdownViewModel"
        /**
         * Used both for PagingConfig and for chunking in load, which keeps page keys aligned with
         * chunk indices.
         */
        private const val PAGE_SIZE = 20

    }

}
