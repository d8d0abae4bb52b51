/*
 * Registers IABillingViewModel with Dagger in two ways. BindsModule adds it to a map of ViewModel
 * keyed by its fully qualified class name, and KeyModule adds that same name to a set of strings.
 * Both modules use the identical string, so a key read from the set matches an entry in the map.
 */
package com.taldavo.hopwallet.ui.billing;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class IABillingViewModel_HiltModules {
  private IABillingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.taldavo.hopwallet.ui.billing.IABillingViewModel")
    public abstract ViewModel binds(IABillingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.taldavo.hopwallet.ui.billing.IABillingViewModel"; }
  }
}
