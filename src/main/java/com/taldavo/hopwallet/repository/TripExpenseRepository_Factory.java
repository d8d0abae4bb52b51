/*
 * Creates TripExpenseRepository objects from three providers: one for the executors, one for the
 * trip-expense DAO and one for the trip DAO. get pulls one instance from each provider in that
 * fixed order and forwards them to newInstance, which calls the repository constructor. create
 * builds a factory around providers that already exist, and newInstance serves callers that
 * already hold concrete instances.
 */
package com.taldavo.hopwallet.repository;

import com.taldavo.hopwallet.AppExecutors;
import com.taldavo.hopwallet.data.db.TripDao;
import com.taldavo.hopwallet.data.db.TripExpenseDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TripExpenseRepository_Factory implements Factory<TripExpenseRepository> {
  private final Provider<AppExecutors> mAppExecutorsProvider;

  private final Provider<TripExpenseDao> mTripExpenseDaoProvider;

  private final Provider<TripDao> mTripDaoProvider;

  public TripExpenseRepository_Factory(Provider<AppExecutors> mAppExecutorsProvider,
      Provider<TripExpenseDao> mTripExpenseDaoProvider, Provider<TripDao> mTripDaoProvider) {
    this.mAppExecutorsProvider = mAppExecutorsProvider;
    this.mTripExpenseDaoProvider = mTripExpenseDaoProvider;
    this.mTripDaoProvider = mTripDaoProvider;
  }

  @Override
  public TripExpenseRepository get() {
    // All three lookups are repeated on each call, and a new TripExpenseRepository is constructed
    // every time.
    return newInstance(mAppExecutorsProvider.get(), mTripExpenseDaoProvider.get(), mTripDaoProvider.get());
  }

  public static TripExpenseRepository_Factory create(
      Provider<AppExecutors> mAppExecutorsProvider, Provider<TripExpenseDao> mTripExpenseDaoProvider,
      Provider<TripDao> mTripDaoProvider) {
    return new TripExpenseRepository_Factory(mAppExecutorsProvider, mTripExpenseDaoProvider, mTripDaoProvider);
  }

  public static TripExpenseRepository newInstance(AppExecutors mAppExecutors,
      TripExpenseDao mTripExpenseDao, TripDao mTripDao) {
    // The executors come first and TripDao last, mirroring the repository constructor's parameter
    // list rather than the field declaration order.
    return new TripExpenseRepository(mAppExecutors, mTripExpenseDao, mTripDao);
  }
}
