package com.taldavo.hopwallet

import androidx.lifecycle.ViewModelProvider
import com.taldavo.hopwallet.ui.tripexpenselist.TripExpenseListViewModel
import com.taldavo.hopwallet.vo.Trip
import com.taldavo.hopwallet.vo.TripCurrency
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Start: opens HopWallet in its host (Robolectric) with the local rate server and prints the opened screen.
 * With -Dtrip=NAME it then stores a trip of that name and opens the app again, as a second run would.
 * Run: mvn -B test -Dtest=StartHopWallet -Dsurefire.failIfNoSpecifiedTests=false [-Dtrip=Lisbon]
 */
@RunWith(RobolectricTestRunner::class)
class StartHopWallet {
    @Test
    fun start() {
        val activity = AppDriver.start()
        AppDriver.idle(2000)
        println("----- HopWallet -----\n" + AppDriver.screen(activity) + "\n---------------------")
        val name = System.getProperty("trip") ?: return
        val trip = Trip(name = name)
        val home = TripCurrency(base_currency_code = trip.base_currency, target_currency_code = trip.base_currency,
            target_country_code = trip.base_country, fx_value = 1.0)
        runBlocking {
            ViewModelProvider(activity)[TripExpenseListViewModel::class.java].tripRepository
                .upsertTripWithCurrencies(trip, home, emptyList())
        }
        val again = AppDriver.start()
        AppDriver.idle(2000)
        println("----- HopWallet, with trip $name -----\n" + AppDriver.screen(again) + "\n---------------------")
    }
}
