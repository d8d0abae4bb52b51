package com.taldavo.hopwallet

import com.taldavo.hopwallet.vo.Trip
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
        // Gives asynchronous loading time to finish before the screen is printed.
        AppDriver.idle(2000)
        println("----- HopWallet -----\n" + AppDriver.screen(activity) + "\n---------------------")
        // Without the trip property the run ends after the first screen.
        val name = System.getProperty("trip") ?: return
        AppDriver.saveTrip(activity, Trip(name = name))
        // A second start on the same database shows what a returning user would see.
        val again = AppDriver.start()
        AppDriver.idle(2000)
        println("----- HopWallet, with trip $name -----\n" + AppDriver.screen(again) + "\n---------------------")
    }
}
