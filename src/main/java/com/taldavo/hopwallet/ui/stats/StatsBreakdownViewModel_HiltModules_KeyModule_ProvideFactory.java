/*
 * Wraps KeyModule.provide() as a Dagger Factory of String, returning the StatsBreakdownViewModel
 * key on each get().
 */
package com.taldavo.hopwallet.ui.stats;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StatsBreakdownViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static StatsBreakdownViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no state, so a single instance, created lazily when InstanceHolder is
    // first touched, serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails with an exception if the module method returns null instead of a key.
    return Preconditions.checkNotNullFromProvides(StatsBreakdownViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final StatsBreakdownViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StatsBreakdownViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
