/*
 * Maps a base currency directly to the repository's stored-rate flow. It does not suspend, and the
 * caller collects the flow.
 */
package com.taldavo.hopwallet.ui.trip

import com.taldavo.hopwallet.repository.ExchangeRateRepository
import com.taldavo.hopwallet.vo.ExchangeRate
import kotlinx.coroutines.flow.Flow

internal class FxRatesDbReader(
  private val repository: ExchangeRateRepository
) : (String) -> Flow<List<ExchangeRate>> {
  override fun invoke(baseCurrency: String): Flow<List<ExchangeRate>> {
    return repository.getFxRatesFromDb(baseCurrency)
  }
}
