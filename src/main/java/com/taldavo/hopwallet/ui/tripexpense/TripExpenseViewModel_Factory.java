/*
 * Builds TripExpenseViewModel instances from four providers: two repositories, a
 * CoroutineDispatcher and the Application. get() resolves each provider and forwards the values in
 * constructor order to newInstance. create() wraps a set of providers in a new factory.
 * newInstance builds a view model directly from resolved values.
 */
package com.taldavo.hopwallet.ui.tripexpense;

import android.app.Application;

import com.taldavo.hopwallet.repository.TripExpenseRepository;
import com.taldavo.hopwallet.repository.TripRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TripExpenseViewModel_Factory implements Factory<TripExpenseViewModel> {
  private final Provider<TripExpenseRepository> tripExpenseRepositoryProvider;

  private final Provider<TripRepository> tripRepositoryProvider;

  // Supplies the CoroutineDispatcher that the view model receives as defaultDispatcher.
  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  private final Provider<Application> appProvider;

  public TripExpenseViewModel_Factory(
      Provider<TripExpenseRepository> tripExpenseRepositoryProvider,
      Provider<TripRepository> tripRepositoryProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider, Provider<Application> appProvider) {
    this.tripExpenseRepositoryProvider = tripExpenseRepositoryProvider;
    this.tripRepositoryProvider = tripRepositoryProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
    this.appProvider = appProvider;
  }

  @Override
  public TripExpenseViewModel get() {
    // Each call resolves every provider anew and constructs a separate view model, so this factory
    // holds no state beyond its providers.
    return newInstance(tripExpenseRepositoryProvider.get(), tripRepositoryProvider.get(), defaultDispatcherProvider.get(), appProvider.get());
  }

  public static TripExpenseViewModel_Factory create(
      Provider<TripExpenseRepository> tripExpenseRepositoryProvider,
      Provider<TripRepository> tripRepositoryProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider, Provider<Application> appProvider) {
    return new TripExpenseViewModel_Factory(tripExpenseRepositoryProvider, tripRepositoryProvider, defaultDispatcherProvider, appProvider);
  }

  // Forwards its arguments unchanged to the constructor, in the same order, without checking them
  // for null.
  public static TripExpenseViewModel newInstance(TripExpenseRepository tripExpenseRepository,
      TripRepository tripRepository, CoroutineDispatcher defaultDispatcher, Application app) {
    return new TripExpenseViewModel(tripExpenseRepository, tripRepository, defaultDispatcher, app);
  }
}
