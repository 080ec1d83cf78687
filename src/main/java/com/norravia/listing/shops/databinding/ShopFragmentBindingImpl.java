/*
 * Binds the shop screen layout, whose collapsing toolbar includes the header and toolbar layouts
 * as nested bindings. It has no expressions or variables of its own. It forwards invalidation, the
 * lifecycle owner and pending-work checks to the two nested bindings, marks itself dirty when
 * either one changes as a whole, and runs their pending bindings within its own pass.
 */
package com.norravia.listing.shops.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.norravia.listing.shops.R;

public class ShopFragmentBindingImpl extends ShopFragmentBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Nine slots: 0 is the root, 1 the collapsing toolbar, 2 and 3 the included header and
    // toolbar, and 4 to 8 the views with ids.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    // The view in slot 1 includes shop_header and shop_toolbar, and their bindings are placed in
    // slots 2 and 3.
    sIncludes.setIncludes(1,
        new String[] {"shop_header", "shop_toolbar"},
        new int[] {2, 3},
        new int[] {com.norravia.listing.shops.R.layout.shop_header,
            com.norravia.listing.shops.R.layout.shop_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appBar, 4);
    sViewsWithIds.put(R.id.tabs, 5);
    sViewsWithIds.put(R.id.pager, 6);
    sViewsWithIds.put(R.id.callButtonContainer, 7);
    sViewsWithIds.put(R.id.callButton, 8);
  }
  // views
  @NonNull
  private final CoordinatorLayout mboundView0;
  // variables
  // values
  // listeners
  // Inverse Binding Event Handlers

  public ShopFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ShopFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two observed fields, local ids 0 and 1, which onFieldChange maps to the header and to the
    // toolbar section.
    super(bindingComponent, root, 2
        , (AppBarLayout) bindings[4]
        , (Button) bindings[8]
        , (FrameLayout) bindings[7]
        , (CollapsingToolbarLayout) bindings[1]
        , (ShopHeaderBinding) bindings[2]
        , (ViewPager2) bindings[6]
        , (TabLayout) bindings[5]
        , (ShopToolbarBinding) bindings[3]
        );
    this.collapsingToolbar.setTag(null);
    // Marks the header as contained, so the header's rebind requests are scheduled through this
    // binding.
    setContainedBinding(this.header);
    this.mboundView0 = (CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    setContainedBinding(this.toolbarSection);
    setRootTag(root);
    // listeners
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the invalidate-all bit. The nested bindings are fully invalidated too, so the
        // next pass rebinds everything on the screen.
        mDirtyFlags = 0x4L;
    }
    header.invalidateAll();
    toolbarSection.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in either nested binding counts as pending here, because this binding's pass
    // executes theirs.
    if (header.hasPendingBindings()) {
      return true;
    }
    if (toolbarSection.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // This binding has no variables, so every id is rejected with false.
      return variableSet = false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The nested bindings share this owner, so anything they observe follows the same lifecycle.
    header.setLifecycleOwner(lifecycleOwner);
    toolbarSection.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeHeader((ShopHeaderBinding) object, fieldId);
      case 1 :
        return onChangeToolbarSection((ShopToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeHeader(ShopHeaderBinding Header, int fieldId) {
    // Only a whole-binding change, BR._all, sets bit 0x1 and reports true; any other field id
    // returns false.
    if (fieldId == com.norravia.listing.shops.BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeToolbarSection(ShopToolbarBinding ToolbarSection, int fieldId) {
    if (fieldId == com.norravia.listing.shops.BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared under the lock, so a change made during the pass marks a
    // fresh pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // batch finished
    executeBindingsOn(header);
    // Runs after the header's pending bindings, so both nested bindings settle within this pass.
    executeBindingsOn(toolbarSection);
  }
  // Listener Stub Implementations
  // callback impls
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): header
      flag 1 (0x2L): toolbarSection
      flag 2 (0x3L): null
  flag mapping end*/
  //end
}
