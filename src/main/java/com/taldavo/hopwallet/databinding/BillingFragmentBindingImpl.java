/*
 * Concrete billing binding that turns the four variables into view state. Each setter stores its
 * value, sets one dirty bit and requests a rebind. executeBindings later snapshots and clears the
 * bits under the lock and computes the price text and premium-dependent values only for inputs
 * that changed. It then applies them to views in groups chosen by the bits each depends on. The
 * pricing layout and the purchase button both click through callback objects into
 * _internalCallbackOnClick. That method reads the handlers and product details at click time and
 * calls initiatePurchaseFlow when handlers are set.
 */
package com.taldavo.hopwallet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taldavo.hopwallet.BR;
import com.taldavo.hopwallet.R;

public class BillingFragmentBindingImpl extends BillingFragmentBinding implements com.taldavo.hopwallet.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Only views 7 to 17 are looked up by id. Views 0 to 6 are found through their binding tags,
    // which the constructor clears with setTag(null).
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.hopLogoSpeakImageView, 7);
    sViewsWithIds.put(R.id.hopperSaysTextView, 8);
    sViewsWithIds.put(R.id.skuNameTextView, 9);
    sViewsWithIds.put(R.id.hopCheckmark1, 10);
    sViewsWithIds.put(R.id.benefit1TextView, 11);
    sViewsWithIds.put(R.id.hopCheckmark2, 12);
    sViewsWithIds.put(R.id.benefit2TextView, 13);
    sViewsWithIds.put(R.id.hopCheckmark3, 14);
    sViewsWithIds.put(R.id.benefit3TextView, 15);
    sViewsWithIds.put(R.id.errorTextView, 16);
    sViewsWithIds.put(R.id.barrier, 17);
  }
  // views
  @NonNull
  private final androidx.core.widget.NestedScrollView mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  // listeners
  private final android.view.View.OnClickListener mCallback2;
  /**
   * The button's listener. mCallback2 serves the pricing layout.
   */
  private final android.view.View.OnClickListener mCallback3;

  public BillingFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 18 slots, matching indices 0 to 17 used in the casts below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private BillingFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed fields, so onFieldChange never has work to do.
    super(bindingComponent, root, 0
        , (com.airbnb.lottie.LottieAnimationView) bindings[6]
        , (androidx.constraintlayout.widget.Barrier) bindings[17]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.Button) bindings[4]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        );
    this.animationView.setTag(null);
    this.initiatePurchaseFlowButton.setTag(null);
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.pricingLayout.setTag(null);
    this.skuPriceTextView.setTag(null);
    this.thankYouView.setTag(null);
    setRootTag(root);
    // listeners
    mCallback2 = new com.taldavo.hopwallet.generated.callback.OnClickListener(this, 1);
    // The ids 1 and 2 come back as sourceId in _internalCallbackOnClick: 1 from the pricing
    // layout, 2 from the button.
    mCallback3 = new com.taldavo.hopwallet.generated.callback.OnClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Flag 4 alone forces a full rebind, because every mask tested in executeBindings (0x11,
        // 0x14, 0x10, 0x12) includes 0x10.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // An unknown id returns false, telling the caller the variable is not part of this layout. A
    // value of the wrong type throws ClassCastException at the cast.
    if (BR.productDetails == variableId) {
      setProductDetails((com.android.billingclient.api.ProductDetails) variable);
    }
    else if (BR.hopperQuote == variableId) {
      setHopperQuote((java.lang.String) variable);
    }
    else if (BR.isUserPremium == variableId) {
      setIsUserPremium((java.lang.Boolean) variable);
    }
    else if (BR.handlers == variableId) {
      setHandlers((com.taldavo.hopwallet.ui.billing.BillingFragment.Handlers) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setProductDetails(@Nullable com.android.billingclient.api.ProductDetails ProductDetails) {
    this.mProductDetails = ProductDetails;
    synchronized(this) {
        // Bit 0 drives the price computation and the skuPriceTextView update under mask 0x11.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.productDetails);
    // The rebind is only scheduled here. executeBindings runs later, so several setters called in
    // a row are applied in one pass.
    super.requestRebind();
  }
  public void setHopperQuote(@Nullable java.lang.String HopperQuote) {
    this.mHopperQuote = HopperQuote;
    synchronized(this) {
        // Bit 1 drives the quote text under mask 0x12.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.hopperQuote);
    super.requestRebind();
  }
  public void setIsUserPremium(@Nullable java.lang.Boolean IsUserPremium) {
    this.mIsUserPremium = IsUserPremium;
    synchronized(this) {
        // Bit 2 drives every premium-dependent view under mask 0x14.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.isUserPremium);
    super.requestRebind();
  }
  public void setHandlers(@Nullable com.taldavo.hopwallet.ui.billing.BillingFragment.Handlers Handlers) {
    this.mHandlers = Handlers;
    synchronized(this) {
        // No mask in executeBindings depends on bit 3 alone. The handlers are read when a click
        // happens, so no view needs updating when they change.
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.handlers);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copies and clears the flags in one locked step. Setters running on other threads during
        // the pass then set new bits for the next rebind.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Local copies keep one pass consistent even if a setter replaces a field halfway through.
    com.android.billingclient.api.ProductDetails productDetails = mProductDetails;
    java.lang.String hopperQuote = mHopperQuote;
    java.lang.Boolean isUserPremium = mIsUserPremium;
    com.taldavo.hopwallet.ui.billing.BillingFragment.Handlers handlers = mHandlers;
    java.lang.String productDetailsOneTimePurchaseOfferDetailsFormattedPrice = null;
    boolean safeUnboxIsUserPremium = false;
    boolean isUserPremiumNot = false;
    int isUserPremiumViewGONEViewVISIBLE = 0;
    com.android.billingclient.api.ProductDetails.OneTimePurchaseOfferDetails productDetailsOneTimePurchaseOfferDetails = null;

    // A null productDetails, or a product with no one-time offer, both give a null price, so
    // skuPriceTextView receives null text.
    if ((dirtyFlags & 0x11L) != 0) {

        // read productDetails != null ? productDetails.getOneTimePurchaseOfferDetails() : null
        productDetailsOneTimePurchaseOfferDetails = (productDetails != null) ? productDetails.getOneTimePurchaseOfferDetails() : null;
        // read productDetails != null ? productDetails.getOneTimePurchaseOfferDetails() : null != null ? productDetails.getOneTimePurchaseOfferDetails().getFormattedPrice() : null
        productDetailsOneTimePurchaseOfferDetailsFormattedPrice = (productDetailsOneTimePurchaseOfferDetails != null) ? productDetailsOneTimePurchaseOfferDetails.getFormattedPrice() : null;
    }
    // Example: a null isUserPremium unboxes to false, giving isUserPremiumNot true and VISIBLE for
    // the pricing layout.
    if ((dirtyFlags & 0x14L) != 0) {

        // read ViewDataBinding.safeUnbox(isUserPremium)
        safeUnboxIsUserPremium = ViewDataBinding.safeUnbox(isUserPremium);
        // Bits 5 and 6 record which visibility branch was taken. They are set only in the local
        // copy, which is discarded after this pass.
        if((dirtyFlags & 0x14L) != 0) {
            if(safeUnboxIsUserPremium) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
        // read !ViewDataBinding.safeUnbox(isUserPremium)
        isUserPremiumNot = !safeUnboxIsUserPremium;
        // read ViewDataBinding.safeUnbox(isUserPremium) ? View.GONE : View.VISIBLE
        isUserPremiumViewGONEViewVISIBLE = ((safeUnboxIsUserPremium) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    // Example: with isUserPremium true, the animation and thank-you views are shown, the button is
    // hidden and disabled, and the pricing layout is GONE with clicks off. With false or null,
    // each of these flips.
    if ((dirtyFlags & 0x14L) != 0) {

        com.taldavo.hopwallet.binding.BindingAdapters.showHide(this.animationView, safeUnboxIsUserPremium);
        com.taldavo.hopwallet.binding.BindingAdapters.showHide(this.initiatePurchaseFlowButton, isUserPremiumNot);
        this.initiatePurchaseFlowButton.setEnabled(isUserPremiumNot);
        this.pricingLayout.setVisibility(isUserPremiumViewGONEViewVISIBLE);
        // Attaches mCallback2 and sets the layout's clickable state from isUserPremiumNot, so
        // premium users cannot start a purchase from it.
        androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.pricingLayout, mCallback2, isUserPremiumNot);
        com.taldavo.hopwallet.binding.BindingAdapters.showHide(this.thankYouView, safeUnboxIsUserPremium);
    }
    // The button listener object never changes, so it is attached only on a full invalidation.
    if ((dirtyFlags & 0x10L) != 0) {

        this.initiatePurchaseFlowButton.setOnClickListener(mCallback3);
    }
    // Runs when the quote changed (bit 1) or on a full invalidation (bit 4).
    if ((dirtyFlags & 0x12L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, hopperQuote);
    }
    if ((dirtyFlags & 0x11L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.skuPriceTextView, productDetailsOneTimePurchaseOfferDetailsFormattedPrice);
    }
  }

  /**
   * Fields are read at click time, so the latest setter values are used. Null handlers make the
   * click do nothing, and a null productDetails is passed on as is.
   */
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // handlers != null
    boolean handlersJavaLangObjectNull = false;
    // handlers
    com.taldavo.hopwallet.ui.billing.BillingFragment.Handlers handlers = mHandlers;
    // productDetails
    com.android.billingclient.api.ProductDetails productDetails = mProductDetails;
    handlersJavaLangObjectNull = (handlers) != (null);

    switch(sourceId) {
      // Source 1 is the pricing layout and source 2 is the button. Both make the same call.
      case 1: {
        if (handlersJavaLangObjectNull) {
          handlers.initiatePurchaseFlow(productDetails);
        }
        break;
      }
      case 2: {
        if (handlersJavaLangObjectNull) {
          handlers.initiatePurchaseFlow(productDetails);
        }
        break;
      }
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, since this binding was built with zero observed fields.
    return false;
  }

  /**
   * The all-ones start value is replaced by 0x10L when the constructor calls invalidateAll.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): productDetails
      flag 1 (0x2L): hopperQuote
      flag 2 (0x4L): isUserPremium
      flag 3 (0x8L): handlers
      flag 4 (0x10L): null
      flag 5 (0x20L): isUserPremium ? View.GONE : View.VISIBLE
      flag 6 (0x40L): isUserPremium ? View.GONE : View.VISIBLE
    flag mapping end*/
}
