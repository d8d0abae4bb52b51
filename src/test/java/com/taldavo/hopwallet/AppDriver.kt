package com.taldavo.hopwallet

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.taldavo.hopwallet.activity.MainActivity
import com.taldavo.hopwallet.ui.tripexpenselist.TripExpenseListViewModel
import com.taldavo.hopwallet.vo.Trip
import com.taldavo.hopwallet.vo.TripCurrency
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowPopupMenu
import ratesserver.RateServer

/** Drives HopWallet under Robolectric as a user would: the real app, database and navigation graph. */
object AppDriver {
    /** Starts the local rate server and points the app's rate URL at it (once per JVM). */
    val rateServer: RateServer by lazy {
        // Port 0 lets the system pick a free port; the property must be set before the app reads
        // the rate URL.
        RateServer().start(0).also { System.setProperty("hopwallet.rates.url", it.url()) }
    }

    /** The controller of the activity that [start] opened, to pause, stop and save it as the system would. */
    lateinit var controller: ActivityController<MainActivity>

    fun start(): MainActivity {
        // Touching the lazy value starts the server before the activity is built.
        rateServer
        // FileProvider keeps its roots in a static map, but each test is a new install with new app folders
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        // setup() takes the activity through create, start and resume.
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        idle()
        return activity
    }

    /** Runs the main looper until [done] holds, letting the app's background threads work. */
    fun waitUntil(timeoutMs: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            // Background work posts its results to the main looper, so that is drained before each
            // check.
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            // Checked after done, so a condition met at the last moment still passes.
            check(System.currentTimeMillis() < end) { "timed out waiting" }
            Thread.sleep(20)
        }
    }

    /**
     * Drains the main looper repeatedly for ms milliseconds, letting background threads post
     * results meanwhile.
     */
    fun idle(ms: Long = 300) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** The texts of the shown TextViews, in screen order. */
    fun visibleTexts(view: View): List<String> = when {
        // A hidden parent hides its whole subtree, so its children are skipped.
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        // Blank texts are left out.
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }

    /**
     * Gives the string "null" when there is no action bar or no title.
     */
    fun title(activity: AppCompatActivity): String = activity.supportActionBar?.title.toString()

    fun screen(activity: AppCompatActivity): String =
        (listOf("[${title(activity)}]") + visibleTexts(activity.window.decorView)).joinToString("\n")

    fun navHost(activity: MainActivity): NavHostFragment =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container) as NavHostFragment

    fun nav(activity: MainActivity): NavController = navHost(activity).navController

    /** Stores [trip] with its home currency through the app's trip repository; returns its id. */
    fun saveTrip(activity: MainActivity, trip: Trip): Int = runBlocking {
        // The home currency converts to itself at 1.0; the expense list loader throws when no such
        // currency exists.
        val home = TripCurrency(base_currency_code = trip.base_currency, target_currency_code = trip.base_currency,
            target_country_code = trip.base_country, fx_value = 1.0)
        // The activity-scoped view model is used only to reach the app's repository.
        ViewModelProvider(activity)[TripExpenseListViewModel::class.java].tripRepository.upsertTripWithCurrencies(trip, home, emptyList())
    }

    /** The first row of the trip list. */
    fun tripItem(activity: MainActivity): View =
        activity.findViewById<RecyclerView>(R.id.tripListRecyclerView).getChildAt(0)

    /** Taps the first trip item's menu button and returns the popup it shows. */
    fun itemMenu(activity: MainActivity): PopupMenu {
        tripItem(activity).findViewById<View>(R.id.tripEditEllipsesImageView).performClick()
        idle()
        // Only the most recently shown popup is returned.
        return ShadowPopupMenu.getLatestPopupMenu()
    }

    /**
     * Taps [field] on the trip screen, searches the country-currency screen for [country] and taps the one result;
     * [shown] gets that screen's texts before the search.
     */
    fun pickCountry(activity: MainActivity, field: Int, country: String, shown: (String) -> Unit = {}) {
        activity.findViewById<View>(field).performClick()
        waitUntil { nav(activity).currentDestination?.id == R.id.countryCurrencyFragment }
        val list = activity.findViewById<RecyclerView>(R.id.countryCurrencyListRecyclerView)
        waitUntil { (list.adapter?.itemCount ?: 0) > 0 }
        shown(screen(activity))
        // Not submitted; the query only filters the list.
        findSearchView(activity.window.decorView)!!.setQuery(country, false)
        // Waits for both the adapter and the laid-out child, so child 0 is the single match.
        waitUntil { list.adapter?.itemCount == 1 && list.childCount == 1 }
        list.getChildAt(0).performClick()
        // The name field is awaited too, so the trip screen's views exist before callers use them.
        waitUntil { nav(activity).currentDestination?.id == R.id.tripFragment && activity.findViewById<View?>(R.id.tripNameTextEdit) != null }
        idle()
    }

    private fun findSearchView(view: View): SearchView? = when (view) {
        is SearchView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findSearchView(view.getChildAt(it)) }
        else -> null
    }
}
