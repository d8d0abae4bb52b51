package com.taldavo.hopwallet.billing

import kotlinx.coroutines.channels.ProducerScope

internal class BillingServiceConsumeTokenFlowClosure1x1(
    private val purchaseToken: String,
    private val service: BillingService,
    private val scope: ProducerScope<BillingService.TokenConsumeStatus>
) : () -> Unit {

    override fun invoke() {
        ConsumeTokenFlowTask.consumeTask(purchaseToken, service, scope)
    }
}
