/*
 * Registers TripExpenseListViewModel for view-model lookup. BindsModule puts it into a ViewModel
 * map under its class-name key, and KeyModule adds the same string to a set of keys.
 */
package com.taldavo.hopwallet.ui.tripexpenselist;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TripExpenseListViewModel_HiltModules {
  private TripExpenseListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This string must match what KeyModule returns exactly, or the map entry and the set entry
     * stop matching.
     */
    @Binds
    @IntoMap
    @StringKey("com.taldavo.hopwallet.ui.tripexpenselist.TripExpenseListViewModel")
    public abstract ViewModel binds(TripExpenseListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.taldavo.hopwallet.ui.tripexpenselist.TripExpenseListViewModel";
    }
  }
}
