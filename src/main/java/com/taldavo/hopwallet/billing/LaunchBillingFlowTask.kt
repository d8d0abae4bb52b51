/*
 * Builds Play Billing parameters for a single ProductDetails and launches the purchase screen from
 * the given activity through the service's billing client. Because it is a no-argument function
 * returning Unit, it fits where a `() -> Unit` task is expected, such as ReconnectThenRunTask.
 */
package com.taldavo.hopwallet.billing

import android.app.Activity
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails

internal class LaunchBillingFlowTask(
    private val productDetails: ProductDetails,
    private val service: BillingService,
    private val activity: Activity
    ) : () -> Unit {

    override fun invoke() {
        // An activity reference from which the billing flow will be launched.

        val productDetailsParamsList = listOf(
            BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(productDetails)
                .build()
        )

        // The params list has exactly one entry, so the purchase screen offers only this product.
        val billingFlowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(productDetailsParamsList)
            .build()

        // Launch the billing flow
        service.billingClient.launchBillingFlow(activity, billingFlowParams)
    }
}
