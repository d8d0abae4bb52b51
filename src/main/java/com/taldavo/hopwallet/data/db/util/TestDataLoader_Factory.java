/*
 * Builds TestDataLoader instances for Dagger. The constructor stores three providers, and each
 * get() call takes one value from every provider and hands them to newInstance, which calls the
 * TestDataLoader constructor.
 */
package com.taldavo.hopwallet.data.db.util;

import com.taldavo.hopwallet.AppExecutors;
import com.taldavo.hopwallet.data.db.TripDao;
import com.taldavo.hopwallet.data.db.TripExpenseDao;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TestDataLoader_Factory implements Factory<TestDataLoader> {
  // Providers are stored rather than resolved values, so nothing is fetched from them until get()
  // runs.
  private final Provider<TripDao> mTripDaoProvider;

  private final Provider<TripExpenseDao> mTripExpenseDaoProvider;

  private final Provider<AppExecutors> executorsProvider;

  public TestDataLoader_Factory(Provider<TripDao> mTripDaoProvider,
      Provider<TripExpenseDao> mTripExpenseDaoProvider,
      Provider<AppExecutors> executorsProvider) {
    this.mTripDaoProvider = mTripDaoProvider;
    this.mTripExpenseDaoProvider = mTripExpenseDaoProvider;
    this.executorsProvider = executorsProvider;
  }

  @Override
  public TestDataLoader get() {
    // The argument order must match newInstance and the TestDataLoader constructor: trip DAO, then
    // expense DAO, then executors.
    return newInstance(mTripDaoProvider.get(), mTripExpenseDaoProvider.get(), executorsProvider.get());
  }

  public static TestDataLoader_Factory create(Provider<TripDao> mTripDaoProvider,
      Provider<TripExpenseDao> mTripExpenseDaoProvider,
      Provider<AppExecutors> executorsProvider) {
    return new TestDataLoader_Factory(mTripDaoProvider, mTripExpenseDaoProvider, executorsProvider);
  }

  // Static, so a caller that already holds the three dependencies can build a TestDataLoader
  // without creating a factory.
  public static TestDataLoader newInstance(TripDao mTripDao, TripExpenseDao mTripExpenseDao,
      AppExecutors executors) {
    return new TestDataLoader(mTripDao, mTripExpenseDao, executors);
  }
}
