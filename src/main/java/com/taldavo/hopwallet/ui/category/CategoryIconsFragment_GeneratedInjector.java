/*
 * Entry point that lets the Dagger graph inject a CategoryIconsFragment.
 */
package com.taldavo.hopwallet.ui.category;

public interface CategoryIconsFragment_GeneratedInjector {
  void injectCategoryIconsFragment(CategoryIconsFragment categoryIconsFragment);
}
