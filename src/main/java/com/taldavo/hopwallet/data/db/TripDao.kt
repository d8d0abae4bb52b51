/*
 * Room access for trips, expense categories and per-trip currency rates, with joined read queries
 * returned as flows or LiveData. Room generates the simple inserts, updates and deletes. The
 * default methods combine them inside one transaction: upsert matches a trip currency by trip,
 * country and base currency, and upsertTripWithCurrencies rewrites a trip together with all its
 * currency rows. Home-currency amounts are derived in SQL by dividing the amount in the spent
 * currency by the stored fx_value.
 */
package com.taldavo.hopwallet.data.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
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
    /**
     * Unlike the vararg form below, this single insert replaces an existing category with the same
     * key instead of failing, and it returns the row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(expenseCategory: ExpenseCategory): Long

    @Insert
    fun insert(vararg expenseCategory: ExpenseCategory): LongArray

    @Update
    fun update(vararg categories: ExpenseCategory): Int

    @Update
    fun update(category: ExpenseCategory): Int

    @Delete
    fun delete(category: ExpenseCategory)

    @Query("""SELECT * FROM ExpenseCategory WHERE id = :categoryId""")
    fun findExpenseCategory(categoryId: Int): Flow<ExpenseCategory>

    /**
     * The outer join keeps categories that have no expenses, and count(tr.id) skips their null
     * ids, so they rank after used categories with a count of 0; the order among equal counts is
     * not fixed.
     */
    @Query("""
        SELECT ex.* FROM ExpenseCategory ex
        LEFT OUTER JOIN TripExpense tr ON tr.category_id = ex.id
        GROUP BY ex.id
        ORDER BY count(tr.id) DESC
        LIMIT :limit""")
    fun findTopCategories(limit: Int): LiveData<List<ExpenseCategory>>

    @Query("SELECT count(id) FROM ExpenseCategory")
    fun findCategoryCount(): Flow<Int>

    @Insert
    fun insert(trip: Trip): Long

    @Insert
    fun insert(vararg trip: Trip): LongArray

    @Update
    fun update(trip: Trip)

    @Delete
    fun delete(trip: Trip)

    @Query("""SELECT count(id) FROM Trip""")
    fun findTripCount(): Flow<Int>

    @Transaction
    @Query("""SELECT * FROM Trip WHERE id = :tripId""")
    fun findById(tripId: Int): Flow<Trip>

    /**
     * Returns one row per expense of the trip. The inner joins drop a trip with no expenses and
     * any expense whose category row is missing, while a missing currency row only leaves the
     * symbols null. An amount of 45 at fx 0.9 gives amountHomeCurrency 50. contactNames is null
     * when no contact is linked.
     */
    @Transaction
    @Query("""
        SELECT tr.*, ec.id AS categoryId, ec.name AS categoryName, ec.color AS categoryColor, ec.icon AS categoryIcon,
               te.base_currency_code AS homeCurrencyCode, hc.currency_symbol AS homeCurrencySymbol,
               te.target_currency_code AS actualCurrencyCode, ac.currency_symbol AS actualCurrencySymbol,
               te.id AS expenseId, te.date_time AS expenseDate, te.amount_actual_currency / te.fx_value AS amountHomeCurrency,
               te.amount_actual_currency AS amountActualCurrency, te.is_hidden AS expenseIsHidden,
               (SELECT GROUP_CONCAT(c.first_and_initial, ', ') FROM ContactExpense ce JOIN Contact c ON c.id = ce.contact_id
                WHERE ce.expense_id = te.id) AS contactNames
        FROM Trip as tr
        JOIN TripExpense te ON te.trip_id = tr.id
        JOIN ExpenseCategory ec ON ec.id = te.category_id
        LEFT OUTER JOIN Currency hc ON hc.currency_code = te.base_currency_code
        LEFT OUTER JOIN Currency ac ON ac.currency_code = te.target_currency_code
        WHERE tr.id = :tripId
        ORDER BY te.date_time DESC, te.id DESC
    """)
    fun findSingleTripAndExpenses(tripId: Int): Flow<List<SingleTripAndExpensesModel>>

    @Query("DELETE FROM TripCurrency WHERE trip_id = :tripId")
    fun deleteTripCurrencies(tripId: Int)

    @Update
    fun update(tripCurrency: TripCurrency)

    @Query("""
        UPDATE Trip
        SET
            target_currency = :targetCurrency
        WHERE id = :tripId
    """)
    fun updateTargetCurrency(tripId: Int, targetCurrency: String)

    @Insert
    fun insert(tripCurrency: TripCurrency): Long

    @Insert
    fun insert(vararg tripCurrency: TripCurrency): LongArray

    /**
     * Returns the id of the TripCurrency that matches all three keys; upsert treats any value
     * above 0 as an existing row.
     */
    @Transaction
    @Query("""
        SELECT id FROM TripCurrency WHERE trip_id = :tripId AND target_country_code = :targetCountryCode
        AND base_currency_code = :baseCurrencyCode""")
    fun findTripCurrencyId(
        tripId: Int,
        targetCountryCode: String,
        baseCurrencyCode: String
    ): Int

    @Transaction
    @Query("SELECT * FROM Trip ORDER BY start_date DESC")
    fun findAll(): Flow<List<Trip>>

    /**
     * The outer join yields one row per expense, and a trip without expenses still appears once
     * with null expense columns.
     */
    @Transaction
    @Query("""
        SELECT tr.*, te.is_hidden AS isHidden, te.amount_actual_currency / te.fx_value AS amountHomeCurrency,
               te.date_time AS expenseDate
        FROM Trip as tr
        LEFT OUTER JOIN TripExpense te ON te.trip_id = tr.id
        ORDER BY tr.start_date DESC, tr.id DESC
    """)
    fun findTripsAndExpenses(): Flow<List<TripAndExpensesModel>>

    /**
     * Rows are grouped by trip and then run in date order. Trips without expenses and expenses
     * without a category are left out, and contact_names joins display names with ', '.
     */
    @Transaction
    @Query("""
        SELECT tr.*, (SELECT GROUP_CONCAT(c.display_name, ', ') FROM ContactExpense ce JOIN Contact c ON c.id = ce.contact_id
                      WHERE ce.expense_id = te.id) AS contact_names,
               ec.name AS category_name, te.target_currency_code, te.target_country_code, te.fx_value,
               te.amount_actual_currency, te.note, te.date_time, te.is_credit_card, te.is_hidden
        FROM Trip tr
        JOIN TripExpense te ON te.trip_id = tr.id
        JOIN ExpenseCategory ec ON ec.id = te.category_id
        ORDER BY tr.id, te.date_time, te.id
    """)
    fun findTripsWithExpenses(): Flow<List<TripWithExpenses>>

    /**
     * Uses the same cross-rate self-join as ExchangeRateDao, widened to one row per country that
     * uses each currency. A currency shared by several countries repeats, and currencies that lack
     * Country or Currency rows are dropped.
     */
    @Query("""
    SELECT co.country_code, co.country_name, erFrom.currency_to AS base_currency,
    cu.currency_code, cu.currency_name, cu.currency_symbol,
    erTo.fx_value/erFrom.fx_value AS fx_value, erTo.timestamp AS timestamp
    FROM ExchangeRate erTo JOIN ExchangeRate erFrom ON(erTo.currency_from=erFrom.currency_from)
    JOIN CountryCurrency cc ON erTo.currency_to = cc.currency_code
    JOIN Country co ON cc.country_code = co.country_code
    JOIN Currency cu ON cc.currency_code = cu.currency_code
    WHERE erFrom.currency_to = :currencyFrom
    ORDER BY co.country_name
    """)
    fun findAllFxRatesFlow(currencyFrom: String): Flow<List<CountryWithCurrency>>

    /**
     * Excludes the row for the trip's own base_country, which findTripCurrenciesWithHome below
     * keeps.
     */
    @Query("""
        SELECT co.country_code, co.country_name, trc.base_currency_code AS base_currency,
        cu.currency_code, cu.currency_name, cu.currency_symbol,
        trc.fx_value, trc.fx_timestamp AS timestamp, trc.is_custom_fx_value
        FROM TripCurrency trc JOIN Trip tr ON tr.id = trc.trip_id
        JOIN Country co ON trc.target_country_code = co.country_code
        JOIN Currency cu ON trc.target_currency_code = cu.currency_code
        WHERE trc.trip_id = :tripId AND trc.target_country_code <> tr.base_country ORDER BY trc.id ASC""")
    fun findTripCurrencies(tripId: Int): Flow<List<CountryWithCurrency>>

    @Query("SELECT * FROM TripCurrency WHERE trip_id = :tripId ORDER BY id ASC")
    fun findTripCurrenciesWithHome(tripId: Int): Flow<List<TripCurrency>>

    @Query("UPDATE Trip SET photo_path = :path WHERE id = :tripId")
    fun setTripImage(tripId: Int, path: String)

    @Transaction
    @Query("Select count(id) from TripExpense where trip_id = :tripId")
    fun findExpenseCount(tripId: Int): LiveData<Int>

    /**
     * Category id 1 is written literally. deleteCategoryAndMigrateExpenses calls this before the
     * delete, so no expense keeps the removed id.
     */
    @Query("UPDATE TripExpense SET category_id = 1 WHERE category_id = :categoryId")
    fun migrateExpenseCategoryToFallback(categoryId: Int)

    /**
     * Both statements share one transaction, so expenses are never moved unless the category is
     * also removed, and the category is never removed while expenses still point at it.
     */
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
        // Looking up the existing row first means repeated saves for the same trip, target country
        // and base currency overwrite one row. Copying the found id into the object lets @Update
        // match that row by primary key, and a new row takes its id from the insert.
        if (tripCurrencyId > 0) {
            tripCurrency.id = tripCurrencyId
            this.update(tripCurrency)
        } else {
            tripCurrencyId = this.insert(tripCurrency).toInt()
        }
        return tripCurrencyId.toLong()
    }

    /**
     * Returns the trip id, which for a new trip is the generated one. Every passed TripCurrency,
     * including the base one, is stamped with that id before it is inserted, so the trip_id values
     * the caller set are overwritten.
     */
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
            // Deleting before the reinsert below means currencies the caller dropped disappear and
            // kept ones are not duplicated.
            this.deleteTripCurrencies(trip.id)
            trip.id
        }

        // Insert base currency
        baseCurrency.trip_id = tripId
        this.insert(baseCurrency)

        // Insert FX rates
        tripCurrencies.forEach { it.trip_id = tripId }
        // The spread passes the list as the vararg insert; an empty list inserts nothing, leaving
        // only the base currency row.
        this.insert(*tripCurrencies.toTypedArray())

        return tripId
    }
}
