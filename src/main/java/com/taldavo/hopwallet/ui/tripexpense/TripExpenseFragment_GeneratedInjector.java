/*
 * Declares the one method through which a component injects a TripExpenseFragment's members.
 */
package com.taldavo.hopwallet.ui.tripexpense;

public interface TripExpenseFragment_GeneratedInjector {
  void injectTripExpenseFragment(TripExpenseFragment tripExpenseFragment);
}
