/*
 * Reads IAPurchase rows newest first by purchase_time and deletes them by token; both flow queries
 * stop at the single newest row, so the list flow holds at most one element.
 */
package com.taldavo.hopwallet.data.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.taldavo.hopwallet.vo.IAPurchase
import kotlinx.coroutines.flow.Flow

@Dao
interface IAPurchaseDao : BaseDao<IAPurchase> {
    @Query("SELECT * FROM IAPurchase ORDER BY purchase_time DESC LIMIT 1")
    fun findAllPurchasesFlow(): Flow<List<IAPurchase>>

    @Query("SELECT * FROM IAPurchase ORDER BY purchase_time DESC")
    fun findAllPurchases(): LiveData<List<IAPurchase>>

    @Query("SELECT * FROM IAPurchase ORDER BY purchase_time DESC LIMIT 1")
    fun findLastPurchase(): Flow<IAPurchase?>

    @Query("DELETE FROM IAPurchase WHERE purchase_token = :purchaseToken")
    fun deletePurchaseToken(purchaseToken: String)
}
