/*
 * Drives the expense screens end to end under Robolectric. Each test starts a fresh MainActivity
 * with a euro-home trip visiting the US, reaches screens through the drawer and the add button,
 * and checks both what the list shows and what the repository stored. Helpers poll the main looper
 * for navigation and row counts, and they read rows by scrolling each into view and binding its
 * day header. newTrip must run first in every test, because it sets activity, which every other
 * helper reads.
 */
package com.taldavo.hopwallet

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.GridView
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.children
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.canhub.cropper.CropImage
import com.canhub.cropper.CropImageActivity
import com.canhub.cropper.CropImageOptions
import com.google.android.material.navigation.NavigationView
import com.google.android.material.textfield.TextInputLayout
import com.taldavo.hopwallet.activity.MainActivity
import com.taldavo.hopwallet.ui.tripexpense.ExpensePhotoFragment
import com.taldavo.hopwallet.ui.tripexpense.TripExpenseFragment
import com.taldavo.hopwallet.ui.tripexpense.TripExpenseViewModel
import com.taldavo.hopwallet.ui.tripexpenselist.TripExpenseListAdapter
import com.taldavo.hopwallet.ui.tripexpenselist.TripExpenseListFragment
import com.taldavo.hopwallet.ui.tripexpenselist.TripExpenseListViewModel
import com.taldavo.hopwallet.vo.Trip
import com.taldavo.hopwallet.vo.TripCurrency
import com.taldavo.hopwallet.vo.TripExpense
import java.io.File
import java.time.Duration
import java.util.Locale
import java.util.UUID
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
import org.robolectric.shadows.ShadowAlertDialog
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneOffset
import org.threeten.bp.format.DateTimeFormatter

/** Add expense, edit and delete expense, and expense photo, driven from MainActivity. */
@RunWith(RobolectricTestRunner::class)
class ExpenseJobsTest {
    private lateinit var activity: MainActivity
    /**
     * Fixed once per test instance. day(n) and the trip's date range both derive from it, so they
     * share one month.
     */
    private val today = LocalDate.now()

    /** A hidden taxi in dollars, category Food, over three days with a note; the missing amount's error first. */
    @Test
    fun addExpenseOverADateRangeShowsUnderItsDaysAndAMissingAmountShowsItsError() {
        val tripId = newTrip()
        openTrip(tripId)
        newExpense()
        assertEquals("New expense", AppDriver.title(activity))
        assertEquals("USD", text(R.id.targetCurrencyEditText))

        val amount = activity.findViewById<EditText>(R.id.currencyEditText)
        // Filling and then clearing the field takes it through an edit to empty; the error and the
        // disabled Save button are checked after that change.
        amount.setText("5"); amount.setText("")
        AppDriver.idle()
        assertEquals("Enter an amount", activity.findViewById<TextInputLayout>(R.id.amountInputLayout).error)
        assertFalse(activity.findViewById<View>(R.id.saveExpenseButton).isEnabled)
        "30.459".forEach { amount.text!!.append(it) }
        assertEquals("30.45", amount.text.toString())

        tapCategory("Food")
        pickDate(R.id.expenseDateEditText, day(2))
        activity.findViewById<View>(R.id.multiDaySwitch).performClick()
        pickDate(R.id.endDateEditText, day(4))
        // Days 2 to 4 inclusive are 3 days, and 30.45 / 3 = 10.15 per day.
        assertEquals("3 days x $10.15", text(R.id.multiDayTextView))
        activity.findViewById<EditText>(R.id.expenseNoteEditText).setText("Taxi")
        activity.findViewById<View>(R.id.hideExpenseSwitch).performClick()
        AppDriver.idle()
        activity.findViewById<View>(R.id.saveExpenseButton).performClick()

        // hidden: the list shows the three days' parts only once hidden expenses are shown
        waitFor { fragment() is TripExpenseListFragment }
        AppDriver.idle(1000)
        // The hidden expense keeps the list empty until the toolbar item shows hidden expenses.
        assertEquals(0, list().adapter!!.itemCount)
        activity.findViewById<Toolbar>(R.id.hw_toolbar).menu.performIdentifierAction(R.id.hide_expense_menu_item, 0)
        // Six rows: the three daily parts plus one day marker for each.
        waitFor { list().adapter!!.itemCount == 6 }
        AppDriver.idle()
        val rows = rows().filter { "Food" in it.second }.map { (day, texts) -> day to texts.filter { it.startsWith("$") || it.startsWith("€") } }
        val header = DateTimeFormatter.ofPattern("EEE, MMM d", Locale.getDefault())
        // Newest day first. Each part shows 10.15 dollars and its home value, 10.15 / 1.5 = 6.767,
        // shown as €6.77.
        assertEquals(listOf(4, 3, 2).map { header.format(day(it)) to listOf("$10.15", "€6.77") }, rows)

        val stored = runBlocking { expenseRepository().getExpensesWithDetails(tripId).first() }
        assertEquals(3, stored.size)
        assertTrue(stored.all { it.expense.note == "Taxi" && it.expense.is_hidden && it.category_name == "Food" })
        // One distinct parent_uid ties the three stored parts into a single split expense.
        assertEquals(1, stored.map { it.expense.parent_uid }.distinct().size)
    }

    /** Edit a single expense, delete it, then delete one part of a split expense with all its parts. */
    @Test
    fun editAndDeleteExpensesThroughTheConfirmDialog() {
        val tripId = newTrip()
        save(expense(tripId, 9, 12.0))
        val group = UUID.randomUUID()
        // Three $5 parts on days 2 to 4 share parent_uid group, and the day-2 part's own uid
        // equals it.
        for (d in 2..4) save(expense(tripId, d, 5.0).apply { parent_uid = group; if (d == 2) uid = group })
        // Eight rows: four expenses plus a day marker for each of their four days.
        openTrip(tripId, 8)

        tapRow("$12.00")
        waitFor { fragment() is TripExpenseFragment && text(R.id.currencyEditText) == "12.00" }
        assertEquals("Edit expense", AppDriver.title(activity))
        activity.findViewById<EditText>(R.id.currencyEditText).setText("20")
        activity.findViewById<View>(R.id.saveExpenseButton).performClick()
        waitFor { fragment() is TripExpenseListFragment && "$20" in AppDriver.screen(activity) }

        tapRow("$20.00")
        confirmDelete("Delete this expense?", DialogInterface.BUTTON_POSITIVE)
        // Deleting the single $20 expense leaves the three parts and their three day markers.
        waitFor { fragment() is TripExpenseListFragment && list().adapter!!.itemCount == 6 }

        tapRow("$5.00")
        // The negative button removes every part of the split, so both the list and the repository
        // end up empty.
        confirmDelete("This expense is split over several days. Delete only this day or all of them?",
            DialogInterface.BUTTON_NEGATIVE)
        waitFor { fragment() is TripExpenseListFragment && list().adapter!!.itemCount == 0 }
        assertEquals(0, runBlocking { expenseRepository().getExpensesWithDetails(tripId).first() }.size)
    }

    /** The cropper's result (after the host's camera or gallery) becomes the expense's photo, shown full screen;
     *  once its file is gone the expense opens without it. Native graphics: a missing file decodes to no picture. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun croppedPhotoIsSavedWithTheExpenseAndShownFullScreen() {
        val tripId = newTrip()
        openTrip(tripId)
        newExpense()
        activity.findViewById<EditText>(R.id.currencyEditText).setText("8")
        activity.findViewById<View>(R.id.imageCropperImageView).performClick()
        // Tapping the thumbnail starts the cropper for a result; Robolectric records that intent
        // instead of launching it.
        val crop = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(CropImageActivity::class.java.name, crop.component!!.className)
        // The output file the app chose is read back from the cropper options, so the picture can
        // be written where the app will look.
        @Suppress("DEPRECATION")
        val out = crop.getBundleExtra(CropImage.CROP_IMAGE_EXTRA_BUNDLE)!!
            .getParcelable<CropImageOptions>(CropImage.CROP_IMAGE_EXTRA_OPTIONS)!!.customOutputUri!!
        // the host's cropper writes the cropped picture where the app asked and returns its result
        File(out.path!!).outputStream().use { Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // Only the source URI in the result; removing out's file later takes the photo away, so
        // the picture is read from out.
        val picked = Uri.parse("content://media/external/images/media/42")
        // The corner points and rectangles describe a crop covering the whole 60 by 40 bitmap
        // written above.
        shadowOf(activity).receiveResult(crop, Activity.RESULT_OK, Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT,
            CropImage.ActivityResult(picked, out, null, floatArrayOf(0f, 0f, 60f, 0f, 60f, 40f, 0f, 40f), Rect(0, 0, 60, 40), 0, Rect(0, 0, 60, 40), 1)))
        val thumbnail = { activity.findViewById<ImageView>(R.id.imageCropperImageView) }
        // A BitmapDrawable on the thumbnail shows the cropped file was decoded before Save is
        // pressed.
        waitFor { thumbnail().drawable is BitmapDrawable }
        activity.findViewById<View>(R.id.saveExpenseButton).performClick()

        waitFor { fragment() is TripExpenseListFragment && "$8" in AppDriver.screen(activity) }
        tapRow("$8.00")
        waitFor { fragment() is TripExpenseFragment && thumbnail().drawable is BitmapDrawable }
        thumbnail().performClick()
        waitFor { fragment() is ExpensePhotoFragment }
        waitFor { (activity.findViewById<ImageView>(R.id.expensePhotoImageView).drawable as? BitmapDrawable)?.bitmap != null }

        // Deleted while the photo screen is open, so the edit screen reached by Back has no file
        // behind its thumbnail.
        File(out.path!!).delete()
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor { fragment() is TripExpenseFragment && thumbnail() != null }
        // Passes when the thumbnail holds no BitmapDrawable or holds one without a bitmap.
        assertEquals(null, (thumbnail().drawable as? BitmapDrawable)?.bitmap)
    }

    /** Waits as AppDriver.waitUntil does; a timeout reports the screen. */
    private fun waitFor(done: () -> Boolean) = try {
        // On timeout, waitUntil's check throws IllegalStateException. Rethrowing it as an
        // AssertionError with the screen text shows what was on display.
        AppDriver.waitUntil(done = done)
    } catch (e: IllegalStateException) {
        throw AssertionError("timed out on:\n" + AppDriver.screen(activity), e)
    }


    /**
     * The nav host's primary navigation fragment is the current destination, so this tells which
     * screen is up.
     */
    private fun fragment(): Fragment? = AppDriver.navHost(activity).childFragmentManager.primaryNavigationFragment

    /**
     * Null when the view is absent from the current layout, so waits can poll it before the screen
     * appears.
     */
    private fun text(id: Int) = activity.findViewById<TextView>(id)?.text?.toString()

    private fun list() = activity.findViewById<RecyclerView>(R.id.trip_expense_list)

    private fun day(n: Int) = today.withDayOfMonth(n)

    /**
     * Reached through the activity-scoped TripExpenseViewModel, so reads and writes go through the
     * app's own repository.
     */
    private fun expenseRepository() = ViewModelProvider(activity)[TripExpenseViewModel::class.java].tripExpenseRepository

    /** This month's trip at home in euros visiting the US (1 EUR = 1.5 USD), through the app's repository. */
    private fun newTrip(): Int {
        activity = AppDriver.start()
        val trips = ViewModelProvider(activity)[TripExpenseListViewModel::class.java].tripRepository
        return runBlocking {
            // The trip runs from day 1 to the month's last day, so every day(n) used here falls
            // inside it. USD at 1.5 is its one visited currency.
            trips.upsertTripWithCurrencies(
                Trip(name = "Lisbon", base_country = "FR", base_currency = "EUR", target_currency = "EUR",
                    start_date = day(1), end_date = today.withDayOfMonth(today.lengthOfMonth())),
                TripCurrency(base_currency_code = "EUR", target_currency_code = "EUR", target_country_code = "FR", fx_value = 1.0),
                listOf(TripCurrency(base_currency_code = "EUR", target_currency_code = "USD", target_country_code = "US", fx_value = 1.5)))
        }
    }

    /**
     * Each expense is the given number of dollars at the trip's rate of 1.5, on day n of this
     * month, in category 1.
     */
    private fun expense(tripId: Int, day: Int, dollars: Double) = TripExpense(trip_id = tripId, category_id = 1,
        base_currency_code = "EUR", target_currency_code = "USD", target_country_code = "US", fx_value = 1.5,
        amount_actual_currency = dollars, date_time = day(day))

    private fun save(expense: TripExpense) = expenseRepository().saveTripExpensePhotoContacts(expense, null)

    /** Opens the trip from the drawer and waits for its list ([rows] expenses and day markers). */
    private fun openTrip(tripId: Int, rows: Int = 0) {
        val drawer = activity.findViewById<NavigationView>(R.id.nav_view)
        // Drawer entries use the trip id as their menu item id, so the wait lasts until that item
        // exists before it is invoked.
        waitFor { drawer.menu.findItem(tripId) != null }
        drawer.menu.performIdentifierAction(tripId, 0)
        // Waiting for the expected row count means this trip's data has loaded, not just an empty
        // first state.
        waitFor { fragment() is TripExpenseListFragment && list()?.adapter?.itemCount == rows }
        AppDriver.idle()
    }

    /** The add button's first category opens a new expense in the trip's visited currency. */
    private fun newExpense() {
        activity.findViewById<View>(R.id.fab1).performClick()
        // USD in the currency field shows the new expense defaulted to the trip's visited
        // currency.
        waitFor { fragment() is TripExpenseFragment && text(R.id.targetCurrencyEditText) == "USD" }
        AppDriver.idle()
    }

    /** The expense list's rows, each scrolled into view, as (its day header's date, its texts). */
    private fun rows(): List<Pair<String, List<String>>> {
        val adapter = list().adapter as TripExpenseListAdapter<*>
        return (0 until adapter.itemCount).map { p ->
            list().scrollToPosition(p)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // A fresh header holder is bound for position p, so the row's day label is read
            // whichever header is on screen.
            val header = adapter.onCreateHeaderViewHolder(list()).also { adapter.onBindHeaderViewHolder(it, p) }
            header.itemView.findViewById<TextView>(R.id.dateTextView).text.toString() to
                AppDriver.visibleTexts(list().findViewHolderForAdapterPosition(p)!!.itemView)
        }
    }

    private fun tapRow(text: String) {
        // This matches by membership in the row's text list, so it is exact: "$20.00" does not
        // match "$120.00".
        val p = rows().indexOfFirst { text in it.second }
        list().scrollToPosition(p)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        list().findViewHolderForAdapterPosition(p)!!.itemView.performClick()
        AppDriver.idle()
    }

    private fun tapCategory(name: String) {
        val categories = activity.findViewById<RecyclerView>(R.id.categoriesRecyclerView)
        waitFor { categories.children.any { name in AppDriver.visibleTexts(it) } }
        val item = categories.children.first { name in AppDriver.visibleTexts(it) }
        // The centre of the item in the RecyclerView's own coordinates, since left and top are
        // relative to it.
        val (x, y) = (item.left + item.width / 2f) to (item.top + item.height / 2f)
        val now = SystemClock.uptimeMillis()
        // A down and an up 50 ms later reach the list's touch handling as a tap, rather than a
        // click on the child.
        categories.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0))
        categories.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0))
        AppDriver.idle()
        // Accepts either the view held before the tap or the one found now, in case the list
        // rebound its children.
        assertTrue(item.isActivated || categories.children.first { name in AppDriver.visibleTexts(it) }.isActivated)
    }

    /** Opens the date field's calendar, taps [date] in its month and confirms. */
    private fun pickDate(field: Int, date: LocalDate) {
        activity.findViewById<View>(field).performClick()
        // Looked up on each poll, since the picker fragment shows up in the nav host's child
        // manager only after the tap is handled.
        val picker = { AppDriver.navHost(activity).childFragmentManager.findFragmentByTag("datePickerTag") as DialogFragment? }
        waitFor { picker()?.dialog?.isShowing == true }
        AppDriver.idle()
        val dialog = picker()!!.requireDialog()
        // The calendar's day items equal UTC-midnight epoch millis, so the date is converted the
        // same way to find its cell.
        val millis = date.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli()
        waitFor { views(dialog.window!!.decorView).any { it is GridView && position(it, millis) >= 0 } }
        val grid = views(dialog.window!!.decorView).first { it is GridView && position(it, millis) >= 0 } as GridView
        val pos = position(grid, millis)
        // The child index is the adapter position minus the first visible one, since the grid
        // holds children only for visible cells.
        grid.performItemClick(grid.getChildAt(pos - grid.firstVisiblePosition), pos, grid.adapter.getItemId(pos))
        dialog.findViewById<View>(com.google.android.material.R.id.confirm_button).performClick()
        AppDriver.idle()
    }

    /**
     * Returns -1 when the grid has no adapter or no item equals millis, so callers test with >= 0.
     */
    private fun position(grid: GridView, millis: Long) =
        (0 until (grid.adapter?.count ?: 0)).firstOrNull { grid.adapter.getItem(it) == millis } ?: -1

    /**
     * A pre-order list of the view and all its descendants, root first.
     */
    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.children?.flatMap { views(it) }?.toList() ?: emptyList())

    /** Taps Delete on the edit screen and answers the confirm dialog with [button]. */
    private fun confirmDelete(message: String, button: Int) {
        // Waits for the edit screen with its Delete button on display before tapping it.
        waitFor { fragment() is TripExpenseFragment && activity.findViewById<View>(R.id.deleteExpenseButton).isShown }
        activity.findViewById<View>(R.id.deleteExpenseButton).performClick()
        waitFor { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        // The message differs for single and split expenses, so checking it confirms which dialog
        // came up before answering.
        assertEquals(message, shadowOf(dialog).message.toString())
        dialog.getButton(button).performClick()
        AppDriver.idle()
    }
}
