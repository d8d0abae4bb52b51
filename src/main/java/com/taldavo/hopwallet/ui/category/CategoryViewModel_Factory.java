/*
 * Builds CategoryViewModel instances for Dagger: get() pulls a TripExpenseRepository from the held
 * provider and passes it to newInstance, which calls the constructor.
 */
package com.taldavo.hopwallet.ui.category;

import com.taldavo.hopwallet.repository.TripExpenseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CategoryViewModel_Factory implements Factory<CategoryViewModel> {
  // Queried on every get() call, so whether view models share one repository depends on how this
  // provider's binding is scoped.
  private final Provider<TripExpenseRepository> tripExpenseRepositoryProvider;

  public CategoryViewModel_Factory(Provider<TripExpenseRepository> tripExpenseRepositoryProvider) {
    this.tripExpenseRepositoryProvider = tripExpenseRepositoryProvider;
  }

  @Override
  public CategoryViewModel get() {
    return newInstance(tripExpenseRepositoryProvider.get());
  }

  public static CategoryViewModel_Factory create(
      Provider<TripExpenseRepository> tripExpenseRepositoryProvider) {
    return new CategoryViewModel_Factory(tripExpenseRepositoryProvider);
  }

  // Lets a caller that already holds a repository build the view model without going through a
  // provider.
  public static CategoryViewModel newInstance(TripExpenseRepository tripExpenseRepository) {
    return new CategoryViewModel(tripExpenseRepository);
  }
}
