/*
 * Binds the header layout, writing shopName into the name view and shopStatus into the status
 * view. Each setter stores its value, sets its own dirty bit and schedules a rebind.
 * executeBindings then rewrites only the views whose bit, or the invalidate-all bit, is set.
 */
package com.norravia.listing.shops.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.norravia.listing.shops.BR;
import com.norravia.listing.shops.R;

public class ShopHeaderBindingImpl extends ShopHeaderBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 0 to 2 hold the root, name and status, which are found by their binding tags; banner
    // and logo are found by id and take slots 3 and 4.
    sViewsWithIds.put(R.id.banner, 3);
    sViewsWithIds.put(R.id.logo, 4);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  // variables
  // values
  // listeners
  // Inverse Binding Event Handlers

  public ShopHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ShopHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No observed fields, because both variables are plain strings.
    super(bindingComponent, root, 0
        , (ImageView) bindings[3]
        , (ImageView) bindings[4]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.name.setTag(null);
    this.userStatus.setTag(null);
    setRootTag(root);
    // listeners
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the invalidate-all bit and appears in both masks of executeBindings, so the first
        // pass writes both texts even while they are still null.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other id returns false; a non-String value fails the cast.
    if (BR.shopName == variableId) {
      setShopName((java.lang.String) variable);
    }
    else if (BR.shopStatus == variableId) {
      setShopStatus((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setShopName(@Nullable java.lang.String ShopName) {
    this.mShopName = ShopName;
    synchronized(this) {
        // Bit 0x1 marks the name. The notification reaches listeners of BR.shopName, and the
        // rebind schedules the pass.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.shopName);
    super.requestRebind();
  }
  public void setShopStatus(@Nullable java.lang.String ShopStatus) {
    this.mShopStatus = ShopStatus;
    synchronized(this) {
        // Bit 0x2 marks the status.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.shopStatus);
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
    // The flags are copied and cleared under the lock, so a setter called during the pass marks a
    // fresh pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String shopName = mShopName;
    java.lang.String shopStatus = mShopStatus;

    // 0x5 is name or invalidate-all. After only setShopStatus the flags are 0x2: 0x2 & 0x5 is 0,
    // so the name is left alone, while 0x2 & 0x6 is 2, so the status is rewritten.
    if ((dirtyFlags & 0x5L) != 0) {
      // api target 1

      TextViewBindingAdapter.setText(this.name, shopName);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // api target 1

      TextViewBindingAdapter.setText(this.userStatus, shopStatus);
    }
  }
  // Listener Stub Implementations
  // callback impls
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): shopName
      flag 1 (0x2L): shopStatus
      flag 2 (0x3L): null
  flag mapping end*/
  //end
}
