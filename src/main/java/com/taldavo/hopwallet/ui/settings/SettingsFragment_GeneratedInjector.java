/*
 * Entry point that lets the Dagger graph inject a SettingsFragment.
 */
package com.taldavo.hopwallet.ui.settings;

public interface SettingsFragment_GeneratedInjector {
  void injectSettingsFragment(SettingsFragment settingsFragment);
}
