/*
 * Dagger factory that builds PurchaseAuthenticator objects from three providers: a coroutine
 * scope, a coroutine dispatcher and a purchase repository. The instance form pulls values from the
 * providers on each get. The static create and newInstance let callers build the factory or the
 * object directly.
 */
package com.taldavo.hopwallet.billing;

import com.taldavo.hopwallet.repository.IAPurchaseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class PurchaseAuthenticator_Factory implements Factory<PurchaseAuthenticator> {
  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<IAPurchaseRepository> repoProvider;

  public PurchaseAuthenticator_Factory(Provider<CoroutineScope> scopeProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<IAPurchaseRepository> repoProvider) {
    this.scopeProvider = scopeProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public PurchaseAuthenticator get() {
    // Each call asks every provider again and builds a new object, so whether instances are shared
    // depends on the providers' own scoping.
    return newInstance(scopeProvider.get(), dispatcherProvider.get(), repoProvider.get());
  }

  public static PurchaseAuthenticator_Factory create(Provider<CoroutineScope> scopeProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<IAPurchaseRepository> repoProvider) {
    return new PurchaseAuthenticator_Factory(scopeProvider, dispatcherProvider, repoProvider);
  }

  public static PurchaseAuthenticator newInstance(CoroutineScope scope,
      CoroutineDispatcher dispatcher, IAPurchaseRepository repo) {
    return new PurchaseAuthenticator(scope, dispatcher, repo);
  }
}
