/*
 * Suspending function that hands a base currency and its rate list to the repository to be saved,
 * passing both on unchanged.
 */
package com.taldavo.hopwallet.ui.trip

import com.taldavo.hopwallet.repository.ExchangeRateRepository
import com.taldavo.hopwallet.vo.ExchangeRate

internal class FxRatesDbWriter(
  private val repository: ExchangeRateRepository
) : suspend (String, List<ExchangeRate>) -> Unit {
  override suspend fun invoke(baseCurrency: String, rates: List<ExchangeRate>) {
    repository.saveFXRatesToDb(
        baseCurrency,
        rates)
  }
}
