/*
 * Supplies the TripExpenseViewModel key string through a stateless factory. create() always hands
 * out one shared instance, and get() and provide() both delegate to KeyModule.provide().
 */
package com.taldavo.hopwallet.ui.tripexpense;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TripExpenseViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TripExpenseViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails with an exception if the module method returns null, so a null key is never handed on.
    return Preconditions.checkNotNullFromProvides(TripExpenseViewModel_HiltModules.KeyModule.provide());
  }

  // INSTANCE is created only when create() first touches this holder, which makes the singleton
  // lazy.
  private static final class InstanceHolder {
    private static final TripExpenseViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TripExpenseViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
