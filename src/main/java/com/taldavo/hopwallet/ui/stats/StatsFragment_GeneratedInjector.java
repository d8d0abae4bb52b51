/*
 * Entry point that lets the Dagger graph inject a StatsFragment.
 */
package com.taldavo.hopwallet.ui.stats;

public interface StatsFragment_GeneratedInjector {
  void injectStatsFragment(StatsFragment statsFragment);
}
