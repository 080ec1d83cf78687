/*
 * Binds the ad list header layout. The root and six views with ids are taken from the inflated
 * tree into a seven-slot array and passed to the base class, and a view model can be set as the vm
 * variable. No expression reads anything, so a binding pass only clears the dirty flags.
 */
package com.norravia.listing.shops.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.norravia.listing.shops.BR;
import com.norravia.listing.shops.R;
import com.norravia.listing.shops.list.LegacyShopAdListViewModel;
import com.norravia.ui.view.OlxSearchBar;

public class ShopAdListHeaderBindingImpl extends ShopAdListHeaderBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps view ids to slots; slot 0 is the root, so these fill slots 1 to 6 and mapBindings is
    // given 7.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.searchBar, 1);
    sViewsWithIds.put(R.id.filterBar, 2);
    sViewsWithIds.put(R.id.filterBarContainer, 3);
    sViewsWithIds.put(R.id.adsCount, 4);
    sViewsWithIds.put(R.id.sortButton, 5);
    sViewsWithIds.put(R.id.adViewTypeButton, 6);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  // variables
  // values
  // listeners
  // Inverse Binding Event Handlers

  public ShopAdListHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ShopAdListHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in the base constructor's parameter order, not in slot order:
    // adViewTypeButton is slot 6 yet comes first. The 0 means there are no observed fields.
    super(bindingComponent, root, 0
        , (ImageView) bindings[6]
        , (TextView) bindings[4]
        , (HorizontalScrollView) bindings[2]
        , (LinearLayout) bindings[3]
        , (OlxSearchBar) bindings[1]
        , (ImageView) bindings[5]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: 0x2 is the invalidate-all bit, and the pass that requestRebind
        // schedules clears it again.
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
    // Any id but BR.vm returns false, which tells the caller the variable is not in this layout; a
    // value of the wrong type fails the cast.
    if (BR.vm == variableId) {
      setVm((LegacyShopAdListViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setVm(@Nullable LegacyShopAdListViewModel Vm) {
    // Only stores the view model; no dirty bit or rebind follows, because executeBindings reads
    // nothing from it.
    this.mVm = Vm;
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // batch finished
  }
  // Listener Stub Implementations
  // callback impls
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vm
      flag 1 (0x2L): null
  flag mapping end*/
  //end
}
