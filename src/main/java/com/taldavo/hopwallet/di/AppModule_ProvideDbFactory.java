/*
 * Supplies the HopWalletDb to the injector. get asks appProvider for the Application on each call
 * and passes it to AppModule.provideDb through the static helper. The factory keeps no instance of
 * its own, so each get call reaches provideDb again.
 */
package com.taldavo.hopwallet.di;

import android.app.Application;
import com.taldavo.hopwallet.data.db.HopWalletDb;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDbFactory implements Factory<HopWalletDb> {
  private final AppModule module;

  private final Provider<Application> appProvider;

  public AppModule_ProvideDbFactory(AppModule module, Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public HopWalletDb get() {
    return provideDb(module, appProvider.get());
  }

  public static AppModule_ProvideDbFactory create(AppModule module,
      Provider<Application> appProvider) {
    return new AppModule_ProvideDbFactory(module, appProvider);
  }

  public static HopWalletDb provideDb(AppModule instance, Application app) {
    // checkNotNullFromProvides throws if provideDb returns null, so neither get nor this helper
    // ever returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideDb(app));
  }
}
