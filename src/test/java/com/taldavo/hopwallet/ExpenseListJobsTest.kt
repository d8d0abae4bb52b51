/*
 * Drives MainActivity under Robolectric through three expense-list jobs: splitting an expense with
 * picked contacts, the day-grouped list with its chart, hidden expenses and currency switching,
 * and the free expense limit. A test first calls newTrip, which starts the activity and stores a
 * euro trip with a US visit at 1.5. It then seeds expenses straight through the view models'
 * repositories with addExpenses and only afterwards calls openTrip to reach the list from the
 * drawer. The activity field is reassigned by each newTrip, so every helper that reads it must run
 * after that call. DeviceContacts answers the app's contact queries in the split test.
 */
package com.taldavo.hopwallet

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.provider.ContactsContract
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.YAxis
import com.google.android.material.navigation.NavigationView
import com.taldavo.hopwallet.activity.MainActivity
import com.taldavo.hopwallet.ui.tripexpense.TripExpenseFragment
import com.taldavo.hopwallet.ui.tripexpense.TripExpenseViewModel
import com.taldavo.hopwallet.ui.tripexpenselist.ExpenseMarker
import com.taldavo.hopwallet.ui.tripexpenselist.TripExpenseListAdapter
import com.taldavo.hopwallet.ui.tripexpenselist.TripExpenseListFragment
import com.taldavo.hopwallet.ui.tripexpenselist.TripExpenseListViewModel
import com.taldavo.hopwallet.vo.Trip
import com.taldavo.hopwallet.vo.TripCurrency
import com.taldavo.hopwallet.vo.TripExpense
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.threeten.bp.LocalDate

/** Split and share, and the expense list with its free limit, driven from MainActivity. */
@RunWith(RobolectricTestRunner::class)
class ExpenseListJobsTest {
    /**
     * Set by newTrip; the split and limit tests reach it only through newTrip, and the list test
     * through openTrip after newTrip.
     */
    private lateinit var activity: MainActivity

    /** Two contacts picked from the device's contacts (READ_CONTACTS granted) split the expense three ways. */
    @Test
    fun splitWithTwoContactsShowsTheSharePerPersonAndTheirNames() {
        // Granting READ_CONTACTS before the trip opens lets the picked contacts be read from the
        // provider registered on the next line.
        shadowOf(ApplicationProvider.getApplicationContext<HopWalletApplication>())
            .grantPermissions(Manifest.permission.READ_CONTACTS)
        // Registering DeviceContacts under the ContactsContract authority routes the app's contact
        // queries for ids 7 and 8 to its query method.
        Robolectric.setupContentProvider(DeviceContacts::class.java, ContactsContract.AUTHORITY)
        openTrip(newTrip())
        activity.findViewById<View>(R.id.fab1).performClick()
        val contacts = { AppDriver.visibleTexts(activity.findViewById(R.id.contactsRecyclerView)) }
        // Before any pick the contact list holds only the user, shown as "Me".
        AppDriver.waitUntil { fragment() is TripExpenseFragment && contacts() == listOf("Me") }
        activity.findViewById<EditText>(R.id.currencyEditText).setText("90")

        // Each pass clicks share, catches the ACTION_PICK intent the app starts and answers it
        // with a contact URI ending in 7 or 8, which DeviceContacts resolves to a person.
        for (contactId in listOf(7L, 8L)) {
            activity.findViewById<View>(R.id.shareExpenseImageView).performClick()
            AppDriver.waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
            val pick = shadowOf(activity).nextStartedActivity
            assertEquals(Intent.ACTION_PICK, pick.action)
            shadowOf(activity).receiveResult(pick, Activity.RESULT_OK,
                Intent().setData(ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, contactId)))
            AppDriver.idle()
        }
        // The 90 entered above is split three ways, the user plus two contacts: 90 / 3 = 30.
        assertEquals("$30.00 per person", text(R.id.perPersonShareTextView))
        assertEquals(listOf("Me", "Ann Bell", "Carl Dunn"), contacts())

        activity.findViewById<View>(R.id.saveExpenseButton).performClick()
        // After saving, the list shows each split contact as first name plus last initial, for
        // example "Ann Bell" as "Ann B.".
        AppDriver.waitUntil { fragment() is TripExpenseListFragment && "Me, Ann B., Carl D." in screen() }
    }

    /** Day sections with totals and budget deltas, the chart's daily totals, a bar tap, the currency, hidden. */
    @Test
    fun expenseListGroupsByDayChartsDailyTotalsCyclesCurrencyAndShowsHidden() {
        // Trip runs 1 to 10 April with a budget of 50 a day, so each day's header can show how far
        // that day's spending is from 50.
        val tripId = newTrip(dailyBudget = 50.0)
        // day i of April: 10 and 10 * i euros; a hidden 100 on the 6th
        for (day in 1..6) addExpenses(tripId, day, 10.0, 10.0 * day)
        // The hidden 100 is left out of the first totals: visible spending is 6 × 10 + 10 × (1 + …
        // + 6) = 60 + 210 = 270.
        addExpenses(tripId, 6, 100.0, hidden = true)
        // 18 rows: twelve visible expenses plus one day marker for each of the six days; the
        // hidden expense adds no row.
        openTrip(tripId, 18)

        assertEquals("€270", text(R.id.totalSpentValue))
        val chart = activity.findViewById<BarChart>(R.id.bar_chart)
        // Days of the trip with no spending chart as zero bars, so dropping y = 0 leaves the six
        // spending days.
        val bars = chart.data.dataSets[0].entries.filter { it.y > 0f }
        // Bars sit at the epoch day on x, with day i totalling 10 + 10 × i, for example 3 April at
        // 40.
        assertEquals((1..6).map { april(it).toEpochDay().toFloat() to 10f + 10f * it }, bars.map { it.x to it.y })

        val list = activity.findViewById<RecyclerView>(R.id.trip_expense_list)
        val adapter = list.adapter as TripExpenseListAdapter<*>
        // Index of the marker row that opens 3 April; the header is then bound for the position
        // just after it, the first expense of that day.
        val april3 = (0 until adapter.itemCount).first { (adapter.getItem(it) as? ExpenseMarker)?.localDate == april(3) }
        val header = adapter.onCreateHeaderViewHolder(list).also { adapter.onBindHeaderViewHolder(it, april3 + 1) }
        val (date, total, delta) = listOf(R.id.dateTextView, R.id.totalDayTextView, R.id.budgetLeftAmountTextView)
            .map { header.itemView.findViewById<TextView>(it).text.toString() }
        // 3 April totals 10 + 30 = 40 against a budget of 50, so the delta reads 50 − 40 = €10.00.
        assertEquals(listOf("Wed, Apr 3", "Daily budget Δ €10.00"), listOf(date, delta))
        assertTrue(total, total.startsWith("€40"))

        // tapping the 3 April bar brings that day to the top of the list
        val x = chart.getTransformer(YAxis.AxisDependency.LEFT).pixelForX(april(3).toEpochDay().toFloat())
        // The x position comes from the chart's left-axis transformer so the tap lands on the 3
        // April bar whatever the chart's width.
        tap(chart, x, chart.height / 2f)
        settle()
        // The smooth scroll only finishes after settle advances the clock, which is why the
        // position is read after it.
        assertEquals(april3, (list.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition())

        // The hide menu item adds the hidden 100, so the total becomes 270 + 100 = 370.
        activity.findViewById<Toolbar>(R.id.hw_toolbar).menu.performIdentifierAction(R.id.hide_expense_menu_item, 0)
        AppDriver.waitUntil { text(R.id.totalSpentValue) == "€370" }
        (activity.findViewById<View>(R.id.totalSpentValue).parent as View).performClick()
        // Clicking the total's parent moves to the trip's other currency, and 370 euros at 1.5
        // come to 555 dollars.
        AppDriver.waitUntil { text(R.id.totalSpentValue) == "$555" }
    }

    /** Free limit: with 65 expenses (MAX_FREE_EXPENSE) a free user's next expense opens billing. */
    @Test
    fun freeUsersSixtySixthExpenseOpensBilling() {
        val tripId = newTrip()
        // 13 rounds of 5 make 65 expenses, and it % 6 + 1 spreads the rounds over 1 to 6 April.
        repeat(13) { addExpenses(tripId, it % 6 + 1, 1.0, 2.0, 3.0, 4.0, 5.0) }
        // Row count is the 65 expenses plus six day markers.
        openTrip(tripId, 65 + 6)
        activity.findViewById<View>(R.id.fab1).performClick()
        // Reaching the billing destination instead of TripExpenseFragment shows the add button was
        // refused at the limit.
        AppDriver.waitUntil { AppDriver.navHost(activity).navController.currentDestination?.id == R.id.billingFragment }
    }


    /**
     * Current screen is the nav host's primary navigation fragment, which tells the expense editor
     * from the list.
     */
    private fun fragment(): Fragment? = AppDriver.navHost(activity).childFragmentManager.primaryNavigationFragment

    /**
     * Null-safe at both steps, so a wait that polls before the view exists compares null instead
     * of throwing.
     */
    private fun text(id: Int) = activity.findViewById<TextView>(id)?.text?.toString()

    private fun screen() = AppDriver.screen(activity)

    private fun april(day: Int) = LocalDate.of(2024, 4, day)

    /** A trip at home in euros visiting the US (1 EUR = 1.5 USD), through the app's repository. */
    private fun newTrip(dailyBudget: Double = 0.0): Int {
        // Each call starts a new MainActivity and replaces the field, so a test calls this once
        // and before any other helper.
        activity = AppDriver.start()
        val trips = ViewModelProvider(activity)[TripExpenseListViewModel::class.java].tripRepository
        return runBlocking {
            // Stores the trip with a euro-to-euro home row at 1.0 and a euro-to-dollar visit at
            // 1.5, then returns the new trip's id for the seeding and drawer helpers.
            trips.upsertTripWithCurrencies(
                Trip(name = "Lisbon", base_country = "FR", base_currency = "EUR", target_currency = "EUR",
                    start_date = april(1), end_date = april(10), daily_budget = dailyBudget),
                TripCurrency(base_currency_code = "EUR", target_currency_code = "EUR", target_country_code = "FR", fx_value = 1.0),
                listOf(TripCurrency(base_currency_code = "EUR", target_currency_code = "USD", target_country_code = "US", fx_value = 1.5)))
        }
    }

    /**
     * Each amount in euros becomes its own expense on the given April day at fx 1.0, saved with no
     * photo, and every one gets the same hidden flag.
     */
    private fun addExpenses(tripId: Int, day: Int, vararg euros: Double, hidden: Boolean = false) {
        val expenses = ViewModelProvider(activity)[TripExpenseViewModel::class.java].tripExpenseRepository
        for (amount in euros) {
            expenses.saveTripExpensePhotoContacts(TripExpense(trip_id = tripId, category_id = 1, base_currency_code = "EUR",
                target_currency_code = "EUR", target_country_code = "FR", fx_value = 1.0, amount_actual_currency = amount,
                date_time = april(day), is_hidden = hidden), null)
        }
    }

    /** Opens the trip from the drawer and waits for its list ([rows] expenses and day markers). */
    private fun openTrip(tripId: Int, rows: Int = 0) {
        val drawer = activity.findViewById<NavigationView>(R.id.nav_view)
        // Drawer items use the trip id as their menu id, so the wait lasts until the saved trip
        // appears in the menu.
        AppDriver.waitUntil { drawer.menu.findItem(tripId) != null }
        drawer.menu.performIdentifierAction(tripId, 0)
        // With rows left at 0 the wait ends once the list fragment shows an empty adapter, which
        // holds for the split and billing tests.
        AppDriver.waitUntil {
            fragment() is TripExpenseListFragment &&
                activity.findViewById<RecyclerView>(R.id.trip_expense_list)?.adapter?.itemCount == rows
        }
        AppDriver.idle()
    }

    /**
     * A down and an up at the same point 50 ms apart reach the chart as a tap rather than a drag.
     */
    private fun tap(view: View, x: Float, y: Float) {
        val now = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0))
    }

    /** Lets animations and smooth scrolls run to their end on the paused clock. */
    private fun settle() = repeat(30) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }

    /** The device's contacts provider, as the host would have it: two people. */
    class DeviceContacts : ContentProvider() {
        /**
         * Keyed by the ids handed back by the pick results; each list holds display name, first
         * name, last name, phone and email in that order.
         */
        private val people = mapOf(7L to listOf("Ann Bell", "Ann", "Bell", "555-0107", "ann@example.com"),
            8L to listOf("Carl Dunn", "Carl", "Dunn", "555-0108", "carl@example.com"))

        /**
         * Builds one row for the requested contact, so an id not in people makes getValue throw
         * instead of returning an empty cursor.
         */
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor {
            // A contacts URI carries the id in its path; data queries carry it in the first
            // selection argument or, with no arguments, after the "=" in the selection text.
            val id = if (uri.pathSegments[0] == "contacts") ContentUris.parseId(uri)
                else args?.get(0)?.toLong() ?: selection!!.substringAfter("=").trim().toLong()
            val (name, first, last, phone, email) = people.getValue(id)
            val row = mapOf(ContactsContract.Contacts._ID to id, ContactsContract.Contacts.DISPLAY_NAME to name,
                "data1" to if (uri.lastPathSegment == "emails") email else phone, "data2" to first, "data3" to last)
            // Columns follow the caller's projection, and a requested column missing from the row
            // is filled with null.
            val columns = projection ?: row.keys.toTypedArray()
            return MatrixCursor(columns).apply { addRow(columns.map { row[it] }) }
        }

        override fun onCreate() = true
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }
}
