/*
 * Supplies the TripListViewModel key string as a Dagger Factory. get() and the static provide()
 * both delegate to KeyModule.provide() and fail on a null result. create() returns one shared
 * instance.
 */
package com.taldavo.hopwallet.ui.triplist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TripListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TripListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TripListViewModel_HiltModules.KeyModule.provide());
  }

  // The nested holder builds INSTANCE only when create() first touches it, and JVM class
  // initialization keeps that step thread-safe.
  private static final class InstanceHolder {
    private static final TripListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TripListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
