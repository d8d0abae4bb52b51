/*
 * Fills the purchaseAuth field of a SettingsFragment: injectMembers fetches a
 * PurchaseAuthenticator from the held provider and hands it to the static injectPurchaseAuth,
 * which assigns the field directly.
 */
package com.taldavo.hopwallet.ui.settings;

import com.taldavo.hopwallet.billing.PurchaseAuthenticator;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<PurchaseAuthenticator> purchaseAuthProvider;

  public SettingsFragment_MembersInjector(Provider<PurchaseAuthenticator> purchaseAuthProvider) {
    this.purchaseAuthProvider = purchaseAuthProvider;
  }

  public static MembersInjector<SettingsFragment> create(
      Provider<PurchaseAuthenticator> purchaseAuthProvider) {
    return new SettingsFragment_MembersInjector(purchaseAuthProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    // The provider is asked again on every injection, so injecting the same fragment twice can
    // replace its authenticator.
    injectPurchaseAuth(instance, purchaseAuthProvider.get());
  }

  public static void injectPurchaseAuth(SettingsFragment instance,
      PurchaseAuthenticator purchaseAuth) {
    // Direct assignment needs the field to be visible from this package, so it cannot be private.
    instance.purchaseAuth = purchaseAuth;
  }
}
