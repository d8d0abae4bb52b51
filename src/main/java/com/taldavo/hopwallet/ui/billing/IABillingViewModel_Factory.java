/*
 * Constructs IABillingViewModel from an IAPurchaseRepository and a BillingService, each taken from
 * its provider whenever get runs. newInstance holds the only constructor call and is reused by
 * get, while create packages the two providers into a factory without resolving them.
 */
package com.taldavo.hopwallet.ui.billing;

import com.taldavo.hopwallet.billing.BillingService;
import com.taldavo.hopwallet.repository.IAPurchaseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IABillingViewModel_Factory implements Factory<IABillingViewModel> {
  private final Provider<IAPurchaseRepository> iaPurchaseRepositoryProvider;

  private final Provider<BillingService> billingServiceProvider;

  public IABillingViewModel_Factory(
      Provider<IAPurchaseRepository> iaPurchaseRepositoryProvider,
      Provider<BillingService> billingServiceProvider) {
    this.iaPurchaseRepositoryProvider = iaPurchaseRepositoryProvider;
    this.billingServiceProvider = billingServiceProvider;
  }

  @Override
  public IABillingViewModel get() {
    // The repository is resolved before the billing service, and both are fetched anew on each
    // call, so each view model gets whatever instances the providers hand out at that moment.
    return newInstance(iaPurchaseRepositoryProvider.get(), billingServiceProvider.get());
  }

  public static IABillingViewModel_Factory create(
      Provider<IAPurchaseRepository> iaPurchaseRepositoryProvider,
      Provider<BillingService> billingServiceProvider) {
    return new IABillingViewModel_Factory(iaPurchaseRepositoryProvider, billingServiceProvider);
  }

  public static IABillingViewModel newInstance(IAPurchaseRepository iaPurchaseRepository,
      BillingService billingService) {
    return new IABillingViewModel(iaPurchaseRepository, billingService);
  }
}
