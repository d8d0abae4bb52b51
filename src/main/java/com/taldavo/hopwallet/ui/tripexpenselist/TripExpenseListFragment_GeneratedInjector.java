/*
 * Declares the one method through which a component injects a TripExpenseListFragment's members.
 */
package com.taldavo.hopwallet.ui.tripexpenselist;

public interface TripExpenseListFragment_GeneratedInjector {
  void injectTripExpenseListFragment(TripExpenseListFragment tripExpenseListFragment);
}
