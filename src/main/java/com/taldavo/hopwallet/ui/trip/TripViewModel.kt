/*
 * Holds the state of a trip editing screen: the trip itself, its selected currencies, form
 * validation results and exchange rates. A non-null trip id set through setTripId is handed to
 * TripByIdLoader, and each non-null trip to AllCurrenciesLoader, both through collectLatest; the
 * internal mutable fields stay reachable from within the module. Exchange rates go through a
 * Store4 store that fetches from the API, persists through ExchangeRateRepository and keeps an
 * in-memory cache; a fresh fetch starts at construction. saveTrip and deleteTrip write on the
 * application scope so their work does not depend on this view model staying alive.
 */
package com.taldavo.hopwallet.ui.trip

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dropbox.android.external.store4.Fetcher
import com.dropbox.android.external.store4.MemoryPolicy
import com.dropbox.android.external.store4.SourceOfTruth
import com.dropbox.android.external.store4.Store
import com.dropbox.android.external.store4.StoreBuilder
import com.dropbox.android.external.store4.fresh
import com.dropbox.android.external.store4.get
import com.taldavo.hopwallet.data.remote.HopWalletResponse
import com.taldavo.hopwallet.di.ApplicationScope
import com.taldavo.hopwallet.repository.ExchangeRateRepository
import com.taldavo.hopwallet.repository.TripRepository
import com.taldavo.hopwallet.repository.UserPreferencesRepository
import com.taldavo.hopwallet.ui.common.Utils
import com.taldavo.hopwallet.ui.common.ValidationTrip
import com.taldavo.hopwallet.vo.CountryWithCurrency
import com.taldavo.hopwallet.vo.ExchangeRate
import com.taldavo.hopwallet.vo.Trip
import com.taldavo.hopwallet.vo.TripCurrency
import javax.inject.Inject
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * appScope is used for repository writes because viewModelScope is cancelled when the view model
 * is cleared, which could cut off a save or delete started as the screen closes.
 */
@dagger.hilt.android.lifecycle.HiltViewModel
class TripViewModel @Inject constructor(
    internal val tripRepository: TripRepository,
    private val exchangeRateRepository: ExchangeRateRepository,
    private val userPreferencesRepository: UserPreferencesRepository,
    @ApplicationScope private val appScope: CoroutineScope
) : ViewModel() {

    companion object {
        private const val TAG = "TripViewModel"
        /**
         * The single Store key for every fresh and get call; the fetcher ignores its key, so all
         * API rates are stored under this one.
         */
        private const val CACHE_KEY = "USDUSD"
    }

    /**
     * Written with postValue from coroutines; it keeps its previous value, empty at start, when
     * both the fresh fetch and the fallback fail.
     */
    private val _fxRates = MutableLiveData<List<ExchangeRate>>()

    /**
     * Stays null until a trip is loaded; saveTrip throws while it is null, and setHomeCurrency
     * leaves it unchanged.
     */
    internal val _trip = MutableStateFlow<Trip?>(null)
    val trip: StateFlow<Trip?> = _trip

    /**
     * Starts null, and observeTripId filters that out, so no trip loading happens before
     * setTripId.
     */
    private val _tripId = MutableStateFlow<Int?>(null)
    val tripId = _tripId.asStateFlow()

    internal val _allCurrencies: MutableLiveData<List<CountryWithCurrency>> = MutableLiveData()
    val allCurrencies: LiveData<List<CountryWithCurrency>>
        get() = _allCurrencies

    // The currencies selected within the current trip
    internal val _tripCurrencies = MutableLiveData<List<CountryWithCurrency>>(ArrayList())
    val tripCurrencies: LiveData<List<CountryWithCurrency>>
        get() = _tripCurrencies

    // form validation states
    internal val _validation = MutableLiveData<Map<String, ValidationTrip?>>()
    val validation: LiveData<Map<String, ValidationTrip?>> = _validation

    /**
     * Store4 store: fetches rates from the API, caches them in memory and persists them
     * through the exchange rate repository.
     */
    private val store: Store<String, List<ExchangeRate>>

    // region init
    init {
        // The store must be assigned before loadFreshFxRates runs at the end of init, since init
        // code runs top to bottom and store would still be unset otherwise. The memory policy
        // keeps up to 200 entries and drops an entry 10 minutes after its last access.
        store = StoreBuilder.from(
            fetcher = Fetcher.of { key ->
                toExchangeRates(exchangeRateRepository.getFxRatesFromApi())
            },
            sourceOfTruth = SourceOfTruth.of<String, List<ExchangeRate>, List<ExchangeRate>>(
                reader = { key ->
                    exchangeRateRepository.getFxRatesFromDb(key)
                },
                writer = { key, data ->
                    exchangeRateRepository.saveFXRatesToDb(key, data)
                },
                deleteAll = exchangeRateRepository::deleteAllRates,
            )
        ).cachePolicy(
            MemoryPolicy.builder<String, List<ExchangeRate>>()
                .setMaxSize(200L)
                .setExpireAfterAccess(10.toDuration(DurationUnit.MINUTES))
                .build()
        ).build()
        observeTripId()
        observeTrip()
        loadFreshFxRates()
    }

    /**
     * Each entry of the response's rate map becomes one ExchangeRate from response.base to the
     * entry key, all sharing one timestamp; for example base USD with rates {EUR: 0.9, GBP: 0.8}
     * gives two rates. A successful response with a null timestamp throws here, and the exception
     * reaches the callers' catch blocks.
     */
    private fun toExchangeRates(response: HopWalletResponse): List<ExchangeRate> =
        if (response.success) {
            response.rates.map {
                ExchangeRate(
                    response.base,
                    it.key,
                    response.timestamp!!,
                    it.value
                )
            }
        } else {
            listOf()
        }

    /**
     * fresh goes to the API first; only if it throws does get try the memory cache or database. A
     * second failure is only logged.
     */
    private fun loadFreshFxRates() {
        // Fetch fresh rates from the remote API; on failure fall back to cached or stored rates
        viewModelScope.launch {
            try {
                _fxRates.postValue(store.fresh(CACHE_KEY))
            } catch (e: Exception) {
                Log.e(TAG, e.stackTraceToString())
                try {
                    _fxRates.postValue(
                        store.get(CACHE_KEY)
                    )
                } catch (e: Exception) {
                    Log.e(TAG, e.stackTraceToString())
                }
            }
        }
    }

    fun refreshFxRates() {
        // Force a fetch from the remote API; failures are only logged
        viewModelScope.launch {
            try {
                _fxRates.postValue(
                    store.fresh(CACHE_KEY)
                )
            } catch (e: Exception) {
                Log.e(TAG, e.stackTraceToString())
            }
        }
    }

    // endregion init

    // region Trip

    fun setTripId(tripId: Int) {
        // StateFlow skips values equal to the current one, so setting the same id again does not
        // reload the trip.
        _tripId.update { tripId }
    }

    private fun observeTripId() {
        viewModelScope.launch {
            // collectLatest cancels the loader still running for an earlier id when a new id
            // arrives.
            tripId.filterNotNull().collectLatest(TripByIdLoader(this@TripViewModel))
        }
    }

    private fun observeTrip() {
        viewModelScope.launch {
            // Each trip that differs from the current one, including the copy made in
            // setHomeCurrency, runs AllCurrenciesLoader again.
            trip.filterNotNull().collectLatest(AllCurrenciesLoader(this@TripViewModel))
        }
    }

    // Sets the trip's base country and currency and rebases the selected trip currencies
    fun setHomeCurrency(currency: CountryWithCurrency) {
        viewModelScope.launch {
            _trip.update {
                // Base and target currency both become the new home currency.
                it?.copy(base_country = currency.mCountry.country_code, base_currency = currency.currency_code, target_currency = currency.currency_code)
            }
            // The stored fx rates for the newly chosen base currency are needed here
            val fxRatesBase = tripRepository.getAllExchangeRatesFrom(currency.currency_code).first()
            // New items, so the list's diff sees the changed rates (the shown rows hold the old ones)
            _tripCurrencies.value?.map { it.copy().also { c -> c.isCustomFxValue = it.isCustomFxValue } }?.let { currencies ->
                currencies.forEach { curr ->
                    curr.base_currency = currency.currency_code
                    // Rows with no stored rate from the new base keep their old fx_value while
                    // their base_currency changes; rows with a match get the stored rate whether
                    // or not they hold a custom value.
                    fxRatesBase.firstOrNull { r -> curr.currency_code == r.currency_to }?.let {
                        curr.fx_value = it.fx_value
                    }
                }
                // Assigning a new list, rather than mutating the old one, makes the LiveData
                // notify its observers.
                _tripCurrencies.value = currencies
            }
        }
    }

    /**
     * Returns false and leaves the list unchanged when a row with the same country code already
     * exists or the country is the trip's base; for example adding "US" to a trip based in "US"
     * returns false.
     */
    fun addTripCurrency(countryWithCurrency: CountryWithCurrency): Boolean {
        val currentValues = _tripCurrencies.value?.toMutableList() ?: mutableListOf()

        return if (currentValues.none { it.mCountry.country_code == countryWithCurrency.mCountry.country_code } &&
            countryWithCurrency.mCountry.country_code != trip.value?.base_country
        ) {
            currentValues.add(countryWithCurrency)
            _tripCurrencies.value = currentValues
            true
        } else false
    }

    /**
     * Removes rows equal to the argument; a null argument or a null list removes nothing.
     */
    fun removeTripCurrency(countryWithCurrency: CountryWithCurrency?) {
        _tripCurrencies.value?.let { currentList ->
            _tripCurrencies.value = currentList.filter { it != countryWithCurrency }
        }
    }

    /**
     * Replaces the first row with the same country code; an unknown country, or a null list,
     * changes nothing.
     */
    fun updateTripCurrency(countryWithCurrency: CountryWithCurrency) {
        val currentList = _tripCurrencies.value?.toMutableList() ?: return
        val index = currentList.indexOfFirst { it.mCountry.country_code == countryWithCurrency.mCountry.country_code }

        if (index != -1) {
            currentList[index] = countryWithCurrency
            _tripCurrencies.value = currentList
        }
    }

    /**
     * A trip id of zero or less means the trip was never stored, so only the last trip preference
     * is reset, to -1.
     */
    fun deleteTrip() {
        appScope.launch {
            trip.value?.let { trip ->
                if (trip.id > 0) {
                    tripRepository.delete(trip)
                }
            }
            // forget the last opened trip
            userPreferencesRepository.updateLastTripId(-1)
        }
    }

    fun saveTrip() {
        // current trip
        val trip = requireNotNull(this.trip.value)
        trip.let {
            if (it.end_date != null) {
                // The budget is divided by the getDiffDays result plus one, so both end days
                // count: a result of 4 with a budget of 500 gives 100. This changes the trip
                // object held in _trip in place without emitting a new value.
                it.daily_budget = it.trip_budget.div(Utils.getDiffDays(it.start_date, it.end_date).toInt() + 1)
            }
        }

        // saving entity
        val tripCurrency = TripCurrency().also { tripHomeCurr ->
            tripHomeCurr.base_currency_code = trip.base_currency
            // The home currency is saved as its own row with a rate of 1.00 to itself, stamped
            // with the current time.
            tripHomeCurr.target_currency_code = trip.base_currency
            tripHomeCurr.target_country_code = trip.base_country
            tripHomeCurr.fx_timestamp = System.currentTimeMillis()
            tripHomeCurr.fx_value = 1.00
        }

        // saving multiple relations entity
        val tripCurrencyList = _tripCurrencies.value
        // One TripCurrency per selected row; a null list gives an empty list.
        val list: List<TripCurrency> = mutableListOf<TripCurrency>().apply {
            tripCurrencyList?.forEach { curr ->
                add(
                    TripCurrency().also { tripCurr ->
                        tripCurr.is_custom_fx_value = curr.isCustomFxValue
                        tripCurr.base_currency_code = curr.base_currency
                        tripCurr.target_currency_code = curr.currency_code
                        tripCurr.target_country_code = curr.mCountry.country_code
                        tripCurr.fx_value = curr.fx_value
                        // Keeps the row's own timestamp rather than the save time.
                        tripCurr.fx_timestamp = curr.timestamp
                    }
                )
            }
        }

        // saves to repository
        appScope.launch {
            // The id returned by the upsert becomes the last opened trip, so a new trip is
            // remembered by its generated id.
            val tripId: Int = tripRepository.upsertTripWithCurrencies(trip, tripCurrency, list).toInt()
            userPreferencesRepository.updateLastTripId(tripId)
        }
    }

    fun setValidation(validation: ValidationTrip) {
        val validations: MutableMap<String, ValidationTrip?> = _validation.value?.toMutableMap() ?: mutableMapOf()
        // Keyed by the validation's runtime class name, so each ValidationTrip class has one entry
        // and a newer result replaces the older one.
        validations[validation.javaClass.name] = validation
        // setting the entire map triggers the observer, otherwise it won't trigger it
        _validation.value = validations
    }
    // endregion Trip

}
