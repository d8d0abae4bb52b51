/*
 * Holds the single WebView of the settings_web_fragment layout. The layout declares no binding
 * variables, so the binding only gives typed access to that view. The static inflate and bind
 * methods pass the layout id to the data binding runtime, which supplies the concrete subclass.
 */
package com.taldavo.hopwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldavo.hopwallet.R;

public abstract class SettingsWebFragmentBinding extends ViewDataBinding {
  @NonNull
  public final WebView settingsWebView;

  /**
   * The WebView is stored once in a final field and stays the same for the binding's lifetime.
   */
  protected SettingsWebFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView settingsWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.settingsWebView = settingsWebView;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the new view is added to root
   * or root only supplies layout parameters.
   */
  @NonNull
  public static SettingsWebFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingsWebFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SettingsWebFragmentBinding>inflateInternal(inflater, R.layout.settings_web_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SettingsWebFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingsWebFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SettingsWebFragmentBinding>inflateInternal(inflater, R.layout.settings_web_fragment, null, false, component);
  }

  /**
   * Wraps an already inflated settings_web_fragment view instead of inflating one.
   */
  public static SettingsWebFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsWebFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (SettingsWebFragmentBinding)bind(component, view, R.layout.settings_web_fragment);
  }
}
