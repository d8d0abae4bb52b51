/*
 * Application class marked for Hilt; all of its set-up comes from its superclass.
 */
package com.taldavo.hopwallet

import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class HopWalletApplication : Hilt_HopWalletApplication()
