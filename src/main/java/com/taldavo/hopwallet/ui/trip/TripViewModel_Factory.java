/*
 * Builds TripViewModel instances from four providers. get() asks each provider for a value and
 * passes the results in constructor order to newInstance, which calls the constructor. create()
 * wraps a set of providers in a new factory. newInstance builds a view model from values that are
 * already resolved.
 */
package com.taldavo.hopwallet.ui.trip;

import com.taldavo.hopwallet.repository.ExchangeRateRepository;
import com.taldavo.hopwallet.repository.TripRepository;
import com.taldavo.hopwallet.repository.UserPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TripViewModel_Factory implements Factory<TripViewModel> {
  private final Provider<TripRepository> tripRepositoryProvider;

  private final Provider<ExchangeRateRepository> exchangeRateRepositoryProvider;

  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  // Supplies the CoroutineScope that the view model receives as appScope.
  private final Provider<CoroutineScope> appScopeProvider;

  public TripViewModel_Factory(Provider<TripRepository> tripRepositoryProvider,
      Provider<ExchangeRateRepository> exchangeRateRepositoryProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<CoroutineScope> appScopeProvider) {
    this.tripRepositoryProvider = tripRepositoryProvider;
    this.exchangeRateRepositoryProvider = exchangeRateRepositoryProvider;
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
    this.appScopeProvider = appScopeProvider;
  }

  @Override
  public TripViewModel get() {
    // Every call resolves all four providers again and builds a new view model, so this factory
    // caches nothing. Any reuse comes from how the providers themselves are scoped.
    return newInstance(tripRepositoryProvider.get(), exchangeRateRepositoryProvider.get(), userPreferencesRepositoryProvider.get(), appScopeProvider.get());
  }

  public static TripViewModel_Factory create(Provider<TripRepository> tripRepositoryProvider,
      Provider<ExchangeRateRepository> exchangeRateRepositoryProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<CoroutineScope> appScopeProvider) {
    return new TripViewModel_Factory(tripRepositoryProvider, exchangeRateRepositoryProvider, userPreferencesRepositoryProvider, appScopeProvider);
  }

  // Passes its arguments straight to the constructor with no null checks, in the order the
  // constructor declares them.
  public static TripViewModel newInstance(TripRepository tripRepository,
      ExchangeRateRepository exchangeRateRepository,
      UserPreferencesRepository userPreferencesRepository, CoroutineScope appScope) {
    return new TripViewModel(tripRepository, exchangeRateRepository, userPreferencesRepository, appScope);
  }
}
