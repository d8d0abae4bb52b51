/*
 * Dagger factory that builds a new BillingService on every get call, using the context the
 * provider gives at that moment. The static newInstance builds one directly from a context.
 */
package com.taldavo.hopwallet.billing;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BillingService_Factory implements Factory<BillingService> {
  private final Provider<Context> contextProvider;

  public BillingService_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BillingService get() {
    return newInstance(contextProvider.get());
  }

  public static BillingService_Factory create(Provider<Context> contextProvider) {
    return new BillingService_Factory(contextProvider);
  }

  public static BillingService newInstance(Context context) {
    return new BillingService(context);
  }
}
