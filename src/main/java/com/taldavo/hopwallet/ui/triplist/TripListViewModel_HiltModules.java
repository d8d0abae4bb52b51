/*
 * Registers TripListViewModel with Hilt's ViewModel lookup under its fully qualified class name.
 * BindsModule puts the instance into a string-keyed map of ViewModels. KeyModule adds the same
 * string to a set, so the two literals must stay identical.
 */
package com.taldavo.hopwallet.ui.triplist;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TripListViewModel_HiltModules {
  private TripListViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.taldavo.hopwallet.ui.triplist.TripListViewModel")
    public abstract ViewModel binds(TripListViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @SuppressWarnings("KotlinInternal")
    public static String provide() {
      return "com.taldavo.hopwallet.ui.triplist.TripListViewModel";
    }
  }
}
