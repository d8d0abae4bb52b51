/*
 * Room queries over the ExchangeRate table that return observable flows, plus a bulk delete.
 */
package com.taldavo.hopwallet.data.db

import androidx.room.Dao
import androidx.room.Query
import com.taldavo.hopwallet.vo.ExchangeRate
import kotlinx.coroutines.flow.Flow

@Dao
interface ExchangeRateDao: BaseDao<ExchangeRate> {
    /**
     * Joins rows that share a currency_from and divides their rates to get cross rates: if that
     * base gives EUR 0.9 and GBP 0.8, EUR to GBP is 0.8/0.9, about 0.889.
     */
    @Query("""SELECT erFrom.currency_to AS currency_from,  erTo.currency_to AS currency_to,  erTo.timestamp AS timestamp,  erTo.fx_value/erFrom.fx_value AS fx_value  FROM ExchangeRate erTo JOIN ExchangeRate erFrom ON(erTo.currency_from=erFrom.currency_from)  WHERE erFrom.currency_to = :currencyFrom""")
    fun findAllExchangeRatesFrom(currencyFrom: String): Flow<List<ExchangeRate>>

    @Query("SELECT * FROM ExchangeRate")
    fun findAll(): Flow<List<ExchangeRate>>

    @Query("DELETE FROM ExchangeRate")
    fun deleteAll()
}
