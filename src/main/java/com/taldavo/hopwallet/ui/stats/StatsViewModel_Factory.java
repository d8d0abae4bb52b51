/*
 * Creates StatsViewModel objects for Dagger. It keeps providers for the expense repository, the
 * trip repository and a coroutine dispatcher; get() resolves each and passes them to newInstance,
 * which invokes the constructor.
 */
package com.taldavo.hopwallet.ui.stats;

import com.taldavo.hopwallet.repository.TripExpenseRepository;
import com.taldavo.hopwallet.repository.TripRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StatsViewModel_Factory implements Factory<StatsViewModel> {
  private final Provider<TripExpenseRepository> mTripExpenseRepositoryProvider;

  private final Provider<TripRepository> mTripRepositoryProvider;

  // The dispatcher handed to the view model comes from this provider's binding.
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public StatsViewModel_Factory(Provider<TripExpenseRepository> mTripExpenseRepositoryProvider,
      Provider<TripRepository> mTripRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.mTripExpenseRepositoryProvider = mTripExpenseRepositoryProvider;
    this.mTripRepositoryProvider = mTripRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public StatsViewModel get() {
    // Providers are queried anew on each call, so sharing of repositories across view models
    // follows the bindings' scopes.
    return newInstance(mTripExpenseRepositoryProvider.get(), mTripRepositoryProvider.get(), dispatcherProvider.get());
  }

  // Wraps the three providers without resolving them; resolution waits until get() is called.
  public static StatsViewModel_Factory create(
      Provider<TripExpenseRepository> mTripExpenseRepositoryProvider,
      Provider<TripRepository> mTripRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new StatsViewModel_Factory(mTripExpenseRepositoryProvider, mTripRepositoryProvider, dispatcherProvider);
  }

  // Builds the view model directly from ready instances, bypassing the providers.
  public static StatsViewModel newInstance(TripExpenseRepository mTripExpenseRepository,
      TripRepository mTripRepository, CoroutineDispatcher dispatcher) {
    return new StatsViewModel(mTripExpenseRepository, mTripRepository, dispatcher);
  }
}
