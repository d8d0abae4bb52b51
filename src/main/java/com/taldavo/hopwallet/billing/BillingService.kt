/*
 * Wraps the Play Billing client as a singleton that connects, loads product details, launches
 * purchases, acknowledges and consumes them, and publishes the current purchase list as a
 * StateFlow. startConnection builds the client with this object as both the purchase listener and
 * the connection listener. onBillingSetupFinished then loads existing purchases, and
 * onBillingServiceDisconnected schedules a reconnect with backoff. Purchase, acknowledge, consume
 * and purchase-query calls go through taskExecutionRetryPolicy, which starts a connection first
 * when the client isn't ready. startConnection must run before any other method, because
 * billingClient is lateinit.
 */
package com.taldavo.hopwallet.billing

import android.app.Activity
import android.content.Context
import android.util.Log
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryProductDetails
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.math.pow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.update

/**
 * Implements both billing listeners itself, so the client built below reports setup results,
 * disconnects and purchase updates back to this one instance.
 */
@Singleton
class BillingService @Inject constructor(
    @ApplicationContext private val context: Context,
) : BillingClientStateListener,
    PurchasesUpdatedListener {

    // Retry helpers for reconnecting to the billing service and for
    // running tasks once the client is ready
    internal object RetryPolicies {
        /**
         * Starts at 1 and is shared by every reconnect attempt in the process. Only a successful
         * setup resets it to 1.
         */
        private var retryCounter = AtomicInteger(1)
        private const val maxRetry = 5
        private const val baseDelayMillis = 500
        private const val taskDelay = 2000L

        fun resetConnectionRetryPolicyCounter() {
            retryCounter.set(1)
        }

        /**
         * Each call takes the current counter, waits 2^counter × 500 ms and then runs block.
         * Counters 1 to 4 give waits of 1000, 2000, 4000 and 8000 ms. At 5 and above block never
         * runs, so reconnecting stops until the counter is reset.
         */
        fun connectionRetryPolicy(block: () -> Unit) {
            Log.d(TAG, "connectionRetryPolicy")
            // Each call gets a fresh scope with its own Job on the main thread. Nothing here
            // cancels it.
            CoroutineScope(Job() + Dispatchers.Main).launch {
                // Backs off exponentially while attempts remain
                val counter = retryCounter.getAndIncrement()
                if (counter < maxRetry) {
                    val waitTime = (2.0.pow(counter) * baseDelayMillis).toLong()
                    delay(waitTime)
                    block()
                }
            }
        }

        /**
         * When the client isn't ready, this starts a connection, waits a fixed 2000 ms and then
         * runs task whether or not setup finished in that time. When the client is ready, task
         * runs at once.
         */
        fun taskExecutionRetryPolicy(
            billingClient: BillingClient,
            listener: BillingService,
            task: () -> Unit,
        ) {
            CoroutineScope(Job() + Dispatchers.Main).launch {
                if (!billingClient.isReady) {
                    // The listener's onBillingSetupFinished runs when this connection completes,
                    // which also triggers queryPurchases.
                    billingClient.startConnection(listener)
                    delay(taskDelay)
                }
                task()
            }
        }
    }

    // Result of a token consumption request
    sealed class TokenConsumeStatus(open val token: String) {
        /**
         * Emitted when the same token already has a consume request in flight in this instance; no
         * new request is sent.
         */
        data class AlreadyScheduled(override val token: String) : TokenConsumeStatus(token)
        data class Success(override val token: String) : TokenConsumeStatus(token)
        data class Failure(override val token: String, val msg: String) :
            TokenConsumeStatus(token)
    }

    /**
     * Holds the latest purchase list. onPurchasesUpdated and queryPurchases each replace it as a
     * whole rather than merging into it.
     */
    private val _purchases = MutableStateFlow(emptyList<Purchase>())
    val purchases: StateFlow<List<Purchase>> = _purchases.asStateFlow()

    /**
     * Tokens whose consume request is in flight. A token is added before consumeAsync and removed
     * in its response callback.
     */
    private val tokensToBeConsumed = HashSet<String>()

    /**
     * Assigned by startConnection. Any other access before that throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var billingClient: BillingClient

    fun startConnection() {
        Log.w(TAG, "startConnection()")
        instantiateAndConnectToPlayBillingService()
    }

    fun endConnection() {
        Log.w(TAG, "endConnection()")
        billingClient.endConnection()
    }

    /**
     * Builds a new client with pending purchases enabled and this object as purchase listener,
     * then connects it.
     */
    private fun instantiateAndConnectToPlayBillingService() {
        billingClient = BillingClient.newBuilder(context)
            .setListener(this)
            .enablePendingPurchases()
            .build()

        connectToPlayBillingService()
    }

    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: List<Purchase>?,
    ) {
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                // A successful update with a null or empty list clears the published purchases.
                if (purchases.isNullOrEmpty()) {
                    _purchases.value = emptyList()
                    return
                }
                // Purchases that are already acknowledged return early inside acknowledgePurchase,
                // so only new ones send a request.
                purchases.forEach {
                    acknowledgePurchase(it)
                }
                _purchases.value = purchases
            }
            // Cancelled and failed updates leave the published list unchanged.
            BillingClient.BillingResponseCode.USER_CANCELED -> {
                // Handle an error caused by a user cancelling the purchase flow.
                Log.d(
                    TAG,
                    "onPurchasesUpdated() - user cancelled the purchase flow - skipping",
                )
            }
            else -> {
                // Handle any other error codes.
                Log.w(TAG, "onPurchasesUpdated() error: $billingResult")
            }
        }
    }

    /**
     * Builds flow parameters for the single given product with no offer token, then launches the
     * flow through the retry policy.
     */
    fun initiatePurchaseFlow(
        productDetails: ProductDetails,
        activity: Activity,
    ) {
        fun task() {
            val productDetailsParamsList = listOf(
                BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(productDetails)
                    .build(),
            )
            val billingFlowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(productDetailsParamsList)
                .build()
            billingClient.launchBillingFlow(activity, billingFlowParams)
        }

        RetryPolicies.taskExecutionRetryPolicy(
            billingClient,
            this@BillingService,
        ) { task() }
    }

    /**
     * Runs on the IO dispatcher and asks only for the in-app product with id "premium". This call
     * bypasses the retry policy, so the client must already be connected.
     */
    suspend fun queryProductDetails(): ProductDetailsResult =
        withContext(Dispatchers.IO) {
            val productList = listOf(
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId("premium")
                    .setProductType(BillingClient.ProductType.INAPP)
                    .build(),
            )

            val params = QueryProductDetailsParams.newBuilder()
                .setProductList(productList)
                .build()

            billingClient.queryProductDetails(params)
        }

    /**
     * Emits exactly one status and then closes. For example, two calls with token "t" made before
     * the first response arrives go like this: the first sends a consume request, and the second
     * emits AlreadyScheduled("t") without contacting billing.
     */
    fun consumeTokenFlow(purchaseToken: String): Flow<TokenConsumeStatus> =
        callbackFlow {
            fun consumeTask() {
                val listener = ConsumeResponseListener { billingResult, token ->
                    tokensToBeConsumed.remove(token)
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        trySendBlocking(TokenConsumeStatus.Success(token))
                        close()
                        return@ConsumeResponseListener
                    }
                    trySendBlocking(
                        TokenConsumeStatus.Failure(
                            token,
                            billingResult.debugMessage,
                        ),
                    )
                    Log.w(
                        TAG,
                        "error consuming token: ${billingResult.debugMessage}",
                    )
                    close()
                }
                billingClient.consumeAsync(
                    ConsumeParams.newBuilder().setPurchaseToken(purchaseToken).build(),
                    listener,
                )
            }

            // The check and the add below together make one request per token at a time.
            if (tokensToBeConsumed.contains(purchaseToken)) {
                Log.d(TAG, "Token was already scheduled to be consumed - skipping...")
                trySendBlocking(TokenConsumeStatus.AlreadyScheduled(purchaseToken))
                close()
                return@callbackFlow
            }
            tokensToBeConsumed.add(purchaseToken)
            RetryPolicies.taskExecutionRetryPolicy(
                billingClient,
                this@BillingService,
            ) { consumeTask() }
            // Keeps the flow open until the listener or the branch above closes it, or until the
            // collector cancels.
            awaitClose()
        }

    /**
     * Already acknowledged purchases return early. The result callback only logs, and only for an
     * OK response on a PURCHASED purchase; every other response code is ignored.
     */
    private fun acknowledgePurchase(purchase: Purchase) {
        if (purchase.isAcknowledged) {
            return
        }

        fun task() {
            billingClient.acknowledgePurchase(
                AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.purchaseToken)
                    .build(),
            ) { billingResult ->
                when (billingResult.responseCode) {
                    BillingClient.BillingResponseCode.OK -> {
                        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                            Log.d(
                                TAG,
                                "Purchase acknowledged: $billingResult",
                            )
                        }
                    }
                }
            }
        }

        RetryPolicies.taskExecutionRetryPolicy(
            billingClient,
            this@BillingService,
        ) { task() }
    }

    /**
     * Loads in-app purchases through the retry policy. An error keeps the current list; a success
     * replaces it with the returned purchases.
     */
    fun queryPurchases() {
        RetryPolicies.taskExecutionRetryPolicy(billingClient, this@BillingService) {
            val params = QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.ProductType.INAPP)
                .build()

            billingClient.queryPurchasesAsync(params) { billingResult, purchases ->
                if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
                    Log.w(TAG, "queryPurchases() got an error: ${billingResult.debugMessage}")
                    return@queryPurchasesAsync
                }

                Log.d(TAG, "Query purchases was successful: $purchases")
                _purchases.update { _ -> purchases }
            }
        }
    }

    /**
     * On OK, resets the backoff counter so a later disconnect gets its full set of attempts again,
     * then loads existing purchases. Other response codes only log and do not reconnect.
     */
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                Log.d(TAG, "Setup finished OK.")
                RetryPolicies.resetConnectionRetryPolicyCounter()
                queryPurchases()
            }
            BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> {
                Log.w(
                    TAG,
                    "Billing setup finished, but billing is not available on device.",
                )
            }
            else -> {
                // Handle billing service errors.
                Log.e(TAG, "Billing setup error: $billingResult")
            }
        }
    }

    /**
     * Schedules connectToPlayBillingService after the next backoff delay. Once the counter reaches
     * 5, no further attempts are made.
     */
    override fun onBillingServiceDisconnected() {
        Log.w(TAG, "onBillingServiceDisconnected()")
        RetryPolicies.connectionRetryPolicy {
            connectToPlayBillingService()
        }
    }

    /**
     * Starts a connection only when the client isn't ready. It returns true when it started one
     * and false when the client was already ready.
     */
    private fun connectToPlayBillingService(): Boolean {
        Log.d(TAG, "connectToPlayBillingService")
        if (!billingClient.isReady) {
            billingClient.startConnection(this)
            return true
        }
        return false
    }

    companion object {
        private const val TAG = "BillingService"
    }
}
