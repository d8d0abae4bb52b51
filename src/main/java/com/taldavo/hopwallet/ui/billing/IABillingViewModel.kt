/*
 * On creation it opens the billing connection and collects the purchases flow for the ViewModel's
 * whole life, turning each emission into IAPurchase rows. onCleared closes the connection. The
 * other methods pass through to BillingService or the repository. consumeToken also deletes the
 * stored token once consumption succeeds.
 */
package com.taldavo.hopwallet.ui.billing

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResult
import com.android.billingclient.api.Purchase
import com.taldavo.hopwallet.billing.BillingService
import com.taldavo.hopwallet.repository.IAPurchaseRepository
import com.taldavo.hopwallet.vo.IAPurchase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Owns the connection to the billing service and keeps the purchases it reports in the database,
 * where [com.taldavo.hopwallet.billing.PurchaseAuthenticator] reads them.
 */
@HiltViewModel
class IABillingViewModel @Inject constructor(
    private val iaPurchaseRepository: IAPurchaseRepository,
    private val billingService: BillingService,
) : ViewModel() {

    init {
        // The connection is opened before collection starts, and endConnection in onCleared pairs
        // with it.
        billingService.startConnection()
        // Collection runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            // Only PURCHASED entries are kept, and each is split into one row per product id. For
            // example, a purchase listing two products gives two rows with the same token and
            // time. A null orderId becomes an empty string. If no rows remain, takeIf yields null
            // and the repository is not called.
            billingService.purchases.collect { purchases ->
                purchases
                    .filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
                    .flatMap { purchase ->
                        purchase.products.map { productId ->
                            IAPurchase(
                                order_id = purchase.orderId.orEmpty(),
                                product_id = productId,
                                purchase_time = purchase.purchaseTime,
                                is_auto_renewing = purchase.isAutoRenewing,
                                purchase_token = purchase.purchaseToken,
                            )
                        }
                    }
                    .takeIf { it.isNotEmpty() }
                    ?.let { iaPurchaseRepository.upsertPurchase(*it.toTypedArray()) }
            }
        }
    }

    /**
     * Delegates directly to the billing service. Any result from it reaches the database only
     * through the purchases collector above.
     */
    fun queryPurchases() = billingService.queryPurchases()

    /**
     * Suspends until the billing service returns the product details.
     */
    suspend fun queryProductDetails(): ProductDetailsResult = billingService.queryProductDetails()

    /**
     * The Activity is passed through for the billing service to launch its purchase flow.
     */
    fun initiatePurchaseFlow(productDetails: ProductDetails, activity: Activity) =
        billingService.initiatePurchaseFlow(productDetails, activity)

    /**
     * Reads the stored purchase from the repository, not from the billing service.
     */
    fun getLastPurchase(): Flow<IAPurchase?> = iaPurchaseRepository.getLastPurchase()

    // Consumes the token; a consumed token no longer counts as a purchase
    fun consumeToken(purchaseToken: String): Flow<BillingService.TokenConsumeStatus> =
        billingService.consumeTokenFlow(purchaseToken).onEach {
            // Only a Success status triggers deletion, using the token it carries. Other statuses
            // pass through unchanged. onEach runs only while the caller collects the flow, so
            // nothing is deleted unless the flow is collected.
            if (it is BillingService.TokenConsumeStatus.Success) {
                iaPurchaseRepository.deletePurchaseToken(it.token)
            }
        }

    override fun onCleared() {
        // Ends the connection opened in init.
        billingService.endConnection()
    }
}
