/*
 * Registers CategoryViewModel with Hilt's view model lookup through two Dagger modules: one binds
 * the class into a string-keyed ViewModel map, the other adds the same name to a string set.
 */
package com.taldavo.hopwallet.ui.category;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CategoryViewModel_HiltModules {
  private CategoryViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must match the string KeyModule returns; both use the class's fully qualified
     * name.
     */
    @Binds
    @IntoMap
    @StringKey("com.taldavo.hopwallet.ui.category.CategoryViewModel")
    public abstract ViewModel binds(CategoryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.taldavo.hopwallet.ui.category.CategoryViewModel";
    }
  }
}
