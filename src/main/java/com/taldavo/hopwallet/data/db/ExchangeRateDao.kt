package com.taldavo.hopwallet.data.db

import androidx.room.Dao
import androidx.room.Query
import com.taldavo.hopwallet.vo.ExchangeRate
import kotlinx.coroutines.flow.Flow

@Dao
interface ExchangeRateDao: BaseDao<ExchangeRate> {
    @Query("SELECT * FROM exchange_rate WHERE currency_from = :currencyFrom ORDER BY currency_to")
    fun findAllExchangeRatesFrom(currencyFrom: String): Flow<List<ExchangeRate>>

    @Query("SELECT * FROM exchange_rate ORDER BY rate_updated_on")
    fun findAll(): Flow<List<ExchangeRate>>

    @Query("DELETE FROM exchange_rate")
    fun deleteAll()
}
