/*
 * Fills MainActivity's two injected fields from providers. The create method wraps the providers,
 * and injectMembers asks each one for a value at call time and assigns it, repository first and
 * exporter second. The static per-field setters do the single assignments and can also be called
 * on their own.
 */
package com.taldavo.hopwallet.activity;

import com.taldavo.hopwallet.repository.UserPreferencesRepository;
import com.taldavo.hopwallet.util.CsvExporter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  private final Provider<CsvExporter> csvExporterProvider;

  public MainActivity_MembersInjector(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<CsvExporter> csvExporterProvider) {
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
    this.csvExporterProvider = csvExporterProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<CsvExporter> csvExporterProvider) {
    return new MainActivity_MembersInjector(userPreferencesRepositoryProvider, csvExporterProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // get() runs on every injection, so whether activities share one instance depends on the
    // provider's scope, not on this class.
    injectUserPreferencesRepository(instance, userPreferencesRepositoryProvider.get());
    injectCsvExporter(instance, csvExporterProvider.get());
  }

  /**
   * Writes the field directly from this package, so the MainActivity field must not be private.
   */
  public static void injectUserPreferencesRepository(MainActivity instance,
      UserPreferencesRepository userPreferencesRepository) {
    instance.userPreferencesRepository = userPreferencesRepository;
  }

  public static void injectCsvExporter(MainActivity instance, CsvExporter csvExporter) {
    instance.csvExporter = csvExporter;
  }
}
