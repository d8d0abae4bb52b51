/*
 * Abstract binding for the billing_fragment layout. The constructor sets sixteen view references
 * once, and the class holds four bindable variables: product details, click handlers, a premium
 * flag and a quote string. Subclasses write these through the abstract setters, and the getters
 * read the stored fields back. The static inflate and bind overloads use the billing_fragment
 * layout id, falling back to DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.taldavo.hopwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.android.billingclient.api.ProductDetails;
import com.taldavo.hopwallet.R;
import com.taldavo.hopwallet.ui.billing.BillingFragment;

public abstract class BillingFragmentBinding extends ViewDataBinding {
  /**
   * In BillingFragmentBindingImpl this view is shown only when the premium flag unboxes to true.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView benefit1TextView;

  @NonNull
  public final TextView benefit2TextView;

  @NonNull
  public final TextView benefit3TextView;

  @NonNull
  public final TextView errorTextView;

  @NonNull
  public final ImageView hopCheckmark1;

  @NonNull
  public final ImageView hopCheckmark2;

  @NonNull
  public final ImageView hopCheckmark3;

  @NonNull
  public final ImageView hopLogoSpeakImageView;

  @NonNull
  public final TextView hopperSaysTextView;

  /**
   * Shown and enabled only when the user is not premium. Its clicks reach
   * handlers.initiatePurchaseFlow with the current product details.
   */
  @NonNull
  public final Button initiatePurchaseFlowButton;

  /**
   * GONE for premium users. Otherwise visible, and clickable with the same purchase handler as the
   * button.
   */
  @NonNull
  public final LinearLayout pricingLayout;

  @NonNull
  public final TextView skuNameTextView;

  /**
   * Receives the formatted one-time purchase price, or null when the product details or its
   * one-time offer details are null.
   */
  @NonNull
  public final TextView skuPriceTextView;

  /**
   * Shown only for premium users, the opposite of the purchase button.
   */
  @NonNull
  public final TextView thankYouView;

  /**
   * Source of the displayed price, and the argument passed to initiatePurchaseFlow on either
   * purchase click. May be null.
   */
  @Bindable
  protected ProductDetails mProductDetails;

  @Bindable
  protected BillingFragment.Handlers mHandlers;

  /**
   * Boxed, so it can be null. The subclass unboxes it with safeUnbox, which turns null into false,
   * so an unset flag shows the purchase views.
   */
  @Bindable
  protected Boolean mIsUserPremium;

  /**
   * Bound to the quote text view held privately by the subclass, not to any of the public fields
   * above.
   */
  @Bindable
  protected String mHopperQuote;

  /**
   * BillingFragmentBindingImpl passes 0 for _localFieldCount because it observes no fields.
   */
  protected BillingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, Barrier barrier, TextView benefit1TextView,
      TextView benefit2TextView, TextView benefit3TextView, TextView errorTextView,
      ImageView hopCheckmark1, ImageView hopCheckmark2, ImageView hopCheckmark3,
      ImageView hopLogoSpeakImageView, TextView hopperSaysTextView,
      Button initiatePurchaseFlowButton, LinearLayout pricingLayout, TextView skuNameTextView,
      TextView skuPriceTextView, TextView thankYouView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.barrier = barrier;
    this.benefit1TextView = benefit1TextView;
    this.benefit2TextView = benefit2TextView;
    this.benefit3TextView = benefit3TextView;
    this.errorTextView = errorTextView;
    this.hopCheckmark1 = hopCheckmark1;
    this.hopCheckmark2 = hopCheckmark2;
    this.hopCheckmark3 = hopCheckmark3;
    this.hopLogoSpeakImageView = hopLogoSpeakImageView;
    this.hopperSaysTextView = hopperSaysTextView;
    this.initiatePurchaseFlowButton = initiatePurchaseFlowButton;
    this.pricingLayout = pricingLayout;
    this.skuNameTextView = skuNameTextView;
    this.skuPriceTextView = skuPriceTextView;
    this.thankYouView = thankYouView;
  }

  /**
   * The implementation stores the value, sets a dirty bit, notifies observers and requests a
   * rebind. The getter below only returns the stored field.
   */
  public abstract void setProductDetails(@Nullable ProductDetails productDetails);

  @Nullable
  public ProductDetails getProductDetails() {
    return mProductDetails;
  }

  public abstract void setHandlers(@Nullable BillingFragment.Handlers handlers);

  @Nullable
  public BillingFragment.Handlers getHandlers() {
    return mHandlers;
  }

  public abstract void setIsUserPremium(@Nullable Boolean isUserPremium);

  @Nullable
  public Boolean getIsUserPremium() {
    return mIsUserPremium;
  }

  public abstract void setHopperQuote(@Nullable String hopperQuote);

  @Nullable
  public String getHopperQuote() {
    return mHopperQuote;
  }

  @NonNull
  public static BillingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static BillingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and when attachToRoot is true the inflated tree is also
    // added to root.
    return ViewDataBinding.<BillingFragmentBinding>inflateInternal(inflater, R.layout.billing_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static BillingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static BillingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and attachToRoot false leave the tree detached, with no parent layout parameters.
    return ViewDataBinding.<BillingFragmentBinding>inflateInternal(inflater, R.layout.billing_fragment, null, false, component);
  }

  public static BillingFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static BillingFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from the billing_fragment layout.
    return (BillingFragmentBinding)bind(component, view, R.layout.billing_fragment);
  }
}
