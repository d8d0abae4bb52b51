package com.taldavo.hopwallet.billing

import com.android.billingclient.api.Purchase

internal class BillingServiceAcknowledgePurchaseClosure(
    private val purchase: Purchase,
    private val service: BillingService
) : () -> Unit {

    override fun invoke() {
        BillingService.acknowledgePurchaseTask(purchase, service)
    }
}
