/*
 * Robolectric tests of the database that AppModule.provideDb builds, each on a file deleted first
 * and closed afterwards. They check the seed data against the asset files, trip and expense round
 * trips with home-currency totals, split-expense deletion, category deletion with its fallback,
 * cross rates from a EUR base, and the premium flag derived from stored purchases. DAO writes and
 * cursor queries go through io() on the IO dispatcher, flow reads take the first value under
 * runBlocking, and LiveData-backed checks spin the main looper through settle().
 */
package com.taldavo.hopwallet.data

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.taldavo.hopwallet.AppExecutors
import com.taldavo.hopwallet.billing.PurchaseAuthenticator
import com.taldavo.hopwallet.data.db.HopWalletDb
import com.taldavo.hopwallet.di.AppModule
import com.taldavo.hopwallet.repository.IAPurchaseRepository
import com.taldavo.hopwallet.vo.ExchangeRate
import com.taldavo.hopwallet.vo.ExpenseCategory
import com.taldavo.hopwallet.vo.IAPurchase
import com.taldavo.hopwallet.vo.Trip
import com.taldavo.hopwallet.vo.TripCurrency
import com.taldavo.hopwallet.vo.TripExpense
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.threeten.bp.LocalDate

/** The data rules the app rests on, through the database the app builds (AppModule, seeded from assets). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HopWalletDbTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private lateinit var db: HopWalletDb

    @Before fun openDb() {
        // Removes any file of this name left by an earlier test before provideDb opens the
        // database.
        app.deleteDatabase("hop_wallet.db")
        db = AppModule().provideDb(app)
    }

    @After fun closeDb() = db.close()

    /** The app forbids main-thread queries, as on a device: run DAO calls on the IO pool. */
    private fun <T> io(block: () -> T): T = runBlocking(Dispatchers.IO) { block() }

    /**
     * The table name goes into the SQL text; the callers here pass fixed table names only.
     */
    private fun count(table: String): Int = io { db.query("SELECT count(*) FROM $table", null).use { it.moveToFirst(); it.getInt(0) } }

    private fun asset(name: String) = app.assets.open(name).bufferedReader().use { it.readText() }

    /**
     * Every trip made here is in France with EUR home currency at 1.0; the list holds only visited
     * currencies. Returns the trip id.
     */
    private fun newTrip(name: String = "Lisbon", currencies: List<TripCurrency> = emptyList()): Int = io {
        db.tripDao().upsertTripWithCurrencies(
            Trip(name = name, base_country = "FR", base_currency = "EUR", target_currency = "EUR",
                start_date = LocalDate.of(2024, 4, 1), end_date = LocalDate.of(2024, 4, 5)),
            TripCurrency(base_currency_code = "EUR", target_currency_code = "EUR", target_country_code = "FR", fx_value = 1.0),
            currencies)
    }

    private fun visited(code: String, country: String, fx: Double) =
        TripCurrency(base_currency_code = "EUR", target_currency_code = code, target_country_code = country, fx_value = fx)

    private fun expense(tripId: Int, amount: Double, code: String = "EUR", country: String = "FR", fx: Double = 1.0,
                        categoryId: Int = 1, hidden: Boolean = false) =
        TripExpense(trip_id = tripId, category_id = categoryId, base_currency_code = "EUR", target_currency_code = code,
            target_country_code = country, fx_value = fx, amount_actual_currency = amount, is_hidden = hidden,
            date_time = LocalDate.of(2024, 4, 2))

    /**
     * Inserts the expenses one at a time, each with null as the second argument.
     */
    private fun save(vararg expenses: TripExpense) = io { expenses.forEach { db.tripExpenseDao().insertTripExpensePhotoContacts(it, null) } }

    private fun expensesOf(tripId: Int) = runBlocking { db.tripExpenseDao().findAllByTripIdFlow(tripId).first() }

    @Test fun creatingTheDatabaseSeedsCountriesCurrenciesCategoriesAndRatesFromAssets() {
        val countries = JSONArray(asset("rest_countries.json"))
        // One link per currency code listed under each country: two countries both listing EUR
        // give 2 CountryCurrency rows but 1 Currency row.
        val links = (0 until countries.length()).flatMap { i ->
            countries.getJSONObject(i).getJSONArray("currencies").let { c -> (0 until c.length()).map { c.getJSONObject(it).getString("code") } }
        }
        assertEquals(countries.length(), count("Country"))
        assertEquals(links.toSet().size, count("Currency"))
        assertEquals(links.size, count("CountryCurrency"))

        val categories = runBlocking { db.tripExpenseDao().findExpenseCategories().first() }
        // Minus one for the CSV's first line; blank lines are not counted.
        assertEquals(asset("categories.csv").lines().count { it.isNotBlank() } - 1, categories.size)
        // Exactly one category is the fallback, and it is named Other.
        assertEquals(listOf("Other"), categories.filter { it.is_fallback == 1 }.map { it.name })

        val rates = JSONObject(asset("hopwallet_fx_rates.json"))
        val seeded = runBlocking { db.exchangeRateDao().findAll().first() }
        assertEquals(rates.getJSONObject("rates").length(), seeded.size)
        // Every seeded rate starts from the file's base currency and carries the file's timestamp.
        assertTrue(seeded.all { it.currency_from == rates.getString("base") && it.timestamp == rates.getLong("timestamp") })
    }

    @Test fun tripWithCurrenciesAndExpensesRoundTripsAndTheTripListGivesHomeCurrencyTotals() {
        val tripId = newTrip(currencies = listOf(visited("USD", "US", 1.0852), visited("GBP", "GB", 0.8532)))
        val emptyTripId = newTrip("Empty")
        // Home amounts: 108.52 / 1.0852 = 100, 17.064 / 0.8532 = 20, and the hidden 10 EUR at 1.0
        // = 10.
        save(expense(tripId, 108.52, "USD", "US", 1.0852), expense(tripId, 17.064, "GBP", "GB", 0.8532),
            expense(tripId, 10.0, hidden = true))

        // Only visited currencies, in the order given; the FR home row is left out.
        assertEquals(listOf("US", "GB"), runBlocking { db.tripDao().findTripCurrencies(tripId).first() }.map { it.mCountry.country_code })
        val rows = runBlocking { db.tripDao().findTripsAndExpenses().first() }
        val tripRows = rows.filter { it.trip.id == tripId }
        assertEquals("Lisbon", tripRows.first().trip.name)
        assertEquals(LocalDate.of(2024, 4, 5), tripRows.first().trip.end_date)
        // One row per expense, each repeating the trip's columns.
        assertEquals(3, tripRows.size)
        // Visible expenses total 120, plus the hidden 10 gives 130: hidden expenses stay in the
        // rows and are marked.
        assertEquals(120.0, tripRows.filter { it.isHidden == false }.sumOf { it.amountHomeCurrency!! }, 1e-9)
        assertEquals(130.0, tripRows.sumOf { it.amountHomeCurrency!! }, 1e-9)
        // A trip without expenses still gives one row, with null amount and null hidden flag.
        val emptyRow = rows.single { it.trip.id == emptyTripId }
        assertNull(emptyRow.amountHomeCurrency)
        assertNull(emptyRow.isHidden)

        val single = runBlocking { db.tripDao().findSingleTripAndExpenses(tripId).first() }
        assertEquals(setOf("EUR", "USD", "GBP"), single.map { it.actualCurrencyCode }.toSet())
        // The single-trip rows also include the hidden expense, so they total 130.
        assertEquals(130.0, single.sumOf { it.amountHomeCurrency }, 1e-9)

        // editing the trip replaces its visited currencies
        val stored = runBlocking { db.tripDao().findById(tripId).first() }
        // The stored trip keeps its id, so the upsert updates it: the name changes and the visited
        // list becomes USD at 1.1 only, with GBP gone.
        io {
            db.tripDao().upsertTripWithCurrencies(stored.copy(name = "Porto"),
                TripCurrency(base_currency_code = "EUR", target_currency_code = "EUR", target_country_code = "FR", fx_value = 1.0),
                listOf(visited("USD", "US", 1.1)))
        }
        assertEquals("Porto", runBlocking { db.tripDao().findById(tripId).first() }.name)
        val currencies = runBlocking { db.tripDao().findTripCurrencies(tripId).first() }
        assertEquals(listOf("USD" to 1.1), currencies.map { it.currency_code to it.fx_value })
        // Replacing the currencies leaves the trip's expenses in place.
        assertEquals(3, expensesOf(tripId).size)
    }

    @Test fun splitExpenseChildrenGoWithTheirParent() {
        val tripId = newTrip()
        // A split parent points at itself. Its uid is already set before saving, since later
        // comparisons use uids taken from these objects.
        val parent = expense(tripId, 30.0).apply { parent_uid = uid }
        // Children carry the parent's uid and a later date.
        fun child() = expense(tripId, 30.0).apply { parent_uid = parent.uid; date_time = LocalDate.of(2024, 4, 3) }
        val other = expense(tripId, 5.0)
        save(parent, child(), child(), other)

        // re-saving a split expense first drops its old children, keeps the parent
        io { db.tripExpenseDao().removeChildDependencies(parent.uid) }
        // Both children are gone while the parent stays, even though its parent_uid equals that
        // same uid.
        assertEquals(setOf(parent.uid, other.uid), expensesOf(tripId).map { it.uid }.toSet())

        val kept = child()
        val dropped = child()
        save(kept, dropped)
        // Deletes the stored row of one child; its sibling and the parent remain.
        io { db.tripExpenseDao().deleteSingleExpense(expensesOf(tripId).single { it.uid == dropped.uid }) }
        assertEquals(setOf(parent.uid, kept.uid, other.uid), expensesOf(tripId).map { it.uid }.toSet())

        // A child's parent_uid is the parent's uid, so this removes the parent and its remaining
        // child and leaves the unrelated expense.
        io { db.tripExpenseDao().deleteExpenseWithChildren(kept.parent_uid) }
        assertEquals(listOf(other.uid), expensesOf(tripId).map { it.uid })
    }

    @Test fun deletingACategoryMovesItsExpensesToTheFallbackCategory() {
        val tripId = newTrip()
        // insert gives the new row id as a Long.
        val categoryId = io { db.tripDao().insert(ExpenseCategory(name = "Souvenirs")) }.toInt()
        save(expense(tripId, 12.0, categoryId = categoryId))
        val category = runBlocking { db.tripDao().findExpenseCategory(categoryId).first() }

        io { db.tripDao().deleteCategoryAndMigrateExpenses(category) }

        val categories = runBlocking { db.tripExpenseDao().findExpenseCategories().first() }
        assertFalse(categories.any { it.name == "Souvenirs" })
        // The expense now carries the fallback category's id.
        assertEquals(categories.single { it.is_fallback == 1 }.id, expensesOf(tripId).single().category_id)
    }

    @Test fun crossRatesFromANonUsdHomeCurrency() {
        val usd = runBlocking { db.exchangeRateDao().findAll().first() }.associate { it.currency_to to it.fx_value }
        val fromEur = runBlocking { db.exchangeRateDao().findAllExchangeRatesFrom("EUR").first() }.associateBy { it.currency_to }
        assertEquals(usd.size, fromEur.size)
        assertTrue(fromEur.values.all { it.currency_from == "EUR" })
        assertEquals(1.0, fromEur.getValue("EUR").fx_value, 1e-9)
        // A EUR-based rate is the stored USD rate of the target over the USD rate of EUR: with
        // USD→EUR 0.9 and USD→GBP 0.8, EUR→GBP is 0.8 / 0.9 ≈ 0.889, EUR→EUR is 1 and EUR→USD is 1
        // / 0.9.
        assertEquals(usd.getValue("GBP") / usd.getValue("EUR"), fromEur.getValue("GBP").fx_value, 1e-9)
        assertEquals(1 / usd.getValue("EUR"), fromEur.getValue("USD").fx_value, 1e-9)

        // The per-country rates for a EUR home give GB the same cross rate, as EUR to GBP.
        val gb = runBlocking { db.tripDao().findAllFxRatesFlow("EUR").first() }.single { it.mCountry.country_code == "GB" }
        assertEquals("EUR" to "GBP", gb.base_currency to gb.currency_code)
        assertEquals(usd.getValue("GBP") / usd.getValue("EUR"), gb.fx_value, 1e-9)

        // a refreshed rate replaces the stored one and the cross rate follows
        io { db.exchangeRateDao().insert(ExchangeRate("USD", "GBP", 1L, 0.8)) }
        assertEquals(0.8 / usd.getValue("EUR"),
            runBlocking { db.exchangeRateDao().findAllExchangeRatesFrom("EUR").first() }.single { it.currency_to == "GBP" }.fx_value, 1e-9)
    }

    @Test fun onlyAStoredPremiumPurchaseMakesThePremiumUser() {
        val dao = db.IAPurchaseDao()
        // Unconfined runs the authenticator's work inline; SupervisorJob keeps one failing child
        // from cancelling the others, and the scope is cancelled in finally so nothing outlives
        // the test.
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Unconfined)
        try {
            val authenticator = PurchaseAuthenticator(scope, Dispatchers.Unconfined, IAPurchaseRepository(dao, AppExecutors()))
            assertFalse(settle { authenticator.isPremiumUser.value })

            io { dao.insert(IAPurchase("order-1", "remove_ads", 1L, false, "token-1")) }
            // A stored purchase of another product does not make a premium user.
            assertFalse(settle { authenticator.isPremiumUser.value })

            io { dao.insert(IAPurchase("order-2", "premium", 2L, false, "token-2")) }
            assertTrue(settle { authenticator.isPremiumUser.value })

            io { dao.deletePurchaseToken("token-2") }
            // Removing the premium purchase's token ends premium status; the condition is negated
            // because settle waits for true.
            assertTrue(settle { !authenticator.isPremiumUser.value })
        } finally {
            scope.cancel()
        }
    }

    /** Runs the main looper (LiveData delivery) until [done] holds or ~2 s pass; returns the last [done]. */
    private fun settle(done: () -> Boolean): Boolean {
        repeat(100) {
            // The looper is idled before each check, so values posted during the last sleep are
            // delivered before done() reads them.
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(20)
        }
        return false
    }
}
