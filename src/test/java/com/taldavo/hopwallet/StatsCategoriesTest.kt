/*
 * Robolectric tests of the stats breakdown and category editing, driven from MainActivity. Trips
 * and expenses are written straight through the repositories held by the activity-scoped
 * StatsBreakdownViewModel, so no editing screens are involved. The screens are then read as text
 * through `AppDriver.screen` and tapped by their text with `click`. `see` waits for each expected
 * text while ignoring ".00", so totals match whether or not the shared formatter prints fraction
 * digits.
 */
package com.taldavo.hopwallet

import android.graphics.Color
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.GridView
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.PieChart
import com.google.android.material.navigation.NavigationView
import com.taldavo.hopwallet.activity.MainActivity
import com.taldavo.hopwallet.ui.category.CategoryConstants
import com.taldavo.hopwallet.ui.stats.StatsBreakdownViewModel
import com.taldavo.hopwallet.ui.stats.chart.ChartBreakdownItem
import com.taldavo.hopwallet.vo.ExpenseCategory
import com.taldavo.hopwallet.vo.Trip
import com.taldavo.hopwallet.vo.TripCurrency
import com.taldavo.hopwallet.vo.TripExpense
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.threeten.bp.LocalDate

/** Stats and categories, driven from MainActivity. */
@RunWith(RobolectricTestRunner::class)
class StatsCategoriesTest {

    /** Stats: breakdown by category (totals), the chart-type toggle, show hidden, and an item's list by day
     *  with its total, percentage and daily average. Food: 22 USD (= 20 EUR) + 30 EUR, and 50 EUR hidden. */
    @Test fun statsBreakdownToggleHiddenAndItemList() {
        val activity = AppDriver.start()
        // `newTrip` returns the new trip's id and the stored categories. Their ids are looked up
        // by name below.
        val (tripId, categories) = newTrip(activity)
        val food = categories.first { it.name == "Food" }.id
        val bed = categories.first { it.name == "Accommodation" }.id
        // Food gets 22 USD at 1.1, which is 20 EUR on day 2, plus 30 EUR on day 3 and a hidden 50
        // EUR on day 3. Accommodation gets 100 EUR on day 2.
        saveExpenses(activity, expense(tripId, bed, 100.0, day = 2), expense(tripId, food, 22.0, "USD", "US", 1.1, day = 2),
            expense(tripId, food, 30.0, day = 3), expense(tripId, food, 50.0, day = 3, hidden = true))
        openTrip(activity, tripId)
        shadowOf(activity).clickMenuItem(R.id.stats_menu_item)
        // With hidden expenses left out, Food totals €50, which is 20 + 30.
        see(activity, "Category\nCountry\nPeople\nShow hidden\nAccommodation\n€100\nFood\n€50")

        click(activity, "Country")
        // By country, France holds 100 + 30 = €130 and the United States holds the converted €20.
        see(activity, "France\n€130\nUnited States of America\n€20")
        click(activity, "Category")
        see(activity, "Accommodation\n€100\nFood\n€50")
        click(activity, "Food")
        // name, total, share of the trip, daily average, then the expenses by day
        see(activity, "Food\n€50\n33.33%\n€25\nWednesday, April 3, 2024\n€30")
        see(activity, "Tuesday, April 2, 2024\n€20")

        activity.onBackPressedDispatcher.onBackPressed()
        see(activity, "Food\n€50")
        val toggle = activity.findViewById<ViewGroup>(R.id.chartTypeToggleLayout)
        (0 until toggle.childCount).map { toggle.getChildAt(it) }.last { it is ImageView }.performClick()
        see(activity, "Food\n€100")

        // a tap on Food's slice shows its card: three expenses over two days
        val pie = activity.findViewById<PieChart>(R.id.pie_chart)
        val entries = pie.data.dataSet.entries
        val foodSlice = entries.indexOfFirst { (it.data as ChartBreakdownItem<*>).label == "Food" }
        // This is the angle of the middle of the Food slice: the values before it plus half of its
        // own value, as a fraction of the total, times 2π, then minus π/2 so angles start at the
        // top. For example, if the entries were 100 then 100 out of 200, the angle is (100 + 50) /
        // 200 × 2π − π/2 = π, which is the left side.
        val angle = (entries.take(foodSlice).sumOf { it.value.toDouble() } + entries[foodSlice].value / 2.0) / pie.data.total * 2 * PI - PI / 2
        // A radius of 0.35 of the smaller side puts the touch inside the slice rather than at the
        // centre or outside the chart.
        val radius = minOf(pie.width, pie.height) * 0.35
        pie.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP,
            (pie.width / 2 + radius * cos(angle)).toFloat(), (pie.height / 2 + radius * sin(angle)).toFloat(), 0))
        // The card counts all three Food expenses, including the hidden one, spread over 2 days.
        see(activity, "from 3 expenses")
        see(activity, "over 2 days")
    }

    /** Categories: add one with name, colour and icon, edit it, then delete it while it has an expense (it moves to Other). */
    @Test fun categoriesAddEditDelete() {
        val activity = AppDriver.start()
        activity.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.menuEditCategoriesItem, 0)
        // The default categories must be listed before anything is added.
        see(activity, "Edit categories\nTransport\nTips\nOther\nFood")

        activity.findViewById<View>(R.id.fab_add).performClick()
        // The editor opens asynchronously, so the test waits for its colour grid before filling in
        // the fields.
        AppDriver.waitUntil { activity.findViewById<View?>(R.id.colorsGridView) != null }
        activity.findViewById<EditText>(R.id.categoryNameEditText).setText("Snacks")
        val grid = activity.findViewById<GridView>(R.id.colorsGridView)
        AppDriver.waitUntil { grid.childCount > 0 }
        grid.performItemClick(grid.getChildAt(0), 0, grid.adapter.getItemId(0))
        activity.findViewById<View>(R.id.categoryIconImageView).performClick()
        // The test waits for more than three icon rows, so index 3 exists before it is tapped.
        AppDriver.waitUntil { activity.findViewById<RecyclerView?>(R.id.categoryIconsRecyclerView)?.childCount ?: 0 > 3 }
        activity.findViewById<RecyclerView>(R.id.categoryIconsRecyclerView).getChildAt(3)
            .findViewById<View>(R.id.categoryIconImageView).performClick()
        AppDriver.waitUntil { activity.findViewById<View?>(R.id.saveCategoryButton) != null }
        activity.findViewById<View>(R.id.saveCategoryButton).performClick()
        see(activity, "Snacks")
        val snacks = categories(activity).first { it.name == "Snacks" }
        // The stored colour must be the parsed first grid colour, and the icon must be the fourth
        // in the icon list, matching the choices made above.
        assertEquals(Color.parseColor(CategoryConstants.gridColors[0]) to CategoryConstants.icons[3], snacks.color to snacks.icon)

        click(activity, "Snacks")
        AppDriver.waitUntil { activity.findViewById<EditText?>(R.id.categoryNameEditText)?.text.toString() == "Snacks" }
        activity.findViewById<EditText>(R.id.categoryNameEditText).setText("Treats")
        activity.findViewById<View>(R.id.saveCategoryButton).performClick()
        see(activity, "Treats")

        val (tripId, _) = newTrip(activity)
        // The expense refers to the id captured before the rename, which still belongs to the
        // renamed "Treats" category.
        saveExpenses(activity, expense(tripId, snacks.id, 12.0, day = 2))
        click(activity, "Treats")
        AppDriver.waitUntil { activity.findViewById<View?>(R.id.deleteCategoryButton)?.isShown == true }
        activity.findViewById<View>(R.id.deleteCategoryButton).performClick()
        // After the delete "Treats" is gone from the list.
        see(activity, "Edit categories\nTransport\nTips\nOther")
        val moved = runBlocking { repos(activity).mTripExpenseRepository.getExpensesWithDetails(tripId).first() }
        // The deleted category's expense now belongs to "Other".
        assertEquals(listOf("Other"), moved.map { it.category.name })
    }

    private fun screen(activity: MainActivity) = AppDriver.screen(activity)

    /** Waits until the screen shows [text] (whole amounts with or without ".00": the app's shared currency
     *  format keeps the fraction digits its previous use left); fails with the screen shown. */
    private fun see(activity: MainActivity, text: String) =
        runCatching { AppDriver.waitUntil { screen(activity).replace(".00", "").contains(text) } }
            .getOrElse { error("'$text' not shown on:\n${screen(activity)}") }

    /**
     * ViewModelProvider on the activity returns the activity-scoped instance, and only its
     * repositories are used here.
     */
    private fun repos(activity: MainActivity) = ViewModelProvider(activity)[StatsBreakdownViewModel::class.java]

    private fun categories(activity: MainActivity) =
        runBlocking { repos(activity).mTripExpenseRepository.getExpenseCategories().first() }

    /** A trip in France (EUR) that also visits the US (USD at 1.1 to the euro); returns its id and the categories. */
    private fun newTrip(activity: MainActivity): Pair<Int, List<ExpenseCategory>> = runBlocking {
        val home = TripCurrency(base_currency_code = "EUR", target_currency_code = "EUR", target_country_code = "FR", fx_value = 1.0)
        val usd = TripCurrency(base_currency_code = "EUR", target_currency_code = "USD", target_country_code = "US", fx_value = 1.1)
        val trip = Trip(name = "Lisbon", start_date = LocalDate.of(2024, 4, 1), end_date = LocalDate.of(2024, 4, 5))
        // The upsert returns the trip id. The categories are read in the same blocking call.
        repos(activity).mTripRepository.upsertTripWithCurrencies(trip, home, listOf(usd)) to categories(activity)
    }

    private fun expense(tripId: Int, categoryId: Int, amount: Double, code: String = "EUR", country: String = "FR",
                        fx: Double = 1.0, day: Int, hidden: Boolean = false) =
        TripExpense(trip_id = tripId, category_id = categoryId, base_currency_code = "EUR", target_currency_code = code,
            target_country_code = country, fx_value = fx, amount_actual_currency = amount, is_hidden = hidden,
            date_time = LocalDate.of(2024, 4, day))

    private fun saveExpenses(activity: MainActivity, vararg expenses: TripExpense) {
        val repo = repos(activity).mTripExpenseRepository
        expenses.forEach { repo.saveTripExpensePhotoContacts(it, null) }
        // This waits until the first expense's trip has at least as many expenses as were passed
        // in. It is meant for expenses that all belong to that one trip.
        AppDriver.waitUntil { runBlocking { repo.getExpensesWithDetails(expenses[0].trip_id).first().size } >= expenses.size }
    }

    /** Opens the trip's expense list from the drawer. */
    private fun openTrip(activity: MainActivity, tripId: Int) {
        val menu = activity.findViewById<NavigationView>(R.id.nav_view).menu
        // The trip's drawer item, whose id is the trip id, appears only after the drawer has
        // observed the new trip.
        AppDriver.waitUntil { menu.findItem(tripId) != null }
        menu.performIdentifierAction(tripId, 0)
        AppDriver.idle()
    }

    /** Taps the shown view with this text (or its nearest clickable parent). */
    private fun click(activity: MainActivity, text: String) {
        // Searches depth first for the first shown TextView whose text matches exactly, skipping
        // hidden subtrees.
        fun find(v: View): View? = when {
            !v.isShown -> null
            v is TextView && v.text.toString() == text -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        var view: View = find(activity.window.decorView) ?: error("no '$text' on screen:\n${screen(activity)}")
        // Climbs to the nearest ancestor with a click listener. If none exists, the cast fails
        // once the parent is no longer a View.
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
        AppDriver.idle()
    }
}
