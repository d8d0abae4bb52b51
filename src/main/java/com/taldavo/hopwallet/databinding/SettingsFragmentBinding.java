/*
 * Holds direct references to the views of the settings_fragment layout and two values shown in it:
 * the app version string and whether the user is premium. Instances come only from the static
 * inflate and bind methods, which hand the layout id to the data binding runtime. The runtime
 * builds the concrete subclass, whose setters store the values and schedule the views to be
 * refreshed, while the getters here only read back what was last stored.
 */
package com.taldavo.hopwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldavo.hopwallet.R;

public abstract class SettingsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout accountTypeTextView;

  @NonNull
  public final LinearLayout appVersionTextView;

  @NonNull
  public final LinearLayout categoriesTextView;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  @NonNull
  public final LinearLayout privacyPolicyTextView;

  @NonNull
  public final LinearLayout termsConditionsTextView;

  /**
   * Last value passed to setAppVersion; null until then, and this class never writes it itself.
   */
  @Bindable
  protected String mAppVersion;

  @Bindable
  protected boolean mIsUserPremium;

  /**
   * Each view argument is stored once in a final field, so the references stay fixed for the life
   * of the binding; _localFieldCount is the number of observable fields watched and is passed
   * through unchanged.
   */
  protected SettingsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout accountTypeTextView, LinearLayout appVersionTextView,
      LinearLayout categoriesTextView, View divider1, View divider2, View divider3, View divider4,
      View divider5, LinearLayout privacyPolicyTextView, LinearLayout termsConditionsTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountTypeTextView = accountTypeTextView;
    this.appVersionTextView = appVersionTextView;
    this.categoriesTextView = categoriesTextView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.privacyPolicyTextView = privacyPolicyTextView;
    this.termsConditionsTextView = termsConditionsTextView;
  }

  /**
   * Go through this setter rather than the field, because the implementation also marks the value
   * dirty and requests a rebind; writing mAppVersion alone would leave the displayed text stale.
   */
  public abstract void setAppVersion(@Nullable String appVersion);

  @Nullable
  public String getAppVersion() {
    return mAppVersion;
  }

  public abstract void setIsUserPremium(boolean isUserPremium);

  public boolean getIsUserPremium() {
    return mIsUserPremium;
  }

  /**
   * Uses the process-wide default binding component; with attachToRoot true the inflated view is
   * added to root, with false root only supplies layout parameters.
   */
  @NonNull
  public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SettingsFragmentBinding>inflateInternal(inflater, R.layout.settings_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the new root view is attached nowhere and gets no parent-derived
   * layout parameters.
   */
  @NonNull
  public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SettingsFragmentBinding>inflateInternal(inflater, R.layout.settings_fragment, null, false, component);
  }

  /**
   * Wraps a view already inflated from settings_fragment instead of inflating a new one.
   */
  public static SettingsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (SettingsFragmentBinding)bind(component, view, R.layout.settings_fragment);
  }
}
