/*
 * Builds ExchangeRateRepository objects for Dagger from two providers, one for the exchange-rate
 * DAO and one for the remote HopWalletService. The constructor and create only store the
 * providers, and nothing is resolved until get is called. get then fetches both dependencies and
 * passes them to newInstance, the one place that calls the repository constructor, so every get
 * call constructs a new repository.
 */
package com.taldavo.hopwallet.repository;

import com.taldavo.hopwallet.data.db.ExchangeRateDao;
import com.taldavo.hopwallet.data.remote.HopWalletService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExchangeRateRepository_Factory implements Factory<ExchangeRateRepository> {
  private final Provider<ExchangeRateDao> mExchangeRateDaoProvider;

  private final Provider<HopWalletService> mHopWalletServiceProvider;

  public ExchangeRateRepository_Factory(Provider<ExchangeRateDao> mExchangeRateDaoProvider,
      Provider<HopWalletService> mHopWalletServiceProvider) {
    this.mExchangeRateDaoProvider = mExchangeRateDaoProvider;
    this.mHopWalletServiceProvider = mHopWalletServiceProvider;
  }

  @Override
  public ExchangeRateRepository get() {
    // The DAO provider is queried before the service provider, matching the repository
    // constructor's parameter order.
    return newInstance(mExchangeRateDaoProvider.get(), mHopWalletServiceProvider.get());
  }

  public static ExchangeRateRepository_Factory create(
      Provider<ExchangeRateDao> mExchangeRateDaoProvider,
      Provider<HopWalletService> mHopWalletServiceProvider) {
    return new ExchangeRateRepository_Factory(mExchangeRateDaoProvider, mHopWalletServiceProvider);
  }

  public static ExchangeRateRepository newInstance(ExchangeRateDao mExchangeRateDao,
      HopWalletService mHopWalletService) {
    return new ExchangeRateRepository(mExchangeRateDao, mHopWalletService);
  }
}
