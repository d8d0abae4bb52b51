/*
 * Supplies an IAPurchaseDao. get() fetches the HopWalletDb from dbProvider and hands it with the
 * stored AppModule to the static provideIAPurchaseDao, where a null result from the module throws
 * instead of being returned.
 */
package com.taldavo.hopwallet.di;

import com.taldavo.hopwallet.data.db.HopWalletDb;
import com.taldavo.hopwallet.data.db.IAPurchaseDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideIAPurchaseDaoFactory implements Factory<IAPurchaseDao> {
  private final AppModule module;

  private final Provider<HopWalletDb> dbProvider;

  public AppModule_ProvideIAPurchaseDaoFactory(AppModule module,
      Provider<HopWalletDb> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public IAPurchaseDao get() {
    // The database is requested from dbProvider on every call, so this factory keeps no DAO of its
    // own.
    return provideIAPurchaseDao(module, dbProvider.get());
  }

  public static AppModule_ProvideIAPurchaseDaoFactory create(AppModule module,
      Provider<HopWalletDb> dbProvider) {
    return new AppModule_ProvideIAPurchaseDaoFactory(module, dbProvider);
  }

  public static IAPurchaseDao provideIAPurchaseDao(AppModule instance, HopWalletDb db) {
    return Preconditions.checkNotNullFromProvides(instance.provideIAPurchaseDao(db));
  }
}
