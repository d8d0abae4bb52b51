/*
 * Entry point that lets the Dagger graph inject an EmptyFragment.
 */
package com.taldavo.hopwallet.ui.common;

public interface EmptyFragment_GeneratedInjector {
  void injectEmptyFragment(EmptyFragment emptyFragment);
}
