/*
 * Declares one hook that hands a TripListFragment to dependency injection.
 */
package com.taldavo.hopwallet.ui.triplist;

public interface TripListFragment_GeneratedInjector {
  void injectTripListFragment(TripListFragment tripListFragment);
}
