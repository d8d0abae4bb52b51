/*
 * Fills the UserPreferencesRepository field of a TripFragment from a Provider. injectMembers takes
 * one instance from the provider on each call and passes it to the static setter, which assigns
 * the field directly.
 */
package com.taldavo.hopwallet.ui.trip;

import com.taldavo.hopwallet.repository.UserPreferencesRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TripFragment_MembersInjector implements MembersInjector<TripFragment> {
  private final Provider<UserPreferencesRepository> mUserPreferencesRepositoryProvider;

  public TripFragment_MembersInjector(
      Provider<UserPreferencesRepository> mUserPreferencesRepositoryProvider) {
    this.mUserPreferencesRepositoryProvider = mUserPreferencesRepositoryProvider;
  }

  public static MembersInjector<TripFragment> create(
      Provider<UserPreferencesRepository> mUserPreferencesRepositoryProvider) {
    return new TripFragment_MembersInjector(mUserPreferencesRepositoryProvider);
  }

  @Override
  public void injectMembers(TripFragment instance) {
    // Calls get() on every injection, so whether fragments share one repository depends on the
    // provider's scoping.
    injectMUserPreferencesRepository(instance, mUserPreferencesRepositoryProvider.get());
  }

  public static void injectMUserPreferencesRepository(TripFragment instance,
      UserPreferencesRepository mUserPreferencesRepository) {
    // This assignment from the same package compiles only if the field is not private to
    // TripFragment.
    instance.mUserPreferencesRepository = mUserPreferencesRepository;
  }
}
