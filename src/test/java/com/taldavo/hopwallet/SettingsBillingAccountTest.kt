/*
 * Robolectric tests that start MainActivity and drive it through the drawer and the settings
 * screen. They cover the settings rows, the billing gate on a second trip, CSV export, consuming a
 * purchase token, the rate and contact intents, and signing in and out. When a test needs stored
 * data, `seed` writes it through the app's DAOs and closes the database before `AppDriver.start`
 * opens the app, so seeding must come first. The tests move between screens by waiting on the
 * NavController's current destination. They check results through snackbar text found in the
 * window, through intents captured by the activity's shadow, or through view state.
 */
package com.taldavo.hopwallet

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.firebase.ui.auth.AuthUI
import com.firebase.ui.auth.IdpResponse
import com.google.android.material.navigation.NavigationView
import com.taldavo.hopwallet.activity.MainActivity
import com.taldavo.hopwallet.data.db.HopWalletDb
import com.taldavo.hopwallet.di.AppModule
import com.taldavo.hopwallet.ui.billing.BillingFragment
import com.taldavo.hopwallet.ui.triplist.TripListFragment
import com.taldavo.hopwallet.vo.IAPurchase
import com.taldavo.hopwallet.vo.Trip
import com.taldavo.hopwallet.vo.TripCurrency
import com.taldavo.hopwallet.vo.TripExpense
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.threeten.bp.LocalDate

/** Settings, billing and the premium gate, export, consume token, rate/contact, sign-in. */
@RunWith(RobolectricTestRunner::class)
class SettingsBillingAccountTest {
    /**
     * The application context is used to open the seed database, to read the exported file through
     * its content resolver, and to register resolvable intents on its package manager.
     */
    private val app: Application = ApplicationProvider.getApplicationContext()

    /** Stores data through the app's own DAOs before the app opens its database. */
    private fun seed(block: (HopWalletDb) -> Unit) {
        // This opens the database that AppModule provides for the app, so the seeded rows land
        // where the app will read them.
        val db = AppModule().provideDb(app)
        // The DAO calls run on an IO thread, and runBlocking waits for them, so every row exists
        // before the method returns.
        runBlocking(Dispatchers.IO) { block(db) }
        // Closing the database here means the seeding connection is not still open when the app
        // opens the same database.
        db.close()
    }

    /**
     * Stores a trip from 1 to 5 April 2024 with EUR at rate 1.0 and no extra currencies, and
     * returns the trip's id from the upsert so expenses can refer to it.
     */
    private fun HopWalletDb.trip(name: String): Int = tripDao().upsertTripWithCurrencies(
        Trip(name = name, base_country = "FR", base_currency = "EUR", target_currency = "EUR",
            start_date = LocalDate.of(2024, 4, 1), end_date = LocalDate.of(2024, 4, 5)),
        TripCurrency(base_currency_code = "EUR", target_currency_code = "EUR", target_country_code = "FR", fx_value = 1.0),
        emptyList())

    /**
     * Stores one expense in category 1 on 2 April 2024, passing null for the photo and contact
     * argument.
     */
    private fun HopWalletDb.expense(tripId: Int, amount: Double, note: String) =
        tripExpenseDao().insertTripExpensePhotoContacts(TripExpense(trip_id = tripId, category_id = 1,
            base_currency_code = "EUR", target_currency_code = "EUR", target_country_code = "FR", fx_value = 1.0,
            amount_actual_currency = amount, note = note, date_time = LocalDate.of(2024, 4, 2)), null)

    /**
     * Stores a purchase of product "premium" with a token.
     * `storedPremiumPurchaseLetsASecondTripBeCreated` uses it to unlock premium, and
     * `consumeTokenRunsThroughTheBillingServiceAndReportsTheOutcome` uses it as the token to
     * consume.
     */
    private fun HopWalletDb.premium() = IAPurchaseDao().insert(IAPurchase(order_id = "GPA.1", product_id = "premium",
        purchase_time = 1L, purchase_token = "token-1"))


    private fun destination(activity: MainActivity) = AppDriver.nav(activity).currentDestination?.id

    /**
     * This is the fragment the nav host is showing, or null if it has none yet.
     */
    private fun current(activity: MainActivity) =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    private fun drawer(activity: MainActivity) = activity.findViewById<NavigationView>(R.id.nav_view)

    private fun tapDrawerItem(activity: MainActivity, id: Int) {
        // performIdentifierAction runs the item's selection handler directly, so the drawer does
        // not have to be opened first.
        drawer(activity).menu.performIdentifierAction(id, 0)
        AppDriver.idle()
    }

    /**
     * Runs the click, waits until the NavController reaches `destinationId`, then idles once more
     * so the new fragment's view exists before the caller looks it up.
     */
    private fun goTo(activity: MainActivity, destinationId: Int, click: () -> Unit) {
        click()
        AppDriver.waitUntil { destination(activity) == destinationId }
        AppDriver.idle()
    }

    /**
     * Walks the view tree depth first and collects the text of every TextView carrying the
     * Material snackbar text id. It does not check visibility, so a snackbar that is still
     * attached counts as well.
     */
    private fun snackbars(view: View): List<String> = when (view) {
        is TextView -> if (view.id == com.google.android.material.R.id.snackbar_text) listOf(view.text.toString()) else emptyList()
        is ViewGroup -> (0 until view.childCount).flatMap { snackbars(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Lets the clock run (snackbars queue behind each other, billing retries wait) until [text] shows in a snackbar. */
    private fun awaitSnackbar(activity: Activity, text: String, timeoutMs: Long = 10_000) {
        // The deadline uses wall-clock time, while each pass moves the main looper's virtual clock
        // on by 200 ms.
        val end = System.currentTimeMillis() + timeoutMs
        while (text !in snackbars(activity.window.decorView)) {
            // On timeout the failure message lists the snackbar texts that were present, which
            // makes a wrong wording easy to spot.
            check(System.currentTimeMillis() < end) { "no snackbar \"$text\"; shown: ${snackbars(activity.window.decorView)}" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            // The short real sleep lets background threads, such as billing or export work, make
            // progress between virtual-clock steps.
            Thread.sleep(20)
        }
    }

    @Test
    fun settingsShowsVersionAndOpensBillingCategoriesAndTheWebPages() {
        val activity = AppDriver.start()
        goTo(activity, R.id.settingsFragment) { tapDrawerItem(activity, R.id.menuSettingsItem) }
        assertEquals("Settings", AppDriver.title(activity))
        val texts = AppDriver.visibleTexts(activity.window.decorView)
        // The version string and the basic-account text must both appear among the visible texts
        // of the settings screen.
        assertTrue(texts.toString(), "2.0.22 (65)" in texts && "Basic account, upgrade now" in texts)

        val settings = current(activity)!!.requireView()
        // The account-type row leads to billing, and the categories row leads to the category
        // list. After each one the test pops back, so the next lookup finds the settings view
        // again.
        goTo(activity, R.id.billingFragment) { settings.findViewById<View>(R.id.accountTypeTextView).performClick() }
        AppDriver.nav(activity).popBackStack(); AppDriver.idle()
        goTo(activity, R.id.categoryListFragment) { current(activity)!!.requireView().findViewById<View>(R.id.categoriesTextView).performClick() }
        AppDriver.nav(activity).popBackStack(); AppDriver.idle()

        for ((row, title, page) in listOf(
            Triple(R.id.privacyPolicyTextView, "Privacy policy", "privacy_policy.html"),
            Triple(R.id.termsConditionsTextView, "Terms and conditions", "terms_conditions.html"))) {
            // Each row opens the same web destination, and only the title and the loaded page
            // differ.
            goTo(activity, R.id.settingsWebFragment) { current(activity)!!.requireView().findViewById<View>(row).performClick() }
            assertEquals(title, AppDriver.title(activity))
            val web = current(activity)!!.requireView() as WebView
            // ShadowWebView records the last URL loaded, and the test checks that it is the site
            // base followed by this row's page file.
            assertEquals("https://www.site.example/$page", shadowOf(web).lastLoadedUrl)
            AppDriver.nav(activity).popBackStack(); AppDriver.idle()
        }
    }

    @Test
    fun freeUserSecondTripOpensBillingWhereTheStoreErrorShowsAndBuyingIsRefused() {
        // With one trip already stored, the free account has used up its trips, so the add button
        // is expected to open billing instead of the trip editor.
        seed { it.trip("Lisbon") }
        val activity = AppDriver.start()
        AppDriver.waitUntil { destination(activity) == R.id.tripListFragment && current(activity)?.view != null }

        goTo(activity, R.id.billingFragment) { activity.findViewById<View>(R.id.fab_add).performClick() }
        val billing = current(activity) as BillingFragment
        val error = billing.requireView().findViewById<TextView>(R.id.errorTextView)
        // The host has no store, so the billing screen ends up showing its connection error.
        AppDriver.waitUntil { error.isShown }
        assertEquals("The store could not be reached, please try again", error.text.toString())
        assertFalse(billing.purchaseAuth.isPremiumUser.value)

        billing.requireView().findViewById<View>(R.id.initiatePurchaseFlowButton).performClick()
        // `awaitSnackbar` is used here because the refusal arrives as a snackbar, possibly after
        // queued snackbars and billing retries.
        awaitSnackbar(activity, "The store is not available on this device")
        // After the refusal the purchase button is still shown and the thank-you view is not, so
        // the account stays free.
        assertTrue(billing.requireView().findViewById<View>(R.id.initiatePurchaseFlowButton).isShown)
        assertFalse(billing.requireView().findViewById<View>(R.id.thankYouView).isShown)
    }

    @Test
    fun storedPremiumPurchaseLetsASecondTripBeCreated() {
        seed { it.trip("Lisbon"); it.premium() }
        val activity = AppDriver.start()
        AppDriver.waitUntil { destination(activity) == R.id.tripListFragment && current(activity)?.view != null }
        val tripList = current(activity) as TripListFragment
        // The stored purchase is read asynchronously, so the test waits for the premium flag
        // before tapping. Tapping earlier could still hit the free-user gate.
        AppDriver.waitUntil { tripList.purchaseAuth.isPremiumUser.value }

        // Reaching the trip editor is the assertion itself: goTo waits for `tripFragment` and does
        // not finish while billing is shown instead.
        goTo(activity, R.id.tripFragment) { activity.findViewById<View>(R.id.fab_add).performClick() }
    }

    @Test
    fun exportWithNoDataSaysThereIsNothingToExport() {
        val empty = AppDriver.start()
        tapDrawerItem(empty, R.id.menuExportDataItem)
        awaitSnackbar(empty, "There is nothing to export yet")
        // nextStartedActivity being null shows that no share intent was started for the empty
        // database.
        assertNull(shadowOf(empty).nextStartedActivity)
    }

    @Test
    fun exportWritesTheCsvOfAllTripsAndOffersItThroughTheShareChooser() {
        seed {
            val lisbon = it.trip("Lisbon")
            it.expense(lisbon, 12.5, "lunch"); it.expense(lisbon, 3.0, "bus")
            // Three expenses are stored across two trips: two in Lisbon and one in Porto.
            it.expense(it.trip("Porto"), 40.0, "hotel")
        }
        val activity = AppDriver.start()
        tapDrawerItem(activity, R.id.menuExportDataItem)
        // Export may finish off the main thread. peek waits without consuming the intent, so the
        // next line can still take it.
        AppDriver.waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("text/csv", send.type)
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The file is shared through the app's FileProvider authority, so the test can read it
        // back through its own content resolver.
        assertEquals("com.taldavo.hopwallet.fileprovider", uri.authority)
        val lines = app.contentResolver.openInputStream(uri)!!.bufferedReader().use { it.readLines() }
        // The header row starts with the quoted "Trip ID" and "Trip Name" columns.
        assertTrue(lines[0], lines[0].startsWith("\"Trip ID\",\"Trip Name\""))
        // one row per expense: trip name and note columns
        assertEquals(listOf("Lisbon lunch", "Lisbon bus", "Porto hotel"),
            lines.drop(1).map { row -> row.split("\",\"").let { it[1] + " " + it[13] } })
    }

    @Test
    fun consumeTokenRunsThroughTheBillingServiceAndReportsTheOutcome() {
        // A stored purchase gives the consume action a token to send to the billing service.
        seed { it.premium() }
        val activity = AppDriver.start()
        tapDrawerItem(activity, R.id.menuConsumeTokenItem)
        // no Play Store here: the billing service answers that it is disconnected, and the screen says so
        awaitSnackbar(activity, "Could not consume the purchase token: Service connection is disconnected.")
    }

    @Test
    fun rateAppOpensTheStoreOnlyWhenOneResolvesAndContactUsOffersTheEmailChooser() {
        val activity = AppDriver.start()
        tapDrawerItem(activity, R.id.menuRateAppItem)
        // At first no activity resolves the store intent, so rating starts nothing.
        assertNull(shadowOf(activity).nextStartedActivity)

        // A resolver is registered for exactly this store intent, so the second tap finds a
        // handler and launches it.
        val market = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.taldavo.hopwallet"))
        shadowOf(app.packageManager).addResolveInfoForIntent(market, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "com.android.vending"; name = "Store" }
        })
        tapDrawerItem(activity, R.id.menuRateAppItem)
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("market://details?id=com.taldavo.hopwallet", started.dataString)

        tapDrawerItem(activity, R.id.menuContactUsItem)
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val email = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, email.action)
        // The email intent is SENDTO with a bare mailto URI and a fixed subject, wrapped in a
        // chooser.
        assertEquals("mailto:", email.dataString)
        assertEquals("HopWallet feedback", email.getStringExtra(Intent.EXTRA_SUBJECT))
    }

    @Test
    fun signInThroughTheDrawerThenSignOut() {
        val activity = AppDriver.start()
        val login = drawer(activity).menu.findItem(R.id.menuLogin)
        assertEquals("Sign in", login.title.toString())

        tapDrawerItem(activity, R.id.menuLogin)
        // The sign-in intent is captured together with its request, so a result can be delivered
        // back for that same request.
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(AuthUI.ACTION_SIGN_IN, request.intent.action)
        // Feeding RESULT_OK with a display-name extra stands in for a completed sign-in. The app
        // is expected to greet that name and switch the menu title to "Sign out".
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK,
            Intent().putExtra(IdpResponse.EXTRA_DISPLAY_NAME, "Ada Lovelace"))
        awaitSnackbar(activity, "Signed in as Ada Lovelace")
        assertEquals("Sign out", login.title.toString())

        // The same menu item signs out when the user is signed in, and the title flips back to
        // "Sign in".
        tapDrawerItem(activity, R.id.menuLogin)
        awaitSnackbar(activity, "Signed out")
        assertEquals("Sign in", login.title.toString())
    }
}
