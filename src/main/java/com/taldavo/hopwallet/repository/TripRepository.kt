/*
 * Gives trip data access over three DAOs: most reads hand back the DAO's Flow or LiveData
 * unchanged, so callers observe the database directly. Writes run on the injected IO dispatcher in
 * one of two ways. The upsert suspends in the caller's coroutine and returns the trip id. Delete
 * and image updates are launched in the application-wide scope and return at once. When an upsert
 * changes a trip's base currency, the trip's expenses are re-rated against the new base.
 */
package com.taldavo.hopwallet.repository

import androidx.lifecycle.LiveData
import com.taldavo.hopwallet.data.db.ExchangeRateDao
import com.taldavo.hopwallet.data.db.TripDao
import com.taldavo.hopwallet.data.db.TripExpenseDao
import com.taldavo.hopwallet.di.ApplicationScope
import com.taldavo.hopwallet.di.IoDispatcher
import com.taldavo.hopwallet.ui.tripexpenselist.dto.SingleTripAndExpensesModel
import com.taldavo.hopwallet.ui.triplist.dto.TripAndExpensesModel
import com.taldavo.hopwallet.vo.CountryWithCurrency
import com.taldavo.hopwallet.vo.ExchangeRate
import com.taldavo.hopwallet.vo.ExpenseCategory
import com.taldavo.hopwallet.vo.Trip
import com.taldavo.hopwallet.vo.TripCurrency
import com.taldavo.hopwallet.vo.TripWithExpenses
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Repository managing trips over different data sources.
 *
 */
@Singleton
class TripRepository @Inject constructor(
    private val mTripDao: TripDao,
    private val mTripExpenseDao: TripExpenseDao,
    private val mExchangeRateDao: ExchangeRateDao,
    @ApplicationScope private val externalScope: CoroutineScope,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : TripRepositoryInterface {

    override fun getTopCategories(limit: Int): LiveData<List<ExpenseCategory>> {
        return mTripDao.findTopCategories(limit)
    }

    override fun getTrip(tripId: Int): Flow<Trip> {
        return mTripDao.findById(tripId)
    }

    override fun findAllFxRatesFlow(currencyFrom: String): Flow<List<CountryWithCurrency>> {
        return mTripDao.findAllFxRatesFlow(currencyFrom)
    }

    override fun findTripCurrencies(tripId: Int): Flow<List<CountryWithCurrency>> {
        return mTripDao.findTripCurrencies(tripId)
    }

    override fun findTripCurrenciesWithHome(tripId: Int): Flow<List<TripCurrency>> {
        return mTripDao.findTripCurrenciesWithHome(tripId)
    }

    override suspend fun upsertTripWithCurrencies(
        trip: Trip,
        baseCurrency: TripCurrency,
        tripCurrencies: List<TripCurrency>
    ): Int = withContext(ioDispatcher) {
        // Read before the upsert, because afterwards the query would return the new value. A null
        // here means no stored base currency, which skips the re-rating below.
        val storedBaseCurrency = mTripDao.findById(trip.id).firstOrNull()?.base_currency

        val tripId = mTripDao.upsertTripWithCurrencies(
            trip,
            baseCurrency,
            tripCurrencies
        )

        // If the base currency differs from the trip's stored base currency, update Fx values of expenses - in Trip Base Currency
        if (storedBaseCurrency != null && baseCurrency.target_currency_code != storedBaseCurrency) {
            // The re-rating uses trip.base_currency, so the rates looked up come from that field
            // rather than from baseCurrency.
            updateExpensesFxRates(trip)
        }
        return@withContext tripId
    }

    override suspend fun updateExpensesFxRates(trip: Trip) {
        // first() takes one snapshot of the rates and does not stay subscribed.
        val exchangeRates = getAllExchangeRatesFrom(trip.base_currency).first()

        // Each expense is changed in place. For example, after a base change to EUR, an expense
        // whose target is JPY takes the fx_value of the EUR to JPY rate.
        val trip_expenses = mTripExpenseDao.findAllByTripIdFlow(trip.id).first().map {
            it.base_currency_code = trip.base_currency
            // first throws NoSuchElementException when no rate exists from the base to this
            // expense's currency, which aborts the method before any expense is written.
            val rate = exchangeRates.first { rate -> rate.currency_to == it.target_currency_code }
            it.fx_value = rate.fx_value
            it
        }
        // Every re-rated expense goes to the DAO in one batch call.
        mTripExpenseDao.update(*trip_expenses.toTypedArray())
    }

    override fun delete(trip: Trip) {
        // Because it is launched in the application scope, the delete outlives the caller's scope,
        // but the caller cannot wait for it or see its errors.
        externalScope.launch(ioDispatcher) {
            mTripDao.delete(trip)
        }
    }

    override fun getAllExchangeRatesFrom(currencyFrom: String): Flow<List<ExchangeRate>> {
        return mExchangeRateDao.findAllExchangeRatesFrom(currencyFrom)
    }

    override fun getTripsWithExpenses(): Flow<List<TripWithExpenses>> {
        return mTripDao.findTripsWithExpenses()
    }

    override fun getTripsAndExpensesModel(): Flow<List<TripAndExpensesModel>> {
        return mTripDao.findTripsAndExpenses()
    }

    override fun getAllTrips(): Flow<List<Trip>> {
        return mTripDao.findAll()
    }

    override fun findSingleTripAndExpenses(tripId: Int): Flow<List<SingleTripAndExpensesModel>> {
        return mTripDao.findSingleTripAndExpenses(tripId)
    }

    override fun setTripImage(tripId: Int, path: String) {
        // This follows the same fire-and-forget pattern as delete, so a read straight after this
        // call may still return the old image path.
        externalScope.launch(ioDispatcher) {
            mTripDao.setTripImage(tripId, path)
        }
    }
}
