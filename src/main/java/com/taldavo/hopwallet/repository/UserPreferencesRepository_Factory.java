/*
 * Builds UserPreferencesRepository instances for the injector. get takes a Context from the
 * provider and calls newInstance, and create wraps a provider in a new factory.
 */
package com.taldavo.hopwallet.repository;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserPreferencesRepository_Factory implements Factory<UserPreferencesRepository> {
  private final Provider<Context> contextProvider;

  public UserPreferencesRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UserPreferencesRepository get() {
    // Nothing is cached, so each get call constructs a fresh repository with whatever Context the
    // provider returns.
    return newInstance(contextProvider.get());
  }

  public static UserPreferencesRepository_Factory create(Provider<Context> contextProvider) {
    return new UserPreferencesRepository_Factory(contextProvider);
  }

  public static UserPreferencesRepository newInstance(Context context) {
    // Constructs the repository directly from a given Context, bypassing the provider.
    return new UserPreferencesRepository(context);
  }
}
