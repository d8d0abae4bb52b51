package com.taldavo.hopwallet.data.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.taldavo.hopwallet.ui.tripexpenselist.dto.SingleTripAndExpensesModel
import com.taldavo.hopwallet.ui.triplist.dto.TripAndExpensesModel
import com.taldavo.hopwallet.vo.CountryWithCurrency
import com.taldavo.hopwallet.vo.ExpenseCategory
import com.taldavo.hopwallet.vo.Trip
import com.taldavo.hopwallet.vo.TripCurrency
import com.taldavo.hopwallet.vo.TripWithExpenses
import kotlinx.coroutines.flow.Flow

@Dao
interface TripDao {
    @Insert
    fun insert(expenseCategory: ExpenseCategory): Long

    @Insert
    fun insert(vararg expenseCategory: ExpenseCategory): LongArray

    @Update
    fun update(vararg categories: ExpenseCategory): Int

    @Update
    fun update(category: ExpenseCategory): Int

    @Delete
    fun delete(category: ExpenseCategory)

    @Query("""SELECT * FROM expense_category WHERE _id = :categoryId""")
    fun findExpenseCategory(categoryId: Int): Flow<ExpenseCategory>

    @Query("""
        SELECT ex.* FROM expense_category ex
        LEFT OUTER JOIN trip_expense tr ON tr.category_id = ex._id
        GROUP BY ex._id
        ORDER BY count(tr._id) DESC
        LIMIT :limit""")
    fun findTopCategories(limit: Int): LiveData<List<ExpenseCategory>>

    @Query("SELECT count(_id) FROM expense_category")
    fun findCategoryCount(): Flow<Int>

    @Insert
    fun insert(trip: Trip): Long

    @Insert
    fun insert(vararg trip: Trip): LongArray

    @Update
    fun update(trip: Trip)

    @Delete
    fun delete(trip: Trip)

    @Query("""SELECT count(_id) FROM trip""")
    fun findTripCount(): Flow<Int>

    @Transaction
    @Query("""SELECT * FROM trip WHERE _id = :tripId""")
    fun findById(tripId: Int): Flow<Trip>

    @Transaction
    @Query("""
        SELECT tr._id, tr.name, tr.home_country_flag, tr.home_country, tr.trip_start_date, tr.trip_end_date,
               tr.base_currency, tr.total_spent, tr.total_expense_count, tr.base_spent, trc.country as target_country,
               trc.currency_code as target_currency, trc.country_flag as target_country_flag,
               tr.target_total_spent, tr.target_conversion_rate, tr.image_file_location
        FROM trip as tr
        LEFT OUTER JOIN trip_currency trc ON tr._id = trc.trip_id AND tr.target_currency = trc.target_country_code AND trc.input_type <> 'BASE_CURRENCY_INPUT'
        WHERE tr._id = :tripId
    """)
    fun findSingleTripAndExpenses(tripId: Int): Flow<List<SingleTripAndExpensesModel>>

    @Query("DELETE FROM trip_currency WHERE trip_id = :tripId")
    fun deleteTripCurrencies(tripId: Int)

    @Update
    fun update(tripCurrency: TripCurrency)

    @Query("""
        UPDATE trip
        SET
            target_currency = :targetCurrency,
            target_total_spent = base_spent * target_conversion_rate
        WHERE _id = :tripId
    """)
    fun updateTargetCurrency(tripId: Int, targetCurrency: String)

    @Insert
    fun insert(tripCurrency: TripCurrency): Long

    @Insert
    fun insert(vararg tripCurrency: TripCurrency): LongArray

    @Transaction
    @Query("""
        SELECT * FROM trip_currency WHERE trip_id = :tripId AND target_country_code = :targetCountryCode
        AND base_currency_code = :baseCurrencyCode""")
    fun findTripCurrencyId(
        tripId: Int,
        targetCountryCode: String,
        baseCurrencyCode: String
    ): Int

    @Transaction
    @Query("SELECT * FROM trip ORDER BY trip_start_date DESC")
    fun findAll(): Flow<List<Trip>>

    @Transaction
    @Query("""
        SELECT tr._id, tr.name, tr.home_country_flag, tr.home_country, tr.trip_start_date, tr.trip_end_date,
               tr.base_currency, tr.total_spent, tr.total_expense_count, tr.base_spent, trc.country as target_country,
               trc.currency_code as target_currency, trc.country_flag as target_country_flag,
               tr.target_total_spent, tr.target_conversion_rate, tr.image_file_location
        FROM trip as tr
        LEFT OUTER JOIN trip_currency trc ON tr._id = trc.trip_id AND tr.target_currency = trc.target_country_code AND trc.input_type <> 'BASE_CURRENCY_INPUT'
        WHERE tr.trip_end_date = (SELECT MAX(trip_end_date) FROM trip)
        ORDER BY tr.trip_start_date DESC
    """)
    fun findTripsAndExpenses(): Flow<List<TripAndExpensesModel>>

    @Transaction
    @Query("SELECT * FROM trip")
    fun findTripsWithExpenses(): Flow<List<TripWithExpenses>>

    @Query("""
    SELECT country_name,
    currency_code, symbol,
    conversion_rate FROM exchange_rate
    JOIN country_currency ON exchange_rate.currency_to = country_currency.currency_code
    JOIN country_info ON country_currency.iso2 = country_info.iso2
    WHERE currency_from = :currencyFrom
    """)
    fun findAllFxRatesFlow(currencyFrom: String): Flow<List<CountryWithCurrency>>

    @Query("SELECT * FROM trip_currency WHERE trip_id = :tripId and input_type <> 'BASE_CURRENCY_INPUT' ORDER BY _id ASC")
    fun findTripCurrencies(tripId: Int): Flow<List<CountryWithCurrency>>

    @Query("SELECT * FROM trip_currency WHERE trip_id = :tripId ORDER BY _id ASC")
    fun findTripCurrenciesWithHome(tripId: Int): Flow<List<TripCurrency>>

    @Query("UPDATE trip SET image_file_location = :path WHERE _id = :tripId")
    fun setTripImage(tripId: Int, path: String)

    @Transaction
    @Query("Select count(_id) from trip_expense where trip_id = :tripId")
    fun findExpenseCount(tripId: Int): LiveData<Int>

    @Query("UPDATE trip_expense SET category_id = 1 WHERE category_id = :categoryId")
    fun migrateExpenseCategoryToFallback(categoryId: Int)

    @Transaction
    fun deleteCategoryAndMigrateExpenses(category: ExpenseCategory) = run {
        migrateExpenseCategoryToFallback(category.id)
        delete(category)
    }

    @Transaction
    fun upsert(tripCurrency: TripCurrency): Long {
        var tripCurrencyId = findTripCurrencyId(
            tripCurrency.trip_id,
            tripCurrency.target_country_code,
            tripCurrency.base_currency_code
        )
        if (tripCurrencyId > 0) {
            tripCurrency.id = tripCurrencyId
            this.update(tripCurrency)
        } else {
            tripCurrencyId = this.insert(tripCurrency).toInt()
        }
        return tripCurrencyId.toLong()
    }

    @Transaction
    fun upsertTripWithCurrencies(
        trip: Trip,
        baseCurrency: TripCurrency,
        tripCurrencies: List<TripCurrency>
    ): Int {
        // If the trip ID is 0, we have a new trip so insert it
        // Otherwise update it and clear its old trip currencies
        val tripId = if (trip.id == 0) {
            insert(trip).toInt()
        } else {
            this.update(trip)
            this.deleteTripCurrencies(trip.id)
            trip.id
        }

        // Insert base currency
        baseCurrency.trip_id = tripId
        this.insert(baseCurrency)

        // Insert FX rates
        tripCurrencies.forEach { it.trip_id = tripId }
        this.insert(*tripCurrencies.toTypedArray())

        return tripId
    }
}
