/*
 * Exposes KeyModule.provide as a Dagger Factory of String. create returns one shared instance held
 * in a nested holder class. provide checks the module method's result with
 * checkNotNullFromProvides, which rejects a null, and then returns the class-name key.
 */
package com.taldavo.hopwallet.ui.billing;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IABillingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static IABillingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(IABillingViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is built when this holder class is first initialized, on the first create call, and
   * the JVM runs that initialization only once, even across threads.
   */
  private static final class InstanceHolder {
    private static final IABillingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new IABillingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
