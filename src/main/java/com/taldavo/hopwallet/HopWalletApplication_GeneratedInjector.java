/*
 * An interface whose single void method receives a HopWalletApplication instance.
 */
package com.taldavo.hopwallet;

public interface HopWalletApplication_GeneratedInjector {
  void injectHopWalletApplication(HopWalletApplication hopWalletApplication);
}
