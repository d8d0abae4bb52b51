/*
 * Base for the application class: it builds the app-wide Dagger component and injects the
 * application with it. The component manager holds a supplier that builds the singleton component,
 * with this application as its context. onCreate injects first and then runs the superclass, and
 * the injected flag keeps that injection to a single run.
 */
package com.taldavo.hopwallet;

import android.app.Application;
import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_HopWalletApplication extends Application implements GeneratedComponentManagerHolder {
  private boolean injected = false;

  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerHopWalletApplication_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_HopWalletApplication.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injection runs before super.onCreate, so injected fields are already set for any code that
    // runs inside it.
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    if (!injected) {
      injected = true;
      // This is a known unsafe cast, but is safe in the only correct use case:
      // HopWalletApplication extends Hilt_HopWalletApplication
      ((HopWalletApplication_GeneratedInjector) generatedComponent()).injectHopWalletApplication(UnsafeCasts.<HopWalletApplication>unsafeCast(this));
    }
  }
}
