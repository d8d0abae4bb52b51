/*
 * Supplies the TripExpenseListViewModel key string through a stateless factory. create() returns
 * one shared instance, and get() and provide() both delegate to KeyModule.provide().
 */
package com.taldavo.hopwallet.ui.tripexpenselist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TripExpenseListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TripExpenseListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null, so the provided key is never null.
    return Preconditions.checkNotNullFromProvides(TripExpenseListViewModel_HiltModules.KeyModule.provide());
  }

  // The holder is initialized on the first call to create(), so the shared instance is built
  // lazily and only once.
  private static final class InstanceHolder {
    private static final TripExpenseListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TripExpenseListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
