/*
 * Builds StatsBreakdownViewModel instances for Dagger from three providers: an expense repository,
 * a trip repository and a coroutine dispatcher. get() resolves all three and forwards them to
 * newInstance, which calls the constructor with the same argument order.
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
public final class StatsBreakdownViewModel_Factory implements Factory<StatsBreakdownViewModel> {
  private final Provider<TripExpenseRepository> mTripExpenseRepositoryProvider;

  private final Provider<TripRepository> mTripRepositoryProvider;

  // Supplies the CoroutineDispatcher the view model receives; which dispatcher comes out is
  // decided by whatever binding backs this provider.
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public StatsBreakdownViewModel_Factory(
      Provider<TripExpenseRepository> mTripExpenseRepositoryProvider,
      Provider<TripRepository> mTripRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.mTripExpenseRepositoryProvider = mTripExpenseRepositoryProvider;
    this.mTripRepositoryProvider = mTripRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public StatsBreakdownViewModel get() {
    // Each provider is queried on every call, so each new view model gets whatever instances the
    // bindings' scopes yield, shared or fresh.
    return newInstance(mTripExpenseRepositoryProvider.get(), mTripRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static StatsBreakdownViewModel_Factory create(
      Provider<TripExpenseRepository> mTripExpenseRepositoryProvider,
      Provider<TripRepository> mTripRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new StatsBreakdownViewModel_Factory(mTripExpenseRepositoryProvider, mTripRepositoryProvider, dispatcherProvider);
  }

  // Static construction path usable without providers; its parameter order mirrors the view
  // model's constructor.
  public static StatsBreakdownViewModel newInstance(TripExpenseRepository mTripExpenseRepository,
      TripRepository mTripRepository, CoroutineDispatcher dispatcher) {
    return new StatsBreakdownViewModel(mTripExpenseRepository, mTripRepository, dispatcher);
  }
}
