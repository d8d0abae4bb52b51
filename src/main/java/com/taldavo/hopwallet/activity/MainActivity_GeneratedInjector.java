/*
 * Declares the MainActivity injection method that ActivityC implements.
 */
package com.taldavo.hopwallet.activity;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
