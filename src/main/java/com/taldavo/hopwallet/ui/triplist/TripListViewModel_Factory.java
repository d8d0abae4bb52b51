package com.taldavo.hopwallet.ui.triplist;

import com.taldavo.hopwallet.repository.TripRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for TripListViewModel. It keeps the repository provider and asks it for a
 * TripRepository on each get(), so every call builds a new view model. create wraps a provider,
 * and newInstance builds directly from a repository.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TripListViewModel_Factory implements Factory<TripListViewModel> {
  private final Provider<TripRepository> tripRepositoryProvider;

  public TripListViewModel_Factory(Provider<TripRepository> tripRepositoryProvider) {
    this.tripRepositoryProvider = tripRepositoryProvider;
  }

  @Override
  public TripListViewModel get() {
    return newInstance(tripRepositoryProvider.get());
  }

  public static TripListViewModel_Factory create(
      Provider<TripRepository> tripRepositoryProvider) {
    return new TripListViewModel_Factory(tripRepositoryProvider);
  }

  public static TripListViewModel newInstance(TripRepository tripRepository) {
    return new TripListViewModel(tripRepository);
  }
}
