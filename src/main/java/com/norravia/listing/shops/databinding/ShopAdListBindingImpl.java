/*
 * Keeps the shop ad list views in step with the view model's uiState StateFlow. setVm stores the
 * model and sets dirty bit 0x2, a change to the observed flow sets 0x1 through onFieldChange, and
 * invalidateAll sets 0x4; each of these paths asks for a rebind. executeBindings then takes and
 * clears the flags under the lock, reads the current ListState, and sets the visibility of the
 * list and the progress bar from its loading, loaded and empty flags.
 */
package com.norravia.listing.shops.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.recyclerview.widget.RecyclerView;

import com.norravia.databinding.OlxBindingAdaptersKt;
import com.norravia.listing.shops.BR;
import com.norravia.listing.shops.list.LegacyShopAdListViewModel;
import com.norravia.listing.shops.list.data.LegacyShopAdsPagingSource;
import com.norravia.ui.view.OlxIndefiniteProgressBar;

import kotlinx.coroutines.flow.StateFlow;

public class ShopAdListBindingImpl extends ShopAdListBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  /**
   * Starts with every bit set, so any check sees pending work until the constructor's
   * invalidateAll replaces the value with 0x4.
   */
  private long mDirtyFlags = -1L;
  @NonNull
  private final ConstraintLayout mboundView0;
  @NonNull
  private final OlxIndefiniteProgressBar mboundView2;

  public ShopAdListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Collects three views from the inflated tree. There is no id map, so all three are found by
    // their binding tags: root at index 0, list at 1 and progress bar at 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ShopAdListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the number of observed fields; slot 0 holds the uiState flow.
    super(bindingComponent, root, 1
        , (RecyclerView) bindings[1]
        );
    this.ads.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (OlxIndefiniteProgressBar) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Replaces the flags rather than ORing them in, because executeBindings acts on any of the low
    // three bits and 0x4 alone is enough.
    synchronized(this) {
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

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.vm == variableId) {
      setVm((LegacyShopAdListViewModel) variable);
    }
    else  {
      // An unknown id returns false, which tells the caller that the variable does not belong to
      // this layout.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable LegacyShopAdListViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeVmUiState((StateFlow<LegacyShopAdsPagingSource.ListState>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmUiState(StateFlow<LegacyShopAdsPagingSource.ListState> VmUiState, int fieldId) {
    // Only a whole-value change marks the flow dirty, and returning true tells the base class a
    // rebind is needed; other field ids are ignored.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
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
    LegacyShopAdsPagingSource.ListState vmUiStateGetValue = null;
    boolean vmUiStateGetValueIsLoading = false;
    LegacyShopAdListViewModel vm = mVm;
    boolean vmUiStateGetValueIsLoaded = false;
    boolean vmUiStateGetValueIsEmpty = false;
    boolean vmUiStateGetValueJavaLangBooleanFalse = false;
    StateFlow<LegacyShopAdsPagingSource.ListState> vmUiState = null;

    if ((dirtyFlags & 0x7L) != 0) {

        if (vm != null) {
          // read vm.uiState
          vmUiState = vm.getUiState();
        }
        // Moves the slot-0 listener to the current model's flow, so replacing the view model stops
        // updates from the old flow.
        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmUiState);

        if (vmUiState != null) {
          // read vm.uiState.getValue()
          vmUiStateGetValue = vmUiState.getValue();
        }

        if (vmUiStateGetValue != null) {
          // read vm.uiState.getValue().isLoading()
          vmUiStateGetValueIsLoading = vmUiStateGetValue.isLoading();
          // read vm.uiState.getValue().isLoaded()
          vmUiStateGetValueIsLoaded = vmUiStateGetValue.isLoaded();
        }
      // Bits 0x8 and 0x10 exist only in this local copy. 0x8 marks the not-loaded branch, so
      // isEmpty is read only when the state is not loaded.
      if ((dirtyFlags & 0x7L) != 0) {
        if (vmUiStateGetValueIsLoaded) {
            dirtyFlags |= 0x10L;
        }
        else {
            dirtyFlags |= 0x8L;
        }
      }
    }


    if ((dirtyFlags & 0x8L) != 0) {



        if (vmUiStateGetValue != null) {
          // read vm.uiState.getValue().isEmpty()
          vmUiStateGetValueIsEmpty = vmUiStateGetValue.isEmpty();
        }
    }

    if ((dirtyFlags & 0x7L) != 0) {

      // The list is shown when the state is loaded or, failing that, empty. For example, loaded
      // false and empty true gives true, both false gives false, and a null model gives false.
      if (vmUiStateGetValueIsLoaded) {
        vmUiStateGetValueJavaLangBooleanFalse = vmUiStateGetValueIsLoaded;
      }
      else {
        vmUiStateGetValueJavaLangBooleanFalse = vmUiStateGetValueIsEmpty;
      }
    }
    if ((dirtyFlags & 0x7L) != 0) {

      OlxBindingAdaptersKt.visible(this.ads, vmUiStateGetValueJavaLangBooleanFalse);
      // The progress bar follows isLoading, separately from the list's flag.
      OlxBindingAdaptersKt.visible(this.mboundView2, vmUiStateGetValueIsLoading);
    }
  }
}
