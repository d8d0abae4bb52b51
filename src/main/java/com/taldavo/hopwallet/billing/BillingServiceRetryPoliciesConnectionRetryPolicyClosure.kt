package com.taldavo.hopwallet.billing

import kotlin.math.pow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class BillingServiceRetryPoliciesConnectionRetryPolicyClosure(
    private val block: () -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val count = BillingService.RetryPolicies.retryCounter.getAndIncrement()
        if (count < 5) {
            // retry connection with exponential backoff, at most 5 times
            val retryInMillis = 2.0.pow(count).toFloat() * 500
            delay(retryInMillis.toLong())
            block()
        }
    }
}
