/*
 * Keeps the category edit screen and an ExpenseCategory in step, with CategoryFragment.Handlers
 * receiving the user's actions. setCategory sets bit 0x1 and setHandlers sets bit 0x2, and each
 * schedules executeBindings. That method fills the icon, the name and the delete button's
 * visibility from the category, and installs a text watcher built from the handlers. Edits flow
 * back the other way: the inverse listener writes the EditText's text into category.name. Clicks
 * on the icon, save and delete views arrive in _internalCallbackOnClick as ids 1 to 3. Click
 * listeners are attached only on a full bind (bit 0x4), and mDirtyFlags is touched only under
 * synchronized(this).
 */
package com.taldavo.hopwallet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.taldavo.hopwallet.BR;
import com.taldavo.hopwallet.R;

public class CategoryFragmentBindingImpl extends CategoryFragmentBinding implements com.taldavo.hopwallet.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // The text layout and the grid are found by id, in slots 5 and 6. The remaining views are
    // found through their binding tags.
    sViewsWithIds.put(R.id.categoryNameTextLayout, 5);
    sViewsWithIds.put(R.id.colorsGridView, 6);
  }
  /**
   * The root ConstraintLayout, kept only so its tag can be cleared.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * Each listener carries a source id: mCallback11 is 1 for the icon, mCallback12 is 2 for save,
   * and mCallback13 is 3 for delete.
   */
  @NonNull
  private final android.view.View.OnClickListener mCallback13;
  @NonNull
  private final android.view.View.OnClickListener mCallback11;
  @NonNull
  private final android.view.View.OnClickListener mCallback12;
  // created lazily on the first bind with non-null handlers
  @Nullable
  private OnTextChangedImpl onTextChangedListener;
  /**
   * Passed to setTextWatcher on each handlers bind, so it fires on every text change, whether or
   * not handlers exist.
   */
  private InverseBindingListener categoryNameEditTextAttrChanged = new InverseBindingListener() {
      @Override
      public void onChange() {
          // copies the edited text back into category.name
          java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(categoryNameEditText);
          // localize variables for thread safety
          com.taldavo.hopwallet.vo.ExpenseCategory category = mCategory;
          boolean categoryJavaLangObjectNull = false;



          // With a null category the typed text is dropped.
          categoryJavaLangObjectNull = (category) != (null);
          if (categoryJavaLangObjectNull) {




                    // Writes the field in place without setting a dirty bit. The EditText is
                    // therefore not rewritten from category.name after each keystroke.
                    category.name = ((java.lang.String) (callbackArg_0));
          }
      }
  };

  public CategoryFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 is the size of the bindings array, covering slots 0 to 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private CategoryFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (com.google.android.material.textfield.TextInputEditText) bindings[2]
        , (com.google.android.material.textfield.TextInputLayout) bindings[5]
        , (android.widget.GridView) bindings[6]
        , (android.widget.Button) bindings[4]
        , (android.widget.Button) bindings[3]
        );
    this.categoryIconImageView.setTag(null);
    this.categoryNameEditText.setTag(null);
    this.deleteCategoryButton.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.saveCategoryButton.setTag(null);
    setRootTag(root);
    // Created before invalidateAll, so they exist by the time the first executeBindings attaches
    // them.
    mCallback13 = new com.taldavo.hopwallet.generated.callback.OnClickListener(this, 3);
    mCallback11 = new com.taldavo.hopwallet.generated.callback.OnClickListener(this, 1);
    mCallback12 = new com.taldavo.hopwallet.generated.callback.OnClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only a full invalidate sets 0x4, so only then are the click listeners attached. 0x4 also
      // overlaps masks 0x5 and 0x6, so the views and the watcher are rebound as well.
      mDirtyFlags = 0x4L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Accepts two variable ids. Any other id returns false.
    if (BR.category == variableId) {
      setCategory((com.taldavo.hopwallet.vo.ExpenseCategory) variable);
    }
    else if (BR.handlers == variableId) {
      setHandlers((com.taldavo.hopwallet.ui.category.CategoryFragment.Handlers) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCategory(@Nullable com.taldavo.hopwallet.vo.ExpenseCategory Category) {
    this.mCategory = Category;
    synchronized(this) {
      // Bit 0x1 makes the next pass refresh the icon, the name and the delete visibility.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.category);
    super.requestRebind();
  }
  @Override
  public void setHandlers(@Nullable com.taldavo.hopwallet.ui.category.CategoryFragment.Handlers Handlers) {
    this.mHandlers = Handlers;
    synchronized(this) {
      // Bit 0x2 makes the next pass rebuild the text watcher.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.handlers);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String categoryName = null;
    // With a null category, categoryId stays 0, so categoryIdZero is true and the delete button is
    // hidden.
    boolean categoryIdZero = false;
    java.lang.String categoryIcon = null;
    com.taldavo.hopwallet.ui.category.CategoryFragment.Handlers handlers = mHandlers;
    OnTextChangedImpl handlersOnNameChanged = null;
    com.taldavo.hopwallet.vo.ExpenseCategory category = mCategory;
    boolean categoryIdNotZero = false;
    int categoryColor = 0;
    int deleteVisibility = 0;
    int categoryId = 0;

    // Example: for a category whose getId() is 5, categoryIdZero is false, so deleteVisibility is
    // VISIBLE. An id of 0 gives GONE.
    if ((dirtyFlags & 0x5L) != 0) {



                if (category != null) {
                    // read category.name
                    categoryName = category.name;
                    // read category.icon
                    categoryIcon = category.icon;
                    // read category.getId()
                    categoryId = category.getId();
                    // read category.color
                    categoryColor = category.color;
                }


                // read category.getId() == 0
                categoryIdZero = (categoryId) == (0);
            if ((dirtyFlags & 0x5L) != 0) {
                if (categoryIdZero) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read !(category.getId() == 0)
                categoryIdNotZero = !categoryIdZero;
                // read !(category.getId() == 0) ? View.VISIBLE : View.GONE
                deleteVisibility = ((categoryIdNotZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs when handlers changed or on a full bind. With null handlers, handlersOnNameChanged
        // stays null and no onTextChanged callback is installed.
        if ((dirtyFlags & 0x6L) != 0) {

            if (handlers != null) {
                // read handlers::onNameChanged
                handlersOnNameChanged = (((onTextChangedListener == null) ? (onTextChangedListener = new OnTextChangedImpl()) : onTextChangedListener).setValue(handlers));
            }
        }
        // The listeners read mHandlers and mCategory at click time, so they need no re-attaching
        // when either changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.categoryIconImageView.setOnClickListener(mCallback11);
            this.deleteCategoryButton.setOnClickListener(mCallback13);
            this.saveCategoryButton.setOnClickListener(mCallback12);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.taldavo.hopwallet.binding.BindingAdapters.setDrawable(this.categoryIconImageView, categoryIcon, categoryColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryNameEditText, categoryName);
            this.deleteCategoryButton.setVisibility(deleteVisibility);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Only onTextChanged is forwarded to the handlers. The before and after callbacks are
            // null, and the inverse listener is always installed.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.categoryNameEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)handlersOnNameChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, categoryNameEditTextAttrChanged);
        }
    }
  /**
   * Adapts TextViewBindingAdapter.OnTextChanged to Handlers.onNameChanged. A single instance is
   * reused, and setValue swaps its target.
   */
  public static class OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
    private com.taldavo.hopwallet.ui.category.CategoryFragment.Handlers value;
    public OnTextChangedImpl setValue(com.taldavo.hopwallet.ui.category.CategoryFragment.Handlers value) {
      this.value = value;
      // Returns null for null handlers, so the caller then installs no onTextChanged callback.
      return value == null ? null : this;
    }
    @Override
    public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
      // value is non-null here, because the only caller passes non-null handlers.
      this.value.onNameChanged(arg0, arg1, arg2, arg3); 
    }
  }
  /**
   * Reads mHandlers and mCategory at click time. If handlers are null the click is ignored, while
   * a null category is passed on unchanged.
   */
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        com.taldavo.hopwallet.ui.category.CategoryFragment.Handlers handlers = mHandlers;
        boolean handlersJavaLangObjectNull = false;



        handlersJavaLangObjectNull = (handlers) != (null);
        if (handlersJavaLangObjectNull) {




            // Source id 1: a tap on the category icon.
            handlers.showIconsFragment();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        com.taldavo.hopwallet.vo.ExpenseCategory category = mCategory;
        com.taldavo.hopwallet.ui.category.CategoryFragment.Handlers handlers = mHandlers;
        boolean handlersJavaLangObjectNull = false;



        handlersJavaLangObjectNull = (handlers) != (null);
        if (handlersJavaLangObjectNull) {




            // Source id 2: the save button passes the category as it stands, including any name
            // typed through the inverse listener.
            handlers.saveCategory(category);
        }
        break;
      }
      case 3: {
        // localize variables for thread safety
        com.taldavo.hopwallet.ui.category.CategoryFragment.Handlers handlers = mHandlers;
        com.taldavo.hopwallet.vo.ExpenseCategory category = mCategory;
        boolean handlersJavaLangObjectNull = false;



        handlersJavaLangObjectNull = (handlers) != (null);
        if (handlersJavaLangObjectNull) {




            // Source id 3: the delete button, which is visible only when category.getId() is not
            // 0.
            handlers.deleteCategory(category);
        }
        break;
      }
    }
  }
  /**
   * Starts at all ones, so hasPendingBindings is true from construction. Bits 0x8 and 0x10 record
   * which branch the delete-visibility test took.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): category
      flag 1 (0x2L): handlers
      flag 2 (0x4L): null
      flag 3 (0x8L): !(category.getId() == 0) ? View.VISIBLE : View.GONE
      flag 4 (0x10L): !(category.getId() == 0) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
