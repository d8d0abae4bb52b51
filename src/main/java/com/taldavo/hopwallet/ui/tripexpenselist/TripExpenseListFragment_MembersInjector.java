/*
 * Fills the PurchaseAuthenticator field of a TripExpenseListFragment. injectMembers takes a value
 * from the provider on each call and passes it to the static setter, which writes the field
 * directly.
 */
package com.taldavo.hopwallet.ui.tripexpenselist;

import com.taldavo.hopwallet.billing.PurchaseAuthenticator;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TripExpenseListFragment_MembersInjector implements MembersInjector<TripExpenseListFragment> {
  private final Provider<PurchaseAuthenticator> purchaseAuthProvider;

  public TripExpenseListFragment_MembersInjector(
      Provider<PurchaseAuthenticator> purchaseAuthProvider) {
    this.purchaseAuthProvider = purchaseAuthProvider;
  }

  public static MembersInjector<TripExpenseListFragment> create(
      Provider<PurchaseAuthenticator> purchaseAuthProvider) {
    return new TripExpenseListFragment_MembersInjector(purchaseAuthProvider);
  }

  @Override
  public void injectMembers(TripExpenseListFragment instance) {
    // A new get() on each injection means any sharing of the authenticator depends on the
    // provider's scope.
    injectPurchaseAuth(instance, purchaseAuthProvider.get());
  }

  public static void injectPurchaseAuth(TripExpenseListFragment instance,
      PurchaseAuthenticator purchaseAuth) {
    // Assigns without a null check, so a null from the provider reaches the fragment unchanged.
    instance.purchaseAuth = purchaseAuth;
  }
}
