/*
 * Builds the stats chart for one trip. Nothing loads until setTripId supplies an id; then the
 * trip's currencies are read with the home currency first, the home currency becomes the target,
 * and expenses, the show-hidden flag, the breakdown type and the target currency are combined into
 * a BreakdownProcessor whose chart breakdown is posted to chartBreakdown. The public setters
 * change those state flows, so each change recomputes the chart, and cycleCurrencies rotates the
 * stored currency list to choose the next target.
 */
package com.taldavo.hopwallet.ui.stats

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.taldavo.hopwallet.di.DefaultDispatcher
import com.taldavo.hopwallet.repository.TripExpenseRepository
import com.taldavo.hopwallet.repository.TripRepository
import com.taldavo.hopwallet.ui.stats.chart.ChartBreakdown
import com.taldavo.hopwallet.ui.stats.chart.ChartBreakdownItem
import com.taldavo.hopwallet.vo.TripCurrency
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

@dagger.hilt.android.lifecycle.HiltViewModel
class StatsViewModel @Inject constructor(
    private val mTripExpenseRepository: TripExpenseRepository,
    private val mTripRepository: TripRepository,
    @DefaultDispatcher private val dispatcher: CoroutineDispatcher,
) : ViewModel() {

    private val _tripId = MutableStateFlow<Int?>(null)
    private val _showHidden = MutableStateFlow(false)
    val showHidden: StateFlow<Boolean> = _showHidden.asStateFlow()
    private val _breakdownType = MutableStateFlow(BreakdownType.CATEGORY)
    val breakdownType: StateFlow<BreakdownType> = _breakdownType.asStateFlow()
    private val _targetCurrency = MutableStateFlow<String?>(null)
    /**
     * Stays null until the first trip's currencies load, so cycleCurrencies does nothing before
     * then.
     */
    private var _tripCurrencies = MutableStateFlow<List<TripCurrency>?>(null)

    private val _chartBreakdown = MutableLiveData<ChartBreakdown<*>>()
    val chartBreakdown: LiveData<ChartBreakdown<*>> = _chartBreakdown

    private val _chartBreakdownItem = MutableStateFlow<ChartBreakdownItem<*>?>(null)
    val chartBreakdownItem = _chartBreakdownItem.asLiveData(viewModelScope.coroutineContext)

    init {
        viewModelScope.launch(dispatcher) {
            // A new trip id cancels the running pipeline for the previous trip, including its
            // inner combine.
            _tripId.filterNotNull().collectLatest { tripId ->
                val currencies = mTripRepository.findTripCurrenciesWithHome(tripId)
                    .first()
                    // Ensures that the home currency is the first item
                    .sortedBy { it.base_currency_code != it.target_currency_code }
                _tripCurrencies.value = currencies

                val trip = mTripRepository.getTrip(tripId).filterNotNull().first()

                // If no such entry exists, the exception ends this coroutine and no chart is
                // produced.
                val currency = currencies.firstOrNull { it.base_currency_code == it.target_currency_code }
                    ?: throw IllegalStateException("Trip requires a home currency")
                _targetCurrency.update { currency.base_currency_code }

                // combine emits only after all four flows have a value, and the target currency is
                // set just above, so the first chart follows right away.
                combine(
                    mTripExpenseRepository
                        .getExpensesWithDetails(tripId),
                    _showHidden,
                    _breakdownType,
                    _targetCurrency.filterNotNull()
                ) { expenses, showHidden, breakdownType, targetCurrency->
                    BreakdownProcessor(
                        breakdownType = breakdownType,
                        targetCurrency = targetCurrency,
                        filteredExpenses = expenses.filter { showHidden || !it.expense.is_hidden },
                        tripCurrencies = currencies,
                        trip = trip,
                    )
                }
                    .collectLatest {
                        // postValue is used because this runs on the injected dispatcher rather
                        // than the main thread.
                        _chartBreakdown.postValue(it.getChartBreakdown())
                    }
            }
        }
    }

    fun setBreakdownType(breakdownType: BreakdownType) {
        this._breakdownType.update { breakdownType }
    }

    fun setTripId(tripId: Int) {
        this._tripId.update { tripId }
    }

    fun setChartBreakdownItem(chartBreakdownItem: ChartBreakdownItem<*>?) {
        _chartBreakdownItem.value = chartBreakdownItem
    }

    fun cycleShowHidden() {
        this._showHidden.update { !it }
    }

    /**
     * Rotates left by one and targets the new head. For example, [USD, EUR, GBP] sets EUR as the
     * target and stores [EUR, GBP, USD], so repeated calls walk through every currency and return
     * to the home currency.
     */
    fun cycleCurrencies() {
        viewModelScope.launch {
            val currencies = _tripCurrencies.first()
                ?.toMutableList()
                ?: return@launch

            // With a single currency there is nothing to rotate.
            if (currencies.size < 2) return@launch

            val first = currencies.removeFirst()
            val second = currencies.first()
            currencies.add(first)

            _targetCurrency.value = second.target_currency_code
            _tripCurrencies.value = currencies
        }
    }

    companion object {

        private const val TAG = "StatsViewModel"
    }
}
