/*
 * Declares the in-app purchase repository's methods. Reads are observable as LiveData or Flow.
 * Writes return nothing, and upsert has both single and vararg overloads.
 */
package com.taldavo.hopwallet.repository

import androidx.lifecycle.LiveData
import com.taldavo.hopwallet.vo.IAPurchase
import kotlinx.coroutines.flow.Flow

interface IAPurchaseRepositoryInterface {
    fun getAllPurchases(): LiveData<List<IAPurchase>>

    fun getLastPurchase(): Flow<IAPurchase?>

    fun getAllPurchasesFlow(): Flow<List<IAPurchase>>

    fun upsertPurchase(iaPurchase:  IAPurchase)

    fun upsertPurchase(vararg iaPurchase:  IAPurchase)

    fun deletePurchaseToken(purchaseToken: String)
}
