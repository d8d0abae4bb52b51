/*
 * Robolectric tests that start MainActivity and check several things. The first start fills the
 * reference tables and shows the empty screen with the drawer. Drawer items open trips and
 * screens. The last opened trip is reopened on the next start, and the first-trip hint is shown
 * only once. The trip screen refreshes exchange rates from the server, stores them and converts
 * from euro. Stored rows are checked by opening the app's SQLite file read-only beside the app's
 * own connection. Drawer taps go through `openDrawer`, which opens the drawer without animation so
 * its items can be checked as visible before they are fired.
 */
package com.taldavo.hopwallet

import android.database.sqlite.SQLiteDatabase
import android.view.View
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.material.navigation.NavigationView
import com.taldavo.hopwallet.activity.MainActivity
import com.taldavo.hopwallet.vo.Trip
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle

/** Start, the drawer and the last trip, and the exchange-rate refresh, driven from MainActivity. */
@RunWith(RobolectricTestRunner::class)
class StartDrawerRatesTest {

    @Test
    fun start_seedsDatabaseShowsEmptyScreenAndDrawer() {
        val activity = AppDriver.start()
        AppDriver.waitUntil { AppDriver.nav(activity).currentDestination?.id == R.id.emptyFragment }
        // The database file is opened read-only, so the check cannot change what the app sees.
        val db = SQLiteDatabase.openDatabase(activity.getDatabasePath("hop_wallet.db").path, null, SQLiteDatabase.OPEN_READONLY)
        for (table in listOf("Country", "Currency", "CountryCurrency", "ExpenseCategory", "ExchangeRate")) {
            // Each of the five reference tables must hold at least one row after the first start.
            assertTrue(table, db.rawQuery("SELECT count(*) FROM $table", null).use { it.moveToFirst(); it.getInt(0) } > 0)
        }
        db.close()
        val screen = AppDriver.screen(activity)
        assertTrue(screen, screen.startsWith("[HopWallet]") && "Travel in style, pay in smiles." in screen)
        val fab = activity.findViewById<View>(R.id.fab_add)
        assertTrue(fab.isShown)

        openDrawer(activity)
        assertTrue(drawer(activity).isDrawerOpen(GravityCompat.START))
        val menu = AppDriver.visibleTexts(activity.findViewById(R.id.nav_view))
        assertTrue(menu.toString(), menu.containsAll(listOf("Manage trips", "Edit categories", "Settings")))

        // On the empty screen the add button leads to the new-trip editor.
        fab.performClick()
        AppDriver.waitUntil { AppDriver.nav(activity).currentDestination?.id == R.id.tripFragment }
        assertEquals("New trip", AppDriver.title(activity))
    }

    @Test
    fun drawer_opensTripsAndScreens_lastTripReopens_firstTripHintOnce() {
        // This reads `AppDriver.rateServer` before the activity is built by hand rather than
        // through `AppDriver.start`, so whatever its getter prepares is in place first.
        AppDriver.rateServer
        // Building through a controller lets the test destroy this instance later, so the second
        // start is a fresh launch.
        val first = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = first.get()
        AppDriver.waitUntil { AppDriver.nav(activity).currentDestination?.id == R.id.emptyFragment }
        val tripId = AppDriver.saveTrip(activity, Trip(name = "Lisbon"))
        // Each trip's drawer item uses the trip id as its menu id, so the test waits until the
        // saved trip has been added to the menu.
        AppDriver.waitUntil { navView(activity).menu.findItem(tripId) != null }

        tapDrawer(activity, tripId)
        assertEquals(R.id.tripExpenseListFragment, AppDriver.nav(activity).currentDestination?.id)
        AppDriver.waitUntil { AppDriver.title(activity) == "Lisbon" }

        tapDrawer(activity, R.id.menuManageTripsItem)
        assertEquals(R.id.tripListFragment, AppDriver.nav(activity).currentDestination?.id)
        AppDriver.waitUntil { "Tap your trip to add its expenses." in AppDriver.screen(activity) }
        tapDrawer(activity, R.id.menuSettingsItem)
        assertEquals(R.id.settingsFragment, AppDriver.nav(activity).currentDestination?.id)
        tapDrawer(activity, R.id.menuEditCategoriesItem)
        assertEquals(R.id.categoryListFragment, AppDriver.nav(activity).currentDestination?.id)
        // Destroying the first activity before starting again means the second start has to work
        // out the last trip from stored state.
        first.pause().stop().destroy()

        val second = AppDriver.start()
        // The second start opens the last trip's expense list directly instead of the empty
        // screen.
        AppDriver.waitUntil { AppDriver.nav(second).currentDestination?.id == R.id.tripExpenseListFragment }
        AppDriver.waitUntil { AppDriver.title(second) == "Lisbon" }
        tapDrawer(second, R.id.menuManageTripsItem)
        AppDriver.waitUntil { "Lisbon" in AppDriver.screen(second) }
        // Idling another 500 ms gives a delayed hint time to appear. The hint staying absent shows
        // it was shown only once.
        AppDriver.idle(500)
        assertFalse("Tap your trip to add its expenses." in AppDriver.screen(second))
    }

    @Test
    fun tripScreen_refreshesRatesFromServer_andCrossConvertsFromEuro() {
        val activity = AppDriver.start()
        AppDriver.waitUntil { AppDriver.nav(activity).currentDestination?.id == R.id.emptyFragment }
        // Stored timestamps are compared in seconds. Subtracting one allows for the second
        // changing between this line and the fetch.
        val fetchedAfter = System.currentTimeMillis() / 1000 - 1
        activity.findViewById<View>(R.id.fab_add).performClick()
        AppDriver.waitUntil { AppDriver.nav(activity).currentDestination?.id == R.id.tripFragment }
        // the trip screen fetched the server's rates (stamped now; the seeded ones are from 2024) and stored them
        AppDriver.waitUntil { usdRateTimestamp(activity, "JPY") >= fetchedAfter }

        AppDriver.pickCountry(activity, R.id.baseCurrencyTextEdit, "Germany")
        AppDriver.waitUntil { activity.findViewById<TextView>(R.id.baseCurrencyTextEdit).text.toString() == "EUR" }
        // the list for the new home currency is read from the stored rates: dated today
        val today = "Updated: " + DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT).format(LocalDate.now())
        // The lambda checks the currency picker's list, which must show rates dated today.
        AppDriver.pickCountry(activity, R.id.tripCurrenciesTextView, "Japan") { assertTrue(it, today in it) }
        // the trip currency row: 1 EUR = 151.62 JPY-per-USD / 0.9215 EUR-per-USD = 164.536 JPY
        AppDriver.waitUntil { AppDriver.visibleTexts(activity.findViewById(R.id.tripCurrenciesRecyclerView)).take(2) == listOf("1EUR ≈ ", "¥164.536") }
    }

    /**
     * Returns the newest USD-to-`code` rate timestamp. When no row matches, max() yields NULL and
     * getLong reads it as 0, so the callers' wait keeps polling.
     */
    private fun usdRateTimestamp(activity: MainActivity, code: String): Long {
        val db = SQLiteDatabase.openDatabase(activity.getDatabasePath("hop_wallet.db").path, null, SQLiteDatabase.OPEN_READONLY)
        return db.rawQuery("SELECT max(timestamp) FROM ExchangeRate WHERE currency_from = 'USD' AND currency_to = ?", arrayOf(code))
            .use { it.moveToFirst(); it.getLong(0) }.also { db.close() }
    }

    /** Opens the drawer as a swipe would (unanimated: the host draws no frames to run the slide). */
    private fun openDrawer(activity: MainActivity) {
        drawer(activity).openDrawer(GravityCompat.START, false)
        AppDriver.idle()
    }

    private fun tapDrawer(activity: MainActivity, itemId: Int) {
        openDrawer(activity)
        // Firing an item that is not visible in the menu fails this assertion first, which keeps
        // the test to items a user could tap.
        assertTrue(navView(activity).menu.findItem(itemId).isVisible)
        navView(activity).menu.performIdentifierAction(itemId, 0)
        AppDriver.idle()
    }


    private fun drawer(activity: MainActivity): DrawerLayout = activity.findViewById(R.id.drawer_layout)
    private fun navView(activity: MainActivity): NavigationView = activity.findViewById(R.id.nav_view)
}
