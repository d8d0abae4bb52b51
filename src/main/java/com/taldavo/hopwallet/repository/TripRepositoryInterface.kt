/*
 * Sets the contract for trip, expense-currency and exchange-rate data. Queries return streams that
 * keep emitting as data changes: Flow everywhere except top categories, which uses LiveData. The
 * two suspend methods finish their writes before returning. Delete and setTripImage return without
 * waiting for their writes.
 */
package com.taldavo.hopwallet.repository

import androidx.lifecycle.LiveData
import com.taldavo.hopwallet.ui.tripexpenselist.dto.SingleTripAndExpensesModel
import com.taldavo.hopwallet.ui.triplist.dto.TripAndExpensesModel
import com.taldavo.hopwallet.vo.CountryWithCurrency
import com.taldavo.hopwallet.vo.ExchangeRate
import com.taldavo.hopwallet.vo.ExpenseCategory
import com.taldavo.hopwallet.vo.Trip
import com.taldavo.hopwallet.vo.TripCurrency
import com.taldavo.hopwallet.vo.TripWithExpenses
import kotlinx.coroutines.flow.Flow

/**
 * Repository managing trips over different data sources.
 *
 */
interface TripRepositoryInterface {

    fun getTopCategories(limit: Int): LiveData<List<ExpenseCategory>>
    fun getTrip(tripId: Int): Flow<Trip>
    fun findAllFxRatesFlow(currencyFrom: String): Flow<List<CountryWithCurrency>>
    fun findTripCurrencies(tripId: Int): Flow<List<CountryWithCurrency>>
    fun findTripCurrenciesWithHome(tripId: Int): Flow<List<TripCurrency>>
    /**
     * Returns the id of the stored trip, which the caller needs after inserting a new trip.
     */
    suspend fun upsertTripWithCurrencies(trip: Trip, baseCurrency: TripCurrency, tripCurrencies: List<TripCurrency>): Int
    /**
     * Re-rates the trip's expenses against its base currency. The implementation throws if any
     * expense currency has no rate.
     */
    suspend fun updateExpensesFxRates(trip: Trip)
    fun delete(trip: Trip)
    fun getAllExchangeRatesFrom(currencyFrom: String): Flow<List<ExchangeRate>>
    fun getTripsWithExpenses(): Flow<List<TripWithExpenses>>
    fun getTripsAndExpensesModel(): Flow<List<TripAndExpensesModel>>
    fun getAllTrips(): Flow<List<Trip>>
    fun findSingleTripAndExpenses(tripId: Int): Flow<List<SingleTripAndExpensesModel>>
    fun setTripImage(tripId: Int, path: String)
}
