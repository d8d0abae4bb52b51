/*
 * Concrete drawer-layout binding. The static block records the included main_activity layout at
 * binding slot 1 and the navigation view at slot 2. mapBindings then fills a three-slot array from
 * the view tree, and the private constructor hands those slots to the parent. The class has no
 * variables of its own: rebinding clears its dirty bits and rebinds mainActivityLayout.
 * Invalidation, pending checks and lifecycle owner changes are passed on to that child as well.
 */
package com.taldavo.hopwallet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.taldavo.hopwallet.BR;
import com.taldavo.hopwallet.R;

public class ActivityWithDrawerLayoutBindingImpl extends ActivityWithDrawerLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The 3 matches the number of binding slots. setIncludes(0, ...) records that the view in slot
    // 0 holds the main_activity include, placed in slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
        new String[] {"main_activity"},
        new int[] {1},
        new int[] {R.layout.main_activity});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.nav_view, 2);
  }

  public ActivityWithDrawerLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks root and fills slot 0 with the DrawerLayout, slot 1 with the included
    // binding and slot 2 with the navigation view. The size 3 must agree with the casts in the
    // private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityWithDrawerLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 reserves one observed slot, id 0, which onFieldChange maps to the included binding.
    super(bindingComponent, root, 1
        , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
        , (com.taldavo.hopwallet.databinding.MainActivityBinding) bindings[1]
        , (com.google.android.material.navigation.NavigationView) bindings[2]
        );
    this.drawerLayout.setTag(null);
    // Registers mainActivityLayout as a child binding of this one, so whole-object changes in it
    // arrive at onFieldChange with id 0.
    setContainedBinding(this.mainActivityLayout);
    setRootTag(root);
    // invalidateAll marks this binding dirty and also invalidates the child, so the first pass
    // binds both.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2L is flag 1, the whole-binding flag. Assigning it, rather than OR-ing, drops every
        // other bit.
        mDirtyFlags = 0x2L;
    }
    mainActivityLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included binding counts as pending here even when this binding's own
    // flags are all clear.
    if (mainActivityLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mainActivityLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  protected  boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeMainActivityLayout((com.taldavo.hopwallet.databinding.MainActivityBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeMainActivityLayout(com.taldavo.hopwallet.databinding.MainActivityBinding MainActivityLayout, int fieldId) {
    switch (fieldId) {
      // Only a whole-object change (BR._all) of the included binding sets flag 0. Any other field
      // id returns false.
      case BR._all: {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Flags are cleared under the lock before the child is rebound. A change that arrives
        // during executeBindingsOn therefore sets fresh bits for a later pass.
        mDirtyFlags = 0;
    }
    executeBindingsOn(mainActivityLayout);
  }
  /**
   * Field initializers run before the constructor body, so this all-ones value is replaced by 0x2L
   * when the constructor calls invalidateAll. Only bits 0 and 1 carry meaning here.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): mainActivityLayout
      flag 1 (0x2L): null
    flag mapping end*/
}
