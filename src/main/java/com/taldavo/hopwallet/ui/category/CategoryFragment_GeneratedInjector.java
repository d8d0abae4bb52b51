/*
 * Entry point that lets the Dagger graph inject a CategoryFragment.
 */
package com.taldavo.hopwallet.ui.category;

public interface CategoryFragment_GeneratedInjector {
  void injectCategoryFragment(CategoryFragment categoryFragment);
}
