/*
 * Supplies a TripDao. get() pulls the HopWalletDb from dbProvider and calls the static
 * provideTripDao with the stored AppModule, which fails with an exception if the module returns
 * null.
 */
package com.taldavo.hopwallet.di;

import com.taldavo.hopwallet.data.db.HopWalletDb;
import com.taldavo.hopwallet.data.db.TripDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideTripDaoFactory implements Factory<TripDao> {
  private final AppModule module;

  private final Provider<HopWalletDb> dbProvider;

  public AppModule_ProvideTripDaoFactory(AppModule module, Provider<HopWalletDb> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public TripDao get() {
    // Each call repeats both the provider lookup and the module call; no result is kept.
    return provideTripDao(module, dbProvider.get());
  }

  public static AppModule_ProvideTripDaoFactory create(AppModule module,
      Provider<HopWalletDb> dbProvider) {
    return new AppModule_ProvideTripDaoFactory(module, dbProvider);
  }

  public static TripDao provideTripDao(AppModule instance, HopWalletDb db) {
    return Preconditions.checkNotNullFromProvides(instance.provideTripDao(db));
  }
}
