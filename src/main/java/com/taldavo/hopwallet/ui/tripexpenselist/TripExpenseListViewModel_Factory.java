/*
 * Builds TripExpenseListViewModel instances from a TripRepository provider and a
 * CoroutineDispatcher provider. get() resolves both providers and passes the values to
 * newInstance, which calls the constructor. create() wraps the two providers in a new factory.
 */
package com.taldavo.hopwallet.ui.tripexpenselist;

import com.taldavo.hopwallet.repository.TripRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TripExpenseListViewModel_Factory implements Factory<TripExpenseListViewModel> {
  private final Provider<TripRepository> tripRepositoryProvider;

  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  public TripExpenseListViewModel_Factory(Provider<TripRepository> tripRepositoryProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    this.tripRepositoryProvider = tripRepositoryProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  @Override
  public TripExpenseListViewModel get() {
    // Resolves both providers on every call and returns a new view model each time.
    return newInstance(tripRepositoryProvider.get(), defaultDispatcherProvider.get());
  }

  public static TripExpenseListViewModel_Factory create(
      Provider<TripRepository> tripRepositoryProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    return new TripExpenseListViewModel_Factory(tripRepositoryProvider, defaultDispatcherProvider);
  }

  // The constructor takes the repository first and the dispatcher second, and this method keeps
  // that order.
  public static TripExpenseListViewModel newInstance(TripRepository tripRepository,
      CoroutineDispatcher defaultDispatcher) {
    return new TripExpenseListViewModel(tripRepository, defaultDispatcher);
  }
}
