/*
 * Abstract binding for the activity_with_drawer_layout layout. It exposes the drawer root, the
 * binding of the included main activity layout and the navigation view as final fields. Every
 * static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with that
 * layout id. Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 * ActivityWithDrawerLayoutBindingImpl fills the fields through this constructor.
 */
package com.taldavo.hopwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.taldavo.hopwallet.R;

public abstract class ActivityWithDrawerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * A binding object, not a view. The subclass forwards invalidation, pending-binding checks and
   * the lifecycle owner to it.
   */
  @NonNull
  public final MainActivityBinding mainActivityLayout;

  @NonNull
  public final NavigationView navView;

  /**
   * _localFieldCount sizes ViewDataBinding's table of observed objects. The subclass passes 1, for
   * the included binding.
   */
  protected ActivityWithDrawerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerLayout drawerLayout, MainActivityBinding mainActivityLayout,
      NavigationView navView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
    this.mainActivityLayout = mainActivityLayout;
    this.navView = navView;
  }

  @NonNull
  public static ActivityWithDrawerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityWithDrawerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the inflated tree, and when attachToRoot is true the
    // tree is also added to root.
    return ViewDataBinding.<ActivityWithDrawerLayoutBinding>inflateInternal(inflater, R.layout.activity_with_drawer_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWithDrawerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityWithDrawerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated tree without a parent and without
    // parent layout parameters.
    return ViewDataBinding.<ActivityWithDrawerLayoutBinding>inflateInternal(inflater, R.layout.activity_with_drawer_layout, null, false, component);
  }

  public static ActivityWithDrawerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityWithDrawerLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_with_drawer_layout, since bind is keyed
    // by that layout id.
    return (ActivityWithDrawerLayoutBinding)bind(component, view, R.layout.activity_with_drawer_layout);
  }
}
