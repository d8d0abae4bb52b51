/*
 * Declares the exchange-rate repository's methods: local save, read and delete operations, plus a
 * suspending remote fetch that callers can use without the concrete class.
 */
package com.taldavo.hopwallet.repository

import com.taldavo.hopwallet.data.remote.HopWalletResponse
import com.taldavo.hopwallet.vo.ExchangeRate
import kotlinx.coroutines.flow.Flow

interface ExchangeRateRepositoryInterface {
    fun saveFXRatesToDb(key: String, exchangeRates: List<ExchangeRate>)
    fun getFxRatesFromDb(key: String): Flow<List<ExchangeRate>>
    fun deleteAllRates()
    fun clearRate(key: String)
    suspend fun getFxRatesFromApi(): HopWalletResponse
}
