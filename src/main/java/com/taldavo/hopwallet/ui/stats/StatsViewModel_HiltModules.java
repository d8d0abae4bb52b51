/*
 * Hooks StatsViewModel into Hilt's view model lookup: BindsModule maps the class name to the
 * instance in a ViewModel multibinding, and KeyModule adds that name to a string set.
 */
package com.taldavo.hopwallet.ui.stats;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class StatsViewModel_HiltModules {
  private StatsViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * The key string must stay identical to the one KeyModule returns.
     */
    @Binds
    @IntoMap
    @StringKey("com.taldavo.hopwallet.ui.stats.StatsViewModel")
    public abstract ViewModel binds(StatsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.taldavo.hopwallet.ui.stats.StatsViewModel";
    }
  }
}
