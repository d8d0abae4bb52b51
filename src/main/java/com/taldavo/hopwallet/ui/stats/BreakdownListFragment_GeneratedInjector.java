/*
 * Entry point that lets the Dagger graph inject a BreakdownListFragment.
 */
package com.taldavo.hopwallet.ui.stats;

public interface BreakdownListFragment_GeneratedInjector {
  void injectBreakdownListFragment(BreakdownListFragment breakdownListFragment);
}
