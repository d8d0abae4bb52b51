/*
 * Writes a PurchaseAuthenticator into a BillingFragment's purchaseAuth field. injectMembers
 * fetches a value from the provider on every call and delegates to the static injectPurchaseAuth.
 * That method performs the plain field assignment and can also be called directly with a ready
 * instance.
 */
package com.taldavo.hopwallet.ui.billing;

import com.taldavo.hopwallet.billing.PurchaseAuthenticator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BillingFragment_MembersInjector implements MembersInjector<BillingFragment> {
  private final Provider<PurchaseAuthenticator> purchaseAuthProvider;

  public BillingFragment_MembersInjector(Provider<PurchaseAuthenticator> purchaseAuthProvider) {
    this.purchaseAuthProvider = purchaseAuthProvider;
  }

  public static MembersInjector<BillingFragment> create(
      Provider<PurchaseAuthenticator> purchaseAuthProvider) {
    return new BillingFragment_MembersInjector(purchaseAuthProvider);
  }

  @Override
  public void injectMembers(BillingFragment instance) {
    injectPurchaseAuth(instance, purchaseAuthProvider.get());
  }

  public static void injectPurchaseAuth(BillingFragment instance,
      PurchaseAuthenticator purchaseAuth) {
    // This is a direct field write, so purchaseAuth must be visible from this package, and any
    // earlier value is replaced on every injection.
    instance.purchaseAuth = purchaseAuth;
  }
}
