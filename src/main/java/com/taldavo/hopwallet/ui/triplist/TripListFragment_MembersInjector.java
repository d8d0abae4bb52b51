/*
 * Fills a TripListFragment's purchase-authenticator and user-preferences fields from Dagger
 * providers. The constructor and create() store both providers. injectMembers then takes one value
 * from each provider and writes it through the static setters. Those setters can also be called
 * directly with ready-made values.
 */
package com.taldavo.hopwallet.ui.triplist;

import com.taldavo.hopwallet.billing.PurchaseAuthenticator;
import com.taldavo.hopwallet.repository.UserPreferencesRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TripListFragment_MembersInjector implements MembersInjector<TripListFragment> {
  private final Provider<PurchaseAuthenticator> purchaseAuthProvider;

  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  public TripListFragment_MembersInjector(Provider<PurchaseAuthenticator> purchaseAuthProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    this.purchaseAuthProvider = purchaseAuthProvider;
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
  }

  public static MembersInjector<TripListFragment> create(
      Provider<PurchaseAuthenticator> purchaseAuthProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    return new TripListFragment_MembersInjector(purchaseAuthProvider, userPreferencesRepositoryProvider);
  }

  @Override
  public void injectMembers(TripListFragment instance) {
    // The purchase field is set before the preferences field. Each get() goes back to its
    // provider, so whether the fragment shares an object with others depends on that provider's
    // scope.
    injectPurchaseAuth(instance, purchaseAuthProvider.get());
    injectUserPreferencesRepository(instance, userPreferencesRepositoryProvider.get());
  }

  public static void injectPurchaseAuth(TripListFragment instance,
      PurchaseAuthenticator purchaseAuth) {
    // Assigns the field directly, so purchaseAuth on the fragment must not be private for this
    // package-level access to compile.
    instance.purchaseAuth = purchaseAuth;
  }

  public static void injectUserPreferencesRepository(TripListFragment instance,
      UserPreferencesRepository userPreferencesRepository) {
    instance.userPreferencesRepository = userPreferencesRepository;
  }
}
