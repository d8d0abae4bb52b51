/*
 * Runs a task after checking the billing client's readiness. If the client is not ready, it starts
 * a connection with the service as listener and waits two seconds before running the task.
 */
package com.taldavo.hopwallet.billing

import android.util.Log
import com.android.billingclient.api.BillingClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class ReconnectThenRunTask(
    private val billingClient: BillingClient,
    private val listener: BillingService,
    private val task: () -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (!billingClient.isReady) {
            Log.d("BillingService", "taskExecutionRetryPolicy billing not ready")
            // reconnect and give the connection time before running the task
            billingClient.startConnection(listener)
            // After this fixed pause the task runs without isReady being checked again.
            delay(2_000)
        }
        task()
    }
}
