/*
 * Declares the one method through which a component injects a TripFragment's members.
 */
package com.taldavo.hopwallet.ui.trip;

public interface TripFragment_GeneratedInjector {
  void injectTripFragment(TripFragment tripFragment);
}
