package com.taldavo.hopwallet.data.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.taldavo.hopwallet.vo.IAPurchase
import kotlinx.coroutines.flow.Flow

@Dao
interface IAPurchaseDao : BaseDao<IAPurchase> {
    @Query("SELECT * FROM iapurchases ORDER BY last_updated DESC")
    fun findAllPurchasesFlow(): Flow<List<IAPurchase>>

    @Query("SELECT * FROM iapurchases ORDER BY last_updated DESC")
    fun findAllPurchases(): LiveData<List<IAPurchase>>

    @Query("SELECT * FROM iapurchases ORDER BY last_updated DESC LIMIT 1")
    fun findLastPurchase(): Flow<IAPurchase?>

    @Query("DELETE FROM iapurchases WHERE purchase_token = :purchaseToken")
    fun deletePurchaseToken(purchaseToken: String)
}
