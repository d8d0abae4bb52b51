package com.taldavo.hopwallet

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Start: opens HopWallet in its host (Robolectric) with the local rate server and prints the opened screen.
 * Run: mvn -B test -Dtest=StartHopWallet -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner::class)
class StartHopWallet {
    @Test
    fun start() {
        val activity = AppDriver.start()
        AppDriver.idle(2000)
        println("----- HopWallet -----\n" + AppDriver.screen(activity) + "\n---------------------")
    }
}
