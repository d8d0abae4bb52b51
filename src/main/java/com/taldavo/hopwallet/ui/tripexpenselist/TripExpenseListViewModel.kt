/*
 * Holds the trip expense list screen state: LiveData for adapter rows, chart entries, header and
 * trip, and StateFlows for trip id, target currency, trip currencies, hidden toggle and expense
 * count. Mutable fields are internal so that helpers in this package, such as
 * ExpenseListStateBuilder, can write them while the UI reads the public read-only views. On
 * creation it starts collecting the trip id on the injected default dispatcher.
 */
package com.taldavo.hopwallet.ui.tripexpenselist

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.mikepenz.fastadapter.IItem
import com.taldavo.hopwallet.di.DefaultDispatcher
import com.taldavo.hopwallet.repository.TripRepository
import com.taldavo.hopwallet.ui.tripexpenselist.dto.BarChartHeaderUi
import com.taldavo.hopwallet.ui.tripexpenselist.dto.ChartExpenseDayItem
import com.taldavo.hopwallet.vo.ExpenseCategory
import com.taldavo.hopwallet.vo.Trip
import com.taldavo.hopwallet.vo.TripCurrency
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@dagger.hilt.android.lifecycle.HiltViewModel
class TripExpenseListViewModel
@Inject
constructor(
    internal val tripRepository: TripRepository,
    @DefaultDispatcher private val defaultDispatcher: CoroutineDispatcher
    ) : ViewModel() {
    internal val _adapterItems = MutableLiveData<List<IItem<*, *>>>()
    val adapterItems : LiveData<List<IItem<*, *>>>
        get() = _adapterItems

    internal val _chartItems = MutableLiveData<List<ChartExpenseDayItem>>()
    val chartItems : LiveData<List<ChartExpenseDayItem>>
        get() = _chartItems

    internal val _barChartHeader = MutableLiveData<BarChartHeaderUi>()
    val barChartHeader : LiveData<BarChartHeaderUi>
        get() = _barChartHeader

    // Stays null until something writes a count, such as ExpenseListStateBuilder.
    internal val _numExpenses = MutableStateFlow<Int?>(null)
    val numExpenses = _numExpenses as StateFlow<Int?>

    internal val _trip = MutableLiveData<Trip>()
    val trip : LiveData<Trip>
        get() = _trip

    private val _tripId = MutableStateFlow<Int?>(null)
    internal val _targetCurrency = MutableStateFlow<String?>(null)

    internal var _tripCurrencies = MutableStateFlow<List<TripCurrency>?>(null)

    // Show hidden.
    internal val _showHidden = MutableStateFlow<Boolean>(false)
    // LiveData mirror of _showHidden, so UI observers follow each toggle.
    val showHidden =
        _showHidden.asLiveData(viewModelScope.coroutineContext)

    init {
        // Rebuild the expense list whenever the trip id changes.
        viewModelScope.launch(defaultDispatcher) {
            // collectLatest cancels work for a previous id when a new one arrives; the initial
            // null value is delivered too.
            _tripId.collectLatest(TripExpensesLoader(this@TripExpenseListViewModel))
        }
    }

    // Convert currency from homeCurrency to specified targetCurrency.
    internal fun convertCurrency(targetCurrency: String, amountHomeCurrency: Double): Double {
        // Returns 0.0 when currencies are not loaded yet or none has this code.
        val currency = _tripCurrencies.value?.find { currency ->
            currency.target_currency_code == targetCurrency
        } ?: return 0.0
        // Example: 100.0 in home currency at fx_value 0.9 gives 90.0.
        return amountHomeCurrency * currency.fx_value
    }

    companion object {
        private const val TAG = "TripExpenseListVM"
    }

    inner class TripExpenseHandlers {
        fun onClickCycleCurrency(view: View) {
            // Runs TargetCurrencyCycler in viewModelScope, so it is cancelled when the view model
            // is cleared.
            viewModelScope.launch(
                block = TargetCurrencyCycler(this@TripExpenseListViewModel)
            )
        }
    }

    fun setTripId(tripId: Int) {
        // Setting the same id again does not re-emit, since StateFlow ignores equal values, so no
        // reload happens.
        _tripId.value = tripId
    }

    /**
     * Top X expense categories.
     */
    fun getTopCategories(numCategories: Int): LiveData<List<ExpenseCategory>> =
        tripRepository.getTopCategories(numCategories)


    fun cycleShowHidden() {
        // Flips the flag atomically; showHidden follows the new value.
        _showHidden.update {
            it.not()
        }
    }
}
