/*
 * Supplies an ExchangeRateDao from the database. get() takes a HopWalletDb from dbProvider and
 * passes it, with the stored AppModule, to the static provideExchangeRateDao, which calls the
 * module method and throws if it returns null.
 */
package com.taldavo.hopwallet.di;

import com.taldavo.hopwallet.data.db.ExchangeRateDao;
import com.taldavo.hopwallet.data.db.HopWalletDb;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideExchangeRateDaoFactory implements Factory<ExchangeRateDao> {
  private final AppModule module;

  private final Provider<HopWalletDb> dbProvider;

  public AppModule_ProvideExchangeRateDaoFactory(AppModule module,
      Provider<HopWalletDb> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public ExchangeRateDao get() {
    // Nothing is cached here: each get() asks dbProvider again and calls the module again, so
    // whether the DAO is shared depends on them.
    return provideExchangeRateDao(module, dbProvider.get());
  }

  public static AppModule_ProvideExchangeRateDaoFactory create(AppModule module,
      Provider<HopWalletDb> dbProvider) {
    return new AppModule_ProvideExchangeRateDaoFactory(module, dbProvider);
  }

  public static ExchangeRateDao provideExchangeRateDao(AppModule instance, HopWalletDb db) {
    return Preconditions.checkNotNullFromProvides(instance.provideExchangeRateDao(db));
  }
}
