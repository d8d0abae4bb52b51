/*
 * Assembles TripRepository for Dagger from five providers: three DAOs (trip, trip expense and
 * exchange rate), a Kotlin CoroutineScope and a CoroutineDispatcher. The factory only stores these
 * providers when it is constructed and resolves all five when get is called, so building the
 * factory creates none of the dependencies. newInstance is the shared construction path, used by
 * get and also open to callers that already hold concrete instances.
 */
package com.taldavo.hopwallet.repository;

import com.taldavo.hopwallet.data.db.ExchangeRateDao;
import com.taldavo.hopwallet.data.db.TripDao;
import com.taldavo.hopwallet.data.db.TripExpenseDao;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class TripRepository_Factory implements Factory<TripRepository> {
  private final Provider<TripDao> mTripDaoProvider;

  private final Provider<TripExpenseDao> mTripExpenseDaoProvider;

  private final Provider<ExchangeRateDao> mExchangeRateDaoProvider;

  /**
   * Resolved like the other dependencies and handed to the repository constructor as its
   * externalScope argument.
   */
  private final Provider<CoroutineScope> externalScopeProvider;

  /**
   * Only the CoroutineDispatcher type appears here, so which dispatcher arrives depends entirely
   * on the provider passed to the constructor or to create.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public TripRepository_Factory(Provider<TripDao> mTripDaoProvider,
      Provider<TripExpenseDao> mTripExpenseDaoProvider,
      Provider<ExchangeRateDao> mExchangeRateDaoProvider,
      Provider<CoroutineScope> externalScopeProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.mTripDaoProvider = mTripDaoProvider;
    this.mTripExpenseDaoProvider = mTripExpenseDaoProvider;
    this.mExchangeRateDaoProvider = mExchangeRateDaoProvider;
    this.externalScopeProvider = externalScopeProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public TripRepository get() {
    // Resolution order is trip DAO, expense DAO, rate DAO, scope, then dispatcher, and each call
    // repeats all five lookups and constructs a new TripRepository.
    return newInstance(mTripDaoProvider.get(), mTripExpenseDaoProvider.get(), mExchangeRateDaoProvider.get(), externalScopeProvider.get(), ioDispatcherProvider.get());
  }

  public static TripRepository_Factory create(Provider<TripDao> mTripDaoProvider,
      Provider<TripExpenseDao> mTripExpenseDaoProvider,
      Provider<ExchangeRateDao> mExchangeRateDaoProvider,
      Provider<CoroutineScope> externalScopeProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new TripRepository_Factory(mTripDaoProvider, mTripExpenseDaoProvider, mExchangeRateDaoProvider, externalScopeProvider, ioDispatcherProvider);
  }

  public static TripRepository newInstance(TripDao mTripDao, TripExpenseDao mTripExpenseDao,
      ExchangeRateDao mExchangeRateDao, CoroutineScope externalScope,
      CoroutineDispatcher ioDispatcher) {
    return new TripRepository(mTripDao, mTripExpenseDao, mExchangeRateDao, externalScope, ioDispatcher);
  }
}
