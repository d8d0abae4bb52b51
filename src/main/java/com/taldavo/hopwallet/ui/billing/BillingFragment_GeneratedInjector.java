/*
 * Declares the one injection hook that fills a BillingFragment's fields.
 */
package com.taldavo.hopwallet.ui.billing;

public interface BillingFragment_GeneratedInjector {
  void injectBillingFragment(BillingFragment billingFragment);
}
