/*
 * Wires the application's object graph for Dagger Hilt as a tree of components: a singleton
 * component made once through Builder, an activity-retained component under it, then activity,
 * fragment, view, view-model and service components. Each child is made by its own builder, which
 * carries references to every ancestor so that lower components can read the singleton's provider
 * fields directly. The singleton component creates all shared providers in a fixed order and
 * caches each one with DoubleCheck, so the database, DAOs, repositories and billing objects exist
 * once and are built lazily on first use. Activities and fragments get fields through inject
 * methods, and view models are reached through string keys that the activity component and the
 * view-model component must list identically.
 */
package com.taldavo.hopwallet;

import android.app.Activity;
import android.app.Service;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import com.taldavo.hopwallet.activity.MainActivity;
import com.taldavo.hopwallet.activity.MainActivity_MembersInjector;
import com.taldavo.hopwallet.billing.BillingService;
import com.taldavo.hopwallet.billing.BillingService_Factory;
import com.taldavo.hopwallet.billing.PurchaseAuthenticator;
import com.taldavo.hopwallet.billing.PurchaseAuthenticator_Factory;
import com.taldavo.hopwallet.data.db.ExchangeRateDao;
import com.taldavo.hopwallet.data.db.HopWalletDb;
import com.taldavo.hopwallet.data.db.IAPurchaseDao;
import com.taldavo.hopwallet.data.db.TripDao;
import com.taldavo.hopwallet.data.db.TripExpenseDao;
import com.taldavo.hopwallet.data.remote.HopWalletService;
import com.taldavo.hopwallet.di.AppModule;
import com.taldavo.hopwallet.di.AppModule_ProvideDbFactory;
import com.taldavo.hopwallet.di.AppModule_ProvideExchangeRateDaoFactory;
import com.taldavo.hopwallet.di.AppModule_ProvideIAPurchaseDaoFactory;
import com.taldavo.hopwallet.di.AppModule_ProvideTripDaoFactory;
import com.taldavo.hopwallet.di.AppModule_ProvideTripExpenseDaoFactory;
import com.taldavo.hopwallet.di.CoroutinesDispatchersModule_ProvidesDefaultDispatcherFactory;
import com.taldavo.hopwallet.di.CoroutinesDispatchersModule_ProvidesIoDispatcherFactory;
import com.taldavo.hopwallet.di.CoroutinesScopesModule_ProvidesCoroutineScopeFactory;
import com.taldavo.hopwallet.di.ServiceModule;
import com.taldavo.hopwallet.di.ServiceModule_ProvidesHopWalletServiceFactory;
import com.taldavo.hopwallet.repository.ExchangeRateRepository;
import com.taldavo.hopwallet.repository.ExchangeRateRepository_Factory;
import com.taldavo.hopwallet.repository.IAPurchaseRepository;
import com.taldavo.hopwallet.repository.IAPurchaseRepository_Factory;
import com.taldavo.hopwallet.repository.TripExpenseRepository;
import com.taldavo.hopwallet.repository.TripExpenseRepository_Factory;
import com.taldavo.hopwallet.repository.TripRepository;
import com.taldavo.hopwallet.repository.TripRepository_Factory;
import com.taldavo.hopwallet.repository.UserPreferencesRepository;
import com.taldavo.hopwallet.repository.UserPreferencesRepository_Factory;
import com.taldavo.hopwallet.ui.billing.BillingFragment;
import com.taldavo.hopwallet.ui.billing.BillingFragment_MembersInjector;
import com.taldavo.hopwallet.ui.billing.IABillingViewModel;
import com.taldavo.hopwallet.ui.billing.IABillingViewModel_Factory;
import com.taldavo.hopwallet.ui.billing.IABillingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.taldavo.hopwallet.ui.category.CategoryFragment;
import com.taldavo.hopwallet.ui.category.CategoryIconsFragment;
import com.taldavo.hopwallet.ui.category.CategoryListFragment;
import com.taldavo.hopwallet.ui.category.CategoryViewModel;
import com.taldavo.hopwallet.ui.category.CategoryViewModel_Factory;
import com.taldavo.hopwallet.ui.category.CategoryViewModel_HiltModules_KeyModule_ProvideFactory;
import com.taldavo.hopwallet.ui.common.EmptyFragment;
import com.taldavo.hopwallet.ui.settings.SettingsFragment;
import com.taldavo.hopwallet.ui.settings.SettingsFragment_MembersInjector;
import com.taldavo.hopwallet.ui.stats.BreakdownListFragment;
import com.taldavo.hopwallet.ui.stats.StatsBreakdownViewModel;
import com.taldavo.hopwallet.ui.stats.StatsBreakdownViewModel_Factory;
import com.taldavo.hopwallet.ui.stats.StatsBreakdownViewModel_HiltModules_KeyModule_ProvideFactory;
import com.taldavo.hopwallet.ui.stats.StatsFragment;
import com.taldavo.hopwallet.ui.stats.StatsViewModel;
import com.taldavo.hopwallet.ui.stats.StatsViewModel_Factory;
import com.taldavo.hopwallet.ui.stats.StatsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.taldavo.hopwallet.ui.trip.TripFragment;
import com.taldavo.hopwallet.ui.trip.TripFragment_MembersInjector;
import com.taldavo.hopwallet.ui.trip.TripViewModel;
import com.taldavo.hopwallet.ui.trip.TripViewModel_Factory;
import com.taldavo.hopwallet.ui.trip.TripViewModel_HiltModules_KeyModule_ProvideFactory;
import com.taldavo.hopwallet.ui.tripexpense.DeleteExpenseDialogFragment;
import com.taldavo.hopwallet.ui.tripexpense.ExpensePhotoFragment;
import com.taldavo.hopwallet.ui.tripexpense.TripExpenseFragment;
import com.taldavo.hopwallet.ui.tripexpense.TripExpenseViewModel;
import com.taldavo.hopwallet.ui.tripexpense.TripExpenseViewModel_Factory;
import com.taldavo.hopwallet.ui.tripexpense.TripExpenseViewModel_HiltModules_KeyModule_ProvideFactory;
import com.taldavo.hopwallet.ui.tripexpenselist.TripExpenseListFragment;
import com.taldavo.hopwallet.ui.tripexpenselist.TripExpenseListFragment_MembersInjector;
import com.taldavo.hopwallet.ui.tripexpenselist.TripExpenseListViewModel;
import com.taldavo.hopwallet.ui.tripexpenselist.TripExpenseListViewModel_Factory;
import com.taldavo.hopwallet.ui.tripexpenselist.TripExpenseListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.taldavo.hopwallet.ui.triplist.TripListFragment;
import com.taldavo.hopwallet.ui.triplist.TripListFragment_MembersInjector;
import com.taldavo.hopwallet.ui.triplist.TripListViewModel;
import com.taldavo.hopwallet.ui.triplist.TripListViewModel_Factory;
import com.taldavo.hopwallet.ui.triplist.TripListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.taldavo.hopwallet.util.CsvExporter;
import com.taldavo.hopwallet.util.CsvExporter_Factory;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Holder for the component implementations that is never instantiated; builder() is its only
 * public entry point. The warnings are suppressed for the raw Provider casts used when the
 * view-model map is built.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerHopWalletApplication_HiltComponents_SingletonC {
  private DaggerHopWalletApplication_HiltComponents_SingletonC() {
  }

  // Each call returns a new, empty builder, and nothing is shared between builders, so two
  // separate builds produce two independent singleton graphs with their own databases and
  // repositories.
  public static Builder builder() {
    return new Builder();
  }

  // Collects the three modules before build(). Only the application-context module has no default,
  // because the context-based bindings (database, preferences, billing, CSV export) cannot be made
  // without it.
  public static final class Builder {
    private AppModule appModule;

    private ApplicationContextModule applicationContextModule;

    private ServiceModule serviceModule;

    private Builder() {
    }

    /**
     * checkNotNull rejects null here, so passing a null module fails at this call rather than
     * being silently replaced by a default in build().
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public Builder serviceModule(ServiceModule serviceModule) {
      this.serviceModule = Preconditions.checkNotNull(serviceModule);
      return this;
    }

    /**
     * Fills in default modules, requires the context module and creates the singleton component.
     * Calling build() twice on one builder gives two separate graphs that share only the module
     * objects.
     */
    public HopWalletApplication_HiltComponents.SingletonC build() {
      // AppModule and ServiceModule can be built with no arguments, so a module that was never set
      // is simply created here.
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      // Fails with an exception when applicationContextModule(...) was never called; there is no
      // way to build a default context.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (serviceModule == null) {
        this.serviceModule = new ServiceModule();
      }
      return new SingletonCImpl(appModule, applicationContextModule, serviceModule);
    }
  }

  // Makes activity-retained components for the one singleton component; it needs no seed value, so
  // every build() just returns a fresh instance.
  private static final class ActivityRetainedCBuilder implements HopWalletApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public HopWalletApplication_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  // Makes an activity component under a given retained component; the activity must be supplied
  // before build().
  private static final class ActivityCBuilder implements HopWalletApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Stays null until activity(...) is called, which is what the check in build() detects.
     */
    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public HopWalletApplication_HiltComponents.ActivityC build() {
      // Fails when activity(...) was never called, so an activity component always has its
      // activity.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  // Same pattern one level down: a fragment component needs all three ancestors so its injection
  // helpers can read singleton providers and hand view-model factory lookups to the activity
  // component.
  private static final class FragmentCBuilder implements HopWalletApplication_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public HopWalletApplication_HiltComponents.FragmentC build() {
      // Fails when fragment(...) was never called.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  // Makes a view component nested under a fragment, carrying all four ancestors; the view is
  // mandatory.
  private static final class ViewWithFragmentCBuilder implements HopWalletApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public HopWalletApplication_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  // Makes a view component directly under an activity, so unlike the builder above it has no
  // fragment ancestor.
  private static final class ViewCBuilder implements HopWalletApplication_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public HopWalletApplication_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  // Makes the view-model component, which hangs off the retained component rather than an
  // activity. Both the saved-state handle and the lifecycle must be set; build() checks the handle
  // first, so it reports that one when both are missing.
  private static final class ViewModelCBuilder implements HopWalletApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public HopWalletApplication_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  // Makes a service component, which sees only the singleton component and none of the
  // activity-level ones.
  private static final class ServiceCBuilder implements HopWalletApplication_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public HopWalletApplication_HiltComponents.ServiceC build() {
      // Fails when service(...) was never called.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  // Keeps references to its four ancestors and declares no bindings or injection methods of its
  // own.
  private static final class ViewWithFragmentCImpl extends HopWalletApplication_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }
  }

  // Injects fields into fragments. Each inject method either has an empty body or forwards to a
  // private helper that reads the shared singleton providers.
  private static final class FragmentCImpl extends HopWalletApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Passed to the view-with-fragment builder so views created under this fragment can reach this
     * component.
     */
    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public void injectBillingFragment(BillingFragment billingFragment) {
      injectBillingFragment2(billingFragment);
    }

    /**
     * An empty body here and in the similar methods below means nothing is injected into that
     * fragment; only the billing, settings, trip, trip-list and expense-list fragments receive
     * values.
     */
    @Override
    public void injectCategoryFragment(CategoryFragment categoryFragment) {
    }

    @Override
    public void injectCategoryIconsFragment(CategoryIconsFragment categoryIconsFragment) {
    }

    @Override
    public void injectCategoryListFragment(CategoryListFragment categoryListFragment) {
    }

    @Override
    public void injectEmptyFragment(EmptyFragment emptyFragment) {
    }

    @Override
    public void injectSettingsFragment(SettingsFragment settingsFragment) {
      injectSettingsFragment2(settingsFragment);
    }

    @Override
    public void injectBreakdownListFragment(BreakdownListFragment breakdownListFragment) {
    }

    @Override
    public void injectStatsFragment(StatsFragment statsFragment) {
    }

    @Override
    public void injectTripFragment(TripFragment tripFragment) {
      injectTripFragment2(tripFragment);
    }

    @Override
    public void injectDeleteExpenseDialogFragment(
        DeleteExpenseDialogFragment deleteExpenseDialogFragment) {
    }

    @Override
    public void injectExpensePhotoFragment(ExpensePhotoFragment expensePhotoFragment) {
    }

    @Override
    public void injectTripExpenseFragment(TripExpenseFragment tripExpenseFragment) {
    }

    @Override
    public void injectTripExpenseListFragment(TripExpenseListFragment tripExpenseListFragment) {
      injectTripExpenseListFragment2(tripExpenseListFragment);
    }

    @Override
    public void injectTripListFragment(TripListFragment tripListFragment) {
      injectTripListFragment2(tripListFragment);
    }

    /**
     * Delegates to the host activity's component, so a fragment uses the same view-model key set
     * and builds its view models under the same retained component as its activity.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * A new builder on every call, seeded with this fragment component and its ancestors.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * purchaseAuthenticatorProvider is a DoubleCheck provider, so the billing, settings, trip-list
     * and expense-list fragments all receive the same PurchaseAuthenticator instance.
     */
    private BillingFragment injectBillingFragment2(BillingFragment instance) {
      BillingFragment_MembersInjector.injectPurchaseAuth(instance, singletonCImpl.purchaseAuthenticatorProvider.get());
      return instance;
    }

    private SettingsFragment injectSettingsFragment2(SettingsFragment instance) {
      SettingsFragment_MembersInjector.injectPurchaseAuth(instance, singletonCImpl.purchaseAuthenticatorProvider.get());
      return instance;
    }

    /**
     * Gets the shared preferences repository from the singleton component, the same instance
     * MainActivity and TripListFragment receive.
     */
    private TripFragment injectTripFragment2(TripFragment instance) {
      TripFragment_MembersInjector.injectMUserPreferencesRepository(instance, singletonCImpl.userPreferencesRepositoryProvider.get());
      return instance;
    }

    private TripExpenseListFragment injectTripExpenseListFragment2(
        TripExpenseListFragment instance) {
      TripExpenseListFragment_MembersInjector.injectPurchaseAuth(instance, singletonCImpl.purchaseAuthenticatorProvider.get());
      return instance;
    }

    /**
     * Sets two fields in turn. Both come from cached singleton providers, so the order only
     * affects which of the two objects is created first when neither existed yet.
     */
    private TripListFragment injectTripListFragment2(TripListFragment instance) {
      TripListFragment_MembersInjector.injectPurchaseAuth(instance, singletonCImpl.purchaseAuthenticatorProvider.get());
      TripListFragment_MembersInjector.injectUserPreferencesRepository(instance, singletonCImpl.userPreferencesRepositoryProvider.get());
      return instance;
    }
  }

  // Keeps references to its three ancestors and declares no bindings of its own.
  private static final class ViewCImpl extends HopWalletApplication_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }
  }

  // Injects MainActivity and is the parent for fragment and view components; it is also where the
  // view-model machinery is handed out.
  private static final class ActivityCImpl extends HopWalletApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Passed to the fragment and view builders so their components can reach this activity
     * component.
     */
    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      injectMainActivity2(mainActivity);
    }

    /**
     * Builds a fresh factory on each call from the current key set and a new view-model builder;
     * this component caches neither of them.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * Lists one key per view model, eight in all. The same eight view models appear in
     * ViewModelCImpl.getHiltViewModelMap(), so a view model added or removed must be changed in
     * both places.
     */
    @Override
    public Set<String> getViewModelKeys() {
      // newSetBuilder(8) sizes the set for exactly the eight adds that follow; a new set is built
      // on every call.
      return SetBuilder.<String>newSetBuilder(8).add(CategoryViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(IABillingViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(StatsBreakdownViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(StatsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(TripExpenseListViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(TripExpenseViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(TripListViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(TripViewModel_HiltModules_KeyModule_ProvideFactory.provide()).build();
    }

    /**
     * Returns a new builder on each call; view-model components attach to the retained component,
     * not to this activity.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * The preferences repository is the shared singleton, while csvExporter() builds a new
     * exporter on every injection of MainActivity.
     */
    private MainActivity injectMainActivity2(MainActivity instance) {
      MainActivity_MembersInjector.injectUserPreferencesRepository(instance, singletonCImpl.userPreferencesRepositoryProvider.get());
      MainActivity_MembersInjector.injectCsvExporter(instance, singletonCImpl.csvExporter());
      return instance;
    }
  }

  // Holds one provider per view model, exposed as a map keyed by class-name strings.
  private static final class ViewModelCImpl extends HopWalletApplication_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * These eight providers stay null until initialize() runs in the constructor, so nothing may
     * read them earlier.
     */
    private Provider<CategoryViewModel> categoryViewModelProvider;

    private Provider<IABillingViewModel> iABillingViewModelProvider;

    private Provider<StatsBreakdownViewModel> statsBreakdownViewModelProvider;

    private Provider<StatsViewModel> statsViewModelProvider;

    private Provider<TripExpenseListViewModel> tripExpenseListViewModelProvider;

    private Provider<TripExpenseViewModel> tripExpenseViewModelProvider;

    private Provider<TripListViewModel> tripListViewModelProvider;

    private Provider<TripViewModel> tripViewModelProvider;

    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Binds each view-model factory to singleton providers. Unlike the singleton bindings, none of
     * these is wrapped in DoubleCheck, so this component caches no view model; the repositories
     * passed in are still the shared singletons.
     */
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.categoryViewModelProvider = CategoryViewModel_Factory.create(singletonCImpl.tripExpenseRepositoryProvider);
      this.iABillingViewModelProvider = IABillingViewModel_Factory.create(singletonCImpl.iAPurchaseRepositoryProvider, singletonCImpl.billingServiceProvider);
      // The stats view models and the two trip-expense view models get the default dispatcher
      // through a provider, not as a ready value.
      this.statsBreakdownViewModelProvider = StatsBreakdownViewModel_Factory.create(singletonCImpl.tripExpenseRepositoryProvider, singletonCImpl.tripRepositoryProvider, CoroutinesDispatchersModule_ProvidesDefaultDispatcherFactory.create());
      this.statsViewModelProvider = StatsViewModel_Factory.create(singletonCImpl.tripExpenseRepositoryProvider, singletonCImpl.tripRepositoryProvider, CoroutinesDispatchersModule_ProvidesDefaultDispatcherFactory.create());
      this.tripExpenseListViewModelProvider = TripExpenseListViewModel_Factory.create(singletonCImpl.tripRepositoryProvider, CoroutinesDispatchersModule_ProvidesDefaultDispatcherFactory.create());
      // TripExpenseViewModel is the only view model given the Application, taken from the
      // singleton component's context module.
      this.tripExpenseViewModelProvider = TripExpenseViewModel_Factory.create(singletonCImpl.tripExpenseRepositoryProvider, singletonCImpl.tripRepositoryProvider, CoroutinesDispatchersModule_ProvidesDefaultDispatcherFactory.create(), ApplicationContextModule_ProvideApplicationFactory.create(singletonCImpl.applicationContextModule));
      this.tripListViewModelProvider = TripListViewModel_Factory.create(singletonCImpl.tripRepositoryProvider);
      // TripViewModel is the only view model given the shared CoroutineScope provider, together
      // with the exchange-rate and preferences repositories.
      this.tripViewModelProvider = TripViewModel_Factory.create(singletonCImpl.tripRepositoryProvider, singletonCImpl.exchangeRateRepositoryProvider, singletonCImpl.userPreferencesRepositoryProvider, singletonCImpl.providesCoroutineScopeProvider);
    }

    /**
     * Keys are fully qualified class names. The raw Provider casts are needed because
     * Provider<CategoryViewModel> is not a subtype of Provider<ViewModel> in Java generics. Each
     * call builds a new map, but its values are the same provider fields.
     */
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(8).put("com.taldavo.hopwallet.ui.category.CategoryViewModel", ((Provider) categoryViewModelProvider)).put("com.taldavo.hopwallet.ui.billing.IABillingViewModel", ((Provider) iABillingViewModelProvider)).put("com.taldavo.hopwallet.ui.stats.StatsBreakdownViewModel", ((Provider) statsBreakdownViewModelProvider)).put("com.taldavo.hopwallet.ui.stats.StatsViewModel", ((Provider) statsViewModelProvider)).put("com.taldavo.hopwallet.ui.tripexpenselist.TripExpenseListViewModel", ((Provider) tripExpenseListViewModelProvider)).put("com.taldavo.hopwallet.ui.tripexpense.TripExpenseViewModel", ((Provider) tripExpenseViewModelProvider)).put("com.taldavo.hopwallet.ui.triplist.TripListViewModel", ((Provider) tripListViewModelProvider)).put("com.taldavo.hopwallet.ui.trip.TripViewModel", ((Provider) tripViewModelProvider)).build();
    }
  }

  // Parent of activity and view-model components; it owns a single lifecycle object.
  private static final class ActivityRetainedCImpl extends HopWalletApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    /**
     * Passed to each activity builder, so every activity component made here shares this retained
     * component.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;

      initialize();

    }

    /**
     * DoubleCheck makes the lifecycle a single instance per retained component, so every call to
     * getActivityRetainedLifecycle() on it returns the same object.
     */
    private void initialize() {
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.create());
    }

    /**
     * Each activity component built here shares this retained component and, through it, the
     * parent for view-model components.
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }
  }

  // Keeps only the singleton reference; services get no bindings or injection methods here.
  private static final class ServiceCImpl extends HopWalletApplication_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;
    }
  }

  // Root component; owns every shared provider and hands out builders for retained and service
  // components.
  private static final class SingletonCImpl extends HopWalletApplication_HiltComponents.SingletonC {
    /**
     * Kept as a field because csvExporter() and the view-model component read the context module
     * after initialize() has finished.
     */
    private final ApplicationContextModule applicationContextModule;

    private final SingletonCImpl singletonCImpl = this;

    /**
     * Each provider field is assigned once in initialize() and wrapped in DoubleCheck, which
     * creates its value on the first get() and returns that same value afterwards.
     */
    private Provider<HopWalletDb> provideDbProvider;

    private Provider<TripDao> provideTripDaoProvider;

    private Provider<TripExpenseDao> provideTripExpenseDaoProvider;

    private Provider<ExchangeRateDao> provideExchangeRateDaoProvider;

    private Provider<IAPurchaseDao> provideIAPurchaseDaoProvider;

    private Provider<AppExecutors> appExecutorsProvider;

    private Provider<HopWalletService> providesHopWalletServiceProvider;

    private Provider<CoroutineScope> providesCoroutineScopeProvider;

    private Provider<TripRepository> tripRepositoryProvider;

    private Provider<TripExpenseRepository> tripExpenseRepositoryProvider;

    private Provider<ExchangeRateRepository> exchangeRateRepositoryProvider;

    private Provider<IAPurchaseRepository> iAPurchaseRepositoryProvider;

    private Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

    private Provider<BillingService> billingServiceProvider;

    private Provider<PurchaseAuthenticator> purchaseAuthenticatorProvider;

    /**
     * Stores the context module first; initialize() receives all three modules as parameters, but
     * only this one is kept afterwards.
     */
    private SingletonCImpl(AppModule appModuleParam,
        ApplicationContextModule applicationContextModuleParam,
        ServiceModule serviceModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      initialize(appModuleParam, applicationContextModuleParam, serviceModuleParam);

    }

    /**
     * Unscoped: every call makes a new CsvExporter from the application context, the IO dispatcher
     * and the shared TripRepository. The get() here can trigger the first creation of the
     * repository and, through its DAOs, of the database.
     */
    private CsvExporter csvExporter() {
      return CsvExporter_Factory.newInstance(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), CoroutinesDispatchersModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), tripRepositoryProvider.get());
    }

    /**
     * Order matters: each factory captures the provider fields passed to it at the moment it is
     * created, so a provider must be assigned before any later line uses it. Moving, for example,
     * the TripRepository line above the DAO lines would hand its factory null providers.
     */
    private void initialize(final AppModule appModuleParam,
        final ApplicationContextModule applicationContextModuleParam,
        final ServiceModule serviceModuleParam) {
      // One database instance, built from the Application; the four DAO providers below all read
      // it through this same provider, so every DAO belongs to the same database.
      this.provideDbProvider = DoubleCheck.provider(AppModule_ProvideDbFactory.create(appModuleParam, ApplicationContextModule_ProvideApplicationFactory.create(applicationContextModuleParam)));
      this.provideTripDaoProvider = DoubleCheck.provider(AppModule_ProvideTripDaoFactory.create(appModuleParam, provideDbProvider));
      this.provideTripExpenseDaoProvider = DoubleCheck.provider(AppModule_ProvideTripExpenseDaoFactory.create(appModuleParam, provideDbProvider));
      this.provideExchangeRateDaoProvider = DoubleCheck.provider(AppModule_ProvideExchangeRateDaoFactory.create(appModuleParam, provideDbProvider));
      this.provideIAPurchaseDaoProvider = DoubleCheck.provider(AppModule_ProvideIAPurchaseDaoFactory.create(appModuleParam, provideDbProvider));
      // AppExecutors_Factory returns a new AppExecutors on each get(); this DoubleCheck wrapper
      // makes the single-thread disk executor one shared instance for the trip-expense and
      // purchase repositories, which keeps their writes on one thread.
      this.appExecutorsProvider = DoubleCheck.provider(AppExecutors_Factory.create());
      // The remote-service provider is created once and used only by the exchange-rate repository.
      this.providesHopWalletServiceProvider = DoubleCheck.provider(ServiceModule_ProvidesHopWalletServiceFactory.create(serviceModuleParam));
      // One CoroutineScope built on the default dispatcher, shared by TripRepository,
      // PurchaseAuthenticator and TripViewModel.
      this.providesCoroutineScopeProvider = DoubleCheck.provider(CoroutinesScopesModule_ProvidesCoroutineScopeFactory.create(CoroutinesDispatchersModule_ProvidesDefaultDispatcherFactory.create()));
      // TripRepository depends on three DAOs, the shared scope and the IO dispatcher, so it has to
      // come after all of them here.
      this.tripRepositoryProvider = DoubleCheck.provider(TripRepository_Factory.create(provideTripDaoProvider, provideTripExpenseDaoProvider, provideExchangeRateDaoProvider, providesCoroutineScopeProvider, CoroutinesDispatchersModule_ProvidesIoDispatcherFactory.create()));
      // Uses the shared executor and two DAOs, so it must follow lines that assign them.
      this.tripExpenseRepositoryProvider = DoubleCheck.provider(TripExpenseRepository_Factory.create(appExecutorsProvider, provideTripExpenseDaoProvider, provideTripDaoProvider));
      this.exchangeRateRepositoryProvider = DoubleCheck.provider(ExchangeRateRepository_Factory.create(provideExchangeRateDaoProvider, providesHopWalletServiceProvider));
      this.iAPurchaseRepositoryProvider = DoubleCheck.provider(IAPurchaseRepository_Factory.create(provideIAPurchaseDaoProvider, appExecutorsProvider));
      // Preferences and billing both take the application Context from the context module, whereas
      // the database is built from the Application binding.
      this.userPreferencesRepositoryProvider = DoubleCheck.provider(UserPreferencesRepository_Factory.create(ApplicationContextModule_ProvideContextFactory.create(applicationContextModuleParam)));
      this.billingServiceProvider = DoubleCheck.provider(BillingService_Factory.create(ApplicationContextModule_ProvideContextFactory.create(applicationContextModuleParam)));
      // Assigned last because it depends on the purchase repository and the shared scope from
      // earlier lines; the fragment injection helpers read this field.
      this.purchaseAuthenticatorProvider = DoubleCheck.provider(PurchaseAuthenticator_Factory.create(providesCoroutineScopeProvider, CoroutinesDispatchersModule_ProvidesIoDispatcherFactory.create(), iAPurchaseRepositoryProvider));
    }

    /**
     * Empty body: the application class gets no injected fields from this component.
     */
    @Override
    public void injectHopWalletApplication(HopWalletApplication hopWalletApplication) {
    }

    /**
     * Always returns an empty immutable set, so this component contributes no value to the Boolean
     * set.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return Collections.<Boolean>emptySet();
    }

    /**
     * A fresh retained-component builder on each call; every build yields a separate
     * ActivityRetainedCImpl with its own lifecycle instance.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    /**
     * A fresh service builder on each call, seeded only with this singleton component.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }
  }
}
