/*
 * Builds CsvExporter objects for Dagger from providers of an Android Context, a coroutine
 * dispatcher and a TripRepository. The factory keeps the three providers. Each get() asks every
 * provider for a value and passes the values to newInstance, which calls the CsvExporter
 * constructor in the same argument order.
 */
package com.taldavo.hopwallet.util;

import android.content.Context;

import com.taldavo.hopwallet.repository.TripRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CsvExporter_Factory implements Factory<CsvExporter> {
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<TripRepository> tripRepoProvider;

  public CsvExporter_Factory(Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<TripRepository> tripRepoProvider) {
    this.contextProvider = contextProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.tripRepoProvider = tripRepoProvider;
  }

  @Override
  public CsvExporter get() {
    // Nothing is cached here, so every get() constructs a new CsvExporter. Any reuse across
    // callers depends on how this factory and its providers are scoped.
    return newInstance(contextProvider.get(), ioDispatcherProvider.get(), tripRepoProvider.get());
  }

  public static CsvExporter_Factory create(Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<TripRepository> tripRepoProvider) {
    return new CsvExporter_Factory(contextProvider, ioDispatcherProvider, tripRepoProvider);
  }

  public static CsvExporter newInstance(Context context, CoroutineDispatcher ioDispatcher,
      TripRepository tripRepo) {
    return new CsvExporter(context, ioDispatcher, tripRepo);
  }
}
