/*
 * Robolectric UI tests that drive MainActivity through creating, editing and listing trips, then
 * check both the screen text and what the repository stored. Each test starts the app with
 * AppDriver.start(), moves through clicks, drawer items and menu actions, and waits on conditions
 * through AppDriver.waitUntil before asserting. The repository comes from the activity-scoped
 * StatsBreakdownViewModel, so trips and expenses the tests write are the ones the screens show.
 * Shared helpers pick rows on the country-currency screen, type dates into the Material date
 * picker and seed a Lisbon trip.
 */
package com.taldavo.hopwallet

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.canhub.cropper.CropImage
import com.canhub.cropper.CropImageOptions
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.navigation.NavigationView
import com.google.android.material.textfield.TextInputLayout
import com.taldavo.hopwallet.activity.MainActivity
import com.taldavo.hopwallet.repository.TripRepository
import com.taldavo.hopwallet.ui.stats.StatsBreakdownViewModel
import com.taldavo.hopwallet.vo.Trip
import com.taldavo.hopwallet.vo.TripCurrency
import com.taldavo.hopwallet.vo.TripExpense
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.threeten.bp.LocalDate

/** Create trip, edit trip and the trip list, driven from MainActivity. */
@RunWith(RobolectricTestRunner::class)
class TripJobsTest {

    /** Create trip from the empty screen: home France/EUR, visits picked on the country-currency screen (one by search),
     *  rates from the rate server, dates through the picker, budget; an emptied name shows its error. */
    @Test
    fun createTrip_fromEmptyScreen_showsInListAndDrawer_emptyNameShowsError() {
        val activity = AppDriver.start()
        // Seconds since the epoch, 5 less than now, so rates stamped up to 5 seconds before this
        // reading still count as fresh: a reading of 1,700,000,010 gives 1,700,000,005.
        val since = System.currentTimeMillis() / 1000 - 5
        AppDriver.waitUntil { AppDriver.nav(activity).currentDestination?.id == R.id.emptyFragment }
        activity.findViewById<View>(R.id.fab_add).performClick()
        AppDriver.waitUntil { AppDriver.nav(activity).currentDestination?.id == R.id.tripFragment }
        // Passes only when USD rates exist and every one has a timestamp at or after since, so the
        // yen rate checked at the end is built from refreshed rates, not ones stored before the
        // test.
        AppDriver.waitUntil { runBlocking { repo(activity).getAllExchangeRatesFrom("USD").first() }.let { it.isNotEmpty() && it.all { r -> r.timestamp >= since } } }

        activity.findViewById<View>(R.id.baseCurrencyTextEdit).performClick()
        // Picking France sets the home currency field to EUR, which the next wait checks.
        pickCountry(activity, "France", search = "France")
        AppDriver.waitUntil { activity.findViewById<TextView?>(R.id.baseCurrencyTextEdit)?.text.toString() == "EUR" }
        activity.findViewById<View>(R.id.tripCurrenciesTextView).performClick()
        // With no search and no country the first row is taken, whatever it is; its name is kept
        // to check the visit order at the end.
        val firstCountry = pickCountry(activity, null, search = null)
        activity.findViewById<View>(R.id.tripCurrenciesTextView).performClick()
        // Japan's row is reached through a search text that is not in its country name.
        pickCountry(activity, "Japan", search = "yen")
        // The first-row country and Japan each add one row to the visited list.
        AppDriver.waitUntil { activity.findViewById<RecyclerView?>(R.id.tripCurrenciesRecyclerView)?.childCount == 2 }

        val name = activity.findViewById<TextView>(R.id.tripNameTextEdit)
        val save = activity.findViewById<View>(R.id.saveExpenseButton)
        // The name goes from one letter back to empty, so the form sees an edit that leaves it
        // blank; the required-field error and the disabled save button follow.
        name.text = "J"
        name.text = ""
        AppDriver.idle()
        assertEquals("This field is required", activity.findViewById<TextInputLayout>(R.id.tripNameTextLayout).error.toString())
        assertFalse(save.isEnabled)
        name.text = "Japan Tour"
        activity.findViewById<View>(R.id.tripStartDateEditText).performClick()
        // Text entry is month/day/year, as the stored start date of Apr 1 2025 shows.
        pickDate(activity, "04/01/2025")
        // The switch is toggled before the end date is picked; the stored end date of Apr 10 shows
        // the trip was saved with an end.
        activity.findViewById<View>(R.id.openEndedSwitch).performClick()
        AppDriver.idle()
        activity.findViewById<View>(R.id.tripEndDateEditText).performClick()
        pickDate(activity, "04/10/2025")
        // A budget of 1000 over Apr 1 to Apr 10, counted with both ends as 10 days, gives the
        // daily budget of 100.0 checked after saving.
        activity.findViewById<TextView>(R.id.budgetTextEdit).text = "1000"
        AppDriver.idle()
        println(AppDriver.screen(activity))
        assertTrue(save.isEnabled)
        save.performClick()

        // Waiting for the name as well as the destination makes sure the new row is drawn before
        // the screen text is read.
        AppDriver.waitUntil { AppDriver.nav(activity).currentDestination?.id == R.id.tripListFragment && "Japan Tour" in AppDriver.screen(activity) }
        println(AppDriver.screen(activity))
        // List dates use month, day and a two-digit year.
        assertTrue(AppDriver.screen(activity).contains("Apr 1 '25 - Apr 10 '25"))
        assertTrue(AppDriver.screen(activity).contains("10 days"))
        // single() fails unless exactly one trip is stored, so the form saved no duplicate.
        val trip = runBlocking { repo(activity).getAllTrips().first() }.single()
        // Each trip has a drawer menu item whose id is the trip id; the wait ends once it carries
        // the new trip's name.
        AppDriver.waitUntil { navView(activity).menu.findItem(trip.id)?.title == "Japan Tour" }
        // base_country holds the code FR; the budgets are compared through their Double text, so
        // 1000 appears as 1000.0.
        assertEquals(listOf("FR", "EUR", "1000.0", "100.0"),
            listOf(trip.base_country, trip.base_currency, "${trip.trip_budget}", "${trip.daily_budget}"))
        assertEquals(LocalDate.of(2025, 4, 1) to LocalDate.of(2025, 4, 10), trip.start_date to trip.end_date)
        val visits = runBlocking { repo(activity).findTripCurrencies(trip.id).first() }
        // Visits come back in the order they were picked.
        assertEquals(listOf(firstCountry, "Japan"), visits.map { it.mCountry.country_name })
        val yen = visits.last()
        // The expected rate divides one rate by the other, 151.62 / 0.9215 ≈ 164.54, within 1e-6,
        // the same cross-rate form the database test checks for a EUR home currency.
        assertEquals(151.62 / 0.9215, yen.fx_value, 1e-6)
        // Base EUR and a timestamp at or after since show the Japan rate was built for the home
        // currency from refreshed rates.
        assertTrue(yen.base_currency == "EUR" && yen.timestamp >= since)
    }

    /** Edit trip from the expense list menu: rename, set a custom rate in the edit-rate dialog, save. */
    @Test
    fun editTrip_fromExpenseListMenu_customRate() {
        val activity = AppDriver.start()
        // Seeds the trip straight through the repository, so the create screen is not used.
        val tripId = lisbonTrip(activity)
        val menu = navView(activity).menu
        AppDriver.waitUntil { menu.findItem(tripId) != null }
        // The drawer item with the trip's id opens that trip's expense list, titled with the trip
        // name.
        menu.performIdentifierAction(tripId, 0)
        AppDriver.waitUntil { AppDriver.title(activity) == "Lisbon" }
        // The edit item is in the activity's options menu, so it is clicked through the
        // Robolectric shadow.
        shadowOf(activity).clickMenuItem(R.id.edit_trip_menu_item)
        // One row: the edit screen lists the USD visit but not the EUR home currency.
        AppDriver.waitUntil { activity.findViewById<RecyclerView?>(R.id.tripCurrenciesRecyclerView)?.childCount == 1 }
        activity.findViewById<TextView>(R.id.tripNameTextEdit).text = "Porto"

        activity.findViewById<RecyclerView>(R.id.tripCurrenciesRecyclerView).getChildAt(0).performClick()
        AppDriver.idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The rate dialog opens filled with the stored 1.1.
        assertEquals("1.1", dialog.findViewById<TextView>(R.id.currencyRateEditText)!!.text.toString())
        dialog.findViewById<TextView>(R.id.currencyRateEditText)!!.text = "1.25"
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        AppDriver.idle()
        println(AppDriver.screen(activity))
        activity.findViewById<View>(R.id.saveExpenseButton).performClick()

        AppDriver.waitUntil { AppDriver.nav(activity).currentDestination?.id == R.id.tripListFragment && "Porto" in AppDriver.screen(activity) }
        // findTripCurrenciesWithHome also returns the home row, so the USD visit is picked out by
        // its code.
        val usd = runBlocking { repo(activity).findTripCurrenciesWithHome(tripId).first() }.single { it.target_currency_code == "USD" }
        assertEquals(1.25, usd.fx_value, 0.0)
        // A rate typed in the dialog is stored exactly (delta 0) and flagged with
        // is_custom_fx_value 1.
        assertEquals(1, usd.is_custom_fx_value)
        assertEquals("Porto", runBlocking { repo(activity).getTrip(tripId).first() }.name)
    }

    /** Trip list: dates, days, total in home currency; tap opens the expenses; the item menu edits the trip and
     *  sets its picture through the cropper (its result supplied as the host would). Native graphics: the picture is decoded. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun tripList_totalsDays_tapOpensExpenses_menuEditsAndSetsPicture() {
        val activity = AppDriver.start()
        val tripId = lisbonTrip(activity)
        // Expenses go through the expense repository held by the same ViewModel, so the expense
        // screens are not used.
        val expenses = ViewModelProvider(activity)[StatsBreakdownViewModel::class.java].mTripExpenseRepository
        // an expense with no rate yet has no home-currency amount; it leaves the others in the total
        expenses.saveTripExpensePhotoContacts(expense(tripId, 5.0, "USD", "US", 0.0), null)
        expenses.saveTripExpensePhotoContacts(expense(tripId, 100.0, "EUR", "FR", 1.0), null)
        // Home amounts are the amount divided by the rate: 100 / 1.0 = 100 and 22 / 1.1 = 20, so
        // the list total is €120.
        expenses.saveTripExpensePhotoContacts(expense(tripId, 22.0, "USD", "US", 1.1), null)
        navView(activity).menu.performIdentifierAction(R.id.menuManageTripsItem, 0)
        AppDriver.waitUntil { "€120" in AppDriver.screen(activity) }
        println(AppDriver.screen(activity))
        // Row text is name, date range, day count (Apr 1 to 5 with both ends is 5 days) and total,
        // one per line.
        assertTrue(AppDriver.screen(activity).contains("Lisbon\nApr 1 '24 - Apr 5 '24\n5 days\n€120"))

        AppDriver.tripItem(activity).performClick()
        AppDriver.waitUntil { AppDriver.nav(activity).currentDestination?.id == R.id.tripExpenseListFragment }
        // The expense list gets the tapped trip's id as its tripId argument.
        assertEquals(tripId, AppDriver.nav(activity).currentBackStackEntry?.arguments?.getInt("tripId"))
        activity.onBackPressedDispatcher.onBackPressed()
        AppDriver.waitUntil { AppDriver.nav(activity).currentDestination?.id == R.id.tripListFragment && "Lisbon" in AppDriver.screen(activity) }

        // The trip row's item menu opens the edit screen, filled with the trip's name.
        AppDriver.itemMenu(activity).menu.performIdentifierAction(R.id.edit_trip_menu_item, 0)
        AppDriver.waitUntil { activity.findViewById<TextView?>(R.id.tripNameTextEdit)?.text.toString() == "Lisbon" }
        activity.onBackPressedDispatcher.onBackPressed()
        AppDriver.waitUntil { AppDriver.nav(activity).currentDestination?.id == R.id.tripListFragment && "Lisbon" in AppDriver.screen(activity) }

        AppDriver.itemMenu(activity).menu.performIdentifierAction(R.id.edit_trip_image_menu_item, 0)
        // Choosing a picture starts the cropper for a result; the test reads that request instead
        // of running the cropper.
        val crop = shadowOf(activity).nextStartedActivityForResult
        val options = crop.intent.getBundleExtra(CropImage.CROP_IMAGE_EXTRA_BUNDLE)!!
            .getParcelable<CropImageOptions>(CropImage.CROP_IMAGE_EXTRA_OPTIONS)!!
        // customOutputUri is where the app asked the cropper to write, so the test writes its
        // image there.
        val out = options.customOutputUri!!
        // A real 20×10 JPEG lets the picture be decoded, which needs the native graphics mode set
        // on this test.
        File(out.path!!).outputStream().use { Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 60, it) }
        val result = CropImage.ActivityResult(null, out, null, FloatArray(8), null, 0, null, 1)
        // The result comes back as the cropper's would, with RESULT_OK and the output URI as the
        // cropped image.
        shadowOf(activity).receiveResult(crop.intent, Activity.RESULT_OK, Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, result))
        // Only the URI's last segment, the file name, is stored as photo_path.
        AppDriver.waitUntil { runBlocking { repo(activity).getTrip(tripId).first() }.photo_path == out.lastPathSegment }
        // The header becomes a BitmapDrawable once the stored picture is decoded and shown in the
        // row.
        AppDriver.waitUntil { AppDriver.tripItem(activity).findViewById<ImageView>(R.id.tripHeaderImageView).drawable is BitmapDrawable }
    }


    /** The country-currency screen, left through the drawer and saved with the app in the background, shows its list again on back. */
    @Test
    fun countryCurrencyScreen_leftThroughDrawerAndSaved_showsItsListOnBack() {
        val activity = AppDriver.start()
        AppDriver.waitUntil { AppDriver.nav(activity).currentDestination?.id == R.id.emptyFragment }
        activity.findViewById<View>(R.id.fab_add).performClick()
        AppDriver.waitUntil { AppDriver.nav(activity).currentDestination?.id == R.id.tripFragment }
        // True when the country-currency list exists and has rows; a missing list counts as 0
        // rows.
        val listShown = { (activity.findViewById<RecyclerView?>(R.id.countryCurrencyListRecyclerView)?.childCount ?: 0) > 0 }
        activity.findViewById<View>(R.id.baseCurrencyTextEdit).performClick()
        AppDriver.waitUntil(done = listShown)
        // Leaves through the drawer to settings, so the country-currency screen stays behind on
        // the back stack.
        navView(activity).menu.performIdentifierAction(R.id.menuSettingsItem, 0)
        AppDriver.waitUntil { AppDriver.nav(activity).currentDestination?.id == R.id.settingsFragment }
        // Robolectric's ActivityController takes the activity to the background with its instance
        // state saved, then brings it back.
        AppDriver.controller.pause().stop().saveInstanceState(Bundle()).restart().resume()
        // Back returns to the country-currency screen, which must fill its list again and keep its
        // title.
        activity.onBackPressedDispatcher.onBackPressed()
        AppDriver.waitUntil(done = listShown)
        assertEquals("Set currencies", AppDriver.title(activity))
    }

    private fun navView(activity: MainActivity): NavigationView = activity.findViewById(R.id.nav_view)

    /**
     * ViewModelProvider on the activity returns the activity's own StatsBreakdownViewModel, so
     * this is the repository the screens use.
     */
    private fun repo(activity: MainActivity): TripRepository = ViewModelProvider(activity)[StatsBreakdownViewModel::class.java].mTripRepository

    /** On the country-currency screen: optionally searches, then taps the row showing [country] (or the first row). */
    private fun pickCountry(activity: MainActivity, country: String?, search: String?): String {
        // Callers must already have opened the screen; this waits for it and for its first rows.
        AppDriver.waitUntil { AppDriver.nav(activity).currentDestination?.id == R.id.countryCurrencyFragment }
        val list = { activity.findViewById<RecyclerView?>(R.id.countryCurrencyListRecyclerView) }
        AppDriver.waitUntil { (list()?.childCount ?: 0) > 0 }
        if (search != null) {
            val toolbar = activity.findViewById<Toolbar>(R.id.hw_toolbar)
            // findItem can give null until the screen's menu is in place.
            AppDriver.waitUntil { toolbar.menu.findItem(R.id.search) != null }
            (toolbar.menu.findItem(R.id.search).actionView as SearchView).setQuery(search, false)
        }
        val rows = { list()!!.let { rv -> (0 until rv.childCount).map { rv.getChildAt(it) } } }
        // Waits until a row matches country (any row when null) and, with a search, every shown
        // row contains the search text ignoring case, so the filter has been applied; one row
        // without "yen" in its texts keeps the wait going.
        AppDriver.waitUntil { rows().any { country == null || AppDriver.visibleTexts(it).firstOrNull() == country } &&
            (search == null || rows().all { search.lowercase() in AppDriver.visibleTexts(it).joinToString(" ").lowercase() }) }
        // A row's first visible text is its country name; with no country the first row is taken.
        val row = rows().first { country == null || AppDriver.visibleTexts(it).first() == country }
        val picked = AppDriver.visibleTexts(row).first()
        row.performClick()
        // Picking returns to the trip form; the name field being present shows the form is back.
        AppDriver.waitUntil { AppDriver.nav(activity).currentDestination?.id == R.id.tripFragment && activity.findViewById<View?>(R.id.tripNameTextEdit) != null }
        return picked
    }

    /** Types [date] (the picker's text input format) into the shown MaterialDatePicker and confirms it. */
    private fun pickDate(activity: MainActivity, date: String) {
        // The date picker is shown in the nav host's child fragment manager under the tag
        // materialDatePickerTag.
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container)!!
        AppDriver.waitUntil { host.childFragmentManager.findFragmentByTag("materialDatePickerTag")?.view != null }
        val picker = host.childFragmentManager.findFragmentByTag("materialDatePickerTag") as MaterialDatePicker<*>
        // The header toggle switches the picker from the calendar to text input.
        picker.requireView().findViewById<View>(com.google.android.material.R.id.mtrl_picker_header_toggle).performClick()
        AppDriver.idle()
        picker.requireView().findViewById<TextInputLayout>(com.google.android.material.R.id.mtrl_picker_text_input_date).editText!!.setText(date)
        AppDriver.idle()
        picker.requireView().findViewById<View>(com.google.android.material.R.id.confirm_button).performClick()
        // Once confirmed, the picker is gone from the fragment manager.
        AppDriver.waitUntil { host.childFragmentManager.findFragmentByTag("materialDatePickerTag") == null }
    }

    /** A trip in France (EUR) from Apr 1 to 5 2024 that also visits the US (USD at 1.1), saved through the repository. */
    private fun lisbonTrip(activity: MainActivity): Int = runBlocking {
        val home = TripCurrency(base_currency_code = "EUR", target_currency_code = "EUR", target_country_code = "FR", fx_value = 1.0)
        val usd = TripCurrency(base_currency_code = "EUR", target_currency_code = "USD", target_country_code = "US", fx_value = 1.1)
        val trip = Trip(name = "Lisbon", start_date = LocalDate.of(2024, 4, 1), end_date = LocalDate.of(2024, 4, 5))
        // Returns the new trip's id, which the tests use for queries and as the drawer item id.
        repo(activity).upsertTripWithCurrencies(trip, home, listOf(usd))
    }

    /**
     * Every expense is dated Apr 2 2024, inside the Lisbon trip, in category 1, with EUR as base
     * currency.
     */
    private fun expense(tripId: Int, amount: Double, code: String, country: String, fx: Double) =
        TripExpense(trip_id = tripId, category_id = 1, base_currency_code = "EUR", target_currency_code = code,
            target_country_code = country, fx_value = fx, amount_actual_currency = amount, date_time = LocalDate.of(2024, 4, 2))
}
