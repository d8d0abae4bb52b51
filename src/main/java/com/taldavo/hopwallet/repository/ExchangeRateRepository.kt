/*
 * Connects exchange-rate storage with the remote rate service. Rates are fetched through a
 * suspending service call, saved to the local database in one batch and read back as the Flow that
 * the DAO returns.
 */
package com.taldavo.hopwallet.repository

import com.taldavo.hopwallet.data.db.ExchangeRateDao
import com.taldavo.hopwallet.data.remote.HopWalletResponse
import com.taldavo.hopwallet.data.remote.HopWalletService
import com.taldavo.hopwallet.vo.ExchangeRate
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ExchangeRateRepository @Inject constructor(
    private val mExchangeRateDao: ExchangeRateDao,
    private val mHopWalletService: HopWalletService
): ExchangeRateRepositoryInterface
{

    // Spreads the list into a vararg array so all rates go to the DAO in a single insert call. The
    // insert runs on the caller's thread.
    override fun saveFXRatesToDb(key: String, exchangeRates: List<ExchangeRate>) =
        mExchangeRateDao.insert(*(exchangeRates.toTypedArray()))

    override fun getFxRatesFromDb(key: String): Flow<List<ExchangeRate>> {
        return mExchangeRateDao.findAll()
    }

    override fun deleteAllRates() {
        mExchangeRateDao.deleteAll()
    }

    override fun clearRate(key: String) {
    }

    // Suspends until the service returns, so it must be called from a coroutine.
    override suspend fun getFxRatesFromApi(): HopWalletResponse =
        mHopWalletService.getFxRates("YOUR_FX_API_KEY")

}
