/*
 * Wraps the purchase DAO. Reads return the DAO's LiveData or Flow unchanged. Every write, whether
 * an insert or a token delete, is posted to the disk I/O executor and returns at once, so a read
 * made right after it may not reflect the change yet.
 */
package com.taldavo.hopwallet.repository

import androidx.lifecycle.LiveData
import com.taldavo.hopwallet.AppExecutors
import com.taldavo.hopwallet.data.db.IAPurchaseDao
import com.taldavo.hopwallet.vo.IAPurchase
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class IAPurchaseRepository @Inject constructor(
    private val mIAPurchaseDao: IAPurchaseDao,
    private val mAppExecutors: AppExecutors
) : IAPurchaseRepositoryInterface {

    override fun getAllPurchases(): LiveData<List<IAPurchase>> =
        mIAPurchaseDao.findAllPurchases()

    override fun getLastPurchase(): Flow<IAPurchase?> =
        mIAPurchaseDao.findLastPurchase()

    override fun getAllPurchasesFlow(): Flow<List<IAPurchase>> =
        mIAPurchaseDao.findAllPurchasesFlow()

    /**
     * Single-purchase form. The vararg overload below queues a whole batch as one executor task.
     */
    override fun upsertPurchase(iaPurchase:  IAPurchase){
        mAppExecutors.diskIO().execute {
            mIAPurchaseDao.insert(iaPurchase)
        }
    }

    override fun upsertPurchase(vararg iaPurchase:  IAPurchase){
        mAppExecutors.diskIO().execute {
            mIAPurchaseDao.insert(*iaPurchase)
        }
    }

    /**
     * The deletion runs later on the executor, and no result or exception reaches the caller.
     */
    override fun deletePurchaseToken(purchaseToken: String) {
        mAppExecutors.diskIO().execute {
            mIAPurchaseDao.deletePurchaseToken(purchaseToken)
        }
    }
}
