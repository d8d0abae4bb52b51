/*
 * Supplies the HopWalletService held by a ServiceModule. get() passes the stored module to the
 * static providesHopWalletService, which calls the module and throws on a null result. No other
 * dependency is needed, so create() takes only the module.
 */
package com.taldavo.hopwallet.di;

import com.taldavo.hopwallet.data.remote.HopWalletService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceModule_ProvidesHopWalletServiceFactory implements Factory<HopWalletService> {
  private final ServiceModule module;

  public ServiceModule_ProvidesHopWalletServiceFactory(ServiceModule module) {
    this.module = module;
  }

  @Override
  public HopWalletService get() {
    return providesHopWalletService(module);
  }

  public static ServiceModule_ProvidesHopWalletServiceFactory create(ServiceModule module) {
    return new ServiceModule_ProvidesHopWalletServiceFactory(module);
  }

  public static HopWalletService providesHopWalletService(ServiceModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesHopWalletService());
  }
}
