/*
 * Hosts the app's single drawer screen, made of a navigation host, a toolbar, an add button and a
 * side menu, and connects Jetpack Navigation to the toolbar and drawer. onCreate registers a
 * destination listener, builds the drawer and action bar, reads stored preferences once to reopen
 * the last trip, and observes the trip list. Each time the trip list is delivered, the trip
 * entries in the drawer are rebuilt and the graph's start destination is switched between the trip
 * list and the empty screen. A Firebase auth listener, attached from onStart to onStop, keeps the
 * login menu title current, and sign-in goes through a FirebaseUI result launcher. The view
 * binding exists only from onCreate's setContentView until onDestroy, so any member that reads
 * `binding` must run inside that window.
 */
package com.taldavo.hopwallet.activity

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import com.firebase.ui.auth.AuthUI
import com.firebase.ui.auth.FirebaseAuthUIActivityResultContract
import com.firebase.ui.auth.data.model.FirebaseAuthUIAuthenticationResult
import com.google.android.material.navigation.NavigationView
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.ktx.Firebase
import com.taldavo.hopwallet.R
import com.taldavo.hopwallet.databinding.ActivityWithDrawerLayoutBinding
import com.taldavo.hopwallet.ui.billing.IABillingViewModel
import com.taldavo.hopwallet.ui.common.NavHeaderContent
import com.taldavo.hopwallet.ui.tripexpenselist.TripExpenseListFragmentArgs
import com.taldavo.hopwallet.ui.triplist.TripListViewModel
import com.taldavo.hopwallet.util.CsvExporter
import com.taldavo.hopwallet.vo.Trip
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import com.taldavo.hopwallet.repository.UserPreferencesRepository

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {
    companion object {
        const val TAG = "MainActivity"
        private const val EMAIL_TO = "apps@company.example"
    }

    /**
     * Hilt sets these injected fields during super.onCreate, so they are ready for the preference
     * read later in onCreate.
     */
    @Inject
    lateinit var userPreferencesRepository: UserPreferencesRepository

    @Inject
    lateinit var csvExporter: CsvExporter

    /**
     * Scoped to this activity through viewModels(). It is internal so other code in the module can
     * reach the same instance.
     */
    internal val billingViewModel: IABillingViewModel by viewModels()
    private val tripListViewModel: TripListViewModel by viewModels()

    private var _binding: ActivityWithDrawerLayoutBinding? = null
    /**
     * Throws a NullPointerException before setContentView or after onDestroy, which is why
     * authListener reads _binding instead.
     */
    internal val binding get() = _binding!!

    /**
     * Set once in onCreate. setupActionBar dereferences it with !!, so it must be assigned before
     * that call.
     */
    private var navController: NavController? = null

    private lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * Pairing the add here with the remove in onStop limits auth callbacks to the time the
     * activity is started.
     */
    override fun onStart() {
        super.onStart()
        FirebaseAuth.getInstance().addAuthStateListener(authListener)
    }

    override fun onStop() {
        super.onStop()
        FirebaseAuth.getInstance().removeAuthStateListener(authListener)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Making the activity the lifecycle owner lets LiveData expressions in the layout refresh
        // themselves.
        _binding = DataBindingUtil.setContentView(this, R.layout.activity_with_drawer_layout)
        binding.lifecycleOwner = this

        firebaseAnalytics = Firebase.analytics

        // Setup NavController and logging
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container) as NavHostFragment
        navController = navHostFragment.navController
        // Runs on every destination change, so the add button's visibility and the analytics
        // always follow the screen being shown.
        navController?.addOnDestinationChangedListener { _, destination, args ->
            val visibility = when (destination.id) {
                R.id.categoryListFragment -> View.VISIBLE
                R.id.emptyFragment -> View.VISIBLE
                R.id.tripListFragment -> View.VISIBLE
                else -> View.GONE
            }
            binding.mainActivityLayout.fabHolderLayout.visibility = visibility
            binding.mainActivityLayout.fabAdd.visibility = visibility

            // Only expense-list destinations that carry arguments are forwarded. The work runs in
            // lifecycleScope, so it is cancelled when the activity is destroyed.
            if (destination.id == R.id.tripExpenseListFragment && args != null) {
                val tripExpenseListFragmentArgs = TripExpenseListFragmentArgs.fromBundle(args)
                lifecycleScope.launch {
                    handleTripExpenseArgs(this@MainActivity, tripExpenseListFragmentArgs)
                }
            }
            // Sends one screen_view event per destination, using the destination's display name
            // and this activity's TAG as the class.
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
                param(FirebaseAnalytics.Param.SCREEN_NAME, destination.displayName)
                param(FirebaseAnalytics.Param.SCREEN_CLASS, TAG)
            }
        }


        // setupNavView must run first because it reads the graph's current start destination.
        // setupActionBar needs navController to be non-null.
        setupNavView()
        setupActionBar()
        lifecycleScope.launch {
            // first() takes a single snapshot and then stops collecting, so later preference
            // changes have no effect here.
            val userPrefs = userPreferencesRepository.userPreferencesFlow.first()
            // When the activity is recreated, for example after a rotation, the NavHostFragment
            // restores its own back stack, so the last trip is only reopened on a fresh start.
            if (savedInstanceState == null) {
                // Reopen the last viewed trip on a fresh start.
                if (userPrefs.lastTripId > 0) {
                    navController?.navigate(
                        R.id.tripExpenseListFragment,
                        TripExpenseListFragmentArgs(userPrefs.lastTripId).toBundle()
                    )
                }
            }
        }
        observeTrips()
    }

    private fun setupActionBar() {
        val toolbar = binding.mainActivityLayout.hwToolbar
        setSupportActionBar(toolbar)
        // These destinations count as top level, so the toolbar shows the drawer icon on them
        // instead of an Up arrow.
        val appBarConfiguration = AppBarConfiguration.Builder(
            R.id.tripListFragment,
            R.id.tripExpenseListFragment,
            R.id.emptyFragment
        ).setOpenableLayout(binding.drawerLayout).build()
        setupActionBarWithNavController(navController!!, appBarConfiguration)
        toolbar.setupWithNavController(navController!!, binding.drawerLayout)
    }

    private fun observeTrips() {
        tripListViewModel.allTrips.observe(
            this
        ) { trips: List<Trip> ->
            if (trips.isEmpty() &&
                navController?.currentDestination?.id != R.id.tripFragment
            ) {
                // Popping up to nav_graph inclusively clears the whole back stack, so the empty
                // screen is left as the only entry.
                val emptyOptions = NavOptions.Builder()
                    .setPopUpTo(R.id.nav_graph, true)
                    .build()
                navController?.let { navController ->
                    navController.graph.setStartDestination(R.id.emptyFragment)
                    navController.navigate(R.id.emptyFragment, null, emptyOptions)
                }
                setupNavViewTrips(trips)
            } else {
                // When trips exist, only the start destination changes and nothing is navigated
                // to. The current screen stays.
                navController?.graph?.setStartDestination(R.id.tripListFragment)
                setupNavViewTrips(trips)
            }
        }
    }

    private fun setupNavView() {
        val navigationView = binding.navView
        navigationView.setNavigationItemSelectedListener(navigationItemSelectedListener)
        navigationView.getHeaderView(0)?.let { headerView ->
            val headerImageText =
                headerView.findViewById<TextView>(R.id.navigationHeaderImageText)
            headerView.background =
                AppCompatResources.getDrawable(this, NavHeaderContent.drawable)
            headerImageText?.text = getString(NavHeaderContent.text)
        }
        val graph = navController?.graph
        if (graph?.startDestinationId == R.id.emptyFragment) {
            navigationView.menu.findItem(R.id.menuManageTripsItem)?.isVisible = false
        }
    }

    private fun setupNavViewTrips(trips: List<Trip>) {
        val navigationView = binding.navView
        // The group is cleared first so that repeated list emissions don't duplicate entries. Each
        // item's id is the trip id, which the selection listener reads back.
        navigationView.menu.removeGroup(R.id.menuTripGroup)
        for (trip in trips) {
            navigationView.menu
                .add(R.id.menuTripGroup, trip.id, 0, trip.name)
                .setIcon(R.drawable.ic_suitcase)
        }
    }

    override fun onDestroy() {
        // Dropping the binding here lets the view hierarchy be released after the activity is
        // destroyed.
        binding.mainActivityLayout.fabHolderLayout.setOnClickListener(null)
        _binding = null

        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Purchases are queried again on every resume, so changes made outside the app are picked
        // up on return.
        billingViewModel.queryPurchases()
    }

    /**
     * Gives other code a way to set the add button's action. A new listener replaces the previous
     * one.
     */
    fun setFabOnClickListener(listener: View.OnClickListener) {
        binding.mainActivityLayout.fabAdd.setOnClickListener(listener)
    }

    // Send an email
    private fun composeEmail(addresses: Array<String>, subject: String) {
        val intent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("mailto:") // only email apps should handle this
            putExtra(Intent.EXTRA_EMAIL, addresses)
            putExtra(Intent.EXTRA_SUBJECT, subject)
        }
        try {
            // The chooser wraps the intent. If starting it fails, the user sees a Snackbar instead
            // of a crash.
            startActivity(Intent.createChooser(intent, "Email"))
        } catch (e: Exception) {
            Snackbar.make(binding.root, "No email clients found.", Snackbar.LENGTH_SHORT).show()
        }
    }

    /**
     * Open Play store to allow user to rate this app.
     */
    private fun rateApp() {
        val uri = Uri.parse("market://details?id=$packageName")
        val goToMarketIntent = Intent(Intent.ACTION_VIEW, uri)

        // If no app handles the market URI, the method returns silently.
        if (goToMarketIntent.resolveActivity(packageManager) == null) {
            // No Play store app, nothing we can do.
            return
        }

        try {
            startActivity(goToMarketIntent)
        } catch (e: ActivityNotFoundException) {
            // Try to launch play via a web intent in case it isn't explicitly on the device.
            val playStoreWebIntent = Intent(
                Intent.ACTION_VIEW, Uri.parse(
                    "http://play.google.com/store/apps/details?id=$packageName"
                )
            )
            // Restricting the web intent to this package sends it to the store app rather than a
            // browser.
            playStoreWebIntent.setPackage("com.android.vending")
            startActivity(playStoreWebIntent)
        }
    }

    /**
     * Each branch returns false, so the selected item is never shown as checked.
     */
    private val navigationItemSelectedListener =
        NavigationView.OnNavigationItemSelectedListener { item: MenuItem ->
            // Close our drawer layout
            binding.drawerLayout.closeDrawers()
            // If trip item, show that trip's expense list.
            if (item.groupId == R.id.menuTripGroup) {
                // Popping up to the expense list inclusively replaces any open expense list
                // instead of stacking it. Switching from trip 3 to trip 5 leaves a single
                // expense-list entry.
                val startDestinationId = R.id.tripExpenseListFragment
                val navOptions = NavOptions.Builder()
                    .setPopUpTo(startDestinationId, true)
                    .build()
                navController?.navigate(
                    startDestinationId,
                    TripExpenseListFragmentArgs(
                        item.itemId
                    ).toBundle(),
                    navOptions
                )
                return@OnNavigationItemSelectedListener false
            }
            // Otherwise, non-Trip menu items.
            when (item.itemId) {
                // takeIf skips the navigation when the trip list is already showing, so no
                // duplicate entry is pushed.
                R.id.menuManageTripsItem -> navController?.takeIf {
                    it.currentDestination?.id != R.id.tripListFragment
                }?.navigate(R.id.tripListFragment)

                R.id.menuSettingsItem -> navController?.navigate(R.id.settingsFragment)

                R.id.menuEditCategoriesItem -> navController?.navigate(R.id.categoryNavGraph)

                // Runs in lifecycleScope, so the export is cancelled if the activity is destroyed.
                R.id.menuExportDataItem -> lifecycleScope.launch {
                    exportData(this@MainActivity)
                }

                R.id.menuConsumeTokenItem -> lifecycleScope.launch {
                    consumeToken(this@MainActivity)
                }

                R.id.menuRateAppItem -> rateApp()
                R.id.menuContactUsItem -> {
                    composeEmail(arrayOf(EMAIL_TO), getString(R.string.contact_us_subject))
                }

                R.id.menuLogin -> {
                    // The current user decides between signing in and signing out. authListener
                    // keeps the menu title matching that choice.
                    val user = FirebaseAuth.getInstance().currentUser
                    if (user == null) {
                        launchSignIn()
                    } else {
                        // Sign-out completes asynchronously, and the Snackbar reports whether it
                        // succeeded.
                        AuthUI.getInstance()
                            .signOut(this)
                            .addOnCompleteListener {
                                Snackbar.make(
                                    binding.mainActivityLayout.root,
                                    if (it.isSuccessful) "Signed out" else "There was a problem signing out",
                                    Snackbar.LENGTH_SHORT
                                ).show()
                            }
                    }
                }
            }
            false
        }

    /**
     * Only the Google provider is offered.
     */
    private fun launchSignIn() {
        val signInIntent = AuthUI.getInstance()
            .createSignInIntentBuilder()
            .setAvailableProviders(arrayListOf(AuthUI.IdpConfig.GoogleBuilder().build()))
            .build()
        signInLauncher.launch(signInIntent)
    }

    /**
     * Safe calls are used because this can run while _binding is null.
     */
    private val authListener = FirebaseAuth.AuthStateListener {
        _binding?.navView?.menu?.findItem(R.id.menuLogin)?.setTitle(
            when {
                it.currentUser == null -> R.string.login
                else -> R.string.logout
            }
        )
    }

    /**
     * Registered as a property initializer, so the launcher exists before the activity is started,
     * which registerForActivityResult requires.
     */
    private val signInLauncher = registerForActivityResult(
        FirebaseAuthUIActivityResultContract()
    ) { res -> this.onSignInResult(res) }

    private fun onSignInResult(result: FirebaseAuthUIAuthenticationResult) {
        val response = result.idpResponse
        // On success the signed-in user's display name is shown. Otherwise the error code is
        // shown, and a null response shows nothing.
        if (result.resultCode == Activity.RESULT_OK) {
            FirebaseAuth.getInstance().currentUser?.let {
                Snackbar.make(
                    binding.mainActivityLayout.root,
                    "Signed in as ${it.displayName}",
                    Snackbar.LENGTH_SHORT
                ).show()
            }
        } else {
            response?.let {
                Snackbar.make(
                    binding.mainActivityLayout.root,
                    "Error signing in: ${it.error?.errorCode}",
                    Snackbar.LENGTH_SHORT
                ).show()
            }
        }
    }
}
