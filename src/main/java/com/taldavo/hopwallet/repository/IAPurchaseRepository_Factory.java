/*
 * Supplies IAPurchaseRepository objects through Dagger's Factory interface by combining an
 * IAPurchaseDao and an AppExecutors, each obtained from its provider. get resolves both providers
 * and hands the results to newInstance, which holds the only repository constructor call, and
 * create builds the factory from existing providers.
 */
package com.taldavo.hopwallet.repository;

import com.taldavo.hopwallet.AppExecutors;
import com.taldavo.hopwallet.data.db.IAPurchaseDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IAPurchaseRepository_Factory implements Factory<IAPurchaseRepository> {
  private final Provider<IAPurchaseDao> mIAPurchaseDaoProvider;

  private final Provider<AppExecutors> mAppExecutorsProvider;

  public IAPurchaseRepository_Factory(Provider<IAPurchaseDao> mIAPurchaseDaoProvider,
      Provider<AppExecutors> mAppExecutorsProvider) {
    this.mIAPurchaseDaoProvider = mIAPurchaseDaoProvider;
    this.mAppExecutorsProvider = mAppExecutorsProvider;
  }

  @Override
  public IAPurchaseRepository get() {
    // Both providers are asked again on each call, so every call constructs a new repository
    // around whatever instances the providers return.
    return newInstance(mIAPurchaseDaoProvider.get(), mAppExecutorsProvider.get());
  }

  public static IAPurchaseRepository_Factory create(
      Provider<IAPurchaseDao> mIAPurchaseDaoProvider,
      Provider<AppExecutors> mAppExecutorsProvider) {
    return new IAPurchaseRepository_Factory(mIAPurchaseDaoProvider, mAppExecutorsProvider);
  }

  public static IAPurchaseRepository newInstance(IAPurchaseDao mIAPurchaseDao,
      AppExecutors mAppExecutors) {
    return new IAPurchaseRepository(mIAPurchaseDao, mAppExecutors);
  }
}
