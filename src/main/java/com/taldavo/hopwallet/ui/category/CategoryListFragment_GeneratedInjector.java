/*
 * Entry point that lets the Dagger graph inject a CategoryListFragment.
 */
package com.taldavo.hopwallet.ui.category;

public interface CategoryListFragment_GeneratedInjector {
  void injectCategoryListFragment(CategoryListFragment categoryListFragment);
}
