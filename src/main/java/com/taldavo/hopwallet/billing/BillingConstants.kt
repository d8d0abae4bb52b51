/*
 * Shared billing constants: a product identifier string and two integer limits.
 */
package com.taldavo.hopwallet.billing

object BillingConstants {
    const val SKU_PREMIUM = "premium"
    const val MAX_FREE_TRIP = 1
    val MAX_FREE_EXPENSE = 65
}
