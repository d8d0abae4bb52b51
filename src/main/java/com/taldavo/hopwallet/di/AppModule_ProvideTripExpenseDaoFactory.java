/*
 * Supplies a TripExpenseDao. get() obtains the HopWalletDb from dbProvider and passes it with the
 * stored AppModule to the static provideTripExpenseDao, which throws rather than return a null
 * DAO.
 */
package com.taldavo.hopwallet.di;

import com.taldavo.hopwallet.data.db.HopWalletDb;
import com.taldavo.hopwallet.data.db.TripExpenseDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideTripExpenseDaoFactory implements Factory<TripExpenseDao> {
  private final AppModule module;

  private final Provider<HopWalletDb> dbProvider;

  public AppModule_ProvideTripExpenseDaoFactory(AppModule module,
      Provider<HopWalletDb> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public TripExpenseDao get() {
    return provideTripExpenseDao(module, dbProvider.get());
  }

  /**
   * create() only wraps the module and provider; the database is not touched until get() is
   * called.
   */
  public static AppModule_ProvideTripExpenseDaoFactory create(AppModule module,
      Provider<HopWalletDb> dbProvider) {
    return new AppModule_ProvideTripExpenseDaoFactory(module, dbProvider);
  }

  public static TripExpenseDao provideTripExpenseDao(AppModule instance, HopWalletDb db) {
    return Preconditions.checkNotNullFromProvides(instance.provideTripExpenseDao(db));
  }
}
