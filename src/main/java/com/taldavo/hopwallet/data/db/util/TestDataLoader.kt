/*
 * Builds sample trips, with their currencies and expenses, through the DAOs. load creates five
 * trips against a fixed BGN base and USD target. createTrip fills in a Trip on the calling thread,
 * then on the disk executor inserts it, upserts its two trip currencies and inserts two expenses.
 * createTripExpense picks one of three fixed foreign currencies at random, upserts it as a trip
 * currency and copies its rate fields onto the expense. The id is assigned only inside the
 * background task, so the Trip returned by createTrip has no inserted id yet when it comes back.
 */
package com.taldavo.hopwallet.data.db.util

import com.taldavo.hopwallet.AppExecutors
import com.taldavo.hopwallet.data.db.TripDao
import com.taldavo.hopwallet.data.db.TripExpenseDao
import com.taldavo.hopwallet.vo.Trip
import com.taldavo.hopwallet.vo.TripCurrency
import com.taldavo.hopwallet.vo.TripExpense
import java.security.SecureRandom
import javax.inject.Inject
import org.threeten.bp.LocalDate
import org.threeten.bp.temporal.ChronoUnit

class TestDataLoader @Inject constructor(
    private val mTripDao: TripDao,
    private val mTripExpenseDao: TripExpenseDao,
    private val executors: AppExecutors
) {

    companion object {
        private const val NUM_TRIPS = 5
        /**
         * Used as an exclusive bound for nextInt, so a start date is at most one day in the past.
         */
        private const val NUM_DAYS = 2
        private const val NUM_EXPENSES = 2
    }

    fun load() {

        val baseCurrency = MockCurrency("BG", "BGN", 1.0)
        val targetCurrency = MockCurrency("US", "USD", 0.58)

        for (i in 0 until NUM_TRIPS) {
            createTrip(i, baseCurrency, targetCurrency)
        }
    }

    private fun createTrip(
        tripNumber: Int,
        baseCurrency: MockCurrency,
        targetCurrency: MockCurrency
    ): Trip {
        val random = SecureRandom()
        // nextInt(2) returns 0 or 1.
        val days = random.nextInt(NUM_DAYS)

        val trip = Trip()
        trip.base_country = baseCurrency.countryCode
        trip.base_currency = baseCurrency.currencyCode
        trip.target_currency = targetCurrency.currencyCode
        trip.daily_budget = 125.0
        trip.start_date = LocalDate.now()
            .minus(days.toLong(), ChronoUnit.DAYS)
        trip.name = "To the moon $tripNumber"
        trip.fun_fund_percent = 10

        // The trip id must be assigned first because createTripCurrency and createTripExpense both
        // read trip.id.
        executors.diskIO().execute {
            // insert returns the new row id as a Long, which is narrowed to Int for the entity.
            trip.id = mTripDao.insert(trip).toInt()

            mTripDao.upsert(createTripCurrency(trip, baseCurrency))
            mTripDao.upsert(createTripCurrency(trip, targetCurrency))

            for (i in 0 until NUM_EXPENSES) {
                val tripExpense = createTripExpense(trip)

                mTripExpenseDao.insert(tripExpense)
            }
        }
        return trip
    }

    /**
     * Builds a currency pairing the trip's base currency with the given target. It takes the trip
     * id at call time, so it is only meaningful after the insert has set it.
     */
    private fun createTripCurrency(trip: Trip, target: MockCurrency): TripCurrency {
        val tripCurrency = TripCurrency(trip.id, System.currentTimeMillis())
        tripCurrency.base_currency_code = trip.base_currency
        tripCurrency.target_country_code = target.countryCode
        tripCurrency.target_currency_code = target.currencyCode
        tripCurrency.fx_value = target.fxValue
        return tripCurrency
    }

    private fun createTripExpense(trip: Trip): TripExpense {

        val gbp = createTripCurrency(trip, MockCurrency("GB", "GBP", 0.46))
        val euro = createTripCurrency(trip, MockCurrency("FR", "EUR", 0.51))
        // Two EUR entries that differ only in country make EUR the pick in two of three cases.
        val euro2 = createTripCurrency(trip, MockCurrency("DE", "EUR", 0.51))
        val currencies = arrayOf(gbp, euro, euro2)
        val random = SecureRandom()
        val currencyIndex = random.nextInt(currencies.size) // choose random currency
        // nextInt(7) gives 0 to 6, so the category id ranges from 1 to 7.
        val cat = random.nextInt(7) + 1
        val tripCurrency: TripCurrency = currencies[currencyIndex]
        // Called from inside the disk-executor task in createTrip, so this upsert also runs off
        // the caller thread.
        mTripDao.upsert(tripCurrency)

        val tags: HashSet<String> = HashSet(listOf("eenie", "meenie", "moe"))
        val date: LocalDate = LocalDate.now()
            .minus(random.nextInt(2).toLong(), ChronoUnit.DAYS)
        val tripExpense = TripExpense(trip.id, cat)
        // A whole-number amount from 0 to 49.
        tripExpense.amount_actual_currency = random.nextInt(50).toDouble()
        tripExpense.date_time = date
        tripExpense.base_currency_code = tripCurrency.base_currency_code
        tripExpense.target_currency_code = tripCurrency.target_currency_code
        tripExpense.target_country_code = tripCurrency.target_country_code
        tripExpense.fx_value = tripCurrency.fx_value
        // Copied from the chosen trip currency so the expense keeps the rate and rate time it was
        // recorded with.
        tripExpense.fx_timestamp = tripCurrency.fx_timestamp
        tripExpense.note = "Note $cat"
        tripExpense.tags = tags
        return tripExpense
    }

    /**
     * A country code, currency code and rate relative to the BGN base, which has a rate of 1.0.
     * The rate becomes fx_value in createTripCurrency.
     */
    private class MockCurrency(
        var countryCode: String,
        var currencyCode: String,
        var fxValue: Double
    )
}
