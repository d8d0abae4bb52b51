/*
 * Checks the rules the app applies to trips, rates and export by driving a started MainActivity
 * under Robolectric. It covers validation on the trip form and the refusal of duplicate or home
 * currencies. It also covers rebasing expenses when a trip's home currency changes, falling back
 * to stored rates when the rate server cannot be reached, and CSV quoting and ordering. Most tests
 * open the new-trip screen through newTripScreen or save trips and expenses directly through the
 * repositories that repos exposes. Assertions then read either the views or the stored rows. The
 * rate test changes the hopwallet.rates.url system property and puts the earlier value back in its
 * finally block.
 */
package com.taldavo.hopwallet

import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.navigation.NavigationView
import com.google.android.material.textfield.TextInputLayout
import com.opencsv.CSVReader
import com.taldavo.hopwallet.activity.MainActivity
import com.taldavo.hopwallet.ui.stats.StatsBreakdownViewModel
import com.taldavo.hopwallet.vo.Contact
import com.taldavo.hopwallet.vo.Trip
import com.taldavo.hopwallet.vo.TripExpense
import java.net.ServerSocket
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

/** Rules and error paths the trips, rates and export rest on, through the running app. */
@RunWith(RobolectricTestRunner::class)
class RulesTest {

    /** Trip form: a zero budget and an end date before the start date each show their error and block saving. */
    @Test
    fun tripForm_zeroBudgetAndEndBeforeStart_showErrorsAndBlockSave() {
        val activity = newTripScreen(AppDriver.start())
        val save = activity.findViewById<View>(R.id.saveExpenseButton)
        activity.findViewById<TextView>(R.id.tripNameTextEdit).text = "Oslo"
        // A zero budget raises the field error at once and disables saving; the later value of 700
        // clears both.
        activity.findViewById<TextView>(R.id.budgetTextEdit).text = "0"
        AppDriver.idle()
        assertEquals("Enter an amount", layout(activity, R.id.budgetTextLayout).error?.toString())
        assertFalse(save.isEnabled)
        activity.findViewById<TextView>(R.id.budgetTextEdit).text = "700"
        AppDriver.idle()
        assertNull(layout(activity, R.id.budgetTextLayout).error)
        assertTrue(save.isEnabled)

        // End-date checks start after the open-ended switch has been clicked.
        activity.findViewById<View>(R.id.openEndedSwitch).performClick()
        AppDriver.idle()
        activity.findViewById<View>(R.id.tripEndDateEditText).performClick()
        // A date before today's start date triggers the ordering error; six days ahead passes.
        pickDate(activity, LocalDate.now().minusDays(1))
        assertEquals("The end date must be after the start date", layout(activity, R.id.tripEndDateTextInputLayout).error?.toString())
        assertFalse(save.isEnabled)
        activity.findViewById<View>(R.id.tripEndDateEditText).performClick()
        pickDate(activity, LocalDate.now().plusDays(6))
        assertNull(layout(activity, R.id.tripEndDateTextInputLayout).error)
        assertTrue(save.isEnabled)
    }

    /** Visited currencies: a country already picked, or the home country, is refused with a toast;
     *  a new home currency rebases the visits already picked. */
    @Test
    fun tripCurrencies_duplicateAndHomeRefused_homeChangeRebasesVisits() {
        val activity = newTripScreen(AppDriver.start())
        AppDriver.pickCountry(activity, R.id.tripCurrenciesTextView, "Japan")
        // The first visited-currency row rates the visited currency against the home currency,
        // here US dollars, because no home country has been picked yet.
        showsRate(activity, "1USD ≈ ", "¥151.620")
        AppDriver.pickCountry(activity, R.id.tripCurrenciesTextView, "Japan")
        assertEquals("JPY is already added", ShadowToast.getTextOfLatestToast())
        // Picking the home currency's own country as a visit is refused with the same "already
        // added" toast as a repeat.
        AppDriver.pickCountry(activity, R.id.tripCurrenciesTextView, "United States of America")
        assertEquals("USD is already added", ShadowToast.getTextOfLatestToast())
        // Neither refused pick added a row, so only Japan remains.
        assertEquals(1, activity.findViewById<RecyclerView>(R.id.tripCurrenciesRecyclerView).adapter!!.itemCount)

        AppDriver.pickCountry(activity, R.id.baseCurrencyTextEdit, "Germany")
        AppDriver.waitUntil { activity.findViewById<TextView>(R.id.baseCurrencyTextEdit).text.toString() == "EUR" }
        // 1 EUR = 151.62 JPY-per-USD / 0.9215 EUR-per-USD
        showsRate(activity, "1EUR ≈ ", "¥164.536")
    }

    /** Edit trip from the trip list's item menu: a save that keeps the home currency leaves the expenses alone;
     *  a new home currency rebases each expense's base currency and fx to the stored rates, and the list total follows. */
    @Test
    fun editTrip_newHomeCurrencyRebasesExpenses_keptHomeLeavesThem() {
        val activity = AppDriver.start()
        // Trip at home in Canadian dollars; its two expenses are in baht at 26 and in Canadian
        // dollars at 1.0.
        val tripId = AppDriver.saveTrip(activity, Trip(name = "Bangkok Run", base_country = "CA", base_currency = "CAD", target_currency = "THB"))
        val expenses = repos(activity).mTripExpenseRepository
        expenses.saveTripExpensePhotoContacts(expense(tripId, 260.0).apply {
            base_currency_code = "CAD"; target_currency_code = "THB"; target_country_code = "TH"; fx_value = 26.0 }, null)
        expenses.saveTripExpensePhotoContacts(expense(tripId, 5.0).apply {
            base_currency_code = "CAD"; target_currency_code = "CAD"; target_country_code = "CA" }, null)
        // Sorted by amount so the 5 CAD expense comes first and the 260 THB one second in the fx
        // assertions.
        val stored = { runBlocking { expenses.getExpensesWithDetails(tripId).first() }.map { it.expense }.sortedBy { it.amount_actual_currency } }
        // Opens the edit form from the trip list's item menu, optionally picks a new home country,
        // saves, then waits until the last trip points back here, the trip list is showing and the
        // expected total appears.
        val editAndSave = { newHome: String?, shown: String ->
            AppDriver.itemMenu(activity).menu.performIdentifierAction(R.id.edit_trip_menu_item, 0)
            AppDriver.waitUntil { activity.findViewById<TextView?>(R.id.tripNameTextEdit)?.text.toString() == "Bangkok Run" }
            newHome?.let { AppDriver.pickCountry(activity, R.id.baseCurrencyTextEdit, it) }
            activity.findViewById<View>(R.id.saveExpenseButton).performClick()
            AppDriver.waitUntil { runBlocking { activity.userPreferencesRepository.userPreferencesFlow.first() }.lastTripId == tripId &&
                AppDriver.nav(activity).currentDestination?.id == R.id.tripListFragment && shown in AppDriver.screen(activity) }
        }
        activity.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.menuManageTripsItem, 0)
        // Trip total is 5 / 1.0 + 260 / 26 = 15 Canadian dollars.
        AppDriver.waitUntil { "CA\$15" in AppDriver.screen(activity) }

        editAndSave(null, "CA\$15")
        // Saving with the same home currency left both base currencies and fx values as stored.
        assertEquals(listOf("CAD" to 1.0, "CAD" to 26.0), stored().map { it.base_currency_code to it.fx_value })

        // With the rebased rates 5 / (1.3641 / 0.9215) + 260 / (36.41 / 0.9215) comes to about
        // 3.38 + 6.58 ≈ 9.96, and the list shows €10.
        editAndSave("Germany", "€10")
        // 1 EUR = 1.3641 CAD-per-USD / 0.9215 EUR-per-USD, and 36.41 / 0.9215 THB
        assertEquals(listOf("EUR" to 1.3641 / 0.9215, "EUR" to 36.41 / 0.9215), stored().map { it.base_currency_code to it.fx_value })
    }

    /** Rate server unreachable: the refresh fails (logged), the trip screen still offers the stored (seeded) rates. */
    @Test
    fun rateServerUnreachable_tripScreenOffersStoredRates() {
        // Read for its first-access effect, before the rates URL property is saved for restoring.
        AppDriver.rateServer
        val url = System.getProperty("hopwallet.rates.url")
        // Binding port 0 gets a free port that is closed again at once, so the URL points at a
        // port where nothing listens and the refresh fails with ConnectException.
        val closedPort = ServerSocket(0).use { it.localPort }
        System.setProperty("hopwallet.rates.url", "http://localhost:$closedPort/")
        try {
            // Built directly with Robolectric rather than through AppDriver.start, so the activity
            // starts with the unreachable URL in place.
            val activity = newTripScreen(Robolectric.buildActivity(MainActivity::class.java).setup().get())
            AppDriver.waitUntil { ShadowLog.getLogsForTag("TripViewModel").any { "ConnectException" in it.msg } }
            val seeded = runBlocking { repos(activity).mTripRepository.getAllExchangeRatesFrom("USD").first() }
            // Every stored USD rate carries the same seeded timestamp, which shows no refreshed
            // rate replaced them.
            assertTrue(seeded.isNotEmpty() && seeded.all { it.timestamp == 1712102400L })

            AppDriver.pickCountry(activity, R.id.tripCurrenciesTextView, "Japan")
            showsRate(activity, "1USD ≈ ", "¥151.620")
        } finally {
            System.setProperty("hopwallet.rates.url", url)
        }
    }

    /** Export: a note with a comma, quotes and a line break and the split's contact names each stay one CSV field;
     *  hidden expenses are exported flagged; rows go trip by trip. */
    @Test
    fun csvExport_quotesFieldsKeepsHiddenExpensesTripByTrip() {
        val activity = AppDriver.start()
        // Lisbon is saved before Porto, while Porto's expense is saved first; row order in the CSV
        // therefore follows the trips, not the save order.
        val lisbon = saveTrip(activity, "Lisbon")
        val porto = saveTrip(activity, "Porto")
        val note = "Dinner, \"Chez Léa\"\nthen the bar"
        val expenses = repos(activity).mTripExpenseRepository
        expenses.saveTripExpensePhotoContacts(expense(porto, 12.0).apply { this.note = "Bus" }, null)
        expenses.saveTripExpensePhotoContacts(expense(lisbon, 90.0).apply {
            this.note = note; is_hidden = true
            contactList = listOf(Contact(android_contact_id = 1, trip_id = lisbon, display_name = "Ann Lee"),
                Contact(android_contact_id = 2, trip_id = lisbon, display_name = "Bob Roe"))
        }, null)
        // Waits for both trips to be stored with their expenses before exporting.
        AppDriver.waitUntil { runBlocking { repos(activity).mTripRepository.getTripsWithExpenses().first() }.size == 2 }

        val uri = runBlocking { activity.csvExporter.createCsv() }.getOrThrow()
        val rows = activity.contentResolver.openInputStream(uri)!!.reader().use { CSVReader(it).readAll() }
        // One header row plus one row per expense; every row has 17 fields, including the note
        // with a comma, quotes and a newline.
        assertEquals(3, rows.size)
        assertTrue(rows.all { it.size == 17 })
        // Fields 1, 13, 15 and 16 are trip name, note, hidden flag and the split contacts joined
        // as "Ann Lee, Bob Roe".
        assertEquals(listOf("Lisbon", note, "true", "Ann Lee, Bob Roe"), rows[1].let { listOf(it[1], it[13], it[15], it[16]) })
        assertEquals(listOf("Porto", "Bus", "false", ""), rows[2].let { listOf(it[1], it[13], it[15], it[16]) })
    }


    /**
     * Trip and expense repositories are both reached through StatsBreakdownViewModel.
     */
    private fun repos(activity: MainActivity) = ViewModelProvider(activity)[StatsBreakdownViewModel::class.java]

    private fun layout(activity: MainActivity, id: Int) = activity.findViewById<TextInputLayout>(id)

    /** From the empty screen, the add button opens a new trip. */
    private fun newTripScreen(activity: MainActivity): MainActivity {
        // A fresh start with no trips lands on the empty screen, whose add button opens the trip
        // form.
        AppDriver.waitUntil { AppDriver.nav(activity).currentDestination?.id == R.id.emptyFragment }
        activity.findViewById<View>(R.id.fab_add).performClick()
        // Waiting for the name field as well as the destination makes sure the form's views exist
        // before the tests type into them.
        AppDriver.waitUntil { AppDriver.nav(activity).currentDestination?.id == R.id.tripFragment && activity.findViewById<View?>(R.id.tripNameTextEdit) != null }
        AppDriver.idle()
        return activity
    }


    /** Waits (3 s) for the trip screen's first visited-currency row to show these texts. */
    private fun showsRate(activity: MainActivity, vararg texts: String) {
        val row = { AppDriver.visibleTexts(activity.findViewById(R.id.tripCurrenciesRecyclerView)).take(texts.size) }
        // runCatching swallows the wait's timeout so the assertion below reports the expected and
        // actual row texts.
        runCatching { AppDriver.waitUntil(3_000) { row() == texts.toList() } }
        assertEquals(texts.toList(), row())
    }


    /** Types [date] into the shown MaterialDatePicker's text input and confirms it. */
    private fun pickDate(activity: MainActivity, date: LocalDate) {
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container)!!
        // Looked up afresh on every call because the picker is added and later removed by tag
        // under the nav host's child fragment manager.
        val picker = { host.childFragmentManager.findFragmentByTag("materialDatePickerTag") as MaterialDatePicker<*>? }
        AppDriver.waitUntil { picker()?.view != null }
        // Header toggle switches the picker from calendar to text input, so the date can be typed.
        picker()!!.requireView().findViewById<View>(com.google.android.material.R.id.mtrl_picker_header_toggle).performClick()
        AppDriver.idle()
        picker()!!.requireView().findViewById<TextInputLayout>(com.google.android.material.R.id.mtrl_picker_text_input_date)
            .editText!!.setText(DateTimeFormatter.ofPattern("MM/dd/yyyy").format(date))
        AppDriver.idle()
        picker()!!.requireView().findViewById<View>(com.google.android.material.R.id.confirm_button).performClick()
        // Once the picker is gone the chosen date has been confirmed and handed to the form.
        AppDriver.waitUntil { picker() == null }
    }

    /**
     * Saves a euro trip at home in France through AppDriver and returns its id.
     */
    private fun saveTrip(activity: MainActivity, name: String): Int =
        AppDriver.saveTrip(activity, Trip(name = name, base_country = "FR", base_currency = "EUR", target_currency = "EUR"))

    /**
     * Every expense here is in euros at fx 1.0 on 2 April 2024, so only the trip and amount vary.
     */
    private fun expense(tripId: Int, amount: Double) = TripExpense(trip_id = tripId, category_id = 1, base_currency_code = "EUR",
        target_currency_code = "EUR", target_country_code = "FR", fx_value = 1.0, amount_actual_currency = amount,
        date_time = LocalDate.of(2024, 4, 2))
}
