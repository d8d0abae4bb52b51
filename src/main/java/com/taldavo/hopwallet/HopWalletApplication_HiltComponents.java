/*
 * Declares the app's Dagger component tree. SingletonC is the root @Component, and every other
 * nested class is a @Subcomponent reached through a builder module installed in its parent. The
 * tree runs from SingletonC to ActivityRetainedC and ServiceC, from ActivityRetainedC to ActivityC
 * and ViewModelC, from ActivityC to FragmentC and ViewC, and from FragmentC to ViewWithFragmentC.
 * Each builder module binds a Hilt builder interface to the child's own Builder, so a child can
 * only be created from a live parent, and parents must be built first. Injector and entry-point
 * interfaces on each class decide which level injects the activity, the fragments and the view
 * models.
 */
package com.taldavo.hopwallet;

import com.taldavo.hopwallet.activity.MainActivity_GeneratedInjector;
import com.taldavo.hopwallet.di.AppModule;
import com.taldavo.hopwallet.di.CoroutinesDispatchersModule;
import com.taldavo.hopwallet.di.CoroutinesScopesModule;
import com.taldavo.hopwallet.di.ServiceModule;
import com.taldavo.hopwallet.ui.billing.BillingFragment_GeneratedInjector;
import com.taldavo.hopwallet.ui.billing.IABillingViewModel_HiltModules;
import com.taldavo.hopwallet.ui.category.CategoryFragment_GeneratedInjector;
import com.taldavo.hopwallet.ui.category.CategoryIconsFragment_GeneratedInjector;
import com.taldavo.hopwallet.ui.category.CategoryListFragment_GeneratedInjector;
import com.taldavo.hopwallet.ui.category.CategoryViewModel_HiltModules;
import com.taldavo.hopwallet.ui.common.EmptyFragment_GeneratedInjector;
import com.taldavo.hopwallet.ui.settings.SettingsFragment_GeneratedInjector;
import com.taldavo.hopwallet.ui.stats.BreakdownListFragment_GeneratedInjector;
import com.taldavo.hopwallet.ui.stats.StatsBreakdownViewModel_HiltModules;
import com.taldavo.hopwallet.ui.stats.StatsFragment_GeneratedInjector;
import com.taldavo.hopwallet.ui.stats.StatsViewModel_HiltModules;
import com.taldavo.hopwallet.ui.trip.TripFragment_GeneratedInjector;
import com.taldavo.hopwallet.ui.trip.TripViewModel_HiltModules;
import com.taldavo.hopwallet.ui.tripexpense.DeleteExpenseDialogFragment_GeneratedInjector;
import com.taldavo.hopwallet.ui.tripexpense.ExpensePhotoFragment_GeneratedInjector;
import com.taldavo.hopwallet.ui.tripexpense.TripExpenseFragment_GeneratedInjector;
import com.taldavo.hopwallet.ui.tripexpense.TripExpenseViewModel_HiltModules;
import com.taldavo.hopwallet.ui.tripexpenselist.TripExpenseListFragment_GeneratedInjector;
import com.taldavo.hopwallet.ui.tripexpenselist.TripExpenseListViewModel_HiltModules;
import com.taldavo.hopwallet.ui.triplist.TripListFragment_GeneratedInjector;
import com.taldavo.hopwallet.ui.triplist.TripListViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

public final class HopWalletApplication_HiltComponents {
  /**
   * Private, so the holder is never instantiated and only its nested types are used.
   */
  private HopWalletApplication_HiltComponents() {
  }

  /**
   * Listing ServiceC under subcomponents makes it a child of whichever component installs this
   * module, which here is SingletonC.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * No body is written: Dagger hands out the ServiceC.Builder argument wherever a
     * ServiceComponentBuilder is requested.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, so ViewModelC sits beside ActivityC rather than under it and
   * cannot see activity or fragment bindings.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityC, so a ViewC is always built from an activity graph.
   */
  @Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in FragmentC, so ViewWithFragmentC sees fragment, activity, retained and singleton
   * bindings.
   */
  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC, so fragments draw on the activity graph and everything above it.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, which puts ActivityC beneath the retained level rather than
   * directly under SingletonC.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed only in SingletonC, and this is the sole link from the root down to the activity
   * branch.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installs no modules of its own, so everything it supplies comes from its ActivityC parent
   * chain.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Empty body: the methods come from ViewComponentBuilder, and this is the type that
     * ViewCBuilderModule binds.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  @Component(
      modules = {
          AppModule.class,
          ApplicationContextModule.class,
          CoroutinesDispatchersModule.class,
          CoroutinesScopesModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          ServiceModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements HopWalletApplication_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Child of FragmentC that installs nothing itself and relies wholly on its ancestors.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Holds each view model's BindsModule plus the Hilt view model factory module. Its parent is
   * ActivityRetainedC, so view models get retained and singleton bindings only.
   */
  @Subcomponent(
      modules = {
          CategoryViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          IABillingViewModel_HiltModules.BindsModule.class,
          StatsBreakdownViewModel_HiltModules.BindsModule.class,
          StatsViewModel_HiltModules.BindsModule.class,
          TripExpenseListViewModel_HiltModules.BindsModule.class,
          TripExpenseViewModel_HiltModules.BindsModule.class,
          TripListViewModel_HiltModules.BindsModule.class,
          TripViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // This is the type ViewModelCBuilderModule binds, so Hilt's ViewModelComponentBuilder yields a
    // ViewModelC.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Implements MainActivity_GeneratedInjector, so MainActivity is injected here. Its entry points
   * let Hilt fetch fragment builders, view builders and default view model factories from an
   * activity.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Each listed fragment injector gives FragmentC an injection method for that fragment, so those
   * fragments receive fragment-level and wider bindings.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements BillingFragment_GeneratedInjector,
      CategoryFragment_GeneratedInjector, CategoryIconsFragment_GeneratedInjector,
      CategoryListFragment_GeneratedInjector, EmptyFragment_GeneratedInjector,
      SettingsFragment_GeneratedInjector, BreakdownListFragment_GeneratedInjector,
      StatsFragment_GeneratedInjector, TripFragment_GeneratedInjector,
      DeleteExpenseDialogFragment_GeneratedInjector, ExpensePhotoFragment_GeneratedInjector,
      TripExpenseFragment_GeneratedInjector, TripExpenseListFragment_GeneratedInjector,
      TripListFragment_GeneratedInjector, FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Holds each view model's KeyModule next to the ActivityC and ViewModelC builders, one level
   * above where ViewModelC installs the matching BindsModule. The same eight view models appear in
   * both lists.
   */
  @Subcomponent(
      modules = {
          CategoryViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          IABillingViewModel_HiltModules.KeyModule.class,
          StatsBreakdownViewModel_HiltModules.KeyModule.class,
          StatsViewModel_HiltModules.KeyModule.class,
          TripExpenseListViewModel_HiltModules.KeyModule.class,
          TripExpenseViewModel_HiltModules.KeyModule.class,
          TripListViewModel_HiltModules.KeyModule.class,
          TripViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Bound by ActivityRetainedCBuilderModule, so SingletonC can start the activity branch through
    // this builder.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Child of SingletonC with no modules of its own, so services see only singleton-level bindings.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }
}
