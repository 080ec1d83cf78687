/*
 * Binds the toolbar layout, whose root is the Toolbar itself and whose only other bound view is
 * the title. setShopName stores the name, sets bit 0x1 and schedules a pass that writes the name
 * into the title. invalidateAll sets bit 0x2, which the same pass also honours.
 */
package com.norravia.listing.shops.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.norravia.listing.shops.BR;

public class ShopToolbarBindingImpl extends ShopToolbarBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // No id lookups are needed: slot 0 is the root toolbar and slot 1 is the title, found by its
    // binding tag, so there are two slots.
    sViewsWithIds = null;
  }
  // views
  // variables
  // values
  // listeners
  // Inverse Binding Event Handlers

  public ShopToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ShopToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Parameters follow the base constructor's order, so the title from slot 1 comes before the
    // toolbar from slot 0.
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (Toolbar) bindings[0]
        );
    this.title.setTag(null);
    this.toolbar.setTag(null);
    setRootTag(root);
    // listeners
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The constructor also sets this bit, so the first pass writes the title even if no name
        // was set.
        mDirtyFlags = 0x2L;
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
    // Any id but BR.shopName returns false; a non-String value fails the cast.
    if (BR.shopName == variableId) {
      setShopName((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setShopName(@Nullable java.lang.String ShopName) {
    this.mShopName = ShopName;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.shopName);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared under the lock, so a set made during the pass marks a fresh
    // pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String shopName = mShopName;

    // 0x3 is name or invalidate-all. After setShopName the flags are 0x1, and 0x1 & 0x3 is 1, so
    // the title is rewritten.
    if ((dirtyFlags & 0x3L) != 0) {
      // api target 1

      TextViewBindingAdapter.setText(this.title, shopName);
    }
  }
  // Listener Stub Implementations
  // callback impls
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): shopName
      flag 1 (0x2L): null
  flag mapping end*/
  //end
}
