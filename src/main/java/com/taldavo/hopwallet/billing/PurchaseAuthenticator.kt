/*
 * Publishes whether the user owns the product with id "premium" as a StateFlow, which starts
 * false. A collector is launched on the IO dispatcher in the application scope at construction. It
 * recomputes the flag each time the repository's stored purchases change.
 */
package com.taldavo.hopwallet.billing

import androidx.lifecycle.asFlow
import com.taldavo.hopwallet.di.ApplicationScope
import com.taldavo.hopwallet.di.IoDispatcher
import com.taldavo.hopwallet.repository.IAPurchaseRepository
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@Singleton
class PurchaseAuthenticator @Inject constructor(
    @ApplicationScope private val scope: CoroutineScope,
    @IoDispatcher private val dispatcher: CoroutineDispatcher,
    private val repo: IAPurchaseRepository
) {
    private val _isPremiumUser = MutableStateFlow(false)
    /**
     * This read-only view lets callers observe the flag while only this class can write it.
     */
    val isPremiumUser: StateFlow<Boolean> = _isPremiumUser

    init {
        scope.launch(dispatcher) {
            // The flag is true when at least one stored purchase has product_id "premium". For
            // example, two purchases with one premium give true, and an empty list gives false.
            repo.getAllPurchases().asFlow().collectLatest { purchases ->
                _isPremiumUser.update { purchases.count { it.product_id == "premium" } > 0 }
            }
        }
    }
}
