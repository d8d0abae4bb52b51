/*
 * Suspending no-argument function that asks the exchange-rate repository to delete all of its
 * stored rates.
 */
package com.taldavo.hopwallet.ui.trip

import com.taldavo.hopwallet.repository.ExchangeRateRepository

internal class FxRatesDbClearer(
  private val repository: ExchangeRateRepository
) : suspend () -> Unit {
  override suspend fun invoke() {
    repository.deleteAllRates()
  }
}
